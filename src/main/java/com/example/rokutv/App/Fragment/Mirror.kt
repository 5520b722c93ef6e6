/*
 * Shows the mirroring entry screen. When its view is created, it places an anchored banner ad into
 * the c0 container. A tap on mirrorLayout sets MainActivity.returningFromSubActivity and opens
 * MirroringActivity through openWithAdsOrThen.
 */
package com.example.rokutv.App.Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.MirroringActivity
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.R
import com.example.rokutv.databinding.FragmentMirrorBinding

class Mirror : Fragment() {
    lateinit var binding: FragmentMirrorBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.b0, container, false)
        binding = FragmentMirrorBinding.bind(v)
        // The banner container is looked up by id c0 with findViewById rather than through the
        // binding.
        AdsAdminClass.showAnchoredBannerFragment(requireActivity(), v.findViewById<LinearLayout>(R.id.c0))
        binding.mirrorLayout.setOnClickListener {
            MainActivity.returningFromSubActivity = true
            openWithAdsOrThen(requireActivity(), Intent(requireContext(), MirroringActivity::class.java) , false)
        }

        return v
    }

}
