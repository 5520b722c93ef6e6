/*
 * Builds and connects the shared Play Billing client kept in ConstantClass.billingClient, and
 * routes purchase results. startConnection builds the client first when none exists and then calls
 * itself again through connectAfterInit. When setup succeeds it either loads product data or
 * resets the saved purchase flag and re-checks purchases. Other failures, apart from
 * SERVICE_UNAVAILABLE, end the client and hand off to retryBillingServiceConnection. Purchase
 * updates arrive through the listener and go to onPurchasesUpdated.
 */
package com.example.rokutv.Premium.Objects

import android.app.Activity
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.example.rokutv.Premium.File.checkInAppPurchases
import com.example.rokutv.Premium.File.getProductData
import com.example.rokutv.Premium.File.handlePurchase
import com.example.rokutv.Premium.File.retryBillingServiceConnection

object AdminClass {

    /**
     * Replaces whatever client is stored without ending it, enables pending one-time-product
     * purchases, and calls isInit synchronously; no connection is made here.
     */
    fun initBillingClient(activity: Activity, isInit: () -> Unit) {
        // The listener captures this activity, so later purchase callbacks use it until the client
        // is replaced or ended.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            onPurchasesUpdated(activity, billingResult, purchases)
        }
        ConstantClass.billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(purchasesUpdatedListener)
            .build()

        isInit()
    }

    fun startConnection(activity: Activity, isGetInAppPurchaseData: Boolean) {
        if (ConstantClass.billingClient == null) {
            ConstantClass.instance.logMessage(ConstantClass.logTag, "startConnection : billingClient is null ")
            // Once the client is built, connectAfterInit calls startConnection again, which now
            // finds a client and connects; the return prevents a second connection attempt here.
            initBillingClient(activity) { connectAfterInit(activity, isGetInAppPurchaseData) }
            return
        }

        ConstantClass.billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {

                ConstantClass.instance.logMessage(ConstantClass.logTag, "onBillingSetupFinished")

                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (isGetInAppPurchaseData) {
                            ConstantClass.instance.logMessage(ConstantClass.logTag, "onBillingSetupFinished : isGetInAppPurchaseData ")
                            activity.getProductData()

                        }else {
                            ConstantClass.instance.logMessage(ConstantClass.logTag, "onBillingSetupFinished : checkIsBuyInAppPurchase ")
                            // The flag is set to false and persisted before checkInAppPurchases
                            // runs, so the saved state stays false unless something sets it again.
                            ConstantClass.inAppPurchased = false
                            ConstantClass.instance.saveInAppPurchaseState(activity)
                            activity.checkInAppPurchases()
                        }
                    }

                    // Only a toast is shown; there is no retry, and the client stays stored.
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        Toast.makeText(activity, "Service unavailable. Please check your internet.", Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        // The client is ended and nulled before the retry, so a later
                        // startConnection goes through initBillingClient and gets a fresh client.
                        ConstantClass.instance.endBillingConnection()
                        retryBillingServiceConnection(activity, isGetInAppPurchaseData)
                    }
                }
            }

            // A disconnect is only logged; nothing reconnects from here.
            override fun onBillingServiceDisconnected() {
                ConstantClass.instance.logMessage(ConstantClass.logTag, "onBillingServiceDisconnected")
            }
        })
    }

        /**
         * Refers to the object itself and is exposed as a plain static field for Java callers.
         */
        @JvmField val instance = this
        private fun onPurchasesUpdated(activity: Activity, billingResult: BillingResult, purchases: List<Purchase>?) {

            when {
                // An OK result with a null list does nothing; otherwise each purchase is handled
                // in list order.
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                    for (purchase in purchases) {
                        handlePurchase(purchase, activity)

                    }
                }

                // A cancel is only logged, and any other response code is ignored.
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED && purchases != null -> {
                    ConstantClass.instance.logMessage(ConstantClass.logTag, "USER_CANCELED")

                }

            }
        }

        private fun connectAfterInit(activity: Activity, isGetInAppPurchaseData: Boolean) {
            instance.startConnection(activity, isGetInAppPurchaseData)
        }

}
