/*
 * Lists songs with their art, title, artist and formatted duration, and opens MusicActivity when a
 * row is tapped. A tap writes the row index to MusicListActivity.position and sets
 * MusicActivity.playing before the intent goes to openWithAdsOrThen, so the player's input is held
 * in companion statics. Each bind reads musiclist by position, so any change to that list must be
 * reported to the adapter before rows rebind.
 */
package com.example.rokutv.App.Adapters.Cast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.App.Activitys.Cast.MusicActivity
import com.example.rokutv.App.Activitys.Cast.MusicListActivity
import com.example.rokutv.App.File.Music
import com.example.rokutv.App.File.formatDuration
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.R
import com.example.rokutv.databinding.MusicListRvViewBinding
import java.util.ArrayList

class MusicListAdapter(
    var activity: Activity,
    var musiclist: ArrayList<Music>
) :
    RecyclerView.Adapter<MusicListAdapter.MyHolder>() {

    /**
     * Caches the three text views, the art view and the root layout that takes the tap.
     */
    class MyHolder(binding: MusicListRvViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var songImage: ImageView = binding.iconImage
        var songName: TextView = binding.titleText
        var artistName: TextView = binding.subtitleText
        var songDuration: TextView = binding.trailingText

        var root: LinearLayout = binding.root
    }

    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        // Glide shows the m1 placeholder until the image at artUri has loaded, then center-crops
        // it into the row.
        Glide.with(activity).load(musiclist[position].artUri).apply(
            RequestOptions().placeholder(R.drawable.m1)
                .centerCrop()
        ).into(holder.songImage)

        holder.songName.text = musiclist[position].title
        holder.artistName.text = musiclist[position].artist
        holder.songDuration.text = formatDuration(musiclist[position].duration)

        // The captured bind-time position is the value that playSong writes to
        // MusicListActivity.position.
        holder.root.setOnClickListener { playSong(position, this, it) }

    }

    companion object {
        fun playSong(position: Int, adapter: MusicListAdapter, it: View?) {

            // Both statics are written before the intent is handed over, so they already hold the
            // new values when the launch happens.
            MusicListActivity.position = position
            MusicActivity.playing = true
            // The intent has no extras, so the song choice reaches the player only through the two
            // statics above.
            var intent = Intent(adapter.activity, MusicActivity::class.java)
            openWithAdsOrThen(adapter.activity, intent, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            MusicListRvViewBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    /**
     * The count follows musiclist, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return musiclist.size
    }
}
