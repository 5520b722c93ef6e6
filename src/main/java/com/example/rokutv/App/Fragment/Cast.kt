/*
 * Offers three media choices. A tap records the chosen kind in selectedType, checks the read
 * permission that fits the running Android version, and then either asks for that permission
 * through a dialog or opens the matching folder activity. Every branch follows the same pattern:
 * API 33 and above checks the granular READ_MEDIA_* permissions, while older versions check
 * READ_EXTERNAL_STORAGE. When access is missing, showPermissionDialog is given a lambda that
 * requests permissions with code 3. Otherwise MainActivity.returningFromSubActivity is set and
 * openWithAdsOrThen launches PhotosFolderActivity, VideoFolderActivity or MusicFolderActivity.
 */
package com.example.rokutv.App.Fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.rokutv.App.Activitys.Cast.MusicFolderActivity
import com.example.rokutv.App.Activitys.Cast.PhotosFolderActivity
import com.example.rokutv.App.Activitys.Cast.VideoFolderActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.App.File.showPermissionDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.FragmentCastBinding

class Cast : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentCastBinding

    companion object {
        /**
         * Written before any permission check, so it keeps the last tapped choice even when that
         * tap only led to a permission request. It is 0 for the branch that opens
         * PhotosFolderActivity, 1 for VideoFolderActivity and 2 for MusicFolderActivity.
         */
        var selectedType = 0
        /**
         * All three choices request with this same code, so the code alone cannot tell them apart,
         * while selectedType can.
         */
        const val permissionRequestCode = 3

    }

    /**
     * All three options report to this fragment's onClick, which tells them apart by view id.
     */
    private fun bindClickListeners() {
        binding.photosOption.setOnClickListener(this)
        binding.videosOption.setOnClickListener(this)
        binding.musicOption.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view, or an id that matches none of the three, leaves the click ignored.
        if (view != null && view.id == R.id.w2) {
            selectedType = 0

            // Android 13+ uses the granular media permissions
            if (Build.VERSION.SDK_INT > 32) {
                // The dialog appears only when both image and video access are denied. If either
                // one is granted (for example, images allowed and video denied), the code falls to
                // the else branch and opens the folder activity.
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    // The permission request is passed as the trailing lambda, so it runs through
                    // showPermissionDialog rather than directly on the tap.
                    showPermissionDialog(
                        requireActivity(),
                        resources.getString(R.string.d0),
                        R.drawable.C0,
                        resources.getString(R.string.b0)
                    ) {
                        // Both media permissions are requested together, even though a grant of
                        // either one is enough to take the open path on the next tap.
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ),
                            permissionRequestCode
                        )
                    }
                } else {
                    // The flag is set on each path that opens a folder activity and on none of the
                    // paths that only ask for permission.
                    MainActivity.returningFromSubActivity = true
                    openWithAdsOrThen(
                        requireActivity(),
                        Intent(requireActivity(), PhotosFolderActivity::class.java),
                        false
                    )

                }
            } else {
                // Below API 33, one READ_EXTERNAL_STORAGE grant lets all three choices through.
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Uses the same title string and icon as the API 33+ dialog above, but message
                    // c0 instead of b0.
                    showPermissionDialog(
                        requireActivity(),
                        resources.getString(R.string.d0),
                        R.drawable.C0,
                        resources.getString(R.string.c0)
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            permissionRequestCode
                        )
                    }

                } else {
                    MainActivity.returningFromSubActivity = true
                    openWithAdsOrThen(
                        requireActivity(),
                        Intent(requireActivity(), PhotosFolderActivity::class.java),
                        false
                    )

                }

            }
        } else if (view != null && view.id == R.id.r4) {
            // Follows the first branch: the same both-denied rule with the two checks in the other
            // order, which does not change the result, and the same permission pair and strings.
            // It differs in using icon x1 and opening VideoFolderActivity.
            selectedType = 1
            if (Build.VERSION.SDK_INT > 32) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    showPermissionDialog(
                        requireActivity(),
                        resources.getString(R.string.d0),
                        R.drawable.x1,
                        resources.getString(R.string.b0)
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ),
                            permissionRequestCode
                        )
                    }
                } else {
                    MainActivity.returningFromSubActivity = true
                    openWithAdsOrThen(
                        requireActivity(),
                        Intent(requireActivity(), VideoFolderActivity::class.java),
                        false
                    )
                }
            } else {
                // This older-version path matches the first branch's, apart from icon x1 and the
                // target activity.
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showPermissionDialog(
                        requireActivity(),
                        resources.getString(R.string.d0),
                        R.drawable.x1,
                        resources.getString(R.string.c0)
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            permissionRequestCode
                        )
                    }
                } else {
                    MainActivity.returningFromSubActivity = true
                    openWithAdsOrThen(
                        requireActivity(),
                        Intent(requireActivity(), VideoFolderActivity::class.java),
                        false
                    )
                }
            }
        } else if (view != null && view.id == R.id.N1) {
            // On API 33+ this choice checks and requests only READ_MEDIA_AUDIO, and its dialog
            // uses strings q and p instead of d0 and b0.
            selectedType = 2
            if (Build.VERSION.SDK_INT > 32) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    showPermissionDialog(
                        requireActivity(),
                        resources.getString(R.string.q),
                        R.drawable.t0,
                        resources.getString(R.string.p)
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                            permissionRequestCode
                        )
                    }
                } else {
                    MainActivity.returningFromSubActivity = true
                    openWithAdsOrThen(
                        requireActivity(),
                        Intent(requireActivity(), MusicFolderActivity::class.java),
                        false
                    )

                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Below API 33 this branch goes back to the shared strings d0 and c0 and keeps
                    // only its own icon, t0.
                    showPermissionDialog(
                        requireActivity(),
                        resources.getString(R.string.d0),
                        R.drawable.t0,
                        resources.getString(R.string.c0)
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            permissionRequestCode
                        )
                    }
                } else {
                    MainActivity.returningFromSubActivity = true
                    openWithAdsOrThen(
                        requireActivity(),
                        Intent(requireActivity(), MusicFolderActivity::class.java),
                        false
                    )

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listeners are bound only after binding is assigned, because bindClickListeners reads
        // the lateinit binding and would throw if it ran first.
        val v = inflater.inflate(R.layout.a0, container, false)
        binding = FragmentCastBinding.bind(v)

        bindClickListeners()
        return v
    }


}
