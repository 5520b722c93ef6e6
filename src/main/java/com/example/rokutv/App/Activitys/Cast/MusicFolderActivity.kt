/*
 * Shows the device's music grouped by parent folder in a four-column grid. onCreate inflates the
 * layout, shows an anchored banner and the connecting dialog, then calls loadData. loadData reads
 * every track on the IO dispatcher, then on the main thread groups the tracks into folders,
 * attaches the adapter and closes the dialog. The companion lists are shared with other screens,
 * and MusicListActivity reads musics for its list.
 */
package com.example.rokutv.App.Activitys.Cast

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Adapters.Cast.MusicsFolderAdapter
import com.example.rokutv.App.File.Folder
import com.example.rokutv.App.File.Music
import com.example.rokutv.App.File.dismissConnectingDialog
import com.example.rokutv.App.File.loadMusic
import com.example.rokutv.App.File.showConnectingDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityMusicFolderBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicFolderActivity : BaseActivity() {
    lateinit var binding: ActivityMusicFolderBinding
    private lateinit var musicFolderAdapter: MusicsFolderAdapter

    /**
     * These lists live in the companion, so they outlive any one activity instance and other
     * screens reach them by class name.
     */
    companion object {
        var musics = ArrayList<Music>()
        var folders = ArrayList<Folder>()
        var allMusic = ArrayList<Music>()
    }

    /**
     * Builds [folders] from the parent directories of the [allMusic] files.
     */
    private fun buildFolders() {
        // Clearing first means a repeated call rebuilds the list rather than appending duplicates.
        folders.clear()
        for (musicItem in allMusic) {
            // Only the last path segment is kept, so /a/Music/x.mp3 and /b/Music/y.mp3 both give
            // one "Music" folder.
            val folderName = File(musicItem.path).parentFile?.name!!
            if (folders.size <= 0) {
                val folder = Folder(folderName)
                folders.add(folder)
            } else {
                // The scan checks all folders for each track, so folders stay unique and keep the
                // order in which each name was first seen.
                var i = 0;var matched = false
                while (i < folders.size) {
                    if (folders[i].folderName == folderName) matched = true
                    i++
                }
                if (!matched) {
                    val folder = Folder(folderName)
                    folders.add(folder)
                }
            }
        }
    }
    private fun initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(13)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The adapter gets the shared folders list itself, so it shows whatever buildFolders left
        // in it.
        musicFolderAdapter = MusicsFolderAdapter(this, folders)
        binding.recyclerView.adapter = musicFolderAdapter
    }

    /**
     * Loads the music files in the background, then shows their folders.
     */
    fun loadData() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                allMusic = loadMusic(this@MusicFolderActivity)
                // Building the list and attaching the adapter touch views, so they run on the main
                // thread after the load finishes.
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
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsAdminClass.showAnchoredBanner(this,binding.root.findViewById<LinearLayout>(R.id.c0))
        showConnectingDialog(this)
        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The dialog is already showing, and the dialog block inside loadData closes it.
        loadData()
    }
}
