/*
 * Scans the device's videos on a background coroutine, groups them by parent folder name and shows
 * the folders in a four-column grid. The companion lists are shared with other screens: videos
 * holds the full scan, folders holds one entry per distinct folder name, and VideoActivity casts
 * from folderVideos. The connecting dialog shown in onCreate is dismissed once loading finishes or
 * fails.
 */
package com.example.rokutv.App.Activitys.Cast

import android.os.Bundle
import android.provider.MediaStore
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Adapters.Cast.VideosFolderAdapter
import com.example.rokutv.App.File.Folder
import com.example.rokutv.App.File.Video
import com.example.rokutv.App.File.dismissConnectingDialog
import com.example.rokutv.App.File.loadVideos
import com.example.rokutv.App.File.showConnectingDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityVideoFolderBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFolderActivity : BaseActivity() {
    companion object {
        /**
         * Ordering clauses indexed by selectedIndex, which starts at 0, the newest-first entry.
         */
        val sortOptions = arrayOf(
            MediaStore.Video.Media.DATE_ADDED + " DESC",   // newest → oldest
            MediaStore.Video.Media.DATE_ADDED,             // oldest → newest
            MediaStore.Video.Media.TITLE,                  // A → Z
            MediaStore.Video.Media.TITLE + " DESC",        // Z → A
            MediaStore.Video.Media.SIZE,                   // smallest → largest
            MediaStore.Video.Media.SIZE + " DESC"          // largest → smallest
        )
        var selectedIndex: Int = 0

        var videos = ArrayList<Video>()
        var folders = ArrayList<Folder>()
        /**
         * Not filled in this class; VideoActivity indexes it with VideosListActivity.position.
         */
        var folderVideos = ArrayList<Video>()
    }

    lateinit var binding: ActivityVideoFolderBinding
    lateinit var videosFolderAdapter: VideosFolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoFolderBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        val largeContainer: LinearLayout = binding.root.findViewById(R.id.c0)
        AdsAdminClass.showAnchoredBanner(this, largeContainer)

        showConnectingDialog(this@VideoFolderActivity)

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        loadVideos()
    }

    fun loadVideos() {
        // The scan runs on the IO dispatcher; the view work below switches to Main because views
        // may only be touched there.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Step 1: Load the data in the background thread
                videos = loadVideos(this@VideoFolderActivity)

                // Step 2: Switch to the main thread for UI operations (RecyclerView setup, dismiss dialog)
                withContext(Dispatchers.Main) {
                    // Runs after videos has been replaced, because buildFolders reads the
                    // companion list.
                    buildFolders()

                    // Setup RecyclerView after videos are loaded
                    setupRecyclerView()

                    // Dismiss the connecting dialog after the work is done
                    dismissConnectingDialog()
                }
            } catch (e: Exception) {
                // Any failure, including one thrown in the Main block, still closes the dialog but
                // leaves the grid unset.
                dismissConnectingDialog()
            }
        }
    }

    private fun buildFolders() {
        // Cleared first so a repeated load does not duplicate entries. Folders keep first-seen
        // order, and directories with the same name under different parents merge, e.g. /a/Movies
        // and /b/Movies both give Movies.
        folders.clear()
        for ((index, video) in videos.withIndex()) {
            val file = File(video.path)
            // A path with no parent directory throws here; the catch in loadVideos handles it.
            val folderName = file.parentFile?.name!!

            if (folders.isEmpty()) {
                folders.add(Folder(folderName))
            } else {
                // A linear search over the folders found so far keeps each name to a single entry.
                var exists = false
                for (f in folders) {
                    if (f.folderName == folderName) {
                        exists = true
                        break
                    }
                }
                if (!exists) {
                    folders.add(Folder(folderName))
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Configure RecyclerView
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(13)

        // Set layout manager to GridLayoutManager
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)

        // Create and set adapter
        videosFolderAdapter = VideosFolderAdapter(this, folders)
        // The adapter receives the live companion folders list.
        binding.recyclerView.adapter = videosFolderAdapter
    }
}
