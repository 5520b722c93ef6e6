/*
 * Shows a list of Language entries, each row with a flag loaded through Glide, the language name,
 * a selection icon and an animation view. The selected row is read from the static
 * LanguageActivity.selectedIndex, not kept here; a row click only passes its position to the click
 * callback. Rows change their marks only when they are bound again after that index changes.
 */
package com.example.rokutv.App.Adapters.Starting

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.App.Activitys.Starting.LanguageActivity
import com.example.rokutv.App.File.Language
import com.example.rokutv.R
import com.example.rokutv.databinding.LanguageRvViewBinding

class LanguageAdapter(private var activity: Activity, private var languagelist: java.util.ArrayList<Language>, var click: (position: Int) -> Unit) : RecyclerView.Adapter<LanguageAdapter.MyHolder>() {

    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {


        // The placeholder drawable shows until the flag finishes loading, and the image is
        // center-cropped into the view.
        Glide.with(activity).load(languagelist[position].flagIcon).apply(RequestOptions().placeholder(R.drawable.P).centerCrop()).into(holder.flagImage)
        holder.languageName.setText(languagelist[position].name)


        // With no selection (-1) the animation appears only on the row at position 2; with fewer
        // than three items no row shows it. After any selection it is hidden on every row.
        if (LanguageActivity.selectedIndex == -1) {
            if (position == 2) {
                holder.animationView.visibility = View.VISIBLE
            } else {
                holder.animationView.visibility = View.GONE
            }
        } else {
            holder.animationView.visibility = View.GONE
        }



        // Both branches set an icon, so a recycled holder never keeps the previous row's selection
        // mark.
        if (LanguageActivity.selectedIndex == position) {
            holder.selectButton.setImageResource(R.drawable.a1)

        } else {
            holder.selectButton.setImageResource(R.drawable.u1)
        }


        // The listener captures the position from bind time, so it matches the item only until the
        // list changes without a rebind.
        holder.root.setOnClickListener {

            click.invoke(position)

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {

        val binding = LanguageRvViewBinding.inflate(LayoutInflater.from(activity),parent,false )
        return MyHolder(binding)

    }

    override fun getItemCount(): Int {
        return languagelist.size
    }
    /**
     * Holds the bound views so onBindViewHolder can reach them without further lookups.
     */
    class MyHolder(binding: LanguageRvViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var flagImage = binding.iconImage
        var languageName = binding.titleText
        var selectButton = binding.arrowIcon
        var animationView = binding.animationView
        var root = binding.root
    }
}
