/*
 * Casts an audio file stored on the device to the first paired Roku TV and shows playback controls
 * for it. refreshPlayer drives each cast: it makes sure the embedded web server is serving
 * /storage on port 8000, maps the song path to a URL on this device's IPv4 address, writes any
 * embedded cover art to a JPEG the TV can fetch, and POSTs a launch URL to the TV's port 8060
 * input endpoint. The current track is shared static state: MusicListActivity.position indexes
 * MusicFolderActivity.musics. Next and previous wrap that index and then cast again. The button
 * icon and animation follow the companion-level playing flag.
 */
package com.example.rokutv.App.Activitys.Cast

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Class.WebServer
import com.example.rokutv.App.File.checkNetworkAndWarn
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.dismissConnectingDialog
import com.example.rokutv.App.File.isNetworkAvailable
import com.example.rokutv.App.File.sendRemoteKey
import com.example.rokutv.App.File.showConnectingDialog
import com.example.rokutv.App.File.showNoPairedDeviceDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityMusicBinding
import fi.iki.elonen.SimpleWebServer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.NetworkInterface
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import java.util.UUID

class MusicActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityMusicBinding

    companion object {
        /**
         * Lives in the companion object, so it outlives any one activity instance. refreshPlayer
         * reads it to pick the icon and animation state, and track changes always set it true.
         */
        var playing = false
    }

    /**
     * Null means no server is running. refreshPlayer starts one lazily, and startWebServer sets it
     * back to null when starting fails.
     */
    var server: SimpleWebServer? = null

    /**
     * Walks every interface and returns the first non-loopback address of the requested family. An
     * address counts as IPv4 when it has no ':'. Returns "" when nothing matches or enumeration
     * throws.
     */
    fun getLocalIpAddress(useIpv4: Boolean): String? {
        try {
            val interfaces =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs =
                    Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIpv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                // IPv6 results lose the zone suffix and are uppercased, so
                                // "fe80::1%wlan0" becomes "FE80::1".
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return ""
    }

    /**
     * Moves the index forward with wrap-around, marks playback as on, and recasts the new track.
     */
    fun playNext() {

        changeTrack(true)

        playing = true
        refreshPlayer()
    }

    fun togglePlayPause() {
        if (!playing) {
            playing = true
            binding.imageFive.setImageResource(R.drawable.B0)
            sendRemoteKey(this, "Play")
            binding.lottieView.playAnimation()
        } else {
            playing = false
            binding.imageFive.setImageResource(R.drawable.E0)
            sendRemoteKey(this, "Play")
            binding.lottieView.pauseAnimation()
        }


    }

    /**
     * Same as playNext, but the index moves backward.
     */
    fun playPrevious() {

        changeTrack(false)

        playing = true
        refreshPlayer()
    }


    /**
     * Indexes musics at position and activeRokuTvs at 0 without checks, so both lists must be
     * non-empty and position must be in range before this is called.
     */
    fun refreshPlayer() {

        if (server == null) {
            startWebServer()
        }
        val ipAddress = getLocalIpAddress(true)
        val songList = MusicFolderActivity.musics
        val songPath = songList[MusicListActivity.position].path
        val serverAddress = "$ipAddress:8000"
        val serverUrl = "http://$serverAddress"
        val rokuAddress = "${MainActivity.activeRokuTvs[0].ip}:8060"
        val rokuUrl = "http://$rokuAddress/input/"
        val songUrl = songPath.replace("/storage", serverUrl)
        WebServer.castFiles.add(songPath)


        val metaRetriver = MediaMetadataRetriever()
        // Only the embedded picture bytes are needed, so the retriever is released as soon as they
        // are read.
        metaRetriver.setDataSource(songPath)

        val imgArray = metaRetriver.embeddedPicture
        metaRetriver.release()

        var url = ""
        if (imgArray != null) {
            val bm = BitmapFactory.decodeByteArray(imgArray, 0, imgArray.size)

            // Cover art goes under the app's external files directory, the same tree the web
            // server exposes.
            var dir = File(getExternalFilesDir(null), "/music/")
            if (!dir.exists()) dir.mkdirs()

            if (dir.exists()) {

                var fileList = dir.listFiles()
                // Deletes earlier thumbnails so the folder holds only the cover for the track
                // being cast.
                for (i in fileList!!.indices) fileList[i].delete()

                // A random name gives every cast its own album-art URL.
                var uuid = UUID.randomUUID()
                val file =
                    File(getExternalFilesDir(null), "/music/thumb" + uuid + ".jpeg")
                try {
                    val fileOutputStream = FileOutputStream(file)
                    // Compresses at JPEG quality 85. Any write error is swallowed, and the URL
                    // still points at this file.
                    bm.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream)

                    fileOutputStream.close()
                } catch (e: java.lang.Exception) {
                }

                val thumb = file.toString()
                WebServer.castFiles.add(thumb)
                val thumbPath = thumb.replace("/storage", serverUrl)
                // Splits the file name at its last dot, so "My Song.mp3" gives ["My Song", "mp3"].
                // A name with no dot gives the whole name and "".
                val songParts = songPath.substring(songPath.lastIndexOf("/") + 1)
                    .let { listOf(it.substringBeforeLast("."), it.substringAfterLast(".", "")) }
                // Launch query: u is the song URL, songname the base name, songFormat the
                // extension, and albumarturl the served thumbnail.
                url =
                    rokuUrl +
                            "15985" +
                            "?t=a" +
                            "&h=%28null%29" +
                            "&u=${
                                URLEncoder.encode(
                                    songUrl.replace(" ", "%20")
                                )
                            }" +
                            "&songname=${URLEncoder.encode(songParts[0])}" +
                            "&songFormat=${songParts[1]}" +
                            "&albumarturl=${
                                URLEncoder.encode(
                                    thumbPath.replace(
                                        " ",
                                        "%20"
                                    )
                                )
                            }"

            }

        }

        else {

            // No embedded art: the query is built the same way, but albumarturl names a fixed
            // remote image instead.
            val songParts = songPath.substring(songPath.lastIndexOf("/") + 1)
                .let { listOf(it.substringBeforeLast("."), it.substringAfterLast(".", "")) }
            url =
                rokuUrl +
                        "15985" +
                        "?t=a" +
                        "&h=%28null%29" +
                        "&u=${
                            URLEncoder.encode(
                                songUrl.replace(" ", "%20")
                            )
                        }" +
                        "&songname=${URLEncoder.encode(songParts[0])}" +
                        "&songFormat=${songParts[1]}" +
                        "&albumarturl=${
                            URLEncoder.encode("https://cdn.example/music.png".replace(" ", "%20"))
                        }"

        }

        // The dialog stays up until sendCastCommand's callback dismisses it, whether the request
        // succeeds or fails.
        showConnectingDialog(this)

        sendCastCommand(url)


        // Show the current song's title, artist and art
        binding.titleText.text = songList[MusicListActivity.position].title
        binding.titleText.isSelected = true
        binding.artistText.text = songList[MusicListActivity.position].artist
        Glide.with(this)
            .load(songList[MusicListActivity.position].artUri)
            .apply(RequestOptions().placeholder(R.drawable.e0).centerCrop())
            .into(binding.circleImageView)
        
        
        // The icon and animation are synced to playing on every refresh, so a track change always
        // shows the playing state.
        if (playing) {
            binding.lottieView.playAnimation()
            binding.imageFive.setImageResource(R.drawable.B0)
        } else {
            binding.imageFive.setImageResource(R.drawable.E0)
            binding.lottieView.pauseAnimation()
        }
    }



    /**
     * Wraps at both ends. With 5 songs, next from 4 goes to 0, and previous from 0 goes to 4. With
     * an empty list, next sets 0 and previous sets -1.
     */
    fun changeTrack(isNext:Boolean)
    {

        if (isNext){
            if (MusicListActivity.position >= MusicFolderActivity.musics.size - 1) {
                MusicListActivity.position = 0
            } else {
                MusicListActivity.position = MusicListActivity.position +1
            }
        }
        else {

            if (MusicListActivity.position <= 0) {
                MusicListActivity.position = MusicFolderActivity.musics.size - 1
            } else {
                MusicListActivity.position = MusicListActivity.position - 1
            }
        }



    }

    override fun onClick(view: View?) {

        // Every control needs both a network connection and a paired TV. Without a network, the
        // device lists are cleared before the warning is shown.
        if (!isNetworkAvailable(this)) {
            clearDeviceLists()
            checkNetworkAndWarn(this)
            return
        }

        if (MainActivity.activeRokuTvs.size <= 0) {
            showNoPairedDeviceDialog(this)
            return
        }

        // Dispatches on view id. Volume and home controls forward remote keys, next and previous
        // recast, and the play control toggles.
        if (view?.id == R.id.a0) {
            sendRemoteKey(this, "VolumeDown")
        } else if (view?.id == R.id.L0) {
            sendRemoteKey(this, "VolumeUp")
        } else if (view?.id == R.id.i2) {
            playNext()
        } else if (view?.id == R.id.N2) {
            playPrevious()
        } else if (view?.id == R.id.K2) {
            togglePlayPause()
        } else if (view?.id == R.id.T1){
            // Sends Home to the TV, then also leaves this screen.
            sendRemoteKey(this,"Home")
            onBackPressedDispatcher.onBackPressed()
        } else if (view?.id == R.id.M1){
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=ActivityMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsConstantClass.dontPressAgain(this)
        val nativeContainer = binding.root.findViewById<CardView>(R.id.F)
        // Native ad card shown in the layout's CardView container.
        AdsAdminClass.showNativeCardAds(this, false, nativeContainer)

        // Casts the current track as soon as the screen opens, before any click guard has run.
        refreshPlayer()

        // CLICK
        setClickListeners()
    }

    /**
     * Serves the whole /storage tree, matching the prefix refreshPlayer rewrites into URLs.
     */
    fun startWebServer() {

        val path = File("/storage")
        try {
            // Bound to the address the cast URL names, not every interface.
            server = WebServer(
                getLocalIpAddress(true), 8000, path
            )
            server!!.start()
        } catch (e: IOException) {
            // Not started (port taken): the next cast tries again.
            server = null
        }
    }

    /**
     * POSTs an empty body to the launch URL through the shared client. The request is
     * asynchronous, so both callbacks run on an OkHttp worker thread, not the UI thread.
     */
    fun sendCastCommand(commandUrl: String) {

        val request = Request.Builder()
            .url(commandUrl)
            .post(RequestBody.create(null, ByteArray(0)))
            .build()

        MainActivity.httpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    response.body?.string()
                }
                dismissConnectingDialog()
                // Closing the body releases the connection back to the client on both success and
                // error responses.
                response.body?.close()
            }

            override fun onFailure(call: Call, e: IOException) {
                dismissConnectingDialog()
            }
        })


    }

    /**
     * This activity is the single listener for every control, and onClick tells them apart by view
     * id.
     */
    fun setClickListeners() {
        binding.volumeDownButton.setOnClickListener(this)
        binding.volumeUpButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.previousButton.setOnClickListener(this)
        binding.imageFive.setOnClickListener(this)
        binding.homeButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)

    }
}
