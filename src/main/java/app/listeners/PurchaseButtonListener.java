/*
 * Click handler for DownloadActivity's pro button. It builds a BillingFlowLauncher for the
 * captured SkuDetails and hands it to the activity's BillingManager through executeServiceRequest.
 */
package app.listeners;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import billing.flow.BillingFlowLauncher;
import billing.flow.BillingManager;
import tube.video.download.to.you.DownloadActivity;

public final class PurchaseButtonListener implements View.OnClickListener {
    public final DownloadActivity activity;
    public final SkuDetails skuDetails;

    public PurchaseButtonListener(DownloadActivity downloadActivity, SkuDetails skuDetails) {
        this.activity = downloadActivity;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onClick(View view) {
        DownloadActivity downloadActivity = this.activity;
        SkuDetails skuDetails = this.skuDetails;
        // The manager is read from the activity at click time rather than at construction, so
        // whatever billing instance the activity holds then is used.
        BillingManager billingManager = downloadActivity.billing;
        billingManager.executeServiceRequest(new BillingFlowLauncher(billingManager, skuDetails, downloadActivity));
    }
}
