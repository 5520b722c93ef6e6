/*
 * Lists photo folders. Each row shows the folder's name, its photo count and its first photo, and
 * tapping a row opens the folder's photo list. To count photos, the adapter filters the shared
 * PhotosFolderActivity.images into the shared PhotosFolderActivity.folderImages, so that list only
 * ever holds the folder most recently bound or opened. The thumbnail load and the tap both rely on
 * that refill having just run for the same position.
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
import com.example.rokutv.App.Activitys.Cast.PhotosFolderActivity
import com.example.rokutv.App.Activitys.Cast.PhotosListActivity
import com.example.rokutv.App.File.Folder
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.R
import com.example.rokutv.databinding.PhotosFolderRvViewBinding
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import java.util.ArrayList

class PhotosFolderAdapter(
    var activity: Activity,
    var folderlist: ArrayList<Folder>
) : RecyclerView.Adapter<PhotosFolderAdapter.MyHolder>() {

    /**
     * Takes the row views from the binding once, so binding a row doesn't look them up again.
     */
    class MyHolder(binding: PhotosFolderRvViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var image: ShapeableImageView = binding.thumbnailImage
        var folderName: TextView = binding.folderNameText
        var folderSize: TextView = binding.folderSizeText
        var root: LinearLayout = binding.rootLayout
    }
    /**
     * Clears folderImages, then adds every image whose parent directory name equals this folder's
     * name. Only the last path segment is compared: for "/storage/DCIM/Camera/a.jpg" the name
     * tested is "Camera".
     */
    private fun loadFolderPhotos(position: Int) {
        PhotosFolderActivity.folderImages.clear()
        for (image in PhotosFolderActivity.images) {
            val file: File = File(image.path!!)

            //getting image folder
            val folderName = file.parentFile?.name!!

            if (folderName == folderlist[position].folderName) {
                PhotosFolderActivity.folderImages.add(image)
            }
        }

    }
    /**
     * As a side effect, leaves folderImages filled for this position; with three matches it
     * returns "3 Photos".
     */
    private fun folderSizeText(position: Int) :String{
        loadFolderPhotos(position = position)

        return "${PhotosFolderActivity.folderImages.size} Photos"
    }
    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.folderName.text = folderlist[position].folderName
        // This must run before the Glide load below, because it refills folderImages for this row
        // and Glide reads element 0, the first match in images order.
        holder.folderSize.text = folderSizeText(position)

        //loading first image of folder
        Glide.with(activity)
            .load(PhotosFolderActivity.folderImages.get(0).path)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.n1)
                    .centerCrop())
            .into(holder.image)

        holder.root.setOnClickListener {
            openFolder(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(PhotosFolderRvViewBinding.inflate(LayoutInflater.from(activity),parent,false))
    }
    override fun getItemCount(): Int {
        return folderlist.size
    }

    /**
     * Refills folderImages first, since binding other rows may have replaced it since this row was
     * bound. It then sends the folder name as the "foldername" extra.
     */
    private fun openFolder(position: Int) {
        loadFolderPhotos(position)
        val intent: Intent = Intent(activity, PhotosListActivity::class.java)
        intent.putExtra("foldername",folderlist[position].folderName)
        openWithAdsOrThen(activity, intent, false)
    }

}
