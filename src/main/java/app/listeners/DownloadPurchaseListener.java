/*
 * Handles a product-details response for the download screen. When the result code is 0 and at
 * least one SkuDetails arrived, it stores the first one's a field and the current time through
 * PurchaseManager. It then wires the pro button to start a purchase of that product. Any other
 * response leaves everything unchanged.
 */
package app.listeners;

import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;
import java.util.List;

import app.config.PurchaseManager;
import tube.video.download.to.you.DownloadActivity;

public final class DownloadPurchaseListener implements b.b.a.a.i_2 {
    public final DownloadActivity activity;

    public DownloadPurchaseListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void a(b.b.a.a.g result, List list) {
        SkuDetails skuDetails;
        DownloadActivity downloadActivity = this.activity;
        downloadActivity.getClass();
        // A nonzero code, a null list or an empty list falls through and changes nothing.
        if (result.a == 0 && list != null && list.size() > 0) {
            Iterator it = list.iterator();
            if (it.hasNext()) {
                skuDetails = (SkuDetails) it.next();
                // The comparison result is ignored; the first SKU is always applied.
                skuDetails.a().equals("active_full_features");
                PurchaseManager.saveSkipJson(downloadActivity, skuDetails.a);
                PurchaseManager.saveTimestamp(System.currentTimeMillis(), downloadActivity);
                // The new listener captures this SkuDetails, so a later successful response
                // replaces the product the button buys.
                downloadActivity.proButton.setOnClickListener(new PurchaseButtonListener(downloadActivity, skuDetails));
                return;
            }
        }
    }
}
