/*
 * Walks the premium purchase end to end: MainActivity's premium row starts PremiumActivity, whose
 * button runs PurchaseClickListener. Before any purchase exists the flow leaves everything unpaid.
 * After BillingClient.testPurchase hands over one, the main screen, still alive, switches to its
 * help state and PremiumActivity finishes. The static PurchaseManager.instance is shared across
 * tests, so it is reset first, and tearDown clears the test purchase after every test.
 */
package tube.video.download.to.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.config.PurchaseManager;
import app.listeners.PurchaseClickListener;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @After
    public void tearDown() {
        // Runs even when the test fails, so the purchase set below is not left in place for later
        // tests.
        BillingClient.testPurchase(null);
    }

    @Test
    public void flowEndsUnpaidThenTestPurchaseMakesPremium() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PurchaseManager.instance = null;
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        TextView premiumText = main.findViewById(R.id.tv_premium);
        main.findViewById(R.id.ll_premium).performClick();
        // Robolectric only records the started intent, so PremiumActivity is built from it by
        // hand.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("$0.99", premium.priceText.getText().toString());
        assertTrue(shadowOf(premium.binding.button).getOnClickListener() instanceof PurchaseClickListener);
        premium.binding.button.performClick();
        // Lets the callbacks that the click posted run before the unpaid state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(PurchaseManager.getInstance(app).activated);
        assertEquals("PREMIUM", premiumText.getText().toString());
        assertFalse(premium.isFinishing());

        BillingClient.testPurchase(new Purchase("{\"productId\":\"active_full_features\",\"packageName\":\""
                + app.getPackageName() + "\",\"purchaseToken\":\"t\"}"));
        ShadowLooper.idleMainLooper();
        assertEquals("HELP", premiumText.getText().toString());
        assertEquals(R.drawable.ic_help_1, shadowOf(main.views.premiumImage.getDrawable()).getCreatedFromResId());
        assertTrue(premium.isFinishing());
        // A new PurchaseManager, not the singleton, also reports activated, so the purchase
        // outlives the shared instance.
        assertTrue(new PurchaseManager(app).activated);
    }
}
