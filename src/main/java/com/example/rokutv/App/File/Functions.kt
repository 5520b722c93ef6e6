/*
 * Holds top-level helpers that activities share. They keep the TV lists in MainActivity's
 * companion in step, parse the XML replies a TV sends into Device and AppData objects, and apply
 * the saved language. They also give click feedback through sound, vibration and torch objects
 * cached in Setting, and send the user to the right start screen. The dialogs are stored in
 * MainActivity's shared loadingDialog, mainDialog, primaryDialog and secondaryDialog fields, so
 * the dismiss helpers act only on whatever the matching show helper last stored there.
 */
package com.example.rokutv.App.File

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.ColorFilter
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.Activitys.Device.DeviceActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.MainActivity.Companion.loadingDialog
import com.example.rokutv.App.Activitys.MainActivity.Companion.mainDialog
import com.example.rokutv.App.Activitys.MainActivity.Companion.primaryDialog
import com.example.rokutv.App.Activitys.MainActivity.Companion.secondaryDialog
import com.example.rokutv.App.Activitys.Setting.ClickSoundActivity.Companion.localSoundPaths
import com.example.rokutv.App.Activitys.Setting.ClickSoundActivity.Companion.selectedIndex
import com.example.rokutv.App.Activitys.Starting.FeaturescreenActivity
import com.example.rokutv.App.Activitys.Starting.LanguageActivity
import com.example.rokutv.App.Fragment.Setting
import com.example.rokutv.R
import com.example.rokutv.databinding.DeviceSearchingDialogBinding
import com.example.rokutv.databinding.NoNetworkWarningDialogBinding
import com.example.rokutv.databinding.NoPairedDeviceDialogBinding
import com.example.rokutv.databinding.PermissionDialogBinding
import com.example.rokutv.databinding.PermissionsDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.StringReader
import java.util.Locale

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Empties all four shared device lists in MainActivity's companion, so the next search starts with
 * no found, connectable, listed or active TVs.
 */
fun clearDeviceLists() {
    MainActivity.Companion.foundRokuTvs.clear()
    MainActivity.Companion.connectableDevices.clear()
    MainActivity.Companion.rokuTvs.clear()
    MainActivity.Companion.activeRokuTvs.clear()

}

// Adds the newly found TVs that are neither active nor already listed to rokuTvs
fun mergeDeviceLists() {
    // Drops from foundRokuTvs every TV whose ip matches an active TV, so a TV already in use is
    // never listed twice.
    if (MainActivity.Companion.activeRokuTvs.size > 0) {
        for (activeTv in MainActivity.Companion.activeRokuTvs) {
            MainActivity.Companion.foundRokuTvs.removeAll { it.ip == activeTv.ip }
        }
    }

    // Example: active [A], rokuTvs [B], found [A, B, C] gives found [C] here, then rokuTvs [B, C];
    // both branches end with the same addAll.
    if (MainActivity.Companion.rokuTvs.size > 0) {
        for (tv in MainActivity.Companion.rokuTvs) {
            MainActivity.Companion.foundRokuTvs.removeAll { it.ip == tv.ip }
        }
        MainActivity.Companion.rokuTvs.addAll(MainActivity.Companion.foundRokuTvs)
    } else {
        MainActivity.Companion.rokuTvs.addAll(MainActivity.Companion.foundRokuTvs)
    }

    // Clearing found lets the next search fill it afresh without re-adding TVs that are already
    // merged.
    MainActivity.Companion.foundRokuTvs.clear()
}


/**
 * Scans forward from the parser's current position to the next start tag named tagName and returns
 * its text, or "" once the document ends. Because it moves the shared parser forward, repeated
 * calls only find tags that come after the previous one.
 */
fun readTagText(parser: XmlPullParser, tagName: String?): String {
    while (parser.eventType != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.START_TAG && parser.name == tagName) {
            // nextText leaves the parser on the element's end tag, so the next readTagText call
            // starts just past this element.
            return parser.nextText()
        }
        parser.next()
    }
    return ""
}


/**
 * Returns null when the XML has no device-info element; otherwise returns a Device built from that
 * element's children.
 */
fun parseDeviceInfo(xml: String): Device? {
    var device: Device? = null
    val factory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
    factory.isNamespaceAware = true
    val parser: XmlPullParser = factory.newPullParser()
    parser.setInput(StringReader(xml))

    var eventType: Int = parser.eventType
    var currentTag: String? = null

    while (eventType != XmlPullParser.END_DOCUMENT) {
        when (eventType) {


            XmlPullParser.START_TAG -> {
                currentTag = parser.name
                if (currentTag == "device-info") {
                    // These reads rely on the child tags appearing in this exact order, because
                    // each call continues from where the previous one stopped. A tag that appears
                    // earlier than expected, or is absent, yields "" and may push the parser past
                    // later tags.
                    val serialNumber = readTagText(parser, "serial-number")
                    val deviceId = readTagText(parser, "device-id")
                    val advertisingId = readTagText(parser, "advertising-id")
                    val vendorName = readTagText(parser, "vendor-name")
                    val modelName = readTagText(parser, "model-name")
                    val modelNumber = readTagText(parser, "model-number")
                    val modelRegion = readTagText(parser, "model-region")
                    // toBoolean is true only for the text "true", ignoring case, so an empty or
                    // missing tag reads as false.
                    val isTv = readTagText(parser, "is-tv").toBoolean()
                    val isStick = readTagText(parser, "is-stick").toBoolean()
                    val mobileHasLiveTv = readTagText(parser, "mobile-has-live-tv").toBoolean()
                    val uiResolution = readTagText(parser, "ui-resolution")
                    val wifiMac = readTagText(parser, "wifi-mac")
                    val wifiDriver = readTagText(parser, "wifi-driver")
                    val hasWifi5GSupport = readTagText(parser, "has-wifi-5G-support").toBoolean()
                    val networkType = readTagText(parser, "network-type")
                    val networkName = readTagText(parser, "network-name")
                    val friendlyDeviceName = readTagText(parser, "friendly-device-name")
                    val userDeviceName = readTagText(parser, "user-device-name")
                    val buildNumber = readTagText(parser, "build-number")
                    val uiBuildNumber = readTagText(parser, "ui-build-number")
                    val timeZone = readTagText(parser, "time-zone")

                    // Arguments are positional, so their order must match the Device constructor's
                    // parameter order.
                    device = Device(
                        serialNumber,
                        deviceId,
                        advertisingId,
                        vendorName,
                        modelName,
                        modelNumber,
                        modelRegion,
                        isTv,
                        isStick,
                        mobileHasLiveTv,
                        uiResolution,
                        wifiMac,
                        wifiDriver,
                        hasWifi5GSupport,
                        networkType,
                        networkName,
                        friendlyDeviceName,
                        userDeviceName,
                        buildNumber,
                        uiBuildNumber,
                        timeZone
                    )

                }
            }
        }
        eventType = parser.next()
    }

    return device
}


/**
 * Collects one AppData per app element, in document order; with no app elements it returns an
 * empty list.
 */
fun parseAppList(xml: String): ArrayList<AppData> {
    val factory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
    factory.isNamespaceAware = true
    val parser: XmlPullParser = factory.newPullParser()
    parser.setInput(StringReader(xml))

    val appList = ArrayList<AppData>()

    var eventType: Int = parser.eventType
    var currentTag: String? = null

    while (eventType != XmlPullParser.END_DOCUMENT) {
        when (eventType) {
            XmlPullParser.START_TAG -> {
                currentTag = parser.name
                if (currentTag == "app") {
                    // The null namespace asks for attributes that have no namespace, which is how
                    // plain id, type and version attributes appear when the parser is namespace
                    // aware.
                    val id = parser.getAttributeValue(null, "id")
                    val type = parser.getAttributeValue(null, "type")
                    val version = parser.getAttributeValue(null, "version")
                    // nextText takes the element's text content as the app name and moves the
                    // parser to the app end tag.
                    val name = parser.nextText()
                    // An app element missing any of the three attributes makes a !! throw, and
                    // that exception ends the whole parse.
                    appList.add(AppData(id!!, type!!, version!!, name!!))
                }
            }
        }
        eventType = parser.next()
    }

    return appList
}


/**
 * Maps the stored index in LanguageActivity.savedLanguage to a language code. For example, 2 gives
 * "en" and 9 gives "ar"; any value outside 0 to 13 leaves the current locale as it is.
 */
fun applyLanguage(context: Context) {
    when (LanguageActivity.savedLanguage) {
        0 -> setLocale("hi", context)
        1 -> setLocale("zh", context)
        2 -> setLocale("en", context)
        3 -> setLocale("ru", context)
        4 -> setLocale("es", context)
        5 -> setLocale("fr", context)
        6 -> setLocale("de", context)
        7 -> setLocale("it", context)
        8 -> setLocale("ja", context)
        9 -> setLocale("ar", context)
        10 -> setLocale("bn", context)
        11 -> setLocale("pt", context)
        12 -> setLocale("in", context)
        13 -> setLocale("ko", context)
        else -> {}
    }
}

/**
 * Writes the locale into the context's existing Resources configuration, so strings loaded from
 * those resources afterwards use the new language.
 */
fun setLocale(languageCode: String?, context: Context) {
    val locale = Locale(languageCode)
    val resources: Resources = context.resources
    val displayMetrics: DisplayMetrics = resources.displayMetrics
    val configuration: Configuration = resources.configuration
    configuration.locale = locale
    resources.updateConfiguration(configuration, displayMetrics)
}


fun showToast(context: Context, stringRes: Int) {
    Toast.makeText(context, context.resources.getString(stringRes), Toast.LENGTH_SHORT).show()
}


fun logDebug(TAG: String, data: Any) {
    Log.d(TAG, "$data ")
}

/**
 * Each feedback runs on its own flag in Setting, in the order sound, vibration, torch, and any
 * combination of the three can fire on a single tap.
 */
fun applyFeedbackSettings(context: Context) {
    if (Setting.clickSoundEnabled) playClickSound(context)
    if (Setting.vibrationEnabled) vibrate(context)
    if (Setting.flashlightEnabled) toggleTorch(context)
}

/**
 * Builds the shared SoundPool once, with a single stream, and reuses it on later calls.
 */
fun playClickSound(context: Context) {
    if (Setting.soundPool == null) {
        Setting.soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .build()
    }
    // A selectedIndex of 0 or below loads the bundled click sound. Otherwise the index is
    // one-based into localSoundPaths, so a selectedIndex of 3 loads localSoundPaths[2].
    val id =
        if (selectedIndex - 1 < 0) Setting.soundPool!!.load(
            context,
            R.raw.click_sound,
            1
        ) else Setting.soundPool!!.load(localSoundPaths[selectedIndex - 1], 1)
    // Loading is asynchronous, so playback waits for the load-complete callback, where status 0
    // means the sample loaded.
    Setting.soundPool!!.setOnLoadCompleteListener { sp, sid, status ->
        if (status == 0) {
            // Plays at full left and right volume, priority 1, no loop and normal rate.
            sp.play(id, 1f, 1f, 1, 0, 1f)
        }
    }
}

/**
 * Makes a brief flash by switching the torch on and then straight off, using the camera service
 * and camera id cached in Setting.
 */
fun toggleTorch(context: Context) {
    if (Setting.cameraManager == null) Setting.cameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    // Only the first camera id is used, and it is looked up once and then kept in
    // Setting.cameraId.
    if (Setting.cameraId == null) try {
        Setting.cameraId = Setting.cameraManager!!.cameraIdList[0]
    } catch (e: CameraAccessException) {
        e.printStackTrace()
        // No camera id, so there is no torch to flash this time.
        return
    }

    Setting.cameraManager!!.setTorchMode(Setting.cameraId!!, true)
    Setting.cameraManager!!.setTorchMode(Setting.cameraId!!, false)
}

/**
 * Gives a short buzz as click feedback.
 */
fun vibrate(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // From API 26 a 50 ms one-shot effect at the default strength is used; older devices take the
    // plain 100 ms duration call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                50,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        vibrator.vibrate(100)
    }
}

/**
 * Replaces loadingDialog with a new dialog on every call. The dialog cannot be cancelled by the
 * user, so it stays up until dismissConnectingDialog closes it.
 */
fun showConnectingDialog(context: Context) {
    loadingDialog = Dialog(context)
    // The transparent window background lets only the connecting_dialog layout show, over an 80%
    // dim behind it.
    loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    loadingDialog?.window?.setDimAmount(0.80f)
    loadingDialog?.setContentView(R.layout.connecting_dialog)
    loadingDialog?.setCancelable(false)
    loadingDialog?.setCanceledOnTouchOutside(false)
    loadingDialog?.show()
}

/**
 * Closes the connecting dialog only if it is showing, and ignores any exception dismiss throws, so
 * calling this with no dialog shown is harmless.
 */
fun dismissConnectingDialog() {
    try {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    } catch (_: Exception) {
    }
}

/**
 * Shows the searching dialog in mainDialog, and it cannot be cancelled by the user, so the caller
 * must dismiss mainDialog itself.
 */
fun showDeviceSearchingDialog(context: Context) {
    val dialogView = LayoutInflater.from(context).inflate(R.layout.device_searching_dialog, null, false)
    val binding = DeviceSearchingDialogBinding.bind(dialogView)
    val builder = MaterialAlertDialogBuilder(context)
    val color = ContextCompat.getColor(
        context,
        R.color.main_color
    )
    val filter = SimpleColorFilter(color)
    // The "**" key path matches every layer of the animation, so the main_color filter tints the
    // whole Lottie view.
    val keyPath = KeyPath("**")
    val callback: LottieValueCallback<ColorFilter> = LottieValueCallback(filter)
    binding.deviceSearchingLottieView.addValueCallback(
        keyPath,
        LottieProperty.COLOR_FILTER,
        callback
    )

    builder.setView(dialogView)
    mainDialog = builder.create()
    mainDialog?.window?.setDimAmount(0.80f)
    mainDialog?.show()
    mainDialog?.setCanceledOnTouchOutside(false)
    mainDialog?.setCancelable(false)


}

/**
 * True only when there is an active network and it reports the internet capability; with no active
 * network or no capabilities it returns false.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Shows the warning dialog only when isNetworkAvailable is false; nothing is shown while online.
 */
@SuppressLint("NotifyDataSetChanged")
fun checkNetworkAndWarn(context: Context) {
    if (!isNetworkAvailable(context)) {
        showNoNetworkDialog(context)
    }
}


/**
 * Dismisses any secondaryDialog already showing first, so at most one no-network dialog stays on
 * screen.
 */
fun showNoNetworkDialog(context: Context) {
    try {
        if (secondaryDialog?.isShowing == true) secondaryDialog?.dismiss()
    } catch (_: Exception) {
    }
    val view = LayoutInflater.from(context).inflate(R.layout.no_network_warning_dialog, null, false)
    val binding = NoNetworkWarningDialogBinding.bind(view)
    val builder = MaterialAlertDialogBuilder(context)
    builder.setView(view)
    secondaryDialog = builder.create()
    // Retry closes the dialog and checks again, which opens a fresh dialog if the device is still
    // offline, so the user can retry as often as needed.
    binding.retryButton.setOnClickListener {
        secondaryDialog?.dismiss()
        checkNetworkAndWarn(context)
    }
    binding.closeButton.setOnClickListener {
        secondaryDialog?.dismiss()
    }

    secondaryDialog?.window?.setDimAmount(0.80f)
    secondaryDialog?.show()
    secondaryDialog?.setCanceledOnTouchOutside(false)
    secondaryDialog?.setCancelable(false)
}

// The two dialogs' footer buttons, as listeners/FileFunctionClickListener and
// ViewFunctionClickListener call them.
fun dismissNoNetworkDialog(view: View) {
    secondaryDialog?.dismiss()
}

/**
 * Closes whatever showNoPairedDeviceDialog last stored in primaryDialog.
 */
fun dismissNoPairedDeviceDialog(view: View) {
    primaryDialog?.dismiss()
}

/**
 * Replaces any showing primaryDialog with a no-paired-device prompt that cannot be cancelled; only
 * its connect and cancel buttons close it.
 */
fun showNoPairedDeviceDialog(activity: Activity, connectBtnInvoke: () -> Unit = {}) {
    try {
        if (primaryDialog?.isShowing == true) primaryDialog?.dismiss()
    } catch (_: Exception) {
    }

    val view: View = LayoutInflater.from(activity).inflate(R.layout.no_paired_device_dialog, null, false)
    val binding: NoPairedDeviceDialogBinding = NoPairedDeviceDialogBinding.bind(view)
    val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(activity)
    builder.setView(view)

    primaryDialog = builder.create()

    // The caller's callback runs first, then DeviceActivity opens through openWithAdsOrThen
    // without finishing the current activity, and the dialog closes last.
    binding.connectButton.setOnClickListener {
        connectBtnInvoke()
        openWithAdsOrThen(activity, Intent(activity, DeviceActivity::class.java), false)
        primaryDialog?.dismiss()
    }
    binding.cancelButton.setOnClickListener {
        primaryDialog?.dismiss()
    }

    primaryDialog?.window?.setDimAmount(0.80f)
    primaryDialog?.show()
    primaryDialog?.setCanceledOnTouchOutside(false)
    primaryDialog?.setCancelable(false)


}

/**
 * Shows a single-permission prompt filled with the given title, icon and description, kept in a
 * local dialog instead of a shared field.
 */
fun showPermissionDialog(
    activity: Activity,
    title: String,
    imageRes: Int,
    description: String,
    click: (Int) -> Unit
) {

    val view: View = LayoutInflater.from(activity).inflate(R.layout.permission_dialog, null, false)
    val binding: PermissionDialogBinding = PermissionDialogBinding.bind(view)
    val builder = MaterialAlertDialogBuilder(activity)
    builder.setView(view)


    binding.actionIcon.setImageResource(imageRes)
    binding.titleText.setText(title)
    binding.descriptionText.setText(description)

    // Cancelable is left at its default here, so back or an outside tap closes the dialog without
    // calling click.
    val alertDialog = builder.create()
    // Allow always reports 0 to the caller before closing.
    binding.allowButton.setOnClickListener {
        click.invoke(0)
        alertDialog.dismiss()
    }

    alertDialog.window?.setDimAmount(0.80f)
    alertDialog.show()

}


/**
 * Passes the activity, intent and finish flag unchanged to
 * AdsAdminClass.showScreenInterstitialThenOpen; every navigation in this file goes through here.
 */
fun openWithAdsOrThen(activity: Activity, intent: Intent?, isFinish: Boolean) {
    AdsAdminClass.showScreenInterstitialThenOpen(activity, intent, isFinish)
}

/**
 * Same arguments as openWithAdsOrThen, but routed to AdsAdminClass.showInterstitialThenOpen
 * instead.
 */
fun openWithAdsFallback(activity: Activity, intent: Intent?, isFinish: Boolean) {
    AdsAdminClass.showInterstitialThenOpen(activity, intent, isFinish)
}

/**
 * Offers to open this app's settings page, for use when permissions must be granted there.
 */
fun showPermissionsDialog(activity: Activity, permissionsRequestCode: Int) {
    val view: View = LayoutInflater.from(activity).inflate(R.layout.permissions_dialog, null, false)
    val binding: PermissionsDialogBinding = PermissionsDialogBinding.bind(view)
    val builder = MaterialAlertDialogBuilder(activity)
    builder.setView(view)

    val alertDialog = builder.create()
    binding.openSettingsButton.setOnClickListener {
        // The "package:" URI built from this app's package name makes the settings screen open on
        // this app's own details page.
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        // Starting for a result means the activity gets permissionsRequestCode back in
        // onActivityResult when the user returns from settings.
        ActivityCompat.startActivityForResult(activity, intent, permissionsRequestCode, null)
        alertDialog.dismiss()
    }
    binding.cancelButton.setOnClickListener {
        alertDialog.dismiss()
    }

    alertDialog.window?.setDimAmount(0.80f)
    alertDialog.show()

}


/**
 * Picks the first screen to open, and every branch finishes the calling activity and sets
 * CLEAR_TOP.
 */
fun routeToStartScreen(activity: Activity) {
    // Until a language is chosen, the language screen comes first, whatever start mode is set.
    if (!LanguageActivity.isLanguageChosen) {
        val intent = Intent(activity, LanguageActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        openWithAdsOrThen(activity, intent, true)
    } else {
        // Modes 0, 1 and 2 are handled below; any other mode matches no branch and opens nothing.
        when (FetchApiData.getInstance().getStartScreenMode()) {
            0 -> {
                // A feature screen count of 0 or below skips to MainActivity. For example, a count
                // of 3 opens FeaturescreenActivity, and a count of 0 opens MainActivity.
                if (FetchApiData.getInstance().getFeatureScreenCount().toInt() <= 0) {
                    val intent =
                        Intent(activity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    openWithAdsOrThen(activity, intent, true)
                } else {
                    val intent = Intent(activity, FeaturescreenActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    openWithAdsOrThen(activity, intent, true)
                }
            }

            1 -> {
                // Mode 1 shows the feature screens only until FeaturescreenActivity.finished is
                // set, and after that it goes straight to MainActivity.
                if (!FeaturescreenActivity.finished) {
                    if (FetchApiData.getInstance().getFeatureScreenCount().toInt() <= 0) {
                        val intent =
                            Intent(activity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        openWithAdsOrThen(activity, intent, true)
                    } else {
                        val intent = Intent(activity, FeaturescreenActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        openWithAdsOrThen(activity, intent, true)
                    }

                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    openWithAdsOrThen(activity, intent, true)
                }
            }

            // Mode 2 always skips the feature screens.
            2 -> {
                val intent = Intent(activity, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                openWithAdsOrThen(activity, intent, true)
            }
        }
    }
}
