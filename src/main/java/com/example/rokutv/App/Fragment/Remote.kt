/*
 * Runs a TV remote screen: buttons turn into key command strings sent through sendRemoteKey, one
 * toggle swaps a d-pad panel for a touch pad panel, and touch pad events go to a GestureDetector.
 * A click passes three checks in order: the network must be up, at least one active device must be
 * in MainActivity.activeRokuTvs, and only then is the view id mapped to a command. onCreateView
 * must run first, because it assigns binding and gestureDetector, which every listener uses.
 * Pressed buttons shrink and grow back through a short scale animation, and clicks still go
 * through.
 */
package com.example.rokutv.App.Fragment

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.rokutv.App.Activitys.KeyboardActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Class.AndroidGestureDetector
import com.example.rokutv.App.File.applyFeedbackSettings
import com.example.rokutv.App.File.checkNetworkAndWarn
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.isNetworkAvailable
import com.example.rokutv.App.File.openWithAdsFallback
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.App.File.sendRemoteKey
import com.example.rokutv.App.File.showNoPairedDeviceDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.FragmentRemoteBinding

class Remote : Fragment(), View.OnClickListener, View.OnTouchListener {
    companion object {
        // The no-paired dialog's callback, as settings/RemoteStateFunction calls it.
        @JvmStatic fun markReturningFromSubActivity(): Any {
            // Sets the shared MainActivity flag, then returns Unit typed as Any, so a caller that
            // expects a callback with a value gets one.
            MainActivity.returningFromSubActivity = true
            return Unit
        }
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRemoteBinding
    /**
     * The field lives on the fragment, not the view, so onCreateView shows the panel chosen before
     * the view was recreated. Any value other than 0 or 1 leaves both panels as inflated.
     */
    var layoutMode = 0 // 0 for dpadPanel, 1 for touchPadPanel
    /**
     * Set in onCreateView. The touch pad listener dereferences it with !!, so it must exist before
     * any touch reaches that panel.
     */
    private var gestureDetector: GestureDetector? = null


    /**
     * Every button shares this one handler, and onClick tells them apart by view id.
     */
    private fun setClickListeners() {
        binding.upButton.setOnClickListener(this)
        binding.downButton.setOnClickListener(this)
        binding.leftButton.setOnClickListener(this)
        binding.rightButton.setOnClickListener(this)
        binding.selectButton.setOnClickListener(this)
        binding.instantReplayButton.setOnClickListener(this)
        binding.infoButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.homeButton.setOnClickListener(this)
        binding.keyboardButton.setOnClickListener(this)
        binding.layoutToggleButton.setOnClickListener(this)
        binding.volumeUpButton.setOnClickListener(this)
        binding.volumeDownButton.setOnClickListener(this)
        binding.muteButton.setOnClickListener(this)
        binding.rewindButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.forwardButton.setOnClickListener(this)
    }

    /**
     * The same buttons get the press animation. onTouch returns false, so the click listeners
     * still receive the events.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListeners() {
        binding.upButton.setOnTouchListener(this)
        binding.downButton.setOnTouchListener(this)
        binding.leftButton.setOnTouchListener(this)
        binding.rightButton.setOnTouchListener(this)
        binding.selectButton.setOnTouchListener(this)
        binding.instantReplayButton.setOnTouchListener(this)
        binding.infoButton.setOnTouchListener(this)
        binding.backButton.setOnTouchListener(this)
        binding.homeButton.setOnTouchListener(this)
        binding.keyboardButton.setOnTouchListener(this)
        binding.layoutToggleButton.setOnTouchListener(this)
        binding.volumeUpButton.setOnTouchListener(this)
        binding.volumeDownButton.setOnTouchListener(this)
        binding.muteButton.setOnTouchListener(this)
        binding.rewindButton.setOnTouchListener(this)
        binding.playButton.setOnTouchListener(this)
        binding.forwardButton.setOnTouchListener(this)
    }

    /**
     * Offline, the device lists are cleared and a warning shown, and nothing is sent. Example:
     * with the network up but activeRokuTvs empty, the no-paired dialog appears and no key goes
     * out.
     */
    override fun onClick(view: View?) {
        if (!isNetworkAvailable(requireContext())) {
            clearDeviceLists()
            checkNetworkAndWarn(requireContext())
            return
        }


        // The dialog's callback sets the return flag, so the flag is set only if that callback
        // runs.
        if (MainActivity.activeRokuTvs.size <= 0) {
            showNoPairedDeviceDialog(requireActivity()) {
                MainActivity.returningFromSubActivity = true
            }
            return
        }
        // Each branch that does not return assigns command exactly once, which is why a val
        // compiles here.
        val command: String
        when {
            view?.id == R.id.k4 -> command = "Up"
            view?.id == R.id.y0 -> command = "Down"
            view?.id == R.id.p1 -> command = "Left"
            view?.id == R.id.j3 -> command = "Right"

            view?.id == R.id.n2 -> command = "Select"
            view?.id == R.id.Z2 -> command = "InstantReplay"
            // Returns before the ad call and key send at the end, so opening the keyboard sends no
            // key command.
            view?.id == R.id.e1 -> {
                // Set the flag before starting the keyboard screen
                MainActivity.returningFromSubActivity = true
                val intent = Intent(requireContext(), KeyboardActivity::class.java)
                openWithAdsOrThen(requireActivity(), intent, false)
                return
            }

            // Flips layoutMode and swaps both icons, then returns without sending a key. Example:
            // with layoutMode 0, the d-pad hides, the touch pad shows and layoutMode becomes 1; a
            // second tap restores mode 0.
            view?.id == R.id.a4 -> {
                applyFeedbackSettings(requireContext())
                // Switch between the dpadPanel and touchPadPanel layouts
                if (layoutMode == 0) {
                    binding.dpadPanel.visibility = View.GONE
                    binding.touchPadPanel.visibility = View.VISIBLE
                    layoutMode = 1  // Update layout mode
                    binding.dpadIcon.setImageResource(R.drawable.r1)
                    binding.touchPadIcon.setImageResource(R.drawable.v)
                } else if (layoutMode == 1) {
                    binding.dpadPanel.visibility = View.VISIBLE
                    binding.touchPadPanel.visibility = View.GONE
                    layoutMode = 0 // Update layout mode
                    binding.dpadIcon.setImageResource(R.drawable.j0)
                    binding.touchPadIcon.setImageResource(R.drawable.z)
                }
                return
            }

            view?.id == R.id.x1 -> command = "Info"
            view?.id == R.id.W -> command = "Back"
            view?.id == R.id.G4 -> command = "VolumeUp"
            view?.id == R.id.C4 -> command = "VolumeDown"
            view?.id == R.id.E4 -> command = "VolumeMute"
            view?.id == R.id.Y -> command = "Rev"
            view?.id == R.id.H2 -> command = "Play"
            view?.id == R.id.J0 -> command = "Fwd"
            // This branch and else both give Home, so an id not listed above, or a null view,
            // still sends Home.
            view?.id == R.id.R0 -> command = "Home"
            else -> command = "Home"
        }
        // openWithAdsFallback gets a null intent and runs before every key send. The command is
        // sent once it returns.
        openWithAdsFallback(requireActivity(), null, false)
        sendRemoteKey(requireContext(), command)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds to the inflated view, so binding and the returned view share the same hierarchy.
        val view = inflater.inflate(R.layout.c0, container, false)
        binding = FragmentRemoteBinding.bind(view)
        // Touch pad gestures are read by AndroidGestureDetector, which is built with the host
        // activity.
        gestureDetector = GestureDetector(requireContext(), AndroidGestureDetector(requireActivity()))

        // Restores the panel from layoutMode, since a recreated view is inflated again from the
        // layout.
        if (layoutMode == 0) {
            binding.dpadPanel.visibility = View.VISIBLE
            binding.touchPadPanel.visibility = View.GONE
        } else if (layoutMode == 1) {
            binding.dpadPanel.visibility = View.GONE
            binding.touchPadPanel.visibility = View.VISIBLE
        }
        // The listener always returns true, so the touch pad consumes every event it gets.
        binding.touchPadPanel.setOnTouchListener { touchedView, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Touch event ended, allow parent to intercept touch events again
                binding.scrollView.requestDisallowInterceptTouchEvent(false)
            }
            // Blocking interception on DOWN and releasing it on UP keeps the parent scrollView from taking
            // over a swipe while it is in progress.
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Touch event started, disallow parent from intercepting touch events
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }

            // Check network availability and handle gesture detection
            if (!isNetworkAvailable(requireContext())) {
                // Offline, the event never reaches the detector, so no gesture is read until the
                // network returns.
                checkNetworkAndWarn(requireContext())
                clearDeviceLists()
            } else {
                gestureDetector!!.onTouchEvent(event)
            }
            true
        }
        // Listeners are attached only after binding is assigned, since both helpers read it.
        setClickListeners()
        setTouchListeners()
        return view
    }
    /**
     * ACTION_DOWN shrinks the button to 90 percent and ACTION_UP restores it to 100 percent. Other
     * actions are ignored. Returning false leaves the event unconsumed, so the view's own click
     * handling still runs.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when(event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                scaleButton(view!!, 0.9f)
            }
            MotionEvent.ACTION_UP -> {
                scaleButton(view!!, 1.0f)
            }
        }
        return false
    }

    /**
     * With a single value, ofFloat animates from the view's current scale to the target. Both axes
     * get the same 100 ms duration and start together, so they scale in step. A release during a
     * press animation starts from the partly shrunk size.
     */
    private fun scaleButton(view: View, scale: Float) {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scale)

        val duration = 100L // Set the duration of the animation in milliseconds
        scaleXAnimator.duration = duration
        scaleYAnimator.duration = duration

        scaleXAnimator.addListener(object: AnimatorListenerAdapter() {
        })

        scaleXAnimator.start()
        scaleYAnimator.start()
    }

}
