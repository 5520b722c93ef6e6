/*
 * Shows the apps installed on the first active Roku TV in a two-column grid. When the view is
 * created, the fragment shows a connecting dialog and sends a GET to the device's port 8060
 * query/apps endpoint through the shared MainActivity.httpClient. The GetApp callback parses the
 * reply into the companion's appList, then moves to the UI thread to rebuild the adapter. The
 * callback also dismisses the dialog however the call ends, so showConnectingDialog has to run
 * before loadApps.
 */
package com.example.rokutv.App.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Adapters.AppsAdapter
import com.example.rokutv.App.File.AppData
import com.example.rokutv.App.File.dismissConnectingDialog
import com.example.rokutv.App.File.logDebug
import com.example.rokutv.App.File.parseAppList
import com.example.rokutv.App.File.showConnectingDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.FragmentAppsBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class Apps : Fragment() {

    lateinit var binding: FragmentAppsBinding
    lateinit var appsAdapter: AppsAdapter

    companion object {
        /**
         * Each successful response replaces this list with a new one rather than appending to it,
         * and it is shared by every instance of the fragment.
         */
        var appList = ArrayList<AppData>()

        /**
         * Touches views, so callers must already be on the UI thread, as GetApp ensures with
         * runOnUiThread.
         */
        fun refreshGrid(fragment: Apps) {
            fragment.setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(13)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // A new adapter is built on every refresh because appList now refers to a new list object,
        // and the previous adapter would still hold the old one.
        appsAdapter = AppsAdapter(requireActivity(), appList)
        binding.recyclerView.adapter = appsAdapter
    }

    /**
     * OkHttp calls these methods on a background thread, which is why the grid refresh is posted
     * to the UI thread.
     */
    private inner class GetApp : Callback {
        override fun onFailure(call: Call, e: IOException) {
            dismissConnectingDialog()
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // A non-success status skips parsing and leaves the grid unchanged. A null body
                // makes the !! throw, and the catch below logs it.
                if (response.isSuccessful) {
                    appList =
                        response.body?.string()?.let { parseAppList(it) }!!

                    requireActivity().runOnUiThread {
                        Companion.refreshGrid(this@Apps)
                    }
                }
            } catch (e: java.lang.Exception) {
                logDebug("MMMMMM", "GetApp catch : ${e.message} ")
            } finally {
                // Runs on every path, including an error status or a parse exception, so the
                // response body is always closed and the connecting dialog always dismissed.
                response.body?.close()
                dismissConnectingDialog()
            }
        }
    }

    fun loadApps() {
        // Requires activeRokuTvs to hold at least one entry, and its first entry's ip is the host
        // used in the URL.
        val url = "http://" + MainActivity.activeRokuTvs[0].ip + ":8060/query/apps"
        val request: Request = Request.Builder().url(url).build()
        MainActivity.httpClient.newCall(request).enqueue(GetApp())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.Z, container, false)
        binding = FragmentAppsBinding.bind(v)
        // The dialog is shown before the request is queued, and GetApp dismisses it on failure,
        // error status or exception alike.
        showConnectingDialog(requireActivity())
        loadApps()
        return v
    }


}
