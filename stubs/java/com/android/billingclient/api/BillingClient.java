// Stand-in for Google Play Billing's BillingClient (Google Play is not served here). Written from the
// app's calls. It answers UNPAID: setup OK, no products, no purchases. Only a test's own call to
// addProductForTest / addOfferForTest / addPurchaseForTest gives it products or purchases; it never
// decides that a purchase is valid (the app verifies the signature itself).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, whereas the real builder uses it to bind to the Google Play
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds with no checks, while the real builder throws when no listener was set or pending
         * purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    // ---- test hooks: only a test's own call adds products or purchases ----

    /** Adds a product; INAPP gets a one-time price, SUBS a base plan (offerId null, token "<id>:base"). */
    public static synchronized ProductDetails addProductForTest(String productId, String productType, String name,
                                                                String description, String formattedPrice) {
        ProductDetails details = new ProductDetails(productId, productType, name, description);
        if (ProductType.SUBS.equals(productType)) {
            details.offers = new ArrayList<>();
            details.offers.add(new ProductDetails.SubscriptionOfferDetails(null, productId + ":base", formattedPrice));
        } else {
            details.oneTime = new ProductDetails.OneTimePurchaseOfferDetails(formattedPrice);
        }
        products.add(details);
        return details;
    }

    /** Adds an offer (one pricing phase per price, in order) to a subscription added before. */
    public static synchronized void addOfferForTest(String productId, String offerId, String offerToken, String... phasePrices) {
        for (ProductDetails details : products) {
            if (details.getProductId().equals(productId) && details.offers != null) {
                details.offers.add(new ProductDetails.SubscriptionOfferDetails(offerId, offerToken, phasePrices));
            }
        }
    }

    /** Adds an owned purchase of productId; queries return it and a billing flow for productId reports it. */
    public static synchronized Purchase addPurchaseForTest(String productId, String productType, String originalJson,
                                                           String signature, String purchaseToken, int purchaseState) {
        Purchase purchase = new Purchase(productId, productType, originalJson, signature, purchaseToken, purchaseState);
        purchases.add(purchase);
        return purchase;
    }

    /** Forgets every product and purchase a test added. */
    public static synchronized void resetForTest() {
        products.clear();
        purchases.clear();
    }

    // ---- client ----

    public void startConnection(BillingClientStateListener stateListener) {
        // Always reports OK on the main thread and never calls onBillingServiceDisconnected, while
        // the real client connects to Google Play and may lose that connection.
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (purchase.productType.equals(params.productType)) owned.add(purchase);
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product wanted : params.productList) {
                ProductDetails details = findProduct(wanted.productId);
                if (details != null && details.getProductType().equals(wanted.productType)) found.add(details);
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /** A known product reports the purchase a test added for it (or USER_CANCELED); an unknown one ITEM_UNAVAILABLE. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown, unlike the real flow. The outcome comes only from the first
        // purchase a test added for the first product, and the offer token is never read.
        String productId = params.productDetailsParamsList.isEmpty() ? null
                : params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase bought = null;
        boolean known;
        synchronized (BillingClient.class) {
            known = productId != null && findProduct(productId) != null;
            for (Purchase purchase : purchases) {
                if (bought == null && purchase.productId.equals(productId)) bought = purchase;
            }
        }
        if (!known) {
            BillingResult unavailable = result(BillingResponseCode.ITEM_UNAVAILABLE);
            if (listener != null) post(() -> listener.onPurchasesUpdated(unavailable, null));
            return unavailable;
        }
        final Purchase reported = bought;
        if (listener != null) {
            post(() -> {
                if (reported != null) {
                    listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(reported));
                } else {
                    listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), Collections.emptyList());
                }
            });
        }
        return result(BillingResponseCode.OK);
    }

    /** Consuming removes the purchase with that token (it is no longer owned). */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // Reports OK even when no purchase had this token, where Google Play reports that the item
        // is not owned.
        synchronized (BillingClient.class) {
            purchases.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
        }
        post(() -> responseListener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) purchase.acknowledged = true;
            }
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    private static ProductDetails findProduct(String productId) {
        for (ProductDetails details : products) {
            if (details.getProductId().equals(productId)) return details;
        }
        return null;
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
