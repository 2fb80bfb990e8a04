/*
 * Wraps a BillingClient for one activity. Creating the manager starts the connection; on success
 * the owner hears onConnected and then gets the owned in-app purchases. Later requests go through
 * executeServiceRequest, which reconnects when the client is not ready. Purchase lists reach the
 * owner only with an OK code, whether they come from the query or from a purchase flow. The owner
 * ends the connection in its onDestroy.
 */
package billing.flow;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

import app.video.download.base.core.billing.PurchaseListener;

public class BillingManager implements PurchasesUpdatedListener {
    public final Activity activity;
    public final PurchaseListener listener;
    public final BillingClient client;
    /**
     * -1 until the first setup result arrives, then the code of the latest setup attempt, whether
     * it was OK or not.
     */
    public int lastResponseCode = -1;

    public BillingManager(Activity activity, PurchaseListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The manager is the client's purchases listener, so every purchase flow result comes back
        // through onPurchasesUpdated below.
        this.client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // The connection starts inside the constructor, so the manager is already connecting when
        // a caller's first request arrives.
        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                BillingManager.this.listener.onConnected();
                queryPurchases();
            }
        });
    }

    public void startServiceConnection(final Runnable onConnected) {
        this.client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(b.b.a.a.g result) {
                lastResponseCode = result.a;
                // On a setup code other than OK the runnable is dropped, and only lastResponseCode
                // keeps the result.
                if (result.a == BillingClient.BillingResponseCode.OK) {
                    onConnected.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only notifies the owner. The client is then no longer ready, so the next
                // executeServiceRequest starts a new connection.
                listener.onDisconnected();
            }
        });
    }

    public void executeServiceRequest(Runnable request) {
        if (this.client.isReady()) {
            request.run();
        } else {
            // The request becomes the success callback of the new connection, so it runs only when
            // setup reports OK.
            startServiceConnection(request);
        }
    }

    public void queryPurchases() {
        // A synchronous read of owned in-app purchases. The constructor calls it only from the
        // success callback of the connection.
        Purchase.PurchasesResult result = this.client.queryPurchases(BillingClient.SkuType.INAPP);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The list is passed on as is; PremiumActivity checks it for null and for being empty.
            this.listener.onPurchasesUpdated(result.getPurchasesList());
        }
    }

    public void querySkuDetailsAsync(final String itemType, final List<String> skuList, final b.b.a.a.i_2 responseListener) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build();
                client.querySkuDetailsAsync(params, responseListener);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(b.b.a.a.g result, List<Purchase> purchases) {
        // Flows that end with a code other than OK, such as a cancel or an error, never reach the
        // owner.
        if (result.a == BillingClient.BillingResponseCode.OK) {
            this.listener.onPurchasesUpdated(purchases);
        }
    }

    public void endConnection() {
        this.client.endConnection();
    }
}
