/*
 * Shows the click-sound choices as preview images with a marker overlay, and reports taps through
 * the click callback. The overlay is worked out on every bind from two statics on
 * ClickSoundActivity. downloadedMp3Urls decides whether the not-downloaded marker appears, and
 * selectedIndex decides which row gets the selected marker. Selecting and downloading are not
 * handled here. Because markers change only when a row binds, the caller must refresh the adapter
 * after a tap for new markers to appear.
 */
package com.example.rokutv.App.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.App.Activitys.Setting.ClickSoundActivity
import com.example.rokutv.App.File.SoundEffects
import com.example.rokutv.R
import com.example.rokutv.databinding.ClickSoundRvViewBinding
import java.util.ArrayList

/**
 * click receives the tapped row's index; the adapter does nothing else on a tap.
 */
class ClickSoundAdapter(
    var activity: Activity,
    var soundlist: ArrayList<SoundEffects>,
    var click: (Int) -> Unit
) : RecyclerView.Adapter<ClickSoundAdapter.MyHolder>() {

    class MyHolder(binding: ClickSoundRvViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * selectBg is the tinted background and selectImg the icon drawn over it, while icImage
         * shows the preview.
         */
        var icImage: ImageView = binding.firstSound
        var selectBg: ImageView = binding.secondSound
        var selectImg: ImageView = binding.thirdSound
        var root: LinearLayout = binding.root
    }

    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        Glide.with(activity)
            .load(soundlist[position].preview_img)
            .apply(RequestOptions().placeholder(R.drawable.g1).centerCrop())
            .into(holder.icImage)

        // Sounds not downloaded yet get the download marker
        if (!ClickSoundActivity.downloadedMp3Urls
                .contains(soundlist[position].mp3file)
        ) {
            // Visibility is set in both branches because a recycled holder keeps whatever its last
            // bind left.
            holder.selectBg.visibility = View.VISIBLE
            holder.selectImg.visibility = View.VISIBLE
            holder.selectBg.setImageResource(R.drawable.b1)
            holder.selectBg.setColorFilter(ContextCompat.getColor(activity, R.color.h))
            holder.selectImg.setImageResource(R.drawable.O)

        } else {

            // Hiding both views clears any marker a recycled holder carried over when the sound is
            // already downloaded.
            holder.selectBg.visibility = View.GONE
            holder.selectImg.visibility = View.GONE
        }


        // Runs after the download check, so it takes priority: with selectedIndex 2 and row 2 not
        // downloaded, the O icon is set first and then replaced by E.
        if (position == ClickSoundActivity.selectedIndex) {
            holder.selectBg.visibility = View.VISIBLE
            holder.selectImg.visibility = View.VISIBLE
            holder.selectBg.setImageResource(R.drawable.b1)
            holder.selectBg.setColorFilter(ContextCompat.getColor(activity, R.color.h))
            holder.selectImg.setImageResource(R.drawable.E)
        }

        // The callback gets the position captured at bind time.
        holder.root.setOnClickListener { click.invoke(position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            ClickSoundRvViewBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    /**
     * The row count follows soundlist, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return soundlist.size
    }
}
