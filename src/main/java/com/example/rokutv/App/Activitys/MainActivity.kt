/*
 * Hosts the app's main screen: a bottom bar of five tabs that swap fragments into one container,
 * plus power, find-remote, device and premium buttons. Shared state lives in the companion object,
 * so currentTabIndex, the device lists and returningFromSubActivity are visible to other screens.
 * onClick, the back callback and onCreate each set currentTabIndex, then call replaceFragment and
 * then updateTabIcons. Handlers that open sub-screens set returningFromSubActivity, and onResume
 * consumes it to re-show the banner before refreshing the connection header. On startup,
 * launchedBefore and a random roll decide between the premium screen and the promotion dialog.
 */
package com.example.rokutv.App.Activitys

import android.Manifest
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Display
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.example.firetv.Network.CustomOkHttpClient
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.Activitys.Cast.MusicFolderActivity
import com.example.rokutv.App.Activitys.Cast.PhotosFolderActivity
import com.example.rokutv.App.Activitys.Cast.VideoFolderActivity
import com.example.rokutv.App.Activitys.Device.DeviceActivity
import com.example.rokutv.App.Activitys.Setting.ClickSoundActivity
import com.example.rokutv.App.File.RokuTv
import com.example.rokutv.App.File.RokuTvList
import com.example.rokutv.App.File.checkNetworkAndWarn
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.isNetworkAvailable
import com.example.rokutv.App.File.mergeDeviceLists
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.App.File.saveAll
import com.example.rokutv.App.File.saveFastTime
import com.example.rokutv.App.File.saveSongUriList
import com.example.rokutv.App.File.sendRemoteKey
import com.example.rokutv.App.File.showNoPairedDeviceDialog
import com.example.rokutv.App.File.showPermissionsDialog
import com.example.rokutv.App.Fragment.Apps
import com.example.rokutv.App.Fragment.Cast
import com.example.rokutv.App.Fragment.Mirror
import com.example.rokutv.App.Fragment.Remote
import com.example.rokutv.App.Fragment.Setting
import com.example.rokutv.Premium.Objects.ConstantClass
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityMainBinding
import com.example.rokutv.databinding.CastOnDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import okhttp3.OkHttpClient

/**
 * Handles its own buttons. Clicks go through onClick, and presses on the power, find-remote and
 * device buttons also go through onTouch for a shrink animation.
 */
class MainActivity : BaseActivity(), View.OnClickListener, View.OnTouchListener {

    companion object {
        var mainDialog: AlertDialog? = null

        /**
         * Read in onCreate to choose the first-launch path, and set to true there. It starts out
         * false each time this class is loaded.
         */
        var launchedBefore = false
        var currentSessionName: String? = null
        var connectableDevices = ArrayList<ConnectableDevice>()
        /**
         * Set true in onCreate and false in onDestroy.
         */
        var activityVisible = false

        /**
         * Set by click and permission handlers before they open another screen, and inside the
         * callbacks passed to the premium and no-device helpers. onResume reads it and clears it.
         */
        var returningFromSubActivity = false

        var primaryDialog: AlertDialog? = null
        var secondaryDialog: AlertDialog? = null
        var loadingDialog: Dialog? = null

        @SuppressLint("StaticFieldLeak")
        lateinit var binding: ActivityMainBinding
        /**
         * Taken once from the CustomOkHttpClient singleton when the companion object is
         * initialized.
         */
        var httpClient: OkHttpClient = CustomOkHttpClient.getInstance().getClient()

        var rokuTvs = ArrayList<RokuTv>()
        /**
         * A non-empty list means a device is connected. onClick requires it for most actions, and
         * onResume shows the name of its first entry.
         */
        var activeRokuTvs = ArrayList<RokuTv>()
        var foundRokuTvs = ArrayList<RokuTv>()
        /**
         * 1 is Remote, 2 Apps, 3 Cast, 4 Mirror and 5 Setting, matching the cases in
         * updateTabIcons. It starts at 1.
         */
        var currentTabIndex = 1

        @SuppressLint("StaticFieldLeak")
        var discoveryManager: DiscoveryManager? = null
        var rokuTvList = RokuTvList()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The five tabs, the premium button and the three action buttons all route into onClick.
        binding.remoteTab.setOnClickListener(this)
        binding.appsTab.setOnClickListener(this)
        binding.castTab.setOnClickListener(this)
        binding.mirrorTab.setOnClickListener(this)
        binding.settingTab.setOnClickListener(this)
        binding.premiumButton.setOnClickListener(this)
        binding.powerButton.setOnClickListener(this)
        binding.findRemoteButton.setOnClickListener(this)
        binding.deviceButton.setOnClickListener(this)

        // Only these three buttons also get the press-scale animation from onTouch.
        binding.powerButton.setOnTouchListener(this)
        binding.findRemoteButton.setOnTouchListener(this)
        binding.deviceButton.setOnTouchListener(this)

        // The banner is shown here once, and again from onResume after a return from another
        // screen when the ad flag is 1.
        AdsAdminClass.showAnchoredBanner(this, binding.root.findViewById<LinearLayout>(R.id.c0))

        // The premium button shows only when premium is active and nothing has been bought. Every
        // other combination hides it.
        if (ConstantClass.isPremiumActive()) {
            if (!ConstantClass.inAppPurchased) {
                binding.premiumButton.visibility = View.VISIBLE
            } else {
                binding.premiumButton.visibility = View.GONE
            }
        } else {
            binding.premiumButton.visibility = View.GONE
        }

        activityVisible = true

        mergeDeviceLists()

        // The callback is enabled from the start, so it handles every back press in place of the
        // default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back returns to the remote tab first, and only leaves from there
                if (currentTabIndex != 1) {
                    currentTabIndex = 1
                    replaceFragment(Remote())
                    updateTabIcons()
                } else {
                    AdsConstantClass.showExitScreen(this@MainActivity)
                }
            }
        })


        // Remote is the start tab. The index is set before updateTabIcons so that Remote's icon
        // and label are the ones highlighted.
        currentTabIndex = 1
        replaceFragment(Remote())
        updateTabIcons()

        // launchedBefore is still false on the first launch. The default click sound URL is added
        // once, and the contains check keeps repeated runs from duplicating it.
        if (!launchedBefore) {
            val target = "https://api.clicksounds.example/Diy/DiySound/mp3/Click.mp3"
            val lst = ClickSoundActivity.downloadedMp3Urls
            if (!lst.contains(target)) {
                lst.add(target)
                saveSongUriList(this)
            }
        }

        if (launchedBefore) {
            // On later launches, about 30% get the startup screen, the rest the promotion dialog
            val roll =  (1..100).random()
            if(roll in 1..30){
                showStartupAd()
            }else{
                AdsConstantClass.showPromotionDialog(this)
            }
        }else {
            // The first launch always goes to showStartupAd, with no roll.
            showStartupAd()
            // Flipping the flag limits this branch to launches where launchedBefore is still false.
            launchedBefore = true
            saveFastTime(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // State is persisted through saveAll before the visibility flag is cleared.
        saveAll(this)
        activityVisible = false
    }

    override fun onClick(v: View?) {
        // While offline, every click is rejected. The device lists are cleared and a warning is
        // shown before any tab or key action can run.
        if (!isNetworkAvailable(this)) {
            clearDeviceLists()
            checkNetworkAndWarn(this)
            return
        }
        if (v?.id == R.id.d3) {
            // Each tab branch returns early when that tab is already selected. This avoids
            // replacing the fragment and adding another back-stack entry for the same tab.
            if (currentTabIndex == 1) return
            currentTabIndex = 1
            replaceFragment(Remote())
            updateTabIcons()
        } else if (v?.id == R.id.r3) {
            if (currentTabIndex == 5) return
            currentTabIndex = 5
            replaceFragment(Setting())
            updateTabIcons()
        }else if (v?.id == R.id.Q2){
            // Returns immediately, so the premium button never reaches the device check below.
            ConstantClass.openPremiumActivity(this, false) {
                returningFromSubActivity = true
            }
            return
        } else if (v?.id == R.id.p0) {
            // The device screen opens even when no device is connected, because this branch comes
            // before the check on activeRokuTvs.
            returningFromSubActivity = true
            openWithAdsOrThen(this,Intent(this, DeviceActivity::class.java),false)
        } else {
            // The remaining tabs and keys need a connected device
            if (activeRokuTvs.size <= 0) {
                showNoPairedDeviceDialog(this) {
                    returningFromSubActivity = true
                }
                return
            }
            if (v?.id == R.id.P) {

                if (currentTabIndex == 2) return
                currentTabIndex = 2
                replaceFragment(Apps())
                updateTabIcons()

            } else if (v?.id == R.id.g0) {

                // When a presentation display is attached, the Cast tab is not opened. Instead,
                // the dialog pointing to the system cast settings appears, and currentTabIndex is
                // left unchanged.
                if (isSecondDisplayConnected(this)) {
                    showCastOnDialog()
                } else {
                    if (currentTabIndex == 3) return
                    currentTabIndex = 3
                    replaceFragment(Cast())
                    updateTabIcons()
                }

            } else if (v?.id == R.id.B1) {

                if (currentTabIndex == 4) return
                currentTabIndex = 4
                replaceFragment(Mirror())
                updateTabIcons()

            } else if (v?.id == R.id.M2) {

                // Sends the key name as a string through sendRemoteKey. No tab change or icon
                // update follows.
                sendRemoteKey(this, "PowerOff")

            } else if (v?.id == R.id.q0) {

                sendRemoteKey(this, "FindRemote")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Cast.selectedType picks the folder screen that opens after a grant: 0 opens photos, 1
        // videos and 2 music. Any other value does nothing.
        if (requestCode == Cast.permissionRequestCode) {
            when (Cast.selectedType) {
                0 -> {
                    // API levels above 32 check the media permission specific to the type, while
                    // older levels check READ_EXTERNAL_STORAGE. On denial, the permissions dialog
                    // is shown with the same request code.
                    if (android.os.Build.VERSION.SDK_INT > 32) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                            returningFromSubActivity = true
                            openWithAdsOrThen(this, Intent(this, PhotosFolderActivity::class.java), false)
                        } else {
                            showPermissionsDialog(this, Cast.permissionRequestCode)
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            returningFromSubActivity = true
                            openWithAdsOrThen(this, Intent(this, PhotosFolderActivity::class.java), false)
                        } else {
                            showPermissionsDialog(this, Cast.permissionRequestCode)
                        }
                    }
                }

                1 -> {
                    if (android.os.Build.VERSION.SDK_INT > 32) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                            returningFromSubActivity = true
                            openWithAdsOrThen(this, Intent(this, VideoFolderActivity::class.java), false)
                        } else {
                            showPermissionsDialog(this, Cast.permissionRequestCode)
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            returningFromSubActivity = true
                            openWithAdsOrThen(this, Intent(this, VideoFolderActivity::class.java), false)
                        } else {
                            showPermissionsDialog(this, Cast.permissionRequestCode)
                        }
                    }
                }

                2 -> {
                    if (android.os.Build.VERSION.SDK_INT > 32) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            returningFromSubActivity = true
                            openWithAdsOrThen(this, Intent(this, MusicFolderActivity::class.java), false)
                        } else {
                            showPermissionsDialog(this, Cast.permissionRequestCode)
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            returningFromSubActivity = true
                            openWithAdsOrThen(this, Intent(this, MusicFolderActivity::class.java), false)
                        } else {
                            showPermissionsDialog(this, Cast.permissionRequestCode)
                        }
                    }
                }
            }
        } else if (requestCode == Setting.CAMERA_PERMISSION_REQUEST_CODE) {
            // Only a denied camera permission is acted on here. A grant needs nothing further in
            // this method.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                showPermissionsDialog(this, Setting.CAMERA_PERMISSION_REQUEST_CODE)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before the ad check, so each return from another screen re-shows the
        // banner at most once.
        if (returningFromSubActivity) {
            returningFromSubActivity = false

            val adFlag = FetchApiData.instance().adFlag()
            // A null ad flag leaves the banner as it is. Only the value 1 shows it again.
            if (adFlag != null) {
                val state = adFlag == 1
                if (state) {
                    AdsAdminClass.showAnchoredBanner(this, binding.root.findViewById<LinearLayout>(R.id.c0))
                }
            }
        }

        // The header is rebuilt on every resume, so a device connected or lost in another screen
        // shows up here. A non-empty list shows its first device's name with the connected icon
        // and text.
        if (activeRokuTvs.size > 0) {
            binding.connectionIcon.setImageResource(R.drawable.Z)
            binding.deviceNameText.text = activeRokuTvs[0].name
            binding.connectionStatusText.text = resources.getString(R.string.w)
        } else {
            binding.connectionIcon.setImageResource(R.drawable.P0)
            binding.deviceNameText.text = resources.getString(R.string.p0)
            binding.connectionStatusText.text =  resources.getString(R.string.W0)
        }
        // The tab label texts are reloaded from resources on every resume.
        updateLabels()

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Down shrinks the view to 90%, and up or cancel restores it to 100%. Returning false
        // leaves the event unconsumed, so the click listener still fires.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> { scaleButton(v!!, 0.9f) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { scaleButton(v!!, 1.0f) }
        }
        return false
    }

    private fun scaleButton(v: View, scale: Float) {
        // Each animator runs for 100 ms from the view's current scale to the target. X and Y use
        // separate animators that are started together.
        val sx = ObjectAnimator.ofFloat(v, "scaleX", scale)
        val sy = ObjectAnimator.ofFloat(v, "scaleY", scale)
        sx.setDuration(100)
        sy.setDuration(100)
        sx.addListener(object : AnimatorListenerAdapter() {})
        sx.start()
        sy.start()
    }

    /**
     * Each case sets all five icons and colors the selected tab label with color f and the others
     * with m. premiumLabel is never recolored.
     */
    private fun updateTabIcons() {
        // An index outside 1 to 5 matches no case and leaves the icons and colors as they were.
        when (currentTabIndex) {
            1 -> {
                binding.remoteTabIcon.setImageResource(R.drawable.T0)
                binding.appsTabIcon.setImageResource(R.drawable.g)
                binding.castTabIcon.setImageResource(R.drawable.C)
                binding.mirrorTabIcon.setImageResource(R.drawable.q0)
                binding.settingTabIcon.setImageResource(R.drawable.d1)

                applyTabColor(R.color.f, binding.remoteTabLabel)
                applyTabColor(R.color.m, binding.appsTabLabel, binding.castTabLabel, binding.mirrorTabLabel, binding.settingTabLabel)
            }

            2 -> {
                binding.remoteTabIcon.setImageResource(R.drawable.V0)
                binding.appsTabIcon.setImageResource(R.drawable.f)
                binding.castTabIcon.setImageResource(R.drawable.C)
                binding.mirrorTabIcon.setImageResource(R.drawable.q0)
                binding.settingTabIcon.setImageResource(R.drawable.d1)

                applyTabColor(R.color.m, binding.remoteTabLabel)
                applyTabColor(R.color.f, binding.appsTabLabel)
                applyTabColor(R.color.m, binding.castTabLabel, binding.mirrorTabLabel, binding.settingTabLabel)
            }

            3 -> {
                binding.remoteTabIcon.setImageResource(R.drawable.V0)
                binding.appsTabIcon.setImageResource(R.drawable.g)
                binding.castTabIcon.setImageResource(R.drawable.B)
                binding.mirrorTabIcon.setImageResource(R.drawable.q0)
                binding.settingTabIcon.setImageResource(R.drawable.d1)

                applyTabColor(R.color.m, binding.remoteTabLabel, binding.appsTabLabel)
                applyTabColor(R.color.f, binding.castTabLabel)
                applyTabColor(R.color.m, binding.mirrorTabLabel, binding.settingTabLabel)
            }

            4 -> {
                binding.remoteTabIcon.setImageResource(R.drawable.V0)
                binding.appsTabIcon.setImageResource(R.drawable.g)
                binding.castTabIcon.setImageResource(R.drawable.C)
                binding.mirrorTabIcon.setImageResource(R.drawable.p0)
                binding.settingTabIcon.setImageResource(R.drawable.d1)

                applyTabColor(R.color.m, binding.remoteTabLabel, binding.appsTabLabel, binding.castTabLabel)
                applyTabColor(R.color.f, binding.mirrorTabLabel)
                applyTabColor(R.color.m, binding.settingTabLabel)
            }

            5 -> {
                binding.remoteTabIcon.setImageResource(R.drawable.V0)
                binding.appsTabIcon.setImageResource(R.drawable.g)
                binding.castTabIcon.setImageResource(R.drawable.C)
                binding.mirrorTabIcon.setImageResource(R.drawable.q0)
                binding.settingTabIcon.setImageResource(R.drawable.c1)

                applyTabColor(R.color.m, binding.remoteTabLabel, binding.appsTabLabel, binding.castTabLabel, binding.mirrorTabLabel)
                applyTabColor(R.color.f, binding.settingTabLabel)
            }
        }
    }

    // True when a presentation display other than the built-in screen is attached
    fun isSecondDisplayConnected(context: Context): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        for (display in displayManager.displays) {
            // A display counts only when its id is not the default display and its flags include
            // FLAG_PRESENTATION. The built-in screen is always skipped, and a non-default display
            // without that flag does not count.
            if (display.displayId != Display.DEFAULT_DISPLAY && display.flags and Display.FLAG_PRESENTATION != 0) {
                return true
            }
        }
        return false
    }

    fun replaceFragment(fragment: Fragment) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // replace removes whichever fragment is in the container and adds the new one.
            // addToBackStack records each switch, but back presses are handled by the callback set
            // in onCreate.
            transaction.replace(R.id.N0, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showCastOnDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.N, null, false)
        val dialogB = CastOnDialogBinding.bind(view)
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(this, 0)
        materialAlertDialogBuilder.setView(view)
        val dialog = materialAlertDialogBuilder.create()
        dialogB.nextScreen.setOnClickListener {
            val intent = Intent(Settings.ACTION_CAST_SETTINGS)
            // The resolveActivity check means startActivity is only called when some activity
            // handles the cast settings action. The dialog is dismissed in either case.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
            dialog.dismiss()
        }
        dialogB.close.setOnClickListener { dialog.dismiss() }

        val window = dialog.window
        // Dims the screen behind the dialog to 80%.
        window?.setDimAmount(0.8f)

        dialog.show()
        // Neither back presses nor touches outside the dialog close it, so only the two buttons
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    fun showStartupAd(){
        // If premium is active and nothing is purchased, the premium screen opens after 900 ms on
        // the main thread with a custom transition. If it is purchased, or premium is inactive,
        // the promotion dialog shows instead.
        if (ConstantClass.isPremiumActive()) {
            if (!ConstantClass.inAppPurchased) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ConstantClass.openPremiumActivity(this, false)
                    overridePendingTransition(R.anim.a, R.anim.b)
                }, 900)
            }else{
                AdsConstantClass.showPromotionDialog(this)
            }
        }else{
            AdsConstantClass.showPromotionDialog(this)
        }
    }

    fun updateLabels() {
        // Reapplies all six label strings from resources, including premiumLabel, which
        // updateTabIcons never touches.
        binding.remoteTabLabel.text = resources.getString(R.string.H0)
        binding.appsTabLabel.text = resources.getString(R.string.o)
        binding.castTabLabel.text = resources.getString(R.string.v)
        binding.mirrorTabLabel.text = resources.getString(R.string.e0)
        binding.settingTabLabel.text = resources.getString(R.string.Q0)
        binding.premiumLabel.text = resources.getString(R.string.C0)
    }

    /**
     * Resolves the color through ContextCompat for each view and sets it as that view's text
     * color. The vararg lets one call cover any number of labels, as the grouped calls in
     * updateTabIcons do.
     */
    private fun applyTabColor(colorRes: Int, vararg views: TextView) = views.forEach { view ->
        view.setTextColor(ContextCompat.getColor(this, colorRes))
    }
}
