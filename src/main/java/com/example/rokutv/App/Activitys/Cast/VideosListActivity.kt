/*
 * Lists the videos of one folder in a four-column grid, titled with the folder name from the
 * launching intent. The videos are not passed in the intent: the adapter reads
 * VideoFolderActivity.folderVideos, so that list must already hold this folder's videos when the
 * activity starts.
 */
package com.example.rokutv.App.Activitys.Cast

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Adapters.Cast.VideoListAdapter
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityVideosListBinding

class VideosListActivity : BaseActivity() {
    companion object {
        var position = 0
    }

    lateinit var binding: ActivityVideosListBinding
    lateinit var videoListAdapter: VideoListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosListBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)



        AdsAdminClass.showAnchoredBanner(this, binding.rootLayout.findViewById<LinearLayout>(R.id.c0))

        // The launching intent must carry a "foldername" string extra, because !! rejects a null
        // value before the grid is built.
        val folderName = intent.getStringExtra("foldername")!!
        binding.titleText.text = folderName

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(13)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The adapter is built over the list shared through VideoFolderActivity's folderVideos,
        // not over data carried by the intent.
        videoListAdapter = VideoListAdapter(this, VideoFolderActivity.folderVideos)
        binding.recyclerView.adapter = videoListAdapter
    }
}
