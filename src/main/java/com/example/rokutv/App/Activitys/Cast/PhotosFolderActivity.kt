/*
 * Scans the device's images off the main thread, groups them by the name of their parent
 * directory, and shows those folders in a four-column grid. onCreate shows a connecting dialog,
 * starts the shared web server and calls loadData. loadData fills images on an IO coroutine, then
 * on the main thread runs buildFolders, initRecyclerView and closes the dialog, in that order. The
 * lists live in the companion object, so they outlive this screen and other screens can read them;
 * PhotosListActivity reads folderImages from here.
 */
package com.example.rokutv.App.Activitys.Cast

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Adapters.Cast.PhotosFolderAdapter
import com.example.rokutv.App.Class.Web_Server
import com.example.rokutv.App.File.Folder
import com.example.rokutv.App.File.Image
import com.example.rokutv.App.File.dismissConnectingDialog
import com.example.rokutv.App.File.loadImages
import com.example.rokutv.App.File.showConnectingDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityPhotoFolderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PhotosFolderActivity : BaseActivity() {

    private lateinit var photosFolderAdapter: PhotosFolderAdapter
    lateinit var binding: ActivityPhotoFolderBinding

    /**
     * These lists are shared across activities and keep their contents between visits, so
     * buildFolders clears folders before refilling it.
     */
    companion object{

        @SuppressLint("StaticFieldLeak")
        var webServer: Web_Server? = null
        var images = ArrayList<Image>()
        var folders = ArrayList<Folder>()
        var folderImages = ArrayList<Image>()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoFolderBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)


        AdsAdminClass.showAnchoredBanner(
            this,
            binding.root.findViewById<LinearLayout>(R.id.c0)
        )


        // The dialog stays up until loadData finishes loading and dismisses it on the main thread.
        showConnectingDialog(context = this)

        // getInstance may return null, and then no server is started and webServer stays null.
        webServer = Web_Server.getInstance(this)
        if (webServer != null) {
            webServer!!.startServer()
        }

        binding.backButton.setOnClickListener { onBackClicked(it) }

        loadData()
    }

    private fun buildFolders() {

        folders.clear() // Ensure clean state before building

        for (image in   images) {
            // This throws if an image has a null path or no parent directory.
            val parent = File(image.path!!).parentFile
            val folderName = parent?.name!!

            // Folders are matched by name only. For example, /a/x/1.jpg, /a/x/2.jpg and /b/y/3.jpg
            // give x then y, and /c/x/4.jpg would also count as x.
            if (folders.none { it.folderName == folderName }) {
                folders.add(Folder(folderName))
            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(13)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The adapter is handed the folders list itself, so buildFolders must run before this.
        photosFolderAdapter = PhotosFolderAdapter(this, folders)
        binding.recyclerView.adapter = photosFolderAdapter
    }

    fun loadData() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                images = loadImages(this@PhotosFolderActivity)
                // Building the list and setting up the RecyclerView touch views, so they run on
                // the main thread after loading finishes.
                withContext(Dispatchers.Main) {
                    buildFolders()
                    initRecyclerView()
                    dismissConnectingDialog()
                }
            }
        } catch (e: Exception) {
            dismissConnectingDialog()
        }
    }
}
