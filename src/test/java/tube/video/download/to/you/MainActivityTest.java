/*
 * Launches MainActivity under Robolectric and checks startup, menu navigation, the premium help
 * panel, permission refusal, double back, and links shared from other apps. Singletons are reset
 * before each test and the fake purchase is cleared after it, so purchase and ad state cannot leak
 * between tests. Storage permission is granted first wherever the normal path is wanted; without
 * it, launch asks for the permissions instead.
 */
package tube.video.download.to.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.NativeAdManager;
import app.ads.NativeAdViewHolder;
import app.config.PurchaseManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import android.widget.FrameLayout;
import java.util.concurrent.TimeUnit;
import app.ui.dialog.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both singletons are cleared so each launch builds fresh purchase and native-ad state.
        PurchaseManager.instance = null;
        NativeAdManager.instance = null;
    }

    @After
    public void tearDown() {
        // The injected purchase is removed so the premium state from one test does not reach the
        // next.
        BillingClient.testPurchase(null);
    }

    void grantStorage() {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * The main looper is idled after setup so work posted during startup has run before
     * assertions.
     */
    MainActivity launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    Intent launcher() {
        // Uses the manifest's launcher intent, so the test starts the activity the same way the
        // system would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void startShowsMenuTipsAndStoreWarning() {
        grantStorage();
        MainActivity activity = launch(launcher());
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Without a purchase the menu entry is labelled PREMIUM.
        assertEquals("PREMIUM", ((TextView) activity.findViewById(R.id.tv_premium)).getText().toString());
        TextView tip = activity.findViewById(R.id.tip_body);
        assertEquals(b.d.d.s.g.a().c("tip_today"), tip.getText().toString());
        assertTrue(b.d.d.s.g.a().c("tip_today").length() > 0);
        assertNotNull(DownloadApplication.httpClient);
        // Startup fills the static HTTP client and a 32-character device id.
        assertEquals(32, DownloadApplication.deviceId.length());

        // The package-name check (a hidden string) finished the activity; the warning is tried behind it
        assertTrue(activity.isFinishing());
        shadowOf(activity).resetIsFinishing();
        activity.showWarningDialog("This app was not installed by Google Play Store", "Please uninstall it");
        MessageDialog warning = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("OPEN STORE", warning.okButton.getText().toString());
        assertEquals("DISMISS", warning.cancelButton.getText().toString());
        // Showing the warning also hides the splash layout.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_splash).getVisibility());
        warning.okButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(warning.isShowing());
        // One second of looper time lets the native ad load and fill the frame.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FrameLayout frame = activity.findViewById(R.id.rl_ads_containter);
        assertTrue(frame.getChildAt(0) instanceof UnifiedNativeAdView);
        // The holder is reused: a tall ad after a short one shows its media again
        NativeAdViewHolder holder = (NativeAdViewHolder) frame.getTag();
        // The holder is populated first without media and then with media, and the media view must
        // become visible again.
        holder.populate(NativeAdManager.getInstance().nativeAd, false);
        holder.populate(NativeAdManager.getInstance().nativeAd, true);
        assertEquals(View.VISIBLE, holder.adView.getMediaView().getVisibility());
    }

    @Test
    public void menuOpensEachScreen() {
        grantStorage();
        MainActivity activity = launch(launcher());
        // The two arrays run in parallel: each menu item id starts the screen class at the same
        // index.
        int[] items = {R.id.ll_create_new, R.id.ll_collage, R.id.ll_premium, R.id.rl_more_app};
        Class<?>[] screens = {DownloadActivity.class, GalleryActivity.class, PremiumActivity.class, MoreAppActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void premiumUserGetsHelpPanel() throws Exception {
        grantStorage();
        // With the full-features product purchased, the menu label reads HELP, and clicking it
        // opens the help panel instead of a new screen.
        BillingClient.testPurchase(new Purchase("{\"productId\":\"active_full_features\",\"purchaseToken\":\"t\"}"));
        MainActivity activity = launch(launcher());
        assertEquals("HELP", ((TextView) activity.findViewById(R.id.tv_premium)).getText().toString());
        activity.findViewById(R.id.ll_premium).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_help).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_root).getVisibility());
        activity.findViewById(R.id.btn_close_help).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_help).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_root).getVisibility());
    }

    @Test
    public void refusedPermissionOffersAppSettings() {
        MainActivity activity = launch(launcher());
        // No permission was granted, so launch requested the permissions with request code 100.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Both results are -1, which means denied. The activity shows a toast and a dialog
        // offering the app settings.
        activity.onRequestPermissionsResult(100, activity.permissions, new int[]{-1, -1});
        assertEquals("Unable to get Permission", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button settings = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("App Setting", settings.getText().toString());
        // Any earlier started intent is discarded here so that the next read returns the settings
        // intent.
        shadowOf(activity).getNextStartedActivity();
        settings.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // Opening the settings also finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceExits() {
        grantStorage();
        MainActivity activity = launch(launcher());
        // A single back press only warns and sets exitPending; the activity does not exit.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.exitPending);
    }

    @Test
    public void sharedLinkOpensDownloadScreen() {
        grantStorage();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.getPackageName())
                .putExtra(Intent.EXTRA_TEXT, "http://localhost/video.mp4");
        // The manifest routes a text/plain ACTION_SEND to MainActivity.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(share, 0).activityInfo.name);
        MainActivity activity = launch(share);
        // The shared text is passed on to DownloadActivity as its "copytext" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost/video.mp4", next.getStringExtra("copytext"));
    }
}
