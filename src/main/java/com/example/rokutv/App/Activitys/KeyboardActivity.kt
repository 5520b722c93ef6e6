package com.example.rokutv.App.Activitys

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.File.checkNetworkAndWarn
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.isNetworkAvailable
import com.example.rokutv.App.File.openWithAdsFallback
import com.example.rokutv.App.File.sendBackspaceKey
import com.example.rokutv.App.File.sendLiteralText
import com.example.rokutv.App.File.sendRemoteKey
import com.example.rokutv.App.File.showNoPairedDeviceDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityKeyboardBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException

/**
 * Remote keyboard for the first paired Roku. The arrow and select buttons send key commands, and
 * edits in editText are mirrored to the TV one character or one backspace at a time.
 */
class KeyboardActivity : BaseActivity(), View.OnClickListener, View.OnTouchListener {

    lateinit var binding: ActivityKeyboardBinding

    /**
     * Holds the text length already synced to the TV, except during a charQueue replay, when it
     * indexes the character being sent.
     */
    var cursorPos : Int = 0
    /**
     * Starts at -1 so the first non-empty change always counts as typing.
     */
    var lastTextLength = -1
    var deleting : Boolean = false
    /**
     * One entry per backspace still to send. Only the count matters.
     */
    var pendingBackspaces = ArrayList<Int>()
    var charQueue = ArrayList<Char>()


    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKeyboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val nativeContainer = binding.root.findViewById<CardView>(R.id.F)
        AdsAdminClass.showNativeCardAds(this,false, nativeContainer)

        addTextWatcher()
        setClickListeners()
        setTouchListeners()
    }

    private fun setClickListeners() {
        binding.upButton.setOnClickListener(this)
        binding.downButton.setOnClickListener(this)
        binding.leftButton.setOnClickListener(this)
        binding.rightButton.setOnClickListener(this)
        binding.selectButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(::onBackClick)

    }

    private fun onBackClick(view: View) = onBackPressedDispatcher.onBackPressed()

    /**
     * Animates both axes to the given scale over 100 ms. The touch handler passes 0.9 on press and
     * 1.0 on release.
     */
    fun scaleButton(view: View, scale: Float) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale)
        scaleX.duration = 100
        scaleY.duration = 100

        scaleX.addListener(object : AnimatorListenerAdapter() {})

        scaleX.start()
        scaleY.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListeners() {
        binding.upButton.setOnTouchListener(this)
        binding.downButton.setOnTouchListener(this)
        binding.leftButton.setOnTouchListener(this)
        binding.rightButton.setOnTouchListener(this)
        binding.selectButton.setOnTouchListener(this)
    }

    /**
     * Network and pairing are checked before any command, so a tap while offline clears the device
     * lists instead of sending.
     */
    override fun onClick(v: View?) {
        if (!isNetworkAvailable(this)) {
            clearDeviceLists()
            checkNetworkAndWarn(this)
            return
        }
        if (MainActivity.activeRokuTvs.size <= 0) {
            showNoPairedDeviceDialog(this)
            return
        }

        // Any other view id sends nothing.
        val command = when {
            v?.id == R.id.l4 -> "Up"
            v?.id == R.id.z0 -> "Down"
            v?.id == R.id.q1 -> "Left"
            v?.id == R.id.k3 -> "Right"
            v?.id == R.id.o2 -> "Select"
            else -> return
        }

        openWithAdsFallback(this, null, false)
        sendRemoteKey(this, command)
    }


    /**
     * Returns false so the touch is not consumed and onClick still fires. The touch only drives
     * the press animation.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                scaleButton(v!!, 0.9f)
            }

            MotionEvent.ACTION_UP -> {
                scaleButton(v!!, 1.0f)
            }
        }
        return false
    }


    /**
     * Sends one Roku ECP Backspace keypress to port 8060 of the first active TV, or nothing when
     * none is paired. Each successful response sends the next pending one, so backspaces arrive
     * one at a time and in order. A failed request or an error status sends nothing more and ends
     * the run, so the next deletion starts a new one.
     */
    fun sendBackspace(context: Context) {
        val request = Request.Builder()
            .url("http://"+(MainActivity.activeRokuTvs.firstOrNull() ?: return).ip+":8060/keypress/Backspace")
            .post(RequestBody.create(null, ByteArray(0)))
            .build()
        MainActivity.httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                pendingBackspaces.clear()
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    response.body?.string()
                    try {
                        if (pendingBackspaces.size > 0) {
                            // Last backspace of the run: resync to the field. lastTextLength is
                            // set one below the length, so the next change of equal or greater
                            // length counts as typing.
                            if (pendingBackspaces.size == 1) {
                                deleting = false
                                pendingBackspaces.clear()
                                cursorPos = binding.editText.text.length
                                lastTextLength = binding.editText.text.length - 1
                            } else {
                                pendingBackspaces.removeAt(pendingBackspaces.size - 1)
                                sendBackspace(context)
                            }
                            response.body!!.close()
                        } else {
                            deleting = false
                            pendingBackspaces.clear()
                            response.body!!.close()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    response.close()
                    onFailure(call, IOException("HTTP " + response.code))
                }
            }
        })
    }


    /**
     * Sends one character as Lit_<text>, percent-encoded ("+" as it is), or nothing when no TV
     * is paired. During a replay, each success sends the next charQueue entry, so characters
     * arrive in order. For example, queue [a, b, +] sends index 0, 1 and 2, and the queue resets
     * after the third response. A failed request or an error status drops the rest of the queue
     * and resyncs cursorPos and lastTextLength to the field, as a finished queue does.
     */
    fun sendLiteral(context: Context, text: String) {
        val request = Request.Builder()
            .url("http://"+(MainActivity.activeRokuTvs.firstOrNull() ?: return).ip+":8060/keypress/Lit_"+Uri.encode(text, "+"))
            .post(RequestBody.create(null, ByteArray(0)))
            .build()
        MainActivity.httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cursorPos = binding.editText.text.length
                lastTextLength = binding.editText.text.length - 1
                charQueue.clear()
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    response.body?.string()

                    try {
                        if (cursorPos < charQueue.size-1) {
                            cursorPos++
                            sendLiteral(context, charQueue[cursorPos].toString())
                        }
                        else {
                            // Queue finished: resync to the field and drop the queue and any
                            // pending backspaces.
                            cursorPos = binding.editText.text.length

                            lastTextLength = binding.editText.text.length - 1

                            charQueue.clear()

                            pendingBackspaces.clear()
                        }

                        response.body!!.close()
                    }  catch (e : JSONException) {
                        e.printStackTrace()
                        response.body!!.close()
                    }
                } else {
                    response.close()
                    onFailure(call, IOException("HTTP " + response.code))
                }
            }
        })
    }


    fun addTextWatcher() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s.toString()

                val editable = binding.editText.text
                // An empty field sends nothing and leaves the counters unchanged until something
                // was typed; emptying a typed field counts as a deletion.
                if (editable == null || editable.length == 0 && lastTextLength < 0) {
                    return
                }

                // Below Android 14, edits are mirrored per character with backspaces. From Android
                // 14, only appended characters are sent, and any other change calls sendBackspaceKey.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                    // Only a single character changed at the end of the text
                    if (cursorPos + 1 == binding.editText.text.length ||
                        cursorPos == binding.editText.text.length ||
                        cursorPos - 1 == binding.editText.text.length)
                    {
                        // Falls through to the typed or deleted handling below.
                        cursorPos = binding.editText.text.length
                    }
                    else {
                        // Queue every character from the cursor position on, a space as "+"
                        charQueue.clear()
                        var index = 0
                        for (char in s!!) {
                            index++

                            // index is one past the character's position, so this skips everything
                            // before cursorPos. For example, cursorPos 2 and "hello world" queue
                            // l, l, o, +, w, o, r, l, d.
                            if (cursorPos > index-1) continue

                            charQueue.add(if (char == ' ') '+' else char)
                        }

                        // Call recursive function
                        if (charQueue.size > 0) {
                            cursorPos = 0
                            // The trailing "+" sends one space after the queued characters.
                            charQueue.add('+')
                            sendLiteral(this@KeyboardActivity, charQueue[cursorPos].toString())
                        }

                        // The replay replaces the per-character handling for this change.
                        return
                    }
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Text was typed
                    if (lastTextLength < binding.editText.text.length) {
                        // Spaces are sent as "+"
                        if (value[binding.editText.text.length-1] != ' ') {
                            sendLiteralText(this@KeyboardActivity, value[binding.editText.text.length - 1].toString()

                            )
                        }
                        else {
                            sendLiteralText(this@KeyboardActivity, "+")
                        }

                        lastTextLength = binding.editText.text.length
                    }
                    else {
                        // Letter was deleted
                        // Queue a backspace; afterTextChanged sends the first of a run, and each
                        // response the next
                        if(pendingBackspaces.size > 0) {
                            pendingBackspaces.add(1)
                        }
                        else {
                            pendingBackspaces.add(1)
                            deleting = true
                        }

                        lastTextLength = binding.editText.text.length
                    }
                }
                else {
                    // On this path spaces are sent unchanged rather than as "+".
                    if (lastTextLength < binding.editText.text.length) {
                        sendLiteralText(this@KeyboardActivity, binding.editText.text.toString()[binding.editText.text.length - 1].toString())
                        lastTextLength = binding.editText.text.length
                    }
                    else {
                        sendBackspaceKey()
                        lastTextLength = binding.editText.text.length
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Sends the first backspace of a deletion run below Android 14; each response
                    // sends the next, so later changes of the run send nothing here.
                    if(deleting && pendingBackspaces.size> 0) {
                        deleting = false
                        sendBackspace(this@KeyboardActivity)
                    }
                }
            }
        })
    }
}
