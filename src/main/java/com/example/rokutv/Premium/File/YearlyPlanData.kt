/*
 * Fetches the yearly subscription from Play Billing, picks one of its offers, shows its name,
 * description and price on the premium screen and stores the purchase flow parameters in
 * PremiumActivity.yearlyParams. queryYearlyPlan sends an asynchronous query whose callback is
 * onYearlyProductDetails, and that callback then starts the lifetime query or dismisses the
 * loading dialog. The description view is hidden whenever the base plan is chosen instead of a
 * configured offer, and also when the product description is blank. View changes are posted to the
 * main thread with runOnUiThread.
 */
package com.example.rokutv.Premium.File

import android.app.Activity
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.Premium.Activity.PremiumActivity
import com.example.rokutv.Premium.Objects.ConstantClass
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList

object YearlyPlanData {
  fun onYearlyProductDetails(
    activity: Activity,
    billingResult: BillingResult,
    productDetailsList: List<ProductDetails>,
  ) {
    productDetailsList.forEach { productDetails ->
      var offerTokenIndex = -1
      // A yearly offer id of "0" means none configured, so the else branch hides the description
      // and selects the base plan.
      if (FetchApiData.getInstance().getYearlyOfferId() != "0") {
        // Later matches overwrite earlier ones, so the last offer with the configured id is used.
        productDetails.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
          if (subscriptionOfferDetails.offerId == FetchApiData.getInstance().getYearlyOfferId()) {
            offerTokenIndex = index
          }
        }
        // Configured offer not found: fall back to the base plan (no offer id)
        if (offerTokenIndex == -1) {
          activity.runOnUiThread {
            hideDescriptionView()
          }
          productDetails.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
            if (subscriptionOfferDetails.offerId == null) {
              offerTokenIndex = index
            }
          }
        }
      } else {
        activity.runOnUiThread {
          hideDescriptionView()
        }
        productDetails.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
          if (subscriptionOfferDetails.offerId == null) {
            offerTokenIndex = index
          }
        }
      }
      // Both read the offer at the chosen index; its token tells the billing flow which offer to
      // buy.
      val offerToken = productDetails.subscriptionOfferDetails?.get(
        offerTokenIndex,
      )?.offerToken!!
      val selectedOffer = productDetails.subscriptionOfferDetails?.get(offerTokenIndex)
      val productDetailsParamsList = ImmutableList.of(
        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
          .setOfferToken(offerToken).build(),
      )
      try {
        activity.runOnUiThread {
          updateYearlyPlanViews(
            productDetails,
            selectedOffer,
          )
        }
      } catch (e: Exception) {
        Log.d(ConstantClass.logTag, "catch : YearlyPlanData")
      }
      // Only the lifetime plan is chained from here; a lifetime id of "0" ends loading instead.
      if (FetchApiData.getInstance().getLifetimeProductId() != "0") {
        LifeTimePlanData.queryLifetimePlan(
          activity,
        )
      } else {
        ConstantClass.dismissLoadingDialog()
      }
      val billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParamsList)
        .build()
      // Set once per product in the loop, so with several returned products the last one's
      // parameters remain.
      PremiumActivity.yearlyParams = billingFlowParams
    }
  }

  /**
   * Must run on the main thread because it edits views. A null description becomes an empty
   * string, which the blank check then hides.
   */
  private fun updateYearlyPlanViews(
    productDetails: ProductDetails,
    selectedOffer: ProductDetails.SubscriptionOfferDetails?,
  ) {
    PremiumActivity.binding.yearlyNameText.text = productDetails.name
    PremiumActivity.binding.yearlyDescriptionText.text = productDetails.description ?: ""
    if (PremiumActivity.binding.yearlyDescriptionText.text.toString().isEmpty() || PremiumActivity.binding.yearlyDescriptionText.text.toString()
        .isBlank()
    ) {
      PremiumActivity.binding.yearlyDescriptionText.visibility = View.GONE
    }
    // A single pricing phase is shown as is; with more, index 1 is shown, so an introductory phase
    // at 0 followed by the recurring price at 1 displays the recurring price.
    if (selectedOffer?.pricingPhases?.pricingPhaseList?.size == 1) {
      PremiumActivity.binding.eighthTextView.text =
        selectedOffer.pricingPhases.pricingPhaseList.get(0).formattedPrice
    } else {
      PremiumActivity.binding.eighthTextView.text =
        selectedOffer?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice
    }
  }

  fun queryYearlyPlan(activity: Activity) {
    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
      .setProductList(
        ImmutableList.of(
          QueryProductDetailsParams.Product.newBuilder()
            .setProductId(FetchApiData.getInstance().getYearlyProductId())
            .setProductType(BillingClient.ProductType.SUBS).build(),
        ),
      ).build()
    // No query is sent and no callback runs when billingClient is null.
    ConstantClass.billingClient?.queryProductDetailsAsync(
      queryProductDetailsParams,
    ) { billingResult, list ->
      onYearlyProductDetails(activity, billingResult, list)
    }
  }

  private fun hideDescriptionView() {
    PremiumActivity.binding.yearlyDescriptionText.visibility = View.GONE
  }

  // The runOnUiThread body above, as billing/YearlyPlanStartTask and YearlyPlanRefreshTask call it.
  @JvmStatic fun hideDescriptionViewAction() = hideDescriptionView()
}
