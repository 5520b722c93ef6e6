/*
 * Checks owned one-time (INAPP) purchases and falls back to subscriptions. The query result goes
 * to onQueryPurchasesResult, then checkPurchases, which unlocks on the first PURCHASED entry with
 * a valid signature through startPurchaseWithSource, acknowledging it first when needed. Unlike
 * handlePurchase, nothing is consumed here, and unlocking does not wait for the acknowledgement,
 * whose result is only logged. A failed query, an empty list, or no qualifying purchase all end in
 * SUBS.queryPurchases.
 */
package com.example.rokutv.Premium.File

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.example.rokutv.Premium.Objects.ConstantClass

object INPP {
    fun queryInAppPurchases(activity: Activity) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        // With a null client the callback never runs, so neither an unlock nor the subscription
        // fallback happens.
        ConstantClass.billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
            onQueryPurchasesResult(activity, billingResult, purchases)
        }
    }

    fun checkPurchases(purchases: List<Purchase>?, activity: Activity) {
        if (!purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val purchaseData = purchase.originalJson
                    val signature = purchase.signature

                    if (ConstantClass.verifySignature(purchaseData, signature)) {
                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()

                            ConstantClass.billingClient?.acknowledgePurchase(
                                acknowledgePurchaseParams,
                                createAcknowledgeLogListener(activity)
                            )
                        }
                        // The return stops the loop and skips the subscription check; for example,
                        // with [pending, purchased and valid], the second entry unlocks and SUBS
                        // is never queried.
                        activity.startPurchaseWithSource("checkINPP")
                        return
                    }
                }
            }
            // Reached only when the list has entries but none is both PURCHASED and correctly
            // signed.
            ConstantClass.logMessage(ConstantClass.logTag, "checkINPP : call checkSUBS fun ")
            SUBS.queryPurchases(activity)
        } else {
            ConstantClass.logMessage(ConstantClass.logTag, "checkINPP: list is null or empty")
            ConstantClass.logMessage(ConstantClass.logTag, "checkINPP : call checkSUBS fun ")
            SUBS.queryPurchases(activity)
        }
    }

    fun createAcknowledgeLogListener(activity: Activity): AcknowledgePurchaseResponseListener {
        return AcknowledgePurchaseResponseListener { billingResult ->
            onAcknowledgeResult(billingResult)
        }
    }

    @JvmStatic fun onAcknowledgeResult(billingResult: BillingResult) {
        handleAcknowledgeResultLog(billingResult)
    }

    fun handleAcknowledgeResultLog(billingResult: BillingResult) {
        // A non-OK result is ignored and nothing retries the acknowledgement.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            ConstantClass.logMessage(ConstantClass.logTag, "Purchase acknowledged successfully")
        }
    }

    fun onQueryPurchasesResult(
        activity: Activity,
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            checkPurchases(purchases, activity)
        } else {
            ConstantClass.logMessage(ConstantClass.logTag, "checkINPP : BillingResponseCode is not Ok  ")
            SUBS.queryPurchases(activity)
        }
    }
}
