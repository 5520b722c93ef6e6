/*
 * Shows a grid of Roku channel icons and, on a tap, opens AppsActivity for the tapped entry. Glide
 * loads each icon from the first device in MainActivity.activeRokuTvs, using that device's IP and
 * the entry's AppData id. A tap writes two companion statics before the intent goes to
 * openWithAdsOrThen, so the chosen app travels through shared state and not through intent extras.
 */
package com.example.rokutv.App.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.App.Activitys.AppsActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.File.AppData
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.R
import com.example.rokutv.databinding.AppsRvViewBinding
import com.google.android.material.imageview.ShapeableImageView
import java.util.ArrayList

/**
 * The activity serves Glide, inflation and launching; the size of applist sets the row count.
 */
class AppsAdapter(var activity: Activity, var applist: ArrayList<AppData>) :
    RecyclerView.Adapter<AppsAdapter.MyHolder>() {

    class MyHolder(binding: AppsRvViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var appsImage: ShapeableImageView = binding.appIcon
    }

    /**
     * Needs activeRokuTvs to hold at least one device when a row binds; an id of 12 gives a URL
     * ending in /query/icon/12.
     */
    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: AppsAdapter.MyHolder, position: Int) {

        // App icons are served by the first Roku device on its ECP port
        Glide.with(activity)
            .load("http://${MainActivity.activeRokuTvs[0].ip}:8060/query/icon/${applist[position].id}")
            .apply(RequestOptions().placeholder(R.drawable.e).centerCrop())
            .into(holder.appsImage)
        // The click passes on the position captured when this row was bound.
        holder.appsImage.setOnClickListener { openApp(position, this, it) }


    }

    companion object {
        fun openApp(position: Int, adapter: AppsAdapter, it: View?) {

            // Set first in the tap path; being static on MainActivity, it stays true until other
            // code resets it.
            MainActivity.returningFromSubActivity = true
            // The tapped index is stored statically in AppsActivity, so the intent below carries
            // no extras.
            AppsActivity.setSelectedAppIndex(position)
            var intent = Intent(adapter.activity, AppsActivity::class.java)
            // Launching is left to openWithAdsOrThen, with false as its third argument.
            openWithAdsOrThen(adapter.activity, intent, false)
        }
    }


    /**
     * Inflates without attaching to the parent, so RecyclerView can add the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppsAdapter.MyHolder {
        return MyHolder(
            AppsRvViewBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return applist.size
    }
}
