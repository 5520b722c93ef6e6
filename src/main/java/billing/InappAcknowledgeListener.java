/*
 * Passes each acknowledgement result from the billing library straight to
 * INPP.onAcknowledgeResult; nothing is kept between calls.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.example.rokutv.Premium.File.INPP;

public final class InappAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public InappAcknowledgeListener() {}

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        INPP.onAcknowledgeResult(result);
    }

    /**
     * Ignores its int argument; the object matches one made by the no-argument constructor.
     */
    public InappAcknowledgeListener(int i) {}
}
