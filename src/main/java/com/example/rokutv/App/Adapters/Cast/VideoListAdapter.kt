/*
 * Shows one thumbnail per Video in videolist and starts VideoActivity when a row is tapped. The
 * selection travels through statics rather than intent extras: VideosListActivity.position
 * receives the index and VideoActivity.playing is set to true. Both are written before the intent
 * goes to openWithAdsOrThen with false.
 */
package com.example.rokutv.App.Adapters.Cast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.App.Activitys.Cast.VideoActivity
import com.example.rokutv.App.Activitys.Cast.VideosListActivity
import com.example.rokutv.App.File.Video
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.R
import com.example.rokutv.databinding.VideoListRvViewBinding
import com.google.android.material.imageview.ShapeableImageView
import java.util.ArrayList

class VideoListAdapter(
     var activity: Activity,
     var videolist: ArrayList<Video>
) : RecyclerView.Adapter<VideoListAdapter.MyHolder>() {

    /**
     * Keeps the thumbnail view and the binding's root layout.
     */
    class MyHolder(binding: VideoListRvViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var image: ShapeableImageView = binding.imageView
        var root: LinearLayout = binding.root
    }

    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The thumbnail source is the video's artUri, not its file path, with o1 as placeholder
        // and a center crop.
        Glide.with(activity)
            .load(videolist.get(position).artUri)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.o1)
                    .centerCrop()
            )
            .into(holder.image)

        // Re-set on each bind, so the captured position always matches the row the holder now
        // shows.
        holder.root.setOnClickListener {
            openVideo(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            VideoListRvViewBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return videolist.size
    }
    /**
     * Both statics are set before the intent is built, since the intent carries nothing. The index
     * refers to videolist as bound here.
     */
    private fun openVideo(position: Int) {

        VideosListActivity.position = position
        VideoActivity.playing = true
        val intent: Intent = Intent(activity, VideoActivity::class.java)
        openWithAdsOrThen(activity, intent, false)
    }

}
