/*
 * Processes one Purchase by its state. A PURCHASED purchase with a valid signature is consumed
 * and, if needed, acknowledged; completePurchaseAndGoHome runs at once when it was already
 * acknowledged, or later from the acknowledge callback on an OK response. PENDING shows a toast,
 * and other states only log. The consume result is only logged, and the trailing wrappers forward
 * to the same handlers.
 */
package com.example.rokutv.Premium.File

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.example.rokutv.Premium.Objects.ConstantClass

fun handlePurchase(purchase: Purchase, activity: Activity) {
    when (purchase.purchaseState) {
        Purchase.PurchaseState.PURCHASED -> {
            Log.d(ConstantClass.logTag, "Purchase state = PURCHASED")

            val purchaseData = purchase.originalJson
            val signature = purchase.signature

            // A failed signature check only logs: nothing is consumed, acknowledged or unlocked.
            if (ConstantClass.verifySignature(purchaseData, signature)) {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                val consumeListener = ConsumeResponseListener { billingResult, purchaseToken ->
                    handleConsumeResult(billingResult, purchaseToken)
                }
                // Asynchronous, and its outcome does not gate unlocking; with a null client this
                // call and the acknowledge below are skipped, so an unacknowledged purchase then
                // never reaches completion.
                ConstantClass.billingClient?.consumeAsync(consumeParams, consumeListener)

                // For an unacknowledged purchase, unlocking waits for the acknowledge callback
                // rather than happening here.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    ConstantClass.billingClient?.acknowledgePurchase(
                        acknowledgePurchaseParams,
                        activity.createAcknowledgeListener()
                    )
                } else {
                    Log.d(ConstantClass.logTag, "Purchase already acknowledged")
                    ConstantClass.completePurchaseAndGoHome(activity)
                }
            } else {
                Log.e(ConstantClass.logTag, "Invalid purchase signature!")
            }
        }

        Purchase.PurchaseState.PENDING -> {
            Toast.makeText(
                activity,
                "your payment is pending, so unlock premium after some time. ",
                Toast.LENGTH_SHORT
            ).show()
        }

        Purchase.PurchaseState.UNSPECIFIED_STATE -> {
            Log.d(ConstantClass.logTag, "Purchase is in an unspecified state")
        }

        else -> {
            Log.d(ConstantClass.logTag, "Unhandled purchase state: ${purchase.purchaseState}")
        }
    }
}

fun Activity.createAcknowledgeListener(): AcknowledgePurchaseResponseListener {
    return AcknowledgePurchaseResponseListener { billingResult ->
        handleAcknowledgeResponse(billingResult)
    }
}

fun Activity.handleAcknowledgeResponse(billingResult: BillingResult) {
    // Any non-OK response does nothing, so the purchase stays locked with no message to the user.
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        Log.d(ConstantClass.logTag, "Purchase acknowledged successfully")
        ConstantClass.completePurchaseAndGoHome(this@handleAcknowledgeResponse)
    }
}

/**
 * Only logs the outcome; purchaseToken is not read.
 */
fun handleConsumeResult(billingResult: BillingResult, purchaseToken: String) {
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        Log.d(ConstantClass.logTag, "onConsumeResponse = ")
    } else {
        Log.d(ConstantClass.logTag, "onConsumeResponse = Error")
    }
}

/**
 * Forwards to handleAcknowledgeResponse.
 */
fun Activity.handleAcknowledgeResult(billingResult: BillingResult) {
    handleAcknowledgeResponse(billingResult)
}

/**
 * Forwards to handleConsumeResult.
 */
fun onConsumeResult(billingResult: BillingResult, purchaseToken: String) {
    handleConsumeResult(billingResult, purchaseToken)
}
