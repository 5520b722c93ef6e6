/*
 * Lists the tracks of one music folder in a single column. The title comes from the "foldername"
 * intent extra. The rows come from the shared MusicFolderActivity.musics list, so that list must
 * hold the folder's tracks before this screen starts.
 */
package com.example.rokutv.App.Activitys.Cast

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Adapters.Cast.MusicListAdapter
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityMusicListBinding

class MusicListActivity : BaseActivity() {
    private lateinit var musicListAdapter: MusicListAdapter
    lateinit var binding: ActivityMusicListBinding

    companion object{

        var position = 0
    }
    private fun setupRecyclerView(){
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(13)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        // The adapter is given the shared list object, so it shows that list's current contents.
        musicListAdapter = MusicListAdapter(this, MusicFolderActivity.musics)
        binding.recyclerView.adapter = musicListAdapter
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsAdminClass.showAnchoredBanner(this,binding.root.findViewById<LinearLayout>(R.id.c0))
        // The extra is required: a missing "foldername" throws here.
        val folderName = intent.getStringExtra("foldername")!!
        binding.titleText.text = folderName
        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setupRecyclerView()
    }
}
