/*
 * Lists video folders. Each row shows the folder's name, its video count and a thumbnail taken
 * from the first video's artUri, and tapping a row opens VideosListActivity. To count videos, the
 * adapter filters the shared VideoFolderActivity.videos into the shared
 * VideoFolderActivity.folderVideos, so that list holds only the folder most recently bound or
 * opened. The thumbnail load and the tap both rely on that refill having just run for the same
 * position.
 */
package com.example.rokutv.App.Adapters.Cast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.App.Activitys.Cast.VideoFolderActivity
import com.example.rokutv.App.Activitys.Cast.VideosListActivity
import com.example.rokutv.App.File.Folder
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.R
import com.example.rokutv.databinding.VideoFolderRvViewBinding
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import java.util.ArrayList

class VideosFolderAdapter(
    var activity: Activity,
    var folderlist: ArrayList<Folder>
) : RecyclerView.Adapter<VideosFolderAdapter.MyHolder>() {

    /**
     * Takes the row views from the binding once, so binding a row doesn't look them up again.
     */
    class MyHolder(binding: VideoFolderRvViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var image: ShapeableImageView = binding.thumbnailImage
        var folderName: TextView = binding.folderNameText
        var folderSize: TextView = binding.folderSizeText
        var root: LinearLayout = binding.root
    }
    /**
     * Clears folderVideos, then adds every video whose parent directory name equals this folder's
     * name. Only that one segment is compared: "/storage/Movies/Trips/v.mp4" is tested as "Trips".
     */
    private fun loadFolderVideos(position: Int) {
        VideoFolderActivity.folderVideos.clear()
        for (video in VideoFolderActivity.videos) {
            val file: File = File(video.path)

            //getting video folder
            val folderName = file.parentFile?.name!!

            if (folderName == folderlist[position].folderName) {
                VideoFolderActivity.folderVideos.add(video)
            }
        }

    }
    /**
     * As a side effect, leaves folderVideos filled for this position; two matches give "2 Videos".
     */
    private fun folderSizeText(position: Int) :String{
        loadFolderVideos(position = position)

        return "${VideoFolderActivity.folderVideos.size} Videos"
    }

    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.folderName.text = folderlist[position].folderName
        // Must come before the Glide load, which reads element 0 of the folderVideos list this
        // call has just rebuilt for the row.
        holder.folderSize.text = folderSizeText(position)

        //loading first video of folder
        Glide.with(activity)
            .load(VideoFolderActivity.folderVideos.get(0).artUri)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.o1)
                    .centerCrop())
            .into(holder.image)

        holder.root.setOnClickListener {
            openFolder(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(VideoFolderRvViewBinding.inflate(LayoutInflater.from(activity),parent,false))
    }
    override fun getItemCount(): Int {
        return folderlist.size
    }

    /**
     * Refills folderVideos for the tapped folder, because later binds may have replaced it. It
     * then passes the folder name as the "foldername" extra.
     */
    private fun openFolder(position: Int) {
        loadFolderVideos(position)
        val intent: Intent = Intent(activity, VideosListActivity::class.java)
        intent.putExtra("foldername",folderlist[position].folderName)
        openWithAdsOrThen(activity,intent, false)
    }

}
