/*
 * Checks the user's existing subscriptions through Play Billing. For a purchased one whose
 * signature verifies, it acknowledges the purchase when needed and calls
 * startPurchaseWithSource("checkSUBS"). queryPurchases sends the asynchronous query and hands the
 * list from an OK result to handlePurchases; on any other response it ends the billing connection
 * and dismisses the loading dialog. When no entry qualifies, handlePurchases only logs and
 * dismisses the dialog.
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

object SUBS {
    fun queryPurchases(activity: Activity) {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
        ConstantClass.billingClient?.queryPurchasesAsync(
            queryPurchasesParams,
        ) { billingResult, purchasesList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                handlePurchases(purchasesList, activity)
            } else {
                ConstantClass.logMessage(ConstantClass.logTag, "checkSUBS : BillingResponseCode is not Ok  ")
                ConstantClass.endBillingConnection()
                ConstantClass.dismissLoadingDialog()
            }
        }
    }

    fun handlePurchases(purchasesList: List<Purchase>, activity: Activity) {
        if (purchasesList.isEmpty()) {
            ConstantClass.logMessage(ConstantClass.logTag, "checkSUBS: list is null or empty")
            ConstantClass.dismissLoadingDialog()
            return
        }

        for (purchase in purchasesList) {
            // Pending purchases are skipped; only PURCHASED entries are checked against their
            // signature.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val isValid = ConstantClass.verifySignature(purchase.originalJson, purchase.signature)

                if (isValid) {
                    // Play Billing refunds purchases that are not acknowledged within three days.
                    // The acknowledgement is sent asynchronously, and startPurchaseWithSource runs
                    // without waiting for its result.
                    if (!purchase.isAcknowledged) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        ConstantClass.billingClient?.acknowledgePurchase(
                            params,
                            createAcknowledgeListener(activity),
                        )
                    }

                    activity.startPurchaseWithSource("checkSUBS")
                    // Returning after the first valid purchase skips the remaining entries and the
                    // not-bought branch below.
                    return
                }
            }
        }

        ConstantClass.logMessage(ConstantClass.logTag, "checkSUBS : not buy ")
        ConstantClass.dismissLoadingDialog()
    }

    /**
     * The listener only logs on OK; any other response code is ignored.
     */
    fun createAcknowledgeListener(activity: Activity): AcknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                ConstantClass.logMessage(ConstantClass.logTag, "Purchase acknowledged successfully")
            }
        }

    // The listener's body, as billing/SubsAcknowledgeListener calls it.
    @JvmStatic fun onAcknowledgeResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            ConstantClass.logMessage(ConstantClass.logTag, "Purchase acknowledged successfully")
        }
    }
}
