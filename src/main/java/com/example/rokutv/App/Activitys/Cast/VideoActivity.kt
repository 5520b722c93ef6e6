/*
 * Casts a video stored on the device to the first active Roku and then acts as its remote.
 * castCurrentVideo makes sure a local HTTP server on port 8000 is running, builds a Roku input URL
 * that points at the served file and posts it. onClick turns button taps into remote keys or into
 * next/previous casts. Which video is cast depends on two shared values: the position held by
 * VideosListActivity and the folderVideos list in VideoFolderActivity. The companion flag playing
 * keeps the play/pause icon and animation consistent across casts.
 */
package com.example.rokutv.App.Activitys.Cast

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.example.rokutv.databinding.ActivityVideoBinding
import fi.iki.elonen.SimpleWebServer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class VideoActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Kept in the companion, so a new VideoActivity shows the last known state; it is set true
         * by any cast or Play press and flipped by togglePlayPause.
         */
        var playing = false
    }

    /**
     * Stays null until startWebServer succeeds and is reset to null if start fails, so
     * castCurrentVideo tries again on the next cast.
     */
    private var webServer: SimpleWebServer? = null
    lateinit var binding: ActivityVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        AdsConstantClass.showRateDialogIfDue(this)

        // show native ads
        val nativeAdsContainer: CardView = binding.root.findViewById(R.id.F)
        AdsAdminClass.showNativeCardAds(this, false, nativeAdsContainer)

        castCurrentVideo()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.previousButton.setOnClickListener(this)
        binding.playPauseButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.rewindButton.setOnClickListener(this)
        binding.forwardButton.setOnClickListener(this)
        binding.homeButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
    }

    private fun castCurrentVideo() {
        // Only one server per activity; later casts reuse it.
        if (webServer == null) startWebServer()

        val localIp: String? = getLocalIpAddress(true)
        // Reads the shared position, which must be inside folderVideos; changeVideoIndex wraps it
        // so it stays in range.
        val videoPath = VideoFolderActivity.folderVideos[VideosListActivity.position].path
        WebServer.castFiles.add(videoPath)
        // map the local file path to a URL on the built-in web server
        val videoUrl = videoPath.replace("/storage", "http://$localIp:8000")
        // Takes the text after the last slash, e.g. .../Movies/clip one.mp4 gives clip one.mp4,
        // which the next two lines split into clip one and mp4. A name with no dot keeps its whole
        // name and has an empty extension.
        val videoName = VideoFolderActivity.folderVideos[VideosListActivity.position].path.substring(
            VideoFolderActivity.folderVideos[VideosListActivity.position].path.lastIndexOf("/") + 1
        )

        val videoNameSplitName = videoName.substringBeforeLast(".")
        val videoNameSplitExtension = videoName.substringAfterLast(".", "")

        // Always targets the first entry of activeRokuTvs on port 8060, so the list must not be
        // empty when this runs.
        val rokuIp = MainActivity.activeRokuTvs[0].ip + ":8060"

        // The served address is form-encoded so it travels as one u query value; the base name and
        // extension go in videoName and videoFormat.
        val playMediaUrl = "http://$rokuIp/input/" +
                "15985?t=v&u=" + URLEncoder.encode(videoUrl.replace(" ", "%20")) + "&videoName=" + URLEncoder.encode(
            videoNameSplitName
        ) + "&h=%28null%29&k=(null)&videoFormat=" + videoNameSplitExtension

        // Closed by whichever comes first: a successful response in sendRokuCommand or the
        // 2-second timer below.
        showConnectingDialog(this@VideoActivity)

        sendRokuCommand(playMediaUrl)

        binding.titleText.text = VideoFolderActivity.folderVideos[VideosListActivity.position].title

        Glide.with(this)
            .load(VideoFolderActivity.folderVideos[VideosListActivity.position].artUri)
            .apply(
                RequestOptions().placeholder(R.drawable.o1).centerCrop()
            )
            .into(binding.thumbnailImage)

        // playNextVideo and playPreviousVideo set playing before calling here, so a skip always
        // shows the playing icon and a running animation.
        if (playing) {
            binding.animationView.playAnimation()
            binding.playPauseButton.setImageResource(R.drawable.B0)
        } else {
            binding.animationView.pauseAnimation()
            binding.playPauseButton.setImageResource(R.drawable.E0)
        }

        // Closes the dialog even when the request fails, since onFailure does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissConnectingDialog()
        }, 2000)
    }

    private fun startWebServer() {
        // Root matches the prefix castCurrentVideo swaps for the server address, so every cast
        // path maps to a served URL.
        val wwwRoot = File("/storage")
        try {
            // Bound to the address the cast URL names, not every interface.
            WebServer(getLocalIpAddress(true), 8000, wwwRoot).also { webServer = it }.start()
        } catch (ex: IOException) {
            // Not started (port taken): the next cast tries again.
            webServer = null
        }
    }

    /*
    * Get the IP address of this device, IPv4 or IPv6.
    */
    fun getLocalIpAddress(useIPv4Param: Boolean): String? {
        // Returns the first non-loopback address of the requested family, in the order the
        // interfaces are listed. IPv4 is recognised by having no colon. IPv6 results lose any
        // %zone suffix and are uppercased, e.g. fe80::1%wlan0 becomes FE80::1. An exception or no
        // match gives an empty string, never null.
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                val addrs: List<InetAddress> = Collections.list(networkInterface.inetAddresses)
                for (inetAddress in addrs) {
                    if (!inetAddress.isLoopbackAddress) {
                        val sAddr = inetAddress.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4Param) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(
                                    Locale.getDefault()
                                )
                            }
                        }
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        return ""
    }

    override fun onClick(v: View?) {

        // Guards run in order: with no network the device lists are cleared and a warning shown;
        // with no paired Roku a dialog is shown; only after both pass is the tapped button
        // handled.
        if (!isNetworkAvailable(this)) {
            clearDeviceLists()
            checkNetworkAndWarn(this)
            return
        }

        if (MainActivity.activeRokuTvs.size <= 0) {
            showNoPairedDeviceDialog(this)
            return
        }

        // Next, previous and play/pause show the play/pause button. Rewind and forward swap it for
        // the single play button, whose tap sends Play and swaps it back.
        if (v != null && v.id == R.id.j2) {
            showPlayControls()
            playNextVideo()
        } else if (v != null && v.id == R.id.O2) {
            showPlayControls()
            playPreviousVideo()
        } else if (v != null && v.id == R.id.z4) {
            sendRemoteKey(this@VideoActivity, "Home")
            this.onBackPressedDispatcher.onBackPressed()
        } else if (v != null && v.id == R.id.L2) {
            showPlayControls()
            togglePlayPause()
        } else if (v != null && v.id == R.id.b0) {
            sendRemoteKey(this@VideoActivity, "Rev")
            showSeekControls()
        } else if (v != null && v.id == R.id.M0) {
            sendRemoteKey(this@VideoActivity, "Fwd")
            showSeekControls()
        } else if (v != null && v.id == R.id.J2) {
            sendRemoteKey(this@VideoActivity, "Play")
            playing = true
            binding.playPauseButton.setImageResource(R.drawable.B0)
            showPlayControls()
        }
    }

    fun showPlayControls() {
        binding.playPauseButton.visibility = View.VISIBLE
        binding.playButton.visibility = View.GONE
    }

    fun showSeekControls() {
        binding.playPauseButton.visibility = View.GONE
        binding.playButton.visibility = View.VISIBLE
    }

    private fun playNextVideo() {
        // The index must change before castCurrentVideo, which reads the shared position.
        changeVideoIndex(true)
        playing = true
        castCurrentVideo()
    }

    private fun playPreviousVideo() {
        changeVideoIndex(false)
        playing = true
        castCurrentVideo()
    }

    private fun togglePlayPause() {
        // Both branches send the same Play key; only the local flag, icon and animation differ
        // between them.
        if (!playing) {
            playing = true
            sendRemoteKey(this@VideoActivity, "Play")
            binding.playPauseButton.setImageResource(R.drawable.B0)
            binding.animationView.playAnimation()

        } else {
            playing = false
            sendRemoteKey(this@VideoActivity, "Play")
            binding.playPauseButton.setImageResource(R.drawable.E0)
            binding.animationView.pauseAnimation()
        }
    }

    /**
     * Wraps around the list, e.g. with 5 videos, next from 4 gives 0 and previous from 0 gives 4.
     * With an empty list, moving backward sets position to -1.
     */
    private fun changeVideoIndex(forward: Boolean) {
        if (forward) {
            if (VideosListActivity.position >= VideoFolderActivity.folderVideos.size - 1) {
                VideosListActivity.position = 0
            } else {
                VideosListActivity.position++
            }
        } else {
            if (VideosListActivity.position <= 0) {
                VideosListActivity.position = VideoFolderActivity.folderVideos.size - 1
            } else {
                VideosListActivity.position--
            }
        }
    }

    /**
     * Posts an empty body, since the command is carried entirely in the URL; the call runs
     * asynchronously on the shared MainActivity.httpClient.
     */
    fun sendRokuCommand(commandUrl: String) {
        val request = Request.Builder()
            .url(commandUrl)
            .post(RequestBody.create(null, ByteArray(0)))
            .build()

        MainActivity.httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Optionally, handle failure here
            }

            // Runs on OkHttp's callback thread. The body is always closed, and only a successful
            // status closes the dialog early.
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    response.body?.string() // consume the response body

                    dismissConnectingDialog()
                }
                response.body?.close()
            }
        })
    }
}
