/*
 * Forwards each consume result and its purchase token unchanged to
 * HandlePurchaseKt.handleConsumeResult; the handler holds no state of its own.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.example.rokutv.Premium.File.HandlePurchaseKt;

public final class ConsumeResponseHandler implements ConsumeResponseListener {
    public ConsumeResponseHandler() {}

    @Override
    public final void onConsumeResponse(BillingResult result, String purchaseToken) {
        HandlePurchaseKt.handleConsumeResult(result, purchaseToken);
    }

    /**
     * The int argument is ignored, so this builds the same handler as the no-argument constructor.
     */
    public ConsumeResponseHandler(int i) {}
}
