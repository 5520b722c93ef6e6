/*
 * Shows the images of one folder in a four-column grid, titled with the folder name passed in the
 * "foldername" intent extra. It holds no image data of its own. Its adapter is given
 * PhotosFolderActivity.folderImages, so that shared list must be filled before this screen starts.
 */
package com.example.rokutv.App.Activitys.Cast

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Adapters.Cast.PhotosListAdapter
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityPhotosListBinding

class PhotosListActivity : BaseActivity() {

    lateinit var binding : ActivityPhotosListBinding
    private lateinit var photosListAdapter: PhotosListAdapter

    companion object {
        var position = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotosListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)


        AdsAdminClass.showAnchoredBanner(
            this,
            binding.root.findViewById<LinearLayout>(R.id.c0)
        )


        // The extra must be present; if it is missing, this line throws before the grid is built.
        val folderName = intent.getStringExtra("foldername")!!
        binding.titleText.text = folderName
        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(13)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The shared list itself is passed in, so the grid shows whatever folderImages holds at
        // this moment.
        photosListAdapter = PhotosListAdapter(
            this,
            PhotosFolderActivity.folderImages
        )
        binding.recyclerView.adapter = photosListAdapter
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }
}
