/*
 * Lets the user choose the app language from a fixed, single-column list of fourteen flag-and-name
 * rows. The pending choice lives in LanguageActivity.selectedIndex, which is reset from
 * LanguageActivity.savedLanguage each time the list is built, and tapping a row only changes that
 * index. Save copies it into savedLanguage, calls saveSelectLanguage and applyLanguage, then goes
 * back. Leaving by back only finishes, so an unsaved pick is dropped on the next load.
 */
package com.example.rokutv.App.Activitys.Setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Activitys.Starting.LanguageActivity
import com.example.rokutv.App.Adapters.Starting.LanguageAdapter
import com.example.rokutv.App.File.Language
import com.example.rokutv.App.File.applyLanguage
import com.example.rokutv.App.File.saveSelectLanguage
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivitySettingLanguageBinding

class SettingLanguageActivity : BaseActivity() {
    lateinit var binding: ActivitySettingLanguageBinding
    var flagIcons = ArrayList<Int>()
    var languageNames = ArrayList<String>()
    var languages = ArrayList<Language>()
    lateinit var languageAdapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingLanguageBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        val cardView = binding.root.findViewById<CardView>(R.id.F)
        AdsAdminClass.showNativeCardAds(this, false, cardView)

        loadLanguages()
        initRecyclerView()
        initClickListeners()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRecyclerView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(13)
            // A span count of one makes the grid act as a vertical list.
            layoutManager = GridLayoutManager(this@SettingLanguageActivity, 1)
            languageAdapter = LanguageAdapter(this@SettingLanguageActivity, languages) {
                onLanguageItemClick(it)
            }
            adapter = languageAdapter
        }
    }

    private fun initClickListeners() {
        binding.apply {
            backButton.setOnClickListener { onBackClick(it) }
            saveButton.setOnClickListener { onSaveClick(it) }
        }
    }

    fun loadLanguages() {
        // Back, whether from the system or from backButton, only finishes and never copies
        // selectedIndex into savedLanguage.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        // Discards any unsaved pick left over from an earlier visit.
        LanguageActivity.selectedIndex = LanguageActivity.savedLanguage

        // flagIcons and languageNames are parallel: index i pairs an icon with a name. The saved
        // value is an index, so reordering either list changes what a stored selection means.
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
        }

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
        // Driven by languageNames, so flagIcons must hold at least as many entries.
        for (index in languageNames.indices) {
            val value = Language().apply {
                flagIcon = flagIcons[index]
                name = languageNames[index]
            }
            languages.add(value)
        }
    }

    private fun onLanguageItemClick(index: Int) {
        // Only the pending index changes here; notifyDataSetChanged then rebinds every row.
        LanguageActivity.selectedIndex = index
        languageAdapter.notifyDataSetChanged()
    }

    private fun onBackClick(it: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSaveClick(it: View) {
        // Copied first, so saveSelectLanguage and applyLanguage both run after savedLanguage holds
        // the new index.
        LanguageActivity.savedLanguage = LanguageActivity.selectedIndex

        saveSelectLanguage(this)
        applyLanguage(this)
        // Goes through the dispatcher, so the callback registered in loadLanguages finishes the
        // activity.
        onBackPressedDispatcher.onBackPressed()
    }
}
