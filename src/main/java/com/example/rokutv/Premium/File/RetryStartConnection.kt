/*
 * Connects to the Play Billing service, retrying a bounded number of times.
 * retryBillingServiceConnection has AdminClass set up the billing client and starts the connection
 * from its callback. A disconnect or a non-OK setup ends the connection and calls
 * retryBillingServiceConnection again with attempt + 1; once attempt reaches maxAttempts, the
 * billing status in FetchApiData is set to 0 instead. A successful setup only logs when
 * isInAppPurchaseData is true, and otherwise resets the saved in-app purchase flag and checks
 * purchases again.
 */
package com.example.rokutv.Premium.File

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.Premium.Objects.AdminClass
import com.example.rokutv.Premium.Objects.ConstantClass

/**
 * With the defaults, attempts 1 and 2 lead to a retry and attempt 3 gives up, so at most three
 * connections are tried.
 */
fun retryBillingServiceConnection(
    activity: Activity,
    isInAppPurchaseData: Boolean,
    attempt: Int = 1,
    maxAttempts: Int = 3,
) {
    AdminClass.initBillingClient(activity) {
        activity.startBillingConnection(isInAppPurchaseData, attempt, maxAttempts)
    }
}

private fun Activity.startBillingConnection(
    isInAppPurchaseData: Boolean,
    attempt: Int,
    maxAttempts: Int,
) {
    ConstantClass.billingClient?.startConnection(object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            ConstantClass.logMessage(
                ConstantClass.logTag,
                "retryBillingServiceConnection: Billing service disconnected",
            )

            if (attempt < maxAttempts) {
                // The current connection is ended before the recursive call sets up a new one.
                ConstantClass.endBillingConnection()
                retryBillingServiceConnection(this@startBillingConnection, isInAppPurchaseData, attempt + 1, maxAttempts)
            } else {
                FetchApiData.getInstance()
                    .setBillingStatus(0)
            }
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                ConstantClass.logMessage(ConstantClass.logTag, "retryBillingServiceConnection: Setup finished successfully")

                if (isInAppPurchaseData) {
                    ConstantClass.logMessage(ConstantClass.logTag, "retryBillingServiceConnection: isGetInAppPurchaseData")
                } else {
                    ConstantClass.logMessage(ConstantClass.logTag, "retryBillingServiceConnection: checking purchase")
                    // The flag is cleared and saved before checkInAppPurchases runs, so the stored
                    // state starts from not purchased and that check decides it anew.
                    ConstantClass.inAppPurchased = false
                    ConstantClass.saveInAppPurchaseState(this@startBillingConnection)
                    this@startBillingConnection.checkInAppPurchases()
                }
            } else {
                if (attempt < maxAttempts) {
                    ConstantClass.logMessage(
                        ConstantClass.logTag,
                        "retryBillingServiceConnection: Retrying... attempt $attempt",
                    )
                    ConstantClass.endBillingConnection()
                    retryBillingServiceConnection(
                        this@startBillingConnection,
                        isInAppPurchaseData,
                        attempt + 1,
                        maxAttempts,
                    )
                } else {
                    ConstantClass.logMessage(
                        ConstantClass.logTag,
                        "retryBillingServiceConnection: Failed after $maxAttempts attempts",
                    )
                    FetchApiData.getInstance()
                        .setBillingStatus(0)
                }
            }
        }
    })
}
