/*
 * Builds the settings screen, shows toggles for the click sound and the flashlight, and sends each
 * row tap to a sub-activity, a dialog, an external app or a remote key. The companion object holds
 * the setting flags and helpers as process-wide static state, so they outlive any one instance of
 * this fragment. onCreateView binds the layout, draws the toggles and labels from those flags,
 * wires the listeners and then picks which of the premium and promoted-app rows to show. Before
 * most sub-activities open, MainActivity.returningFromSubActivity is set, and onResume redraws
 * from the flags so changes made elsewhere show up on return.
 */
package com.example.rokutv.App.Fragment

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.Setting.ClickSoundActivity
import com.example.rokutv.App.Activitys.Setting.PrivacyPolicyActivity
import com.example.rokutv.App.Activitys.Setting.SettingLanguageActivity
import com.example.rokutv.App.Class.RemoteWidget
import com.example.rokutv.App.File.sendRemoteKey
import com.example.rokutv.App.File.saveTorch
import com.example.rokutv.App.File.saveSound
import com.example.rokutv.App.File.showPermissionDialog
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.App.File.showNoPairedDeviceDialog
import com.example.rokutv.Premium.Objects.ConstantClass
import com.example.rokutv.R
import com.example.rokutv.databinding.FragmentSettingBinding
import com.example.rokutv.databinding.RateUsDialogAppBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class Setting : Fragment(), View.OnClickListener {
    companion object {
        /**
         * These flags live in the companion object, not the instance, so every instance and any
         * other class reads the same values for the life of the process.
         */
        var vibrationEnabled = true
        var clickSoundEnabled = true
        var flashlightEnabled = false
        var soundPool: SoundPool? = null
        var cameraManager: CameraManager? = null
        var cameraId: String? = null
        var languageChangePending = false
        /**
         * Sent with the camera permission request in toggleFlashlight;
         * ActivityCompat.requestPermissions is called on the activity, so the result goes to the
         * activity's callback, not to this fragment's.
         */
        val CAMERA_PERMISSION_REQUEST_CODE = 5

        // The callbacks below, as the classes in settings/ call them.
        @JvmStatic fun dismissDialogListener(dialogInterface: DialogInterface, which: Int) = dialogInterface.dismiss()

        /**
         * Declared as returning Any, so it returns Unit explicitly, after setting the MainActivity
         * flag as its only side effect.
         */
        @JvmStatic fun markReturningFromSubActivity(): Any {
            MainActivity.returningFromSubActivity = true
            return Unit
        }
    }

    lateinit var binding: FragmentSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.d0, container, false)
        // bind() only works if layout d0 holds every view that FragmentSettingBinding expects.
        binding = FragmentSettingBinding.bind(view)

        refreshSettingsUi()
        setupClickListeners()
        // Load promoted app based on premium status
        if (ConstantClass.isPremiumActive()) {
            if (!ConstantClass.inAppPurchased) {
                binding.premiumItem.visibility = View.VISIBLE
                binding.promotedAppLayout.visibility = View.VISIBLE
                loadPromotedApp()
            } else {
                binding.premiumItem.visibility = View.GONE
                binding.promotedAppLayout.visibility = View.GONE
            }
        } else {
            binding.premiumItem.visibility = View.GONE
            binding.promotedAppLayout.visibility = View.VISIBLE
            loadPromotedApp()
        }

        return view
    }

    /**
     * Runs on creation and on every resume, so the flag changes and locale changes made in
     * sub-activities are redrawn. Each label is fetched again from resources for that reason.
     */
    private fun refreshSettingsUi() {
        // A toggle shows drawable y0 when its flag is false and A0 when it is true; the toggle
        // handlers below keep the same mapping.
        if (!clickSoundEnabled) {
            binding.clickSoundToggle.setImageResource(R.drawable.y0)
        } else {
            binding.clickSoundToggle.setImageResource(R.drawable.A0)
        }
        if (!flashlightEnabled) {
            binding.flashlightToggle.setImageResource(R.drawable.y0)
        } else {
            binding.flashlightToggle.setImageResource(R.drawable.A0)
        }
        binding.premiumLabel.text = resources.getString(R.string.Q)
        binding.clickSoundLabel.setText(resources.getString(R.string.q1))

        binding.findRemoteLabel.setText(resources.getString(R.string.Z0))
        binding.widgetLabel.setText(resources.getString(R.string.X0))

        binding.feedbackLabel.setText(resources.getString(R.string.Y0))
        binding.shareLabel.setText(resources.getString(R.string.X))

        binding.rateLabel.setText(resources.getString(R.string.K))
        binding.privacyPolicyLabel.setText(resources.getString(R.string.I))

        binding.settingsTitle.setText(resources.getString(R.string.R0))
        binding.keyPressSoundLabel.setText(resources.getString(R.string.F0))

        binding.flashlightLabel.setText(resources.getString(R.string.D0))
        binding.languageLabel.setText(resources.getString(R.string.n1))
    }

    private fun setupClickListeners() {
        binding.premiumItem.setOnClickListener {
            ConstantClass.openPremiumActivity(requireActivity(), false) {
                MainActivity.returningFromSubActivity = true
            }
        }
        binding.clickSoundItem.setOnClickListener { openClickSoundSettings() }
        binding.clickSoundToggle.setOnClickListener { toggleClickSound() }
        binding.flashlightToggle.setOnClickListener { toggleFlashlight() }
        binding.languageItem.setOnClickListener { openLanguageSettings() }
        // This row alone uses the fragment as its listener, so its taps go through onClick, which
        // checks for a paired device first.
        binding.findRemoteItem.setOnClickListener(this)
        binding.widgetItem.setOnClickListener { addRemoteWidget() }
        binding.feedbackItem.setOnClickListener { sendFeedbackEmail() }
        binding.shareItem.setOnClickListener { AdsConstantClass.shareApp(requireActivity()) }
        binding.rateItem.setOnClickListener { showRateDialog() }
        binding.privacyPolicyItem.setOnClickListener { openPrivacyPolicy() }
    }

    fun openClickSoundSettings() {
        // Set before the launch, so the flag is already true when control comes back from the
        // opened activity.
        MainActivity.returningFromSubActivity = true
        val intent = Intent(requireActivity(), ClickSoundActivity::class.java)
        openWithAdsOrThen(requireActivity(), intent, false)
    }

    fun toggleClickSound() {
        // The flag is flipped and the icon updated before saveSound runs, so anything that call
        // reads from the companion sees the new value.
        if (clickSoundEnabled) {
            clickSoundEnabled = false
            binding.clickSoundToggle.setImageResource(R.drawable.y0)
        } else {
            clickSoundEnabled = true
            binding.clickSoundToggle.setImageResource(R.drawable.A0)
        }
        saveSound(requireActivity())
    }

    fun toggleFlashlight() {
        // The flashlight flag may only be flipped while CAMERA is granted.
        val hasCameraPermission: Boolean = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (hasCameraPermission) {
            // The same flip as toggleClickSound, with saveTorch called once the flag has changed.
            if (flashlightEnabled) {
                flashlightEnabled = false
                binding.flashlightToggle.setImageResource(R.drawable.y0)
            } else {
                flashlightEnabled = true
                binding.flashlightToggle.setImageResource(R.drawable.A0)
            }
            saveTorch(requireActivity())
        } else {
            // Without the permission, the flag and icon are left unchanged; the dialog's callback
            // only asks for CAMERA, and this method never flips the flag in that branch, even if
            // the user grants it.
            showPermissionDialog(
                requireActivity(), resources.getString(R.string.M), R.drawable.U,
                resources.getString(R.string.L)
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    fun openLanguageSettings() {
        MainActivity.returningFromSubActivity = true
        // Set true here before the language screen opens; this file never clears it.
        languageChangePending = true
        val intent = Intent(requireActivity(), SettingLanguageActivity::class.java)
        openWithAdsOrThen(requireActivity(), intent, false)
    }


    fun addRemoteWidget() {
        // requestPinAppWidget and getSystemService(Class) need API 26 (O); older versions get an
        // instructions dialog instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = requireActivity().getSystemService(AppWidgetManager::class.java)
            val remoteWidgetProvider = ComponentName(requireActivity(), RemoteWidget::class.java)
            val extras = Bundle()

            // When the launcher cannot pin widgets, nothing happens and the user gets no message.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(requireActivity(), RemoteWidget::class.java)
                // The immutable broadcast to RemoteWidget is the success callback; the system
                // fires it only after the user confirms the pin, and the extras bundle is left
                // empty.
                val pendingIntent = PendingIntent.getBroadcast(
                    requireActivity(),
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                appWidgetManager.requestPinAppWidget(remoteWidgetProvider, extras, pendingIntent)
            }
        } else {
            // Show a dialog guiding users to add the widget manually
            val alertDialog = android.app.AlertDialog.Builder(requireActivity())
                .setTitle("How to Add Roku Remote Widget")
                .setMessage("You can manually add the Roku Remote widget by following these steps:\n\n1. Long press on the home screen.\n2. Tap 'Widgets'.\n3. Scroll to find 'Roku Remote'.\n4. Drag and drop the widget onto your home screen.")
                .setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
                .create()

            // The dialog's views exist only after show(), so the title, message and button are
            // looked up and recolored after this call; before it, those lookups return null.
            alertDialog.show()

            // Customize title, message, and button color
            alertDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.j
                    )
                )
            )
            alertDialog.findViewById<TextView>(android.R.id.title)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.f
                )
            )
            alertDialog.findViewById<TextView>(android.R.id.message)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.m
                )
            )
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.f))
        }
    }

    fun sendFeedbackEmail() {
        try {
            // The flag is raised before the launch and lowered again only if the launch throws, so
            // after a normal launch it stays true for other code to clear.
            AdsConstantClass.isShareInProgress=true
            val subject = resources.getString(R.string.m)
            // The address, subject and body are each URI-encoded, so spaces and line breaks in
            // them stay valid inside the mailto query.
            val uriText = "mailto:" + Uri.encode(resources.getString(R.string.J)) +
                    "?subject=" + Uri.encode(subject) +
                    "&body=" + Uri.encode("Hello, dear sir or madam\n\n")
            val uri: Uri = Uri.parse(uriText)
            // If no app handles the mailto URI, ActivityNotFoundException is caught by the generic
            // handler below.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            AdsConstantClass.isShareInProgress=false
            e.printStackTrace()
        }
    }

    fun openPrivacyPolicy() {
        // Unlike the other sub-screens, this one opens directly, with no ad step, and does not set
        // returningFromSubActivity.
        startActivity(
            Intent(
                requireActivity(),
                PrivacyPolicyActivity::class.java
            )
        )
    }

    fun showRateDialog() {
        val dialog: AlertDialog
        val view: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.p0, null, false)
        val rateView = RateUsDialogAppBinding.bind(view)
        // A theme id of 0 makes the builder take the dialog theme from the activity's context.
        val builder = MaterialAlertDialogBuilder(
            requireActivity(),
            0
        )
        builder.setView(view)
        dialog = builder.create()
        // The lambda's view parameter shadows the inflated view and is unused; either button
        // closes the dialog.
        rateView.submitButton.setOnClickListener { view ->
            if (rateView.ratingBar.progress >= 8) {
                try {
                    AdsConstantClass.isShareInProgress=true
                    val goToMarket =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName))
                    // Pinning the package to the Play Store app makes the launch throw if that app
                    // is missing; the catch then resets the share flag.
                    goToMarket.setPackage("com.android.vending")
                    startActivity(goToMarket)
                } catch (e: Exception) {
                    AdsConstantClass.isShareInProgress=false
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(context, "Thanks for rating", Toast.LENGTH_SHORT)
                    .show()
            }
            dialog.dismiss()
        }
        rateView.notNowButton.setOnClickListener { view -> dialog.dismiss() }
        val window: Window? = dialog.window
        window?.setDimAmount(0.8f)
        dialog.show()
        // With both set to false, the dialog closes only through its two buttons, not by back
        // press or an outside tap.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    fun loadPromotedApp() {
        // The size check is needed because random() throws on an empty list.
        if (FetchApiData.getInstance().getStartAppListModels.size > 0) {
            binding.promotedAppLayout.visibility = View.VISIBLE
            val getStartAppData = FetchApiData.getInstance()
                .getStartAppListModels
                .random()
            // The fields are placed as the code uses them: packageName as title, iconUrl as
            // subtitle, clickUrl appended to the decoded icon base for the image, and name as the
            // store package id.
            binding.titleText.text = getStartAppData.packageName
            binding.subtitleText.text = getStartAppData.iconUrl
            Glide.with(requireActivity())
                .load(AdsConstantClass.iconBaseUrlDecoded + getStartAppData.clickUrl)
                .into(binding.promotedAppIcon)
            binding.promotedAppItem.setOnClickListener {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("https://play.google.com/store/apps/details?id=" + getStartAppData.name).toUri()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("market://details?id=" + getStartAppData.name).toUri()
                        )
                    )
                }
            }
        } else {
            binding.promotedAppLayout.visibility = View.GONE
        }
    }


    override fun onClick(view: View?) {
        // Having at least one active TV is required; with none, the no-device dialog is shown, and
        // its callback only sets returningFromSubActivity.
        if (MainActivity.activeRokuTvs.size > 0){
            view?.let {
                // Only the find-remote row sends a key (FindRemote). Other views routed here are
                // ignored.
                if (it.id == R.id.secondItemLayout) {
                    sendRemoteKey(requireActivity(), "FindRemote")
                }
            }
        }else{
            showNoPairedDeviceDialog(requireActivity()) {
                MainActivity.returningFromSubActivity = true
            }
        }
    }

    override fun onResume() {
        // Redraws the toggles and labels whenever the fragment returns to the foreground, such as
        // after the click-sound or language screens.
        super.onResume()
        refreshSettingsUi()
    }
}
