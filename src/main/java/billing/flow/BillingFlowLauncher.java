/*
 * Opens the purchase sheet for one product through the manager's client. As a Runnable it fits
 * BillingManager.executeServiceRequest, which runs it at once when the client is ready or after a
 * new connection reports OK.
 */
package billing.flow;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

public final class BillingFlowLauncher implements Runnable {
    public final BillingManager manager;
    public final SkuDetails skuDetails;
    public final Activity activity;

    public BillingFlowLauncher(BillingManager manager, SkuDetails skuDetails, Activity activity) {
        this.manager = manager;
        this.skuDetails = skuDetails;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(this.skuDetails).build();
        // The return value is dropped. The outcome of the flow arrives later through
        // BillingManager.onPurchasesUpdated, the listener the client was built with.
        this.manager.client.launchBillingFlow(this.activity, params);
    }
}
