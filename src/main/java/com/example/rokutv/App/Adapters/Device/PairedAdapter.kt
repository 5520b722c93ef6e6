/*
 * Lists paired RokuTv entries by name, each with a button that opens a popup menu for opening
 * NameActivity or DeviceInfoActivity, or for removing the device. A separate rename dialog saves a
 * new name into Pairedlist and into the entry with the same ip in MainActivity.rokuTvList, then
 * persists the list with saveRokuTvList. Removal clears the device from MainActivity's shared
 * collections, persists the list, and refreshes this adapter, DeviceActivity.pairedAdapter and the
 * empty-state texts. Every action reads state held on MainActivity and DeviceActivity, so those
 * must be set up before any menu item runs.
 */
package com.example.rokutv.App.Adapters.Device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.rokutv.App.Activitys.Device.DeviceActivity
import com.example.rokutv.App.Activitys.Device.DeviceInfoActivity
import com.example.rokutv.App.Activitys.Device.NameActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.File.RokuTv
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.App.File.saveRokuTvList
import com.example.rokutv.App.File.saveWidgetIpAddress
import com.example.rokutv.App.File.showToast
import com.example.rokutv.R
import com.example.rokutv.databinding.PairedRvVirewBinding
import com.example.rokutv.databinding.RenameDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PairedAdapter(private val activity: Activity,  private val Pairedlist : ArrayList<RokuTv>) : RecyclerView.Adapter<PairedAdapter.MyHolder>(){
    class MyHolder(binding : PairedRvVirewBinding) : RecyclerView.ViewHolder(binding.root){
        var nameView: TextView = binding.titleText
        var rootView: LinearLayout = binding.root
        var menuButton: ImageView = binding.iconImage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val inflater = LayoutInflater.from(activity)
        val binding = PairedRvVirewBinding.inflate(inflater,parent,false)
        return MyHolder(binding)
    }
    override fun getItemCount(): Int {
       return Pairedlist.size
    }
    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.nameView.text = Pairedlist[position].name
        // Tıklama listenerını ayarla
        holder.menuButton.setOnClickListener {
            // The popup gets the position captured at bind time, not the holder's current adapter
            // position.
            showPopupMenu(position, it)
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    fun showRenameDialog(position: Int) {
        // The view has no parent because the dialog supplies its own container, and the binding is
        // attached to that same view.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.q0, null, false)
        val renameDialogBinding = RenameDialogBinding.bind(dialogView)

        val builder = MaterialAlertDialogBuilder(activity, 0)
            .setView(dialogView)

        // The current name goes into the hint, not the text, so the field starts empty and save is
        // refused until something is typed.
        renameDialogBinding.inputField.hint= Editable.Factory.getInstance().newEditable(Pairedlist[position].name)
        val dialog = builder.create()

        renameDialogBinding.saveButton.setOnClickListener {
            saveRename(renameDialogBinding, position, dialog, it)
        }

        renameDialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setDimAmount(0.8f)
        dialog.show()
        // Once shown, the dialog closes only through its save or cancel buttons, because outside
        // touches and back are turned off.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }
    /**
     * Null, empty or whitespace-only input keeps the dialog open and shows toast S0 instead.
     */
    private fun saveRename(binding:RenameDialogBinding,position: Int,dialog : AlertDialog,view:View){
        // Editable -> String dönüşümü yapılmalı
        if (!binding.inputField.text.isNullOrBlank()) {
            val newName = binding.inputField.text.toString()
            Pairedlist[position].name = newName  // Öğenin adını güncelliyoruz
             // Entries are matched by ip, and saving and notifying run once for each match, so
             // when no entry matches, only the in-memory Pairedlist item is renamed.
             for ((index,tv) in MainActivity.rokuTvList.items.withIndex())
             {
                 if (tv.ip==Pairedlist[position].ip){
                     tv.name = Pairedlist[position].name  // Öğenin adını güncelliyoruz
                     saveRokuTvList(activity)
                     notifyDataSetChanged()
                 }
             }
            dialog.dismiss()  // Dialogu kapat
        } else {
            // Eğer input boşsa kullanıcıya bir mesaj göster
            showToast(activity, R.string.S0)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun removeDevice(position: Int){
        // The session name is cleared before saveWidgetIpAddress runs.
        MainActivity.currentSessionName = null
        saveWidgetIpAddress(activity)
        try {
            // Any exception from this removal is caught and ignored, so the later steps still run.
            MainActivity.connectableDevices.removeAll { it.ipAddress == Pairedlist[position].ip }
        }catch (e:Exception){

        }
         // remove matches by equals, and Pairedlist changes here only when it is the same list
         // object as rokuTvList.items.
         MainActivity.rokuTvList.items.remove(Pairedlist[position])
         saveRokuTvList(activity)
        // All active devices are cleared, not just this one, so updateEmptyViews then shows
        // noPairedText.
        MainActivity.activeRokuTvs.clear()
        updateEmptyViews()
        DeviceActivity.pairedAdapter.notifyDataSetChanged()
        notifyDataSetChanged()
    }
    /**
     * Returns true for every item, including unmatched ids, so the popup treats each click as
     * handled.
     */
    private fun handleMenuItem(position: Int, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.h3 -> {
                val intent = Intent(activity, NameActivity::class.java)
                openWithAdsOrThen(activity, intent, false)
            }
            R.id.a1 -> {
                val intent = Intent(activity, DeviceInfoActivity::class.java)
                openWithAdsOrThen(activity, intent, false)
            }
            R.id.j4 -> removeDevice(position)
        }
        return true
    }
    /**
     * With two entries in rokuTvs and none in activeRokuTvs, noDevicesText is hidden and
     * noPairedText is shown.
     */
    fun updateEmptyViews(){
        // The noDevicesText visibility depends on rokuTvs, and the noPairedText visibility
        // on activeRokuTvs.
        if (MainActivity.rokuTvs.size>0){
            DeviceActivity.binding.noDevicesText.visibility = View.GONE
        }else{
            DeviceActivity.binding.noDevicesText.visibility = View.VISIBLE
        }
        if (MainActivity.activeRokuTvs.size>0){
            DeviceActivity.binding.noPairedText.visibility = View.GONE
        }else{
            DeviceActivity.binding.noPairedText.visibility = View.VISIBLE
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun showPopupMenu(position: Int, v: View) {
        // The menu is anchored to the tapped menu button.
        val popupMenu = PopupMenu(activity, v)
        popupMenu.inflate(R.menu.a)  // XML menüsünü bağla

        // Menü öğelerine tıklama listenerı ekle
        popupMenu.setOnMenuItemClickListener { item -> handleMenuItem(position, item) }

        // Popup menüyü göster
        popupMenu.show()
    }
}
