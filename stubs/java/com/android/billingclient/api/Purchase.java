// Stand-in for Google Play Billing's Purchase (not served here). Only a test's own
// BillingClient.addPurchaseForTest call makes one.
package com.android.billingclient.api;

public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    final String productId;
    final String productType;
    private final String originalJson;
    private final String signature;
    private final String purchaseToken;
    private final int purchaseState;
    volatile boolean acknowledged;

    /**
     * Token, state and product come from the arguments rather than being read from originalJson as
     * the real Purchase does, so they need not agree with it.
     */
    Purchase(String productId, String productType, String originalJson, String signature, String purchaseToken,
             int purchaseState) {
        this.productId = productId;
        this.productType = productType;
        this.originalJson = originalJson;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
