/*
 * Shows one thumbnail per Image in photolist and starts PhotoActivity when a row is tapped. The
 * thumbnail is loaded by Glide from the image's path, with n1 as placeholder and a center crop.
 * The tapped index is handed over through the static PhotosListActivity.position rather than an
 * intent extra.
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
import com.example.rokutv.App.Activitys.Cast.PhotoActivity
import com.example.rokutv.App.Activitys.Cast.PhotosListActivity
import com.example.rokutv.App.File.Image
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.R
import com.example.rokutv.databinding.PhotosListRvViewBinding
import com.google.android.material.imageview.ShapeableImageView
import java.util.ArrayList

class PhotosListAdapter(
    var activity: Activity,
    var photolist: ArrayList<Image>
) : RecyclerView.Adapter<PhotosListAdapter.MyHolder>() {

    /**
     * Keeps the thumbnail and root layout taken from the binding.
     */
    class MyHolder(binding: PhotosListRvViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var image: ShapeableImageView = binding.thumbnailImage
        var root: LinearLayout = binding.rootLayout
    }
    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        Glide.with(activity)
            .load(photolist.get(position).path)
            .apply(RequestOptions().placeholder(R.drawable.n1).centerCrop())
            .into(holder.image)

        // The listener is replaced on every bind, so a recycled holder opens the index it
        // currently shows.
        holder.root.setOnClickListener {
            openPhoto(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            PhotosListRvViewBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return photolist.size
    }

    /**
     * The index must be stored before launching, because the intent carries no extras. It is an
     * index into photolist as this adapter holds it.
     */
    private fun openPhoto(position: Int) {
        PhotosListActivity.position = position
        val intent: Intent = Intent(activity, PhotoActivity::class.java)
        openWithAdsOrThen(activity, intent, false)
    }

}
