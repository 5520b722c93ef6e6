/*
 * Holds the shared billing state (the client, the purchased flag and one loading dialog) and the
 * helpers that the purchase flow calls. The purchased flag lives in memory and is mirrored by save
 * and load to the preferences file "in_app_purchase_new" under the key "In_app_purchase_new".
 * openPremiumActivity starts billing in product-data mode and launches PremiumActivity.
 * completePurchaseAndGoHome persists the purchase, tears down the client and returns to
 * MainActivity. isPremiumActive and verifySignature read their key, status and product ids from
 * FetchApiData.
 */
package com.example.rokutv.Premium.Objects

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.Premium.Activity.PremiumActivity
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityPremiumBinding

object ConstantClass {

        @JvmField val instance = this
        var logTag: String = "PREMIUM_LOG"
        /**
         * Null means no client exists; AdminClass builds one on demand, and endBillingConnection
         * sets it back to null.
         */
        @JvmField var billingClient: BillingClient? = null
        /**
         * Persisted only when saveInAppPurchaseState is called.
         */
        @JvmField var inAppPurchased: Boolean = false
        var loadingDialog: Dialog? = null

        @JvmStatic fun noOp(): Any = Unit
        fun noOpLambda() {}
        /**
         * Connects in product-data mode and serves as the post-init callback in
         * openPremiumActivity.
         */
        fun startConnectionForActivity(activity: Activity) {
            AdminClass.instance.startConnection(activity, true)

        }


    fun logMessage(tag: String, message: String) {
    }

    /**
     * Checks the purchase JSON and signature through Verify.verifyPurchase, using the purchase key
     * from FetchApiData.
     */
    fun verifySignature(originalJson: String, signature: String): Boolean {
        return Verify.verifyPurchase(FetchApiData.getInstance().getPurchaseKey(), originalJson, signature)
    }

    /**
     * Returns true only when the key is not "0", the status is 1 and at least one of the three
     * product ids is not "0"; for example, status 1 with ids "0","p2","0" gives true, and status 0
     * gives false whatever the ids are.
     */
    fun isPremiumActive(): Boolean {

        var isPremiumActive = false
        if (FetchApiData.getInstance().getPurchaseKey() != "0") {
            if (FetchApiData.getInstance().getPremiumStatus() == 1) {
                if (FetchApiData.getInstance().getPrimaryProductId() != "0" || FetchApiData.getInstance().getSecondaryProductId() != "0" || FetchApiData.getInstance().getTertiaryProductId() != "0") {
                    isPremiumActive = true
                }
            }
        }

        return isPremiumActive
    }

    /**
     * Falls back to false when nothing has been saved yet.
     */
    fun loadInAppPurchaseState(context: Context) {
        inAppPurchased = context.getSharedPreferences("in_app_purchase_new", Context.MODE_PRIVATE)
            .getBoolean("In_app_purchase_new", false)
    }

    fun openPremiumActivity(activity: Activity,
        finishActivity: Boolean,
        onOpened: () -> Unit = {}) {

        // The layout is inflated with this activity's inflater and stored in the static
        // PremiumActivity.binding before that activity is started.
        PremiumActivity.binding = ActivityPremiumBinding.inflate(activity.layoutInflater, null, false)

        // The billing connection runs asynchronously, so the launch below does not wait for setup
        // to finish.
        if (billingClient == null) {
            AdminClass.instance.initBillingClient(activity) { startConnectionForActivity(activity) }

        } else {
            AdminClass.instance.startConnection(activity, true)
        }

        activity.startActivity(Intent(activity, PremiumActivity::class.java))
        if (finishActivity) {
            activity.finish()
        }

        // Runs synchronously right after the launch is requested.
        onOpened()
    }

    fun completePurchaseAndGoHome(activity: Activity) {
        // The flag is set and persisted before leaving, so it is already stored when MainActivity
        // starts. The shared client is ended, so its listener lets go of this finishing activity.
        inAppPurchased = true
        instance.saveInAppPurchaseState(activity)
        endBillingConnection()

        // With CLEAR_TOP, when MainActivity is already in the task, the activities above it are
        // cleared.
        val intent = Intent(activity, MainActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        activity.startActivity(intent)
        activity.finish()
    }

    fun saveInAppPurchaseState(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences("in_app_purchase_new", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("In_app_purchase_new", inAppPurchased)
        // apply writes in the background; the in-memory flag is already updated.
        editor.apply()
    }

    fun endBillingConnection() {
        billingClient?.endConnection()
        // Nulling the reference forces the next startConnection to build a new client.
        billingClient = null
    }

    fun showLoadingDialog(context: Context) {
        try {
            // If dialog already showing, don't recreate
            if (loadingDialog?.isShowing == true) return

            // A dialog that exists but is not showing is replaced by a new one bound to the given
            // context.
            loadingDialog = Dialog(context)
            val window = loadingDialog?.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            loadingDialog?.window?.setDimAmount(0.8f)

            loadingDialog?.setContentView(R.layout.loading_dialog)
            loadingDialog?.setCancelable(false)
            loadingDialog?.setCanceledOnTouchOutside(false)

            loadingDialog?.show()
        } catch (e: Exception) {
            // Failures while showing the dialog are ignored
        }
    }

    fun dismissLoadingDialog() {
        try {
            // The dialog is dismissed only while it is showing, and the reference is kept.
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
