/*
 * Handles a product-details response for the premium screen. On result code 0 with a non-empty
 * list, it stores the first SkuDetails' a field and the current time through PurchaseManager. It
 * then shows that product's price and wires the buy button to purchase it. Failed or empty
 * responses leave the screen unchanged.
 */
package app.listeners;

import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;
import java.util.List;

import app.config.PurchaseManager;
import tube.video.download.to.you.PremiumActivity;

public final class PremiumPurchaseListener implements b.b.a.a.i_2 {
    public final PremiumActivity activity;

    public PremiumPurchaseListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void a(b.b.a.a.g result, List list) {
        SkuDetails skuDetails;
        PremiumActivity premiumActivity = this.activity;
        premiumActivity.getClass();
        // A nonzero code, a null list or an empty list skips every update, so the price text and
        // button keep their earlier state.
        if (result.a == 0 && list != null && list.size() > 0) {
            Iterator it = list.iterator();
            if (it.hasNext()) {
                skuDetails = (SkuDetails) it.next();
                // The comparison result is ignored; the first SKU is always applied.
                skuDetails.a().equals("active_full_features");
                PurchaseManager.saveSkipJson(premiumActivity.getApplicationContext(), skuDetails.a);
                PurchaseManager.saveTimestamp(System.currentTimeMillis(), premiumActivity.getApplicationContext());
                premiumActivity.priceText.setText(skuDetails.getPrice());
                // The listener captures this SkuDetails, so a tap buys the same product whose
                // price was just shown.
                premiumActivity.binding.button.setOnClickListener(new PurchaseClickListener(premiumActivity, skuDetails));
                return;
            }
        }
    }
}
