/*
 * Hands every subscription acknowledgement result unchanged to SUBS.onAcknowledgeResponse; the
 * listener keeps no state between calls.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.example.rokutv.Premium.File.SUBS;

public final class SubsAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public SubsAcknowledgeListener() {}

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        SUBS.onAcknowledgeResponse(result);
    }

    /**
     * The int argument is ignored, giving the same listener as the no-argument constructor.
     */
    public SubsAcknowledgeListener(int i) {}
}
