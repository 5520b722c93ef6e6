/*
 * Lets the user rename the paired device, activeRokuTvs[0], which must exist when the activity
 * opens. The field starts empty, with the current name only as a hint, and the room buttons append
 * a word to whatever is typed. A text watcher shows the clear and save buttons only while the text
 * is not blank. Saving writes the name into the live session and into each rokuTvList entry with
 * the same ip, persists the list, refreshes DeviceActivity's paired list and finishes through
 * showBackAdThenFinish.
 */
package com.example.rokutv.App.Activitys.Device

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Activitys.MainActivity.Companion.activeRokuTvs
import com.example.rokutv.App.Activitys.MainActivity.Companion.rokuTvList
import com.example.rokutv.App.File.saveRokuTvList
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityNameBinding

class NameActivity : BaseActivity() {

    lateinit var binding: ActivityNameBinding

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AdsAdminClass.showNativeCardAds(
            this,
            false,
            binding.root.findViewById<CardView>(R.id.F)
        )


        // A back press finishes directly, without going through the ad path that saving uses.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finish()
        })

        setupInputField()
        setupTextWatcher()
        setupClickListeners()
    }

    // ─── Input setup ──────────────────────────────────────────────────────────

    private fun setupInputField() {
        binding.editText.requestFocus()
        // The keyboard is requested twice: once now through showSoftInput, and again through the
        // window's soft input mode so it appears when the window gains focus.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // Clear and set current device name as hint
        binding.editText.text.clear()

        // The current name is only a hint, so the text is empty and the save button stays hidden
        // until the user types.
        binding.editText.setHint(
            Editable.Factory.getInstance().newEditable(activeRokuTvs[0].name)
        )

        // Hide clear and save buttons, show placeholder
        binding.clearButton.visibility = View.INVISIBLE
        binding.placeholderText.visibility = View.VISIBLE
        binding.saveButton.visibility = View.INVISIBLE
    }

    // ─── Text watcher: toggles clear/save buttons + placeholder ──────────────

    private fun setupTextWatcher() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty, so text such as "  " keeps the save button
                // hidden.
                if (!binding.editText.text.isNullOrBlank()) {
                    // User has typed something → show clear and save buttons
                    binding.clearButton.visibility = View.VISIBLE
                    binding.placeholderText.visibility = View.INVISIBLE
                    binding.saveButton.visibility = View.VISIBLE
                } else {
                    // Empty → reset to placeholder state
                    binding.clearButton.visibility = View.INVISIBLE
                    binding.placeholderText.visibility = View.VISIBLE
                    binding.saveButton.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    // ─── Click listeners ──────────────────────────────────────────────────────

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onBackClicked(this, it) }
        binding.clearButton.setOnClickListener { onClearClicked(this, it) }
        binding.livingRoomButton.setOnClickListener { onLivingRoomClicked(this, it) }
        binding.bedroomButton.setOnClickListener { onBedroomClicked(this, it) }
        binding.officeButton.setOnClickListener { onOfficeClicked(this, it) }
        binding.saveButton.setOnClickListener { onSaveClicked(this, it) }
    }

    // ─── Button handlers ──────────────────────────────────────────────────────

    private fun onBackClicked(activity: NameActivity, view: View) {
        activity.onBackPressedDispatcher.onBackPressed()

    }

    private fun onClearClicked(activity: NameActivity, view: View) {

        activity.binding.editText.text.clear()
    }

    private fun onLivingRoomClicked(activity: NameActivity, view: View) {

        // The word is appended after a space. An empty field becomes " Living room", and "Tv"
        // becomes "Tv Living room". Setting the text also fires the watcher, which shows the save
        // button.
        activity.binding.editText.setText(
            Editable.Factory.getInstance()
                .newEditable("${activity.binding.editText.text} Living room")
        )
        // The cursor is moved to the end so that further typing continues after the appended word.
        activity.binding.editText.setSelection(activity.binding.editText.text.length)
    }

    private fun onBedroomClicked(activity: NameActivity, view: View) {


        activity.binding.editText.setText(
            Editable.Factory.getInstance()
                .newEditable("${activity.binding.editText.text} Bedroom")
        )


        activity.binding.editText.setSelection(activity.binding.editText.text.length)
    }

    private fun onOfficeClicked(activity: NameActivity, view: View) {
        activity.binding.editText.setText(
            Editable.Factory.getInstance()
                .newEditable("${activity.binding.editText.text} Office")
        )
        activity.binding.editText.setSelection(activity.binding.editText.text.length)
    }

    private fun onSaveClicked(activity: NameActivity, view: View) {
        // Blank text is never saved, matching the watcher that hides the save button for blank
        // text.
        if (activity.binding.editText.text.isNullOrBlank()) return

        // 1. Update live session

        activeRokuTvs[0].name = activity.binding.editText.text.toString()

        // 2. Sync into persistent list
        for ((index, item) in rokuTvList.items.withIndex()) {
            // Entries are matched by ip, and the loop does not stop at the first match, so every
            // entry with that ip is renamed and the list is saved once per match.
            if (item.ip == activeRokuTvs[0].ip) {
                rokuTvList.items[index].name = activeRokuTvs[0].name
                saveRokuTvList(activity)
                // 3. Refresh the paired list
                try { DeviceActivity.pairedAdapter.notifyDataSetChanged() }catch (e:Exception){}
            }
        }

        // The screen is closed through showBackAdThenFinish rather than a plain finish.
        AdsAdminClass.showBackAdThenFinish(activity)
    }
}
