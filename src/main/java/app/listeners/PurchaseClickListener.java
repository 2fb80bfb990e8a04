/*
 * Click handler for PremiumActivity's buy button. It wraps the captured SkuDetails in a
 * BillingFlowLauncher and queues it on the activity's BillingManager through
 * executeServiceRequest.
 */
package app.listeners;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import billing.flow.BillingFlowLauncher;
import billing.flow.BillingManager;
import tube.video.download.to.you.PremiumActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final SkuDetails skuDetails;

    public PurchaseClickListener(PremiumActivity premiumActivity, SkuDetails skuDetails) {
        this.activity = premiumActivity;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity premiumActivity = this.activity;
        SkuDetails skuDetails = this.skuDetails;

        // The manager is read at click time, so the listener follows any change to the activity's
        // billingManager field.
        BillingManager billingManager = premiumActivity.billingManager;
        billingManager.executeServiceRequest(new BillingFlowLauncher(billingManager, skuDetails, premiumActivity));
    }
}
