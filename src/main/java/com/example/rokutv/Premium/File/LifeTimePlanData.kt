/*
 * Loads the lifetime one-time product and prepares it for purchase. queryLifetimePlan asks Play
 * Billing for the lifetime product id, and for each returned entry onProductDetailsResponse builds
 * BillingFlowParams into PremiumActivity.lifetimeParams and posts the name and price to
 * PremiumActivity.binding on the UI thread. billingResult is not checked: an empty list leaves
 * lifetimeParams as it was and never dismisses the loading dialog here.
 */
package com.example.rokutv.Premium.File

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.Premium.Activity.PremiumActivity
import com.example.rokutv.Premium.Objects.ConstantClass
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList

object LifeTimePlanData {

    fun queryLifetimePlan(activity: Activity) {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(FetchApiData.getInstance().getLifetimeProductId())
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        ConstantClass.billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            onProductDetailsResponse(activity, billingResult, productDetailsList)
        }
    }

    fun onProductDetailsResponse(
        activity: Activity,
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        // The query names one product, so normally one pass; with several entries, the last one's
        // params win.
        for (productDetails in productDetailsList) {
            val productDetailsParamsList =
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )

            // The loading dialog is dismissed whether or not the call throws.
            try {
                // runOnUiThread keeps the view writes on the main thread whatever thread delivers
                // this callback.
                activity.runOnUiThread { showLifetimePlanDetails(productDetails, productDetailsList) }
                ConstantClass.dismissLoadingDialog()
            } catch (e: Exception) {
                ConstantClass.dismissLoadingDialog()
            }

            PremiumActivity.lifetimeParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                    .build()
        }
    }

    fun showLifetimePlanDetails(
        productDetails: ProductDetails,
        productDetailsList: MutableList<ProductDetails>
    ) {
        PremiumActivity.binding.lifetimeNameText.setText(productDetails.name)
        // The price comes from the list's first entry rather than from productDetails; these are
        // the same entry when one product returns.
        val oneTimePurchaseOfferDetails = productDetailsList[0].oneTimePurchaseOfferDetails
        // A null offer makes the text "null". This is the firstTextView that PremiumActivity
        // compares with "₹0" to decide on a reload.
        PremiumActivity.binding.firstTextView.setText(oneTimePurchaseOfferDetails?.formattedPrice.toString())
    }
}
