/*
 * Shows the premium plan screen: it hides plans whose product id is "0", starts Play Billing
 * purchase flows from the static BillingFlowParams that the plan-data objects fill in, and can
 * rebuild the billing connection to reload prices. The companion binding and params are shared
 * with those objects, so binding must be assigned before onCreate reads it, and each params field
 * must be set before its row is tapped. Back, from the button or the system, goes through
 * handleBackPress, which may show a reward ad first. The share-in-progress flag is raised in
 * onCreate and lowered in onDestroy.
 */
package com.example.rokutv.Premium.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.android.billingclient.api.BillingFlowParams
import com.example.rokutv.Ads.AdsInterface.RewardAdsListner
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.Premium.Objects.AdminClass
import com.example.rokutv.Premium.Objects.ConstantClass
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityPremiumBinding

class PremiumActivity : BaseActivity() {

    companion object {

        var monthlyParams: BillingFlowParams? = null

        var yearlyParams: BillingFlowParams? = null

        /**
         * Written by LifeTimePlanData from the queried product details, the last one if several
         * come back; purchaseLifetime reads it.
         */
        var lifetimeParams: BillingFlowParams? = null

        /**
         * Not assigned in this class; onCreate and the lifetime plan code read it, so an unset
         * value throws UninitializedPropertyAccessException.
         */
        lateinit var binding: ActivityPremiumBinding
    }

    /**
     * Only a reward-ad-on-back value of exactly 1 shows an ad; null or any other value finishes at
     * once. With the ad, every callback dismisses the loading dialog, and the screen closes on
     * earn, on failure, or on close after the ad loaded; closing before onRewardLoaded only shows
     * a toast and keeps the screen open.
     */
    fun handleBackPress() {
        val rewardAdOnBack = FetchApiData.getInstance().getRewardAdOnBack()
        if (rewardAdOnBack != null && rewardAdOnBack == 1) {
            // Captured by the listener and set on load, so onRewardClosed can tell a shown ad from
            // one that never loaded.
            var isRewardAdShown = false
            AdsConstantClass.showLoadingDialog(this)
            AdsAdminClass.showRewardAd(this, object : RewardAdsListner {
                override fun onRewardLoaded() {
                    AdsConstantClass.dismissLoadingDialog()
                    isRewardAdShown = true
                }

                override fun onRewardEarned() {
                    AdsConstantClass.dismissLoadingDialog()
                    finish()
                }

                override fun onRewardClosed() {
                    AdsConstantClass.dismissLoadingDialog()
                    if (isRewardAdShown) {
                        finish()
                    } else {
                        Toast.makeText(
                            this@PremiumActivity,
                            resources.getString(R.string.reward_not_earned),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onRewardFailed() {
                    AdsConstantClass.dismissLoadingDialog()
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AdsConstantClass.setShareInProgress(true)
        // The callback is enabled, so system back never finishes the activity directly; it goes
        // through the same reward-ad check as the back button.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
        // Needs the binding views in place, and it may start reloadPlanData when a shown price is
        // ₹0.
        updateButtonVisibility()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.monthlyLayout.setOnClickListener { purchaseMonthly(it) }
        binding.yearlyLayout.setOnClickListener { purchaseYearly(it) }
        binding.lifetimeLayout.setOnClickListener { purchaseLifetime(it) }
        binding.continueButton.setOnClickListener { onContinueClick(it) }
        binding.termsButton.setOnClickListener { openTermsOfService(it) }
    }

    private fun onBackClick(view: View?) {
        handleBackPress()
    }

    private fun purchaseMonthly(view: View?) {
        // A null client does nothing; monthlyParams must already be built, since the !! throws
        // when it is still null.
        if (ConstantClass.billingClient != null) {
            ConstantClass.billingClient!!.launchBillingFlow(this, monthlyParams!!)
        }
    }

    private fun purchaseYearly(view: View?) {
        // Same rule as the monthly row, with yearlyParams.
        if (ConstantClass.billingClient != null) {
            ConstantClass.billingClient!!.launchBillingFlow(this, yearlyParams!!)
        }
    }

    private fun purchaseLifetime(view: View?) {
        // Same rule as the monthly row, with lifetimeParams.
        if (ConstantClass.billingClient != null) {
            ConstantClass.billingClient!!.launchBillingFlow(this, lifetimeParams!!)
        }
    }

    /**
     * Drops the current billing client and builds a new one, then connects with false;
     * reloadPlanData follows the same steps but passes true.
     */
    private fun onContinueClick(view: View?) {
        // The dialog stays open until a billing handler calls ConstantClass.dismissLoadingDialog.
        ConstantClass.showLoadingDialog(this)
        ConstantClass.endBillingConnection()
        AdminClass.initBillingClient(this) {
            AdminClass.startConnection(this@PremiumActivity, false)
        }
    }

    private fun openTermsOfService(view: View?) {
        val intent = Intent(this, TermsOfServiceActivity::class.java)
        startActivity(intent)
    }

    /**
     * A product id of "0" marks a plan as off and hides its row; yearlyDescriptionText is hidden with
     * the yearly row.
     */
    fun updateButtonVisibility() {
        if (FetchApiData.getInstance().getMonthlyProductId() != "0") {
            binding.monthlyLayout.visibility = View.VISIBLE
        } else {
            binding.monthlyLayout.visibility = View.GONE
        }
        if (FetchApiData.getInstance().getYearlyProductId() != "0") {
            binding.yearlyLayout.visibility = View.VISIBLE
        } else {
            binding.yearlyLayout.visibility = View.GONE
            binding.yearlyDescriptionText.visibility = View.GONE
        }
        if (FetchApiData.getInstance().getLifetimeProductId() != "0") {
            binding.lifetimeLayout.visibility = View.VISIBLE
        } else {
            binding.lifetimeLayout.visibility = View.GONE
        }

        val monthProductId: String = FetchApiData.getInstance().getMonthlyProductId()
        val yearProductId: String = FetchApiData.getInstance().getYearlyProductId()
        val lifetimeProductId: String = FetchApiData.getInstance().getLifetimeProductId()

        // Exact text match against "₹0"; firstTextView holds the lifetime price written by
        // LifeTimePlanData, so a price shown in any other form never triggers a reload.
        val monthPirceZero = binding.thirdTextView.text == "₹0"
        val yearPirceZero = binding.eighthTextView.text == "₹0"
        val lifetimePirceZero = binding.firstTextView.text == "₹0"

        // An enabled plan whose shown price is ₹0 restarts the billing connection right away
        if (yearProductId != "0" && yearPirceZero) {
            reloadPlanData()
        } else if (monthProductId != "0" && monthPirceZero) {
            reloadPlanData()
        } else if (lifetimeProductId != "0" && lifetimePirceZero) {
            reloadPlanData()
        }
    }

    fun reloadPlanData() {

        ConstantClass.showLoadingDialog(this)

        ConstantClass.endBillingConnection()
        // startConnection runs only inside the callback, after initBillingClient has built the new
        // client.
        AdminClass.initBillingClient(this) {
            AdminClass.startConnection(this@PremiumActivity, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lowers the flag raised in onCreate.
        AdsConstantClass.setShareInProgress(false)
    }
}
