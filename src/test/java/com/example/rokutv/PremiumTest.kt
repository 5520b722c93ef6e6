/*
 * Exercises the premium screen and the purchase state kept in ConstantClass and shared
 * preferences. The test BillingClient supplies products, offers and purchases through its ForTest
 * calls. The premium fields of the FetchApiData singleton are set from the example configuration,
 * with the purchase key swapped for a key the test generates. setUp and tearDown reset the static
 * billing state and put back the singleton's original fields, so no purchase leaks into another
 * test. Activities are started by taking the recorded intent and building it with Robolectric.
 */
package com.example.rokutv

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.Premium.Activity.PremiumActivity
import com.example.rokutv.Premium.Activity.TermsOfServiceActivity
import com.example.rokutv.Premium.Objects.ConstantClass
import com.google.gson.Gson
import java.io.File
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The paywall behind the billing stand-in: opened from settings and the main screen, restore,
 * terms of service, back, and a purchase signed with this test's own key.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read from a JSON file relative to the working directory; it supplies the product and offer
     * ids used in every billing call below.
     */
    private val cfg = Gson().fromJson(File("stubs/ads-server/example-config.json").readText(), FetchApiData::class.java)
    /**
     * JUnit makes a new instance for each test, so this snapshot of the singleton is taken before
     * that test's setUp changes it, and tearDown restores from it.
     */
    private val saved = Gson().toJson(FetchApiData.getInstance())

    @Before
    fun setUp() {
        // The premium part of the example configuration, as the fetch would leave it.
        with(FetchApiData.getInstance()) {
            // rewardAdOnBack is set to 0 here and put back from the snapshot in tearDown.
            purchaseKey = cfg.purchaseKey; premiumStatus = cfg.premiumStatus; rewardAdOnBack = 0
            monthlyProductId = cfg.monthlyProductId; yearlyProductId = cfg.yearlyProductId
            lifetimeProductId = cfg.lifetimeProductId; monthlyOfferId = cfg.monthlyOfferId; yearlyOfferId = cfg.yearlyOfferId
        }
        // Clears products, offers and purchases added by an earlier test before any are added
        // again.
        BillingClient.resetForTest()
        ConstantClass.endBillingConnection()
        ConstantClass.inAppPurchased = false
        // Writes false to preferences as well, so storedPurchased() reflects only what the current
        // test does.
        ConstantClass.saveInAppPurchaseState(app)
        // These params are static, and the no-products test asserts that monthlyParams stays null.
        PremiumActivity.monthlyParams = null; PremiumActivity.yearlyParams = null; PremiumActivity.lifetimeParams = null
        // With launchedBefore true the main screen does not open the paywall on its own; only the
        // startup test sets it to false.
        MainActivity.launchedBefore = true
        onlineNetwork()
    }

    @After
    fun tearDown() {
        val old = Gson().fromJson(saved, FetchApiData::class.java)
        with(FetchApiData.getInstance()) {
            purchaseKey = old.purchaseKey; premiumStatus = old.premiumStatus; rewardAdOnBack = old.rewardAdOnBack
            monthlyProductId = old.monthlyProductId; yearlyProductId = old.yearlyProductId
            lifetimeProductId = old.lifetimeProductId; monthlyOfferId = old.monthlyOfferId; yearlyOfferId = old.yearlyOfferId
        }
        BillingClient.resetForTest()
        ConstantClass.endBillingConnection()
        ConstantClass.inAppPurchased = false
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Opens the paywall from the main screen's upgrade entry and starts it as Android would. */
    private fun openPaywall(home: MainActivity = main()): PremiumActivity {
        // Robolectric only records the intent. nextStartedActivity takes it off the queue, and
        // building PremiumActivity from that same intent passes on its extras. The idle lets the
        // billing callbacks fill in the prices.
        home.findViewById<View>(R.id.Q2).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, started.component!!.className)
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, started).setup().get()
        idle()
        return premium
    }

    /**
     * Reads the flag that saveInAppPurchaseState writes; with nothing written it reads false.
     */
    private fun storedPurchased() = app.getSharedPreferences("in_app_purchase_new", Context.MODE_PRIVATE)
        .getBoolean("In_app_purchase_new", false)

    /**
     * An RSA signature with SHA-1 over the UTF-8 bytes of the JSON, in Base64 on one line. The
     * purchase key is checked against it.
     */
    private fun sign(keys: KeyPair, json: String): String = Signature.getInstance("SHA1withRSA").run {
        initSign(keys.private); update(json.toByteArray()); Base64.encodeToString(sign(), Base64.NO_WRAP)
    }

    /** A fresh key whose public half becomes the configuration's purchase key for this test. */
    private fun ownKey(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        .also { FetchApiData.getInstance().purchaseKey = Base64.encodeToString(it.public.encoded, Base64.NO_WRAP) }

    /**
     * Adds the three configured products. The monthly plan also gets the configured offer with
     * prices ₹10 and ₹89, and the purchase test expects ₹89 on screen. Yearly has no offer, so its
     * ₹799 is shown.
     */
    private fun addPlans() {
        BillingClient.addProductForTest(cfg.monthlyProductId, BillingClient.ProductType.SUBS, "Monthly", "", "₹99")
        BillingClient.addOfferForTest(cfg.monthlyProductId, cfg.monthlyOfferId, "m-intro", "₹10", "₹89")
        BillingClient.addProductForTest(cfg.yearlyProductId, BillingClient.ProductType.SUBS, "Yearly", "Best value", "₹799")
        BillingClient.addProductForTest(cfg.lifetimeProductId, BillingClient.ProductType.INAPP, "Lifetime", "", "₹1499")
    }

    /**
     * The signature defaults to one made with keys over this exact JSON, and the state defaults to
     * PURCHASED. Any other signature, or a PENDING state, lets a test check that such a purchase
     * is not counted.
     */
    private fun addLifetimePurchase(keys: KeyPair, signature: String? = null, state: Int = Purchase.PurchaseState.PURCHASED) {
        val json = "{\"productId\":\"${cfg.lifetimeProductId}\",\"purchaseToken\":\"tok-life\"}"
        BillingClient.addPurchaseForTest(cfg.lifetimeProductId, BillingClient.ProductType.INAPP, json,
            signature ?: sign(keys, json), "tok-life", state)
    }

    @Test
    fun settingsPremiumRowOpensUnpaidPaywall() {
        val home = main()
        // Clicking R.id.r3 and idling makes logoutItem visible, and that row is what opens the
        // premium screen.
        home.findViewById<View>(R.id.r3).performClick()
        idle()
        val row = home.findViewById<View>(R.id.logoutItem)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, started.component!!.className)
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, started).setup().get()
        idle()
        // Rows are offered, but the stand-in has no products: no price, nothing to buy, no purchase.
        assertEquals(View.VISIBLE, PremiumActivity.binding.monthlyLayout.visibility)
        // With no products added, the price text keeps "-", no monthly params are built and the
        // screen stays open.
        assertEquals("-", PremiumActivity.binding.thirdTextView.text.toString())
        assertNull(PremiumActivity.monthlyParams)
        assertFalse(ConstantClass.inAppPurchased)
        assertFalse(premium.isFinishing)
    }

    @Test
    fun mainScreenOpensPaywallFromEntryAndAtStartup() {
        // Turning launchedBefore off makes the main screen schedule its own opening of the
        // paywall.
        MainActivity.launchedBefore = false
        val home = main()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.Q2).visibility)
        openPaywall(home)
        assertEquals("-", PremiumActivity.binding.eighthTextView.text.toString())
        // The startup offer opens the paywall 900 ms after the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(PremiumActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun restoreWithNothingBoughtEndsNotPurchased() {
        val premium = openPaywall()
        // A stale "purchased" from before is re-checked, not trusted.
        ConstantClass.inAppPurchased = true
        ConstantClass.saveInAppPurchaseState(premium)
        PremiumActivity.binding.continueButton.performClick()
        // The loading dialog shows at once, and the restore query only finishes when the looper is
        // idled.
        assertTrue(ConstantClass.loadingDialog!!.isShowing)
        idle()
        assertFalse(ConstantClass.loadingDialog!!.isShowing)
        assertFalse(ConstantClass.inAppPurchased)
        assertFalse(storedPurchased())
    }

    @Test
    fun termsOfServiceShowsBundledPage() {
        val premium = openPaywall()
        PremiumActivity.binding.termsButton.performClick()
        val started = shadowOf(premium).nextStartedActivity
        assertEquals(TermsOfServiceActivity::class.java.name, started.component!!.className)
        val terms = Robolectric.buildActivity(TermsOfServiceActivity::class.java, started).setup().get()
        // ShadowWebView keeps the last loaded URL. Opening the asset and closing it throws if the
        // page is missing from assets, so the file must really be there.
        assertEquals("file:///android_asset/term_of_use.html", shadowOf(terms.binding.webView).lastLoadedUrl)
        app.assets.open("term_of_use.html").close()
    }

    @Test
    fun purchaseSignedWithConfiguredKeyUnlocksAndStopsAds() {
        // The key must be set before addLifetimePurchase signs with it, so the configured key and
        // the signature match.
        val keys = ownKey()
        addPlans()
        addLifetimePurchase(keys)
        val home = main()
        val premium = openPaywall(home)
        // Monthly shows the configured offer's recurring phase, yearly its base plan.
        assertEquals("₹89", PremiumActivity.binding.thirdTextView.text.toString())
        assertEquals("Monthly", PremiumActivity.binding.monthlyNameText.text.toString())
        assertEquals("₹799", PremiumActivity.binding.eighthTextView.text.toString())
        assertEquals("Yearly", PremiumActivity.binding.yearlyNameText.text.toString())
        assertEquals("₹1499", PremiumActivity.binding.firstTextView.text.toString())
        assertEquals("Lifetime", PremiumActivity.binding.lifetimeNameText.text.toString())

        // The purchase flow returns the added purchase. Once it verifies against purchaseKey, the
        // flag is set and stored and MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP.
        PremiumActivity.binding.lifetimeLayout.performClick()
        idle()
        assertTrue(ConstantClass.inAppPurchased)
        assertTrue(storedPurchased())
        val next = shadowOf(home).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // The shared client that reported the purchase is ended with the screen it reported to.
        assertNull(ConstantClass.billingClient)

        // With the purchase counted, the banner helper hides its container, and a freshly created
        // main screen hides R.id.Q2.
        val banner = LinearLayout(premium)
        AdsAdminClass.showAnchoredBanner(premium, banner)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.GONE, main().findViewById<View>(R.id.Q2).visibility)
    }

    @Test
    fun purchaseThatDoesNotVerifyNeverCounts() {
        val keys = ownKey()
        addPlans()
        // Signed by someone else's key: neither the purchase flow nor restore may count it.
        addLifetimePurchase(keys, signature = sign(KeyPairGenerator.getInstance("RSA").generateKeyPair(), "{}"))
        val home = main()
        openPaywall(home)
        PremiumActivity.binding.lifetimeLayout.performClick()
        idle()
        PremiumActivity.binding.continueButton.performClick()
        idle()
        assertFalse(ConstantClass.inAppPurchased)
        assertFalse(storedPurchased())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun restoreCountsAVerifiedSubscription() {
        val keys = ownKey()
        val json = "{\"productId\":\"${cfg.yearlyProductId}\",\"purchaseToken\":\"tok-year\"}"
        BillingClient.addPurchaseForTest(cfg.yearlyProductId, BillingClient.ProductType.SUBS, json, sign(keys, json),
            "tok-year", Purchase.PurchaseState.PURCHASED)
        openPaywall()
        PremiumActivity.binding.continueButton.performClick()
        idle()
        assertTrue(ConstantClass.inAppPurchased)
        assertTrue(storedPurchased())
        assertFalse(ConstantClass.loadingDialog!!.isShowing)
    }

    @Test
    fun pendingPurchaseShowsToastAndDoesNotCount() {
        val keys = ownKey()
        addPlans()
        // A PENDING purchase that is properly signed still only brings a toast containing
        // "pending", and the flag stays false.
        addLifetimePurchase(keys, state = Purchase.PurchaseState.PENDING)
        openPaywall()
        PremiumActivity.binding.lifetimeLayout.performClick()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("pending"))
        assertFalse(ConstantClass.inAppPurchased)
    }
}
