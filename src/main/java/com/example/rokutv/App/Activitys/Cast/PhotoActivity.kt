/*
 * Casts the current photo to the first active Roku TV and shows the same photo on screen.
 * showPhoto does several things in order. It asks the local web server for a URL to
 * folderImages[PhotosListActivity.position]. It builds a Roku input command from that URL and
 * posts it through castImageToRoku. It then loads the image with Glide. The next and previous
 * buttons wrap the shared position around the folder and call showPhoto again. Home sends the Home
 * key and closes the screen. Each button handled by onClick first requires a network connection
 * and a paired TV.
 */
package com.example.rokutv.App.Activitys.Cast

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.File.checkNetworkAndWarn
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.dismissConnectingDialog
import com.example.rokutv.App.File.isNetworkAvailable
import com.example.rokutv.App.File.sendRemoteKey
import com.example.rokutv.App.File.showConnectingDialog
import com.example.rokutv.App.File.showNoPairedDeviceDialog
import com.example.rokutv.App.File.urlEncode
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityPhotoBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

class PhotoActivity : BaseActivity(),View.OnClickListener {
    lateinit var binding: ActivityPhotoBinding

    /**
     * Needs the web server to be running, at least one active Roku TV and an index that is in
     * range. A null file URL throws at path!!.
     */
    private fun showPhoto() {
        // This dialog is dismissed in castImageToRoku, when the cast request gets an answer or
        // fails.
        showConnectingDialog(this)
        // gets a media URL for the photo from the local web server, if one is running
        val path = PhotosFolderActivity.webServer?.createFileUrl(PhotosFolderActivity.folderImages[PhotosListActivity.position].path!!)
        // uses this media URL to send an HTTP command to a Roku TV to start displaying the photo
        val url = "http://${MainActivity.activeRokuTvs[0].ip}:8060/input/15985?t=p&u=${urlEncode(path!!)}&h=%20&k=%20"
        castImageToRoku(url)
        // updates the UI to show the name of the photo being cast
        binding.titleText.text = PhotosFolderActivity.folderImages[PhotosListActivity.position].name
        Glide.with(this)
            .load(PhotosFolderActivity.folderImages[PhotosListActivity.position].path)
            .apply(RequestOptions().placeholder(R.drawable.n1).centerCrop())
            .into(binding.photoImage)
    }
    /**
     * Moves the shared index and wraps at both ends. For example, with 5 images, next from index 4
     * gives 0 and previous from index 0 gives 4.
     */
    private fun movePhoto(isNext: Boolean) {
        if (isNext) {
            if (PhotosListActivity.position >= PhotosFolderActivity.folderImages.size - 1){
                PhotosListActivity.position = 0
            }else{
                PhotosListActivity.position++
            }
        }else{
            if (PhotosListActivity.position <= 0){
                PhotosListActivity.position = PhotosFolderActivity.folderImages.size - 1
            }else{
                PhotosListActivity.position--
            }
        }
    }
    private fun setupClickListeners() {
        // Back has its own listener, so it skips the network and device checks in onClick.
        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.nextButton.setOnClickListener (this)
        binding.previousButton.setOnClickListener (this)
        binding.homeButton.setOnClickListener (this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsConstantClass.showRateDialogIfDue(this)
        AdsAdminClass.showNativeCardAds(this,false, binding.root.findViewById<CardView>(R.id.F))

        showPhoto()
        setupClickListeners()
    }
    override fun onClick(view: View?) {
        // The network is checked before the device count, so when the device is offline only the
        // network warning appears.
        if (!isNetworkAvailable(this)) {
            clearDeviceLists()
            checkNetworkAndWarn(this)
            return
        }
        if (MainActivity.activeRokuTvs.size <= 0) {
            showNoPairedDeviceDialog(this)
            return
        }
        // movePhoto runs before showPhoto so that the new index is both cast and displayed.
        if (view?.id == R.id.C2) {
            movePhoto(true)
            showPhoto()
        }else if (view?.id == R.id.v2) {
            movePhoto(false)
            showPhoto()
        }else if (view?.id == R.id.D2) {
            // The Home key goes to the TV first, and then this screen closes.
            sendRemoteKey(this, "Home")
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Posts a JSON body to commandUrl. The body has a fixed image/jpeg type and the title of the
     * photo at the current position, read when the method is called. Every outcome dismisses the
     * dialog that showPhoto opened.
     */
    fun castImageToRoku(commandUrl: String) {
        val jsonPayload = JSONObject().apply {
            put("type", "image/jpeg")
            put("title", PhotosFolderActivity.folderImages[PhotosListActivity.position].name)
        }
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            jsonPayload.toString()
        )
        val request = Request.Builder()
            .url(commandUrl)
            .post(requestBody)
            .build()
        // enqueue returns at once. OkHttp runs the callbacks on its own worker thread, not the
        // main thread.
        MainActivity.httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                dismissConnectingDialog()
            }
            override fun onResponse(call: Call, response: Response) {
                // A successful answer's body is read; any answer is then closed, which releases the
                // response.
                if (response.isSuccessful) {
                    response.body?.string()
                }
                dismissConnectingDialog()
                response.body?.close()
            }
        })
    }
}
