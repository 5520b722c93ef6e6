/*
 * Lets the user pick, download and toggle the click sound. The choices come from a JSON array in a
 * raw resource. onCreate and each finished download rebuild that list and move entries whose URL
 * was already downloaded to its front, in download order, so a grid position minus one indexes
 * localSoundPaths. Tapping a downloaded entry stores its position and plays it through the shared
 * Setting.soundPool, while tapping any other entry fetches it with OkHttp, writes it to a cache
 * file and reorders the grid. clickLocked ignores further taps until a download answers or
 * playback is queued.
 */
package com.example.rokutv.App.Activitys.Setting

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Adapters.ClickSoundAdapter
import com.example.rokutv.App.File.SoundEffects
import com.example.rokutv.App.File.checkNetworkAndWarn
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.isNetworkAvailable
import com.example.rokutv.App.File.saveDownloadSongList
import com.example.rokutv.App.File.saveSongUriList
import com.example.rokutv.App.File.saveSound
import com.example.rokutv.App.File.saveSoundPosition
import com.example.rokutv.App.File.showToast
import com.example.rokutv.App.Fragment.Setting
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityClickSoundBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray

class ClickSoundActivity : BaseActivity() {
    lateinit var binding: ActivityClickSoundBinding
    private lateinit var soundAdapter: ClickSoundAdapter


    /**
     * Set on a grid tap and cleared when playback is queued, when a download answers or when the
     * network check fails, so a second tap in between is ignored.
     */
    var clickLocked = false


    /**
     * Scratch list for the reorder in onCreate and downloadSound; it is cleared before and after
     * each use, so it is empty between them.
     */
    var recentEffects = ArrayList<SoundEffects>()

    /**
     * Shared by every instance. Downloads are appended to downloadedMp3Urls and localSoundPaths
     * together; downloadedMp3Urls starts with the bundled Click (MainActivity), so index i of
     * localSoundPaths matches index i + 1 of downloadedMp3Urls.
     */
    companion object {
        // Position in the reordered soundEffects; 0 plays the bundled R.raw.a, and any k above 0
        // plays localSoundPaths[k - 1].
        var selectedIndex: Int = 0
        // Rebuilt from the raw JSON by loadSoundEffects and handed to the adapter as the same list
        // object, so changes show after notifyDataSetChanged.
        var soundEffects = ArrayList<SoundEffects>()
        var localSoundPaths = ArrayList<String>()
        var downloadedMp3Urls = ArrayList<String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClickSoundBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        val cardView = binding.root.findViewById<CardView>(R.id.F)
        AdsAdminClass.showNativeCardAds(this, false, cardView)

        // Must come before the reorder below, which only moves entries already in the list.
        loadSoundEffects(this)

        updateToggleIcon()

        // Prepare Final List
        recentEffects.clear()
        // For downloads u0, u1 and u2 in that order, inserting each match at index 0 gives
        // recentEffects [e2, e1, e0]; re-inserting those at index 0 one by one leaves soundEffects
        // starting e0, e1, e2, the order of downloadedMp3Urls.
        for (downloadedUrl in downloadedMp3Urls) {
            soundEffects.forEach { item ->
                if (downloadedUrl == item.mp3file) {
                    recentEffects.add(0, item)
                }
            }
        }

        // Removing first keeps each moved entry from showing twice.
        recentEffects.forEach { item ->
            soundEffects.remove(item)
        }

        recentEffects.forEach { item ->
            soundEffects.add(0, item)
        }

        recentEffects.clear()

        initRecyclerView()
        initClickListeners()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(13)
            layoutManager = GridLayoutManager(this@ClickSoundActivity, 4)
            // The callback gets the adapter position, which indexes the reordered soundEffects.
            soundAdapter = ClickSoundAdapter(this@ClickSoundActivity, soundEffects) {
                onSoundItemClick(it)
            }
            adapter = soundAdapter
        }
    }

    private fun initClickListeners() {
        binding.apply {
            soundImage.setOnClickListener { onSoundToggleClick(it) }
            backButton.setOnClickListener { onBackClick(it) }
        }
    }

    /**
     * y0 marks the sound as off and A0 as on; toggleSound uses the same mapping.
     */
    private fun updateToggleIcon() {
        binding.soundImage.setImageResource(
            if (!Setting.clickSoundEnabled) R.drawable.y0 else R.drawable.A0
        )
    }

    private fun onSoundToggleClick(it: View) {
        toggleSound()
    }

    private fun onBackClick(it: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSoundItemClick(position: Int) {
        if (clickLocked) return
        clickLocked = true

        // Only entries whose URL is in downloadedMp3Urls have a local source, so a tap on any
        // other entry downloads instead of playing.
        if (!downloadedMp3Urls.contains(soundEffects[position].mp3file)) {
            // The lock is released here because no download callback will run to release it.
            if (!isNetworkAvailable(this)) {
                clickLocked = false
                clearDeviceLists()
                checkNetworkAndWarn(this@ClickSoundActivity)
                return
            }
            downloadSound(
                soundEffects[position].mp3file,
                soundEffects[position].name
            )
        } else {
            selectedIndex = position
            playSound()

            saveSoundPosition(this)
            soundAdapter.notifyDataSetChanged()
        }
    }

    fun playSound() {
        // The pool is built once with a single stream and kept on Setting, so later calls reuse
        // it.
        if (Setting.soundPool == null) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            Setting.soundPool = SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build()
        }

        // Position 0 is the bundled Click, which has no entry in localSoundPaths; for example,
        // selectedIndex 3 gives pathIndex 2, the third downloaded file.
        val pathIndex = selectedIndex - 1
        val soundId = Ref.IntRef()

        soundId.element = if (pathIndex < 0) {
            Setting.soundPool!!.load(this, R.raw.a, 1)
        } else {
            Setting.soundPool!!.load(localSoundPaths[pathIndex], 1)
        }

        // Each call replaces the pool's load listener, which plays the loaded sample once at full
        // volume and normal rate when status is 0, meaning success.
        Setting.soundPool!!.setOnLoadCompleteListener { pool, loadedId, status ->
            if (status == 0) {
                pool.play(soundId.element, 1f, 1f, 1, 0, 1f)
            }
        }

        // Released as soon as loading is queued, not when the sound finishes.
        clickLocked = false
    }

    fun downloadSound(mp3url: String, name: String) {
        // enqueue runs the request off the main thread, so the callbacks below must not touch
        // views directly.
        val client = OkHttpClient()
        val request = Request.Builder().url(mp3url).build()

        client.newCall(request).enqueue(object : Callback {
            // Network errors and cancellation land here, and the lists stay unchanged.
            override fun onFailure(call: Call, e: IOException) {
                clickLocked = false
                runOnUiThread { showToast(this@ClickSoundActivity, R.string.v0) }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(call: Call, response: Response) {
                // Released on every answer, also one that is not a success (404 ...).
                clickLocked = false
                // Runs on an OkHttp worker thread, so list and adapter updates are posted to the UI thread.
                if (response.isSuccessful) {
                    if (response.body != null) {
                        response.body?.let { body ->
                            val tempFile = File.createTempFile("music", "mp3", cacheDir)
                            val bytes = body.bytes()
                            FileOutputStream(tempFile).use { outputStream ->
                                outputStream.write(bytes)
                            }

                            // Rebuilds the list from the JSON, then reorders it the same way as
                            // onCreate so the new download joins the front group. The grid reads
                            // the list, so it changes on the UI thread only.
                            runOnUiThread {
                            loadSoundEffects(this@ClickSoundActivity)
                            downloadedMp3Urls.add(mp3url)
                            localSoundPaths.add(tempFile.path)
                            saveSongUriList(this@ClickSoundActivity)
                            saveDownloadSongList(this@ClickSoundActivity)

                            recentEffects.clear()

                            for (downloadedUrl in downloadedMp3Urls) {
                                soundEffects.forEach { item ->
                                    if (downloadedUrl == item.mp3file) {
                                        recentEffects.add(0, item)
                                    }
                                }
                            }

                            recentEffects.forEach { item ->
                                soundEffects.remove(item)
                            }

                            recentEffects.forEach { item ->
                                soundEffects.add(0, item)
                            }

                            recentEffects.clear()

                            soundAdapter.notifyDataSetChanged() }
                        }
                    } else {
                        // Reached only for a success status that has a null body.
                        runOnUiThread { showToast(this@ClickSoundActivity, R.string.v0) }
                    }
                }
                // bytes() closes a success's body; this closes the one of an error status (404 ...).
                response.body?.close()
            }
        })
    }

    /**
     * Replaces the shared list with one SoundEffects per array object. getString throws if name,
     * preview_img or mp3file is missing, and an empty array leaves the list empty.
     */
    fun loadSoundEffects(context: Context) {
        soundEffects.clear()

        val inputStream = context.resources.openRawResource(R.raw.d)

        val jsonString =
            inputStream.bufferedReader().use { it.readText() }
        val jsonArray = JSONArray(jsonString)

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)

            val soundEffect =
                SoundEffects().apply {
                    name =
                        jsonObject.getString("name")
                    preview_img =
                        jsonObject.getString("preview_img")
                    mp3file =
                        jsonObject.getString("mp3file")
                }

            soundEffects.add(soundEffect)
        }
    }

    /**
     * Flips Setting.clickSoundEnabled and its icon, then calls saveSound(this) after the flag
     * holds its new value.
     */
    fun toggleSound() {
        if (Setting.clickSoundEnabled) {
            Setting.clickSoundEnabled = false
            binding.soundImage.setImageResource(R.drawable.y0)
        } else {
            Setting.clickSoundEnabled = true
            binding.soundImage.setImageResource(R.drawable.A0)
        }
        saveSound(this)
    }
}
