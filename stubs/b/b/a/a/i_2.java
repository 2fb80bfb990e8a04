// Stands in for Play Billing's SkuDetailsResponseListener (b.b.a.a.i_2).
package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface i_2 {
    void a(g result, List<SkuDetails> skuDetailsList);
}
