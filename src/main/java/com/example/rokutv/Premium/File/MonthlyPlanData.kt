/*
 * Fetches the monthly subscription from Play Billing, picks one of its offers, shows its name and
 * price on the premium screen and stores the purchase flow parameters in
 * PremiumActivity.monthlyParams. queryMonthlyPlan sends an asynchronous query whose callback is
 * onMonthlyProductDetails. That callback then starts the yearly query, or the lifetime query, or
 * dismisses the loading dialog, so the plans load one after another. All of it goes through the
 * shared ConstantClass.billingClient and the static PremiumActivity.binding.
 */
package com.example.rokutv.Premium.File

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.Premium.Activity.PremiumActivity
import com.example.rokutv.Premium.Objects.ConstantClass
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList

object MonthlyPlanData {
    fun onMonthlyProductDetails(activity: Activity, billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        productDetailsList.forEach { productDetails ->
            var offerTokenIndex = -1

            // A monthly offer id of "0" is treated as none configured, so the else branch picks
            // the base plan directly.
            if (FetchApiData.getInstance().getMonthlyOfferId() != "0") {
                // Every offer is scanned and the index is overwritten on each match, so if two
                // offers carried the id the later one would be used.
                productDetails.subscriptionOfferDetails
                    ?.forEachIndexed { index, subscriptionOfferDetails ->
                        if (subscriptionOfferDetails.offerId == FetchApiData.getInstance().getMonthlyOfferId()) {
                            offerTokenIndex = index
                        }
                    }
                // Configured offer not found: fall back to the base plan (no offer id)
                if (offerTokenIndex == -1) {
                    productDetails.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
                        if (subscriptionOfferDetails.offerId == null) {
                            offerTokenIndex = index
                        }
                    }
                }
            } else {
                productDetails.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
                    if (subscriptionOfferDetails.offerId == null) {
                        offerTokenIndex = index
                    }
                }
            }
            // Both values read the offer at the chosen index; its token tells the billing flow
            // which offer to buy.
            val offerToken = productDetails.subscriptionOfferDetails?.get(offerTokenIndex)?.offerToken!!
            val selectedOffer = productDetails.subscriptionOfferDetails?.get(offerTokenIndex)

            val productDetailsParamsList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build(),
            )
            try {
                // Views may only be changed on the main thread, so the name and price are posted
                // there.
                activity.runOnUiThread {
                    PremiumActivity.binding.monthlyNameText.text = productDetails.name
                    // With one pricing phase that phase is the price; with more, index 1 is shown,
                    // so for an offer with an introductory phase at 0 and the recurring price at
                    // 1, the recurring price appears.
                    if (selectedOffer?.pricingPhases?.pricingPhaseList?.size == 1) {
                        PremiumActivity.binding.thirdTextView.text = selectedOffer.pricingPhases.pricingPhaseList.get(0).formattedPrice
                    } else {
                        PremiumActivity.binding.thirdTextView.text = selectedOffer?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice
                    }
                }
            } catch (e: Exception) {
                Log.d(ConstantClass.logTag, "catch : MonthlyPlanData")
            }

            // These ids also use "0" for none: yearly is loaded next if set, else lifetime, else
            // loading ends here.
            if (FetchApiData.getInstance().getYearlyProductId() != "0") {
                YearlyPlanData.queryYearlyPlan(activity)
            } else if (FetchApiData.getInstance().getLifetimeProductId() != "0") {
                LifeTimePlanData.queryLifetimePlan(activity)
            } else {
                ConstantClass.dismissLoadingDialog()
            }

            val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
            // Assigned once per product in the loop, so with several returned products the last
            // one's parameters remain.
            PremiumActivity.monthlyParams = billingFlowParams
        }
    }

    fun queryMonthlyPlan(activity: Activity) {

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder().setProductId(FetchApiData.getInstance().getMonthlyProductId())
                        .setProductType(BillingClient.ProductType.SUBS).build(),
                ),
            ).build()

        // Because of the safe call, no query is sent and no callback runs when billingClient is
        // null.
        ConstantClass.billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams,
        ) { billingResult, list -> onMonthlyProductDetails(activity, billingResult, list) }
    }
}
