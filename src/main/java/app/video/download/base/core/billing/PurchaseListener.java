/*
 * Callbacks a BillingManager sends to its owner: the connection is up, the connection was lost,
 * and purchase lists whose response code was OK.
 */
package app.video.download.base.core.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener {
    void onConnected();

    void onDisconnected();

    void onPurchasesUpdated(List<Purchase> purchases);
}
