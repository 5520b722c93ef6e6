/*
 * Shows RokuTv entries as rows labelled with each entry's id and hands the index of a tapped row
 * to the caller's click callback. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder, and a tap passes through notifyItemClick and onItemClick before it reaches
 * click.
 */
package com.example.rokutv.App.Adapters.Device

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.rokutv.App.File.RokuTv
import com.example.rokutv.databinding.AvailableRvViewBinding

/**
 * The list is read by index on each bind, so changes to it need a matching notify call to keep the
 * row count and the binds in step.
 */
class AvailableAdapter(private val activity : Activity , private val Availablelist : ArrayList<RokuTv>, var click:(Int)->Unit) : RecyclerView.Adapter<AvailableAdapter.MyHolder>(){
    class MyHolder(binding : AvailableRvViewBinding):RecyclerView.ViewHolder(binding.root){
        var nameView: TextView = binding.availableText
        var rootView: LinearLayout = binding.root
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val inflater = LayoutInflater.from(activity)
        val binding = AvailableRvViewBinding.inflate(inflater,parent,false)
        return MyHolder(binding)
    }
    override fun getItemCount(): Int {
       return Availablelist.size
    }
    private fun notifyItemClick(position:Int,view:View){
        onItemClick(position,view)
    }
    private fun onItemClick(position:Int,view:View){
        click(position)
    }
    @SuppressLint("NotifyDataSetChanged", "NewApi")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.nameView.text = Availablelist[position].id
        // The lambda captures the position from bind time, so click gets the index the row had
        // when it was last bound.
        holder.rootView.setOnClickListener { notifyItemClick(position,it) }
    }
}
