/*
 * Presents the in-app purchase of "active_full_features". BillingManager connects as soon as it is
 * created. The product query goes to PremiumPurchaseListener, which receives the product's details
 * for the purchase button. Any non-empty purchase list closes the screen, whether it comes from
 * the owned-purchase query or from a new purchase. The billing connection ends when the activity
 * is destroyed.
 */
package tube.video.download.to.you;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.List;

import app.listeners.PremiumPurchaseListener;
import app.ui.binding.DialogBinding;
import app.video.download.base.core.billing.PurchaseListener;
import billing.flow.BillingManager;

public class PremiumActivity extends Activity implements PurchaseListener {
    public DialogBinding binding;
    public BillingManager billingManager;
    public TextView priceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // Kept as its own field as well as being passed into the binding.
        this.priceText = (TextView) view.findViewById(R.id.tv_price);
        this.binding = new DialogBinding((RelativeLayout) view, (Button) view.findViewById(R.id.btn_purchase),
                (ImageView) view.findViewById(R.id.imgv_icon), (FrameLayout) view.findViewById(R.id.fl_ads),
                (RelativeLayout) view.findViewById(R.id.rl_right), (TextView) view.findViewById(R.id.tv_title),
                (TextView) view.findViewById(R.id.tv_feature_1), (TextView) view.findViewById(R.id.tv_feature_2),
                (TextView) view.findViewById(R.id.tv_feature_3), this.priceText, (TextView) view.findViewById(R.id.tv_note));
        this.setContentView(this.binding.root);
        // Created before the query. The constructor starts its own connection, and the query goes
        // through executeServiceRequest, which runs it when the client is ready and otherwise
        // connects again.
        this.billingManager = new BillingManager(this, this);
        // The product's details arm the purchase button
        this.billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP, Arrays.asList("active_full_features"),
                new PremiumPurchaseListener(this));
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // The owned-purchase query also lands here after connecting, so a user who already owns an
        // in-app item sees the screen close right away.
        if (purchases != null && purchases.size() > 0) {
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the connection started by the BillingManager constructor in onCreate.
        this.billingManager.endConnection();
        super.onDestroy();
    }
}
