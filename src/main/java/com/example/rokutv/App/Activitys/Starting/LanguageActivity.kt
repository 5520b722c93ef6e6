/*
 * Lets the user pick one of 14 languages from a single-column list, then saves the choice and
 * moves on. onCreate loads a native card ad, then setupData builds the list and back handling,
 * setupRecycler wires the adapter, and setupButtons wires the back and done buttons. The chosen
 * index lives in the companion selectedIndex. The done button appears on the first pick. When
 * pressed, it persists and applies the choice, then opens FeaturescreenActivity or MainActivity
 * depending on FeaturescreenActivity.finished.
 */
package com.example.rokutv.App.Activitys.Starting

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Adapters.Starting.LanguageAdapter
import com.example.rokutv.App.File.Language
import com.example.rokutv.App.File.applyLanguage
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.App.File.saveLanguageBoolean
import com.example.rokutv.App.File.saveSelectLanguage
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityLanguageBinding

class LanguageActivity : BaseActivity() {

	/**
	 * Companion state outlives the activity instance; selectedIndex and savedLanguage use -1 to
	 * mean no choice.
	 */
	companion object {
		var selectedIndex: Int = -1
		var savedLanguage: Int = -1
		var isLanguageChosen = false
	}

	lateinit var binding: ActivityLanguageBinding
	lateinit var languageAdapter: LanguageAdapter

	/**
	 * flagIcons and languageNames are parallel lists: entry i of each forms one Language, so both
	 * must keep the same order.
	 */
	var flagIcons = ArrayList<Int>()
	var languageNames = ArrayList<String>()
	var languages = ArrayList<Language>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityLanguageBinding.inflate(layoutInflater, null, false)
		setContentView(binding.root)

		AdsAdminClass.showNativeCardAds(
			this,
			false,
			binding.root.findViewById<CardView>(R.id.F)
		)

		setupData()
		setupRecycler()
		setupButtons()
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun setupRecycler() {
		binding.recyclerView.setHasFixedSize(true)
		// One column from the span count of 1, with up to 13 off-screen rows kept bound.
		binding.recyclerView.setItemViewCacheSize(13)
		binding.recyclerView.layoutManager = GridLayoutManager(this, 1)

		// The callback receives the tapped position; only the first pick, while selectedIndex is
		// still -1, reveals and fades in the done button, and later picks just move the selection
		// and rebind every row.
		languageAdapter = LanguageAdapter(this, languages) { selected ->
			if (selectedIndex == -1) {
				binding.doneButton.visibility = View.VISIBLE
				fadeInConfirmButton()
			}
			selectedIndex = selected
			languageAdapter.notifyDataSetChanged()
		}

		binding.recyclerView.adapter = languageAdapter
	}

	fun fadeInConfirmButton() {
		binding.doneButton.alpha = 0f
		// Fades the done button from fully transparent to opaque over 1500 ms.
		val fadeIn = ObjectAnimator.ofFloat(binding.doneButton, "alpha", 0f, 1f).apply {
			duration = 1500
			start()
		}

		fadeIn.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {}
			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
	}

	private fun setupData() {
		// Back from this screen, including a tap on backButton, goes straight to the exit screen.
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				AdsConstantClass.showExitScreen(this@LanguageActivity)
			}
		})
		flagIcons.clear()
		flagIcons.apply {
			add(R.drawable.b0)
			add(R.drawable.F)
			add(R.drawable.P)
			add(R.drawable.X0)
			add(R.drawable.i1)
			add(R.drawable.X)
			add(R.drawable.Y)
			add(R.drawable.g0)
			add(R.drawable.h0)
			add(R.drawable.h)
			add(R.drawable.n)
			add(R.drawable.G0)
			add(R.drawable.f0)
			add(R.drawable.k0)

			languageNames.clear()
			languageNames.apply {
				add("Hindi")
				add("Chinese")
				add("English")
				add("Russian")
				add("Spanish")
				add("French")
				add("German")
				add("Italian")
				add("Japanese")
				add("Arabic")
				add("Bengali")
				add("Portuguese")
				add("Indonesian")
				add("Korean")
			}

			languages.clear()
			// The loop is bounded by languageNames, so flagIcons needs at least as many entries;
			// with 14 of each, index 2 pairs the P icon with English.
			for (i in 0 until languageNames.size) {
				languages.add(Language().apply {
					flagIcon = flagIcons[i]
					name = languageNames[i]
				})
			}
		}
	}

	private fun setupButtons() {
		binding.backButton.setOnClickListener {
			onBackPressedDispatcher.onBackPressed()
		}

		// savedLanguage is assigned before saveSelectLanguage and applyLanguage run; without a
		// selection, only a toast is shown.
		binding.doneButton.setOnClickListener {
			if (selectedIndex != -1) {
				isLanguageChosen = true
				saveLanguageBoolean(this@LanguageActivity)
				savedLanguage = selectedIndex
				saveSelectLanguage(this@LanguageActivity)
				applyLanguage(this@LanguageActivity)
				// finished is set only when the intro's last page is confirmed, so until then the
				// user is sent through FeaturescreenActivity, and once it is true they go straight
				// to MainActivity.
				if (!FeaturescreenActivity.finished) {
					val intent = Intent(this@LanguageActivity, FeaturescreenActivity::class.java)
					openWithAdsOrThen(this@LanguageActivity, intent, true)
				} else {
					val intent = Intent(this@LanguageActivity, MainActivity::class.java)
					openWithAdsOrThen(this@LanguageActivity, intent, true)
				}
			} else {
				Toast.makeText(this, "Please select a language", Toast.LENGTH_SHORT).show()
			}
		}
	}
}
