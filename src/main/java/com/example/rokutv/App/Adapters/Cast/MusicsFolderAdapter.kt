/*
 * Lists music folders, each showing its name, a song count and the art of its first song, and
 * opens MusicListActivity for a tapped folder. Songs are not grouped in advance: loadFolderSongs
 * filters MusicFolderActivity.allMusic by parent directory name into the shared musics list. This
 * happens on every bind and again on a tap. Because the tap reloads right before launching, musics
 * holds the tapped folder's songs when the intent, carrying the name as the "foldername" extra,
 * goes to openWithAdsOrThen.
 */
package com.example.rokutv.App.Adapters.Cast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.App.Activitys.Cast.MusicFolderActivity
import com.example.rokutv.App.Activitys.Cast.MusicListActivity
import com.example.rokutv.App.File.Folder
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.R
import com.example.rokutv.databinding.PhotosFolderRvViewBinding
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import java.util.ArrayList

/**
 * Music folders. Every bind and tap refills the shared MusicFolderActivity.musics list, which
 * holds only the most recently loaded folder's songs.
 */
class MusicsFolderAdapter(var activity: Activity, var folderlist: ArrayList<Folder>) :
    RecyclerView.Adapter<MusicsFolderAdapter.MyHolder>() {

    class MyHolder(binding: PhotosFolderRvViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var folderImage: ShapeableImageView = binding.thumbnailImage
        var folderName: TextView = binding.folderNameText
        var folderSize: TextView = binding.folderSizeText
        var root: LinearLayout = binding.rootLayout
    }

    /**
     * Counts by reloading the shared list, so calling it replaces musics with this folder's songs;
     * three matching songs give "3 Songs".
     */
    fun getSongCountText(position: Int): String {
        loadFolderSongs(position)
        val count = MusicFolderActivity.musics.size
        return "$count Songs"
    }

    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        holder.folderName.text = folderlist[position].folderName
        // Must run before the Glide call below, because musics[0] is this folder's first song only
        // after the reload done here.
        holder.folderSize.text = getSongCountText(position)

        Glide.with(activity).load(MusicFolderActivity.musics[0].artUri).apply(
            RequestOptions()
                .placeholder(R.drawable.l1).centerCrop()
        ).into(holder.folderImage)

        holder.root.setOnClickListener { openFolder(this, position, it) }

    }

    // Fills the shared song list with the songs whose parent folder matches this folder
    fun loadFolderSongs(position: Int) {
        MusicFolderActivity.musics.clear()
        // Scans allMusic in order, so musics keeps the same relative order as allMusic.
        for ((i, music) in MusicFolderActivity.allMusic.withIndex()) {

            // Only the immediate parent directory name is compared, not the full path;
            // /a/Rock/x.mp3 and /b/Rock/y.mp3 both match a folder named Rock.
            val folderName = File(music.path).parentFile?.name!!
            if (folderName == folderlist[position].folderName) MusicFolderActivity.musics
                .add(music)
        }

    }

    companion object {
        fun openFolder(adapter: MusicsFolderAdapter, position: Int, it: View?) {
            // Reloads because binding other rows may have replaced musics since this row was
            // bound.
            adapter.loadFolderSongs(position)
            val intent = Intent(adapter.activity, MusicListActivity::class.java)
            // Only the name is passed; the songs themselves reach the next screen through the
            // shared musics list.
            intent.putExtra("foldername", adapter.folderlist[position].folderName)
            openWithAdsOrThen(adapter.activity, intent, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // Uses the photo folder row layout, whose thumbnail, name and size views the holder maps
        // to folder fields.
        return MyHolder(
            PhotosFolderRvViewBinding.inflate(
                LayoutInflater.from(activity),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return folderlist.size
    }
}
