/*
 * Runs a three-page intro pager with tappable indicator dots, a title button that advances, and a
 * one-time swipe hint. onCreate builds the pager and loads a native card ad into CardView F. It
 * then sets up back handling, shows or hides the hint from hintDismissed, and attaches the
 * listeners. Every page change goes through onPageSelected, which hides the hint, calls
 * openWithAdsFallback on forward moves, swaps the title text and refreshes the dots. Tapping the
 * title on page 2 sets finished, calls saveFeaturescreenBoolean and opens MainActivity through
 * openWithAdsOrThen.
 */
package com.example.rokutv.App.Activitys.Starting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Adapters.Starting.FeaturescreenViewPagerAdapter
import com.example.rokutv.App.File.openWithAdsFallback
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.App.File.saveFeaturescreenBoolean
import com.example.rokutv.App.File.saveShowAnimation
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityFeaturescreenBinding

class FeaturescreenActivity : BaseActivity() {

	/**
	 * Companion flags live for the whole process, not per activity: LanguageActivity reads
	 * finished to decide whether to skip this screen, and hintDismissed keeps the hint hidden when
	 * the screen is created again.
	 */
	companion object{
		var finished = false
		var hintDismissed = false
	}
	lateinit var binding: ActivityFeaturescreenBinding
	private lateinit var pagerAdapter: FeaturescreenViewPagerAdapter
	/**
	 * Index of the last selected page; it stays -1 until the first onPageSelected, so any first
	 * selection counts as a forward move.
	 */
	var lastPage = -1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityFeaturescreenBinding.inflate(layoutInflater, null, false)
		setContentView(binding.root)

		setupPager()

		AdsAdminClass.showNativeCardAds(
			this,
			false,
			binding.root.findViewById<CardView>(R.id.F)
		)
		// Back walks one page at a time toward page 0 and only shows the exit screen from page 0;
		// from page 2, two presses reach page 0 and a third shows the exit screen.
		onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				if (binding.pager.currentItem <= 0) {
					AdsConstantClass.showExitScreen(this@FeaturescreenActivity)
				} else {
					binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
				}
			}
		})

		if (!hintDismissed) {
			binding.animationView.visibility = View.VISIBLE
		} else {
			binding.animationView.visibility = View.GONE
		}

		setupPageListener()
		setupClickListeners()

	}

	/**
	 * Sets Z0 on the dot of the current page and t1 on the other two; a position outside 0..2
	 * leaves the dots unchanged.
	 */
	private fun updateIndicators() {
		when (binding.pager.currentItem) {
			0 -> {
				binding.imageView1.setImageResource(R.drawable.Z0)
				binding.imageView2.setImageResource(R.drawable.t1)
				binding.imageView3.setImageResource(R.drawable.t1)
			}
			1 -> {
				binding.imageView1.setImageResource(R.drawable.t1)
				binding.imageView2.setImageResource(R.drawable.Z0)
				binding.imageView3.setImageResource(R.drawable.t1)
			}
			2 -> {
				binding.imageView1.setImageResource(R.drawable.t1)
				binding.imageView2.setImageResource(R.drawable.t1)
				binding.imageView3.setImageResource(R.drawable.Z0)
			}
		}
	}
	private fun setupClickListeners() {
		binding.imageView1.setOnClickListener {
			if (binding.pager.currentItem != 0) {
				binding.pager.setCurrentItem(0, true)
				updateIndicators()
			}
		}

		binding.imageView2.setOnClickListener {
			if (binding.pager.currentItem != 1) {
				binding.pager.setCurrentItem(1, true)
				updateIndicators()
			}
		}

		binding.imageView3.setOnClickListener {
			if (binding.pager.currentItem != 2) {
				binding.pager.setCurrentItem(2, true)
				updateIndicators()
			}
		}
		// On pages 0 and 1 this advances one page, which in turn fires onPageSelected; on page 2
		// it leaves the intro.
		binding.titleText.setOnClickListener {
			if (binding.pager.currentItem == 2) {
				// Move to MainActivity on last page
				finished = true
				saveFeaturescreenBoolean(this)
				val intent = Intent(this@FeaturescreenActivity, MainActivity::class.java)
				openWithAdsOrThen(this@FeaturescreenActivity, intent, true)
			}
			else {
				// Go to next page
				val nextItem: Int = binding.pager.currentItem + 1
				binding.pager.setCurrentItem(nextItem, true)
			}
		}
	}

	private fun setupPager() {
		pagerAdapter = FeaturescreenViewPagerAdapter(this)
		binding.pager.adapter = pagerAdapter
	}

	fun setupPageListener() {
		binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {}

			override fun onPageSelected(position: Int) {
				if (binding.animationView.visibility == View.VISIBLE) {
					binding.animationView.visibility = View.GONE
					hintDismissed = true
					saveShowAnimation(this@FeaturescreenActivity)
				}
				// Only forward moves call openWithAdsFallback: going from 0 to 1 with lastPage 0
				// calls it, going back from 1 to 0 does not.
				if (lastPage < position) {
					openWithAdsFallback(this@FeaturescreenActivity, null, false)
				}

				// Update title text based on page
				binding.titleText.setText(
					getString(
						if (position == 2) R.string.T0
						else R.string.n0
					)
				)

				lastPage = position
				updateIndicators()
			}

			override fun onPageScrollStateChanged(state: Int) {}
		})
	}
}
