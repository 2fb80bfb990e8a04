/*
 * Runs the home screen of a video downloader: it binds the home layout, gates startup on storage
 * permission, the install source and a throttled remote config request, and routes taps on the
 * home tiles to other screens. Premium state is applied by updatePremiumState from the saved flag,
 * from raw purchase updates and again from a background verification task. The fields views,
 * billing, helpState and remoteConfig are shared between onCreate, the click handler and the two
 * AsyncTasks. Views are bound in onCreate before any handler or task reads them. The class also
 * holds static helpers for opening the store listing, DES decryption and choosing the download
 * folder.
 */
package tube.video.download.to.you;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Request;

import app.listeners.AppSettingsClickListener;
import app.listeners.ExitCheckDialogListener;
import app.listeners.ExitDialogListener;
import app.listeners.RateDialogListener;
import app.video.download.base.core.adapter.MainPagerAdapter;
import app.ads.BannerAdManager;
import app.ads.NativeAdManager;
import billing.flow.BillingManager;
import app.video.download.base.core.billing.PurchaseListener;
import app.ui.binding.PlayerScreenBinding;
import app.ui.dialog.MessageDialog;
import app.data.MediaEntry;
import app.config.PurchaseManager;
import app.util.AppUtils;
import app.util.TipLoader;

/**
 * Acts as the click handler for the home tiles and as the billing listener, so the BillingManager
 * created in onCreate reports connection and purchase updates back to this activity.
 */
public class MainActivity extends Activity implements View.OnClickListener, PurchaseListener {
   public static final int NONE;
   public PurchaseManager billing;
   /**
    * Selects which panel is shown: 0 shows the main content and 1 shows the help panel. Call
    * updateHelpVisibility after changing it.
    */
   public int helpState;
   public BillingManager adLoader;
   /**
    * Filled by RemoteConfigTask on a worker thread and read in its onPostExecute. It stays null
    * when the request fails or the response is not successful. Fields for keys missing from the
    * response keep their MediaEntry defaults.
    */
   public MediaEntry remoteConfig;
   public PlayerScreenBinding views;
   public String author = "Jdoe";
   /**
    * Set by the first back press and cleared 2000 ms later, so only a second press inside that
    * window leaves the screen.
    */
   public boolean exitPending = false;
   /**
    * Passed to requestPermissions with request code 100, which onRequestPermissionsResult matches.
    */
   public final String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

   static {
      NONE = 0;
      // Loads the library behind the native methods declared below. Doing it in the static
      // initializer means it happens before any of them can be called.
      System.loadLibrary("native-lib");
   }

   /**
    * Treats premium as active exactly when the list contains "active_full_features", saves that
    * flag through PurchaseManager and switches the premium tile between a help entry and a premium
    * entry. For example, ["other_sku"] or an empty list turns premium off and makes the ad
    * container visible again.
    */
   public final void updatePremiumState(List<String> productIds) {
      if (productIds.indexOf("active_full_features") != -1) {
         this.billing.setActivated(this, true);
         this.views.premiumImage.setImageResource(R.drawable.ic_help_1);
         this.views.premiumText.setText("HELP");
         // Premium users see no ads, so any banner or tip views already added are dropped.
         this.views.adsContainer.removeAllViews();
      } else {
         this.billing.setActivated(this, false);
         this.views.premiumImage.setImageResource(R.drawable.ic_premium);
         this.views.premiumText.setText("PREMIUM");
         this.views.adsContainer.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Reads the launch extras for a target page and a message id, and returns the page. It returns
    * "" when there are no extras or no page key. Bundle.getString yields null for a value that is
    * not a String.
    */
   public String getPageFromIntent() {
      Bundle extras = this.getIntent().getExtras();
      String result = "";
      if (extras != null) {
         String page = "";
         String msid = "";
         for (String key : extras.keySet()) {
            String value = extras.getString(key);
            if (key.equals("page")) {
               page = value;
            }

            if (key.equals("msid")) {
               msid = value;
            }
         }

         // When a message id arrived, it is stored under "notify_id" and reported to the server
         // together with the package name.
         if (!TextUtils.isEmpty(msid)) {
            SharedPreferences.Editor editor = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE).edit();
            editor.putString("notify_id", msid);
            editor.apply();
            JSONObject request = new JSONObject();

            try {
               request.put("PackageID", this.getApplication().getPackageName());
               request.put("id", msid);
            } catch (JSONException ignored) {
            }

            // Call.execute is synchronous, so this method must run off the main thread;
            // RemoteConfigTask calls it from doInBackground. Network and parse failures are
            // swallowed and do not change the returned page.
            try {
               OkHttpClient client = DownloadApplication.httpClient;
               RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString());
               Request.Builder builder = new Request.Builder();
               builder.addHeader("Content-Type", "application/json");
               builder.header("User-Agent", System.getProperty("http.agent"));
               builder.url(b.d.d.q.h.R(""));
               builder.method("POST", body);
               Call call = client.newCall(builder.build());
               String response = call.execute().body().string();
               if (response != null) {
                  try {
                     JSONObject json = new JSONObject(response);
                     if (json.has("success")) {
                        String.valueOf(json.get("success"));
                     }
                  } catch (JSONException ignored) {
                  }
               }
            } catch (IOException ignored) {
            }
         }

         result = page;
      }

      return result;
   }

   @Override
   public void onBackPressed() {
      if (this.exitPending) {
         super.onBackPressed();
      } else {
         this.exitPending = true;
         AppUtils.showToast(this, "Press back again to exit");
         // The handler posts to the main looper, so the flag is reset on the UI thread and needs
         // no locking.
         new android.os.Handler(this.getMainLooper()).postDelayed(() -> this.exitPending = false, 2000L);
      }

   }

   @Override
   public void onClick(View view) {
      // Routes taps by view id. The premium tile opens the help panel for activated users and the
      // purchase screen for everyone else. The close button returns to the main content.
      int id = view.getId();
      if (id == R.id.ll_create_new) {
         this.startActivity(new Intent(this, DownloadActivity.class));
      } else if (id == R.id.ll_collage) {
         this.startActivity(new Intent(this, GalleryActivity.class));
      } else if (id == R.id.ll_premium) {
         if (this.billing.activated) {
            this.helpState = 1;
            this.updateHelpVisibility();
         } else {
            this.startActivity(new Intent(this, PremiumActivity.class));
         }
      } else if (id == R.id.rl_more_app) {
         this.startActivity(new Intent(this, MoreAppActivity.class));
      } else if (id == R.id.btn_close_help) {
         this.helpState = 0;
         this.updateHelpVisibility();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      this.setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
      // Inflated with no parent; it becomes the content view only after every required child has
      // been found.
      View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
      RelativeLayout rootLayout = (RelativeLayout) view;
      // Holds the id being looked up. When a lookup returns null, the break leaves the labelled
      // block and the exception after it names that exact resource.
      int missingId;
      bind: {
         missingId = R.id.btn_close_help;
         ImageButton closeHelpButton = (ImageButton) view.findViewById(R.id.btn_close_help);
         if (closeHelpButton == null) break bind;
         missingId = R.id.guide_textview;
         TextView guideTextView = (TextView) view.findViewById(R.id.guide_textview);
         if (guideTextView == null) break bind;
         missingId = R.id.guide_title_bar;
         RelativeLayout guideTitleBar = (RelativeLayout) view.findViewById(R.id.guide_title_bar);
         if (guideTitleBar == null) break bind;
         missingId = R.id.imgv_collage;
         ImageView collageImage = (ImageView) view.findViewById(R.id.imgv_collage);
         if (collageImage == null) break bind;
         missingId = R.id.imgv_logo;
         ImageView logoImage = (ImageView) view.findViewById(R.id.imgv_logo);
         if (logoImage == null) break bind;
         missingId = R.id.imgv_new;
         ImageView newImage = (ImageView) view.findViewById(R.id.imgv_new);
         if (newImage == null) break bind;
         missingId = R.id.imgv_premium;
         ImageView premiumImage = (ImageView) view.findViewById(R.id.imgv_premium);
         if (premiumImage == null) break bind;
         missingId = R.id.ll_collage;
         LinearLayout collageLayout = (LinearLayout) view.findViewById(R.id.ll_collage);
         if (collageLayout == null) break bind;
         missingId = R.id.ll_create_new;
         LinearLayout createNewLayout = (LinearLayout) view.findViewById(R.id.ll_create_new);
         if (createNewLayout == null) break bind;
         missingId = R.id.ll_menu;
         LinearLayout menuLayout = (LinearLayout) view.findViewById(R.id.ll_menu);
         if (menuLayout == null) break bind;
         missingId = R.id.ll_premium;
         LinearLayout premiumLayout = (LinearLayout) view.findViewById(R.id.ll_premium);
         if (premiumLayout == null) break bind;
         missingId = R.id.page_control;
         CircleIndicator pageIndicator = (CircleIndicator) view.findViewById(R.id.page_control);
         if (pageIndicator == null) break bind;
         missingId = R.id.pager;
         ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
         if (pager == null) break bind;
         missingId = R.id.rl_ads_containter;
         FrameLayout adsContainer = (FrameLayout) view.findViewById(R.id.rl_ads_containter);
         if (adsContainer == null) break bind;
         missingId = R.id.rl_help;
         RelativeLayout helpLayout = (RelativeLayout) view.findViewById(R.id.rl_help);
         if (helpLayout == null) break bind;
         missingId = R.id.rl_logo;
         RelativeLayout logoLayout = (RelativeLayout) view.findViewById(R.id.rl_logo);
         if (logoLayout == null) break bind;
         missingId = R.id.rl_more_app;
         RelativeLayout moreAppLayout = (RelativeLayout) view.findViewById(R.id.rl_more_app);
         if (moreAppLayout == null) break bind;
         missingId = R.id.rl_root;
         RelativeLayout rootContentLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
         if (rootContentLayout == null) break bind;
         missingId = R.id.rl_space1;
         RelativeLayout spaceLayout1 = (RelativeLayout) view.findViewById(R.id.rl_space1);
         if (spaceLayout1 == null) break bind;
         missingId = R.id.rl_space2;
         RelativeLayout spaceLayout2 = (RelativeLayout) view.findViewById(R.id.rl_space2);
         if (spaceLayout2 == null) break bind;
         missingId = R.id.rl_splash;
         RelativeLayout splashLayout = (RelativeLayout) view.findViewById(R.id.rl_splash);
         if (splashLayout == null) break bind;
         missingId = R.id.tv_collage;
         TextView collageText = (TextView) view.findViewById(R.id.tv_collage);
         if (collageText == null) break bind;
         missingId = R.id.tv_more_app;
         TextView moreAppText = (TextView) view.findViewById(R.id.tv_more_app);
         if (moreAppText == null) break bind;
         missingId = R.id.tv_new;
         TextView newText = (TextView) view.findViewById(R.id.tv_new);
         if (newText == null) break bind;
         missingId = R.id.tv_premium;
         TextView premiumText = (TextView) view.findViewById(R.id.tv_premium);
         if (premiumText == null) break bind;

         // rootLayout is passed twice, as the binding's root and as its first container view.
         this.views = new PlayerScreenBinding(rootLayout, rootLayout, closeHelpButton, guideTextView, guideTitleBar,
                 collageImage, logoImage, newImage, premiumImage, collageLayout, createNewLayout, menuLayout,
                 premiumLayout, pageIndicator, pager, adsContainer, helpLayout, logoLayout, moreAppLayout,
                 rootContentLayout, spaceLayout1, spaceLayout2, splashLayout, collageText, moreAppText, newText,
                 premiumText);
         this.setContentView(rootLayout);
         this.billing = PurchaseManager.getInstance(this);
         // Close the app when it runs under an unexpected package name
         if (!this.getApplication().getPackageName().equals(b.d.d.q.h.R(""))) {
            // finish() only schedules the close, so the rest of onCreate still runs.
            this.finish();
         }

         this.views.splashLayout.setOnClickListener(this);
         // If either storage permission is missing, it is requested, and the ads, splash and
         // remote config steps wait for onRequestPermissionsResult. Below Android M there is no
         // runtime request, and this branch does nothing more.
         if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               this.requestPermissions(this.permissions, 100);
            }
         } else {
            // Uses the saved activation flag, before any purchase query, to pick the tile and to
            // decide whether to load ads.
            if (this.billing.activated) {
               this.views.premiumImage.setImageResource(R.drawable.ic_help_1);
               this.views.premiumText.setText("HELP");
               this.views.adsContainer.removeAllViews();
            } else {
               this.views.premiumImage.setImageResource(R.drawable.ic_premium);
               this.views.premiumText.setText("PREMIUM");
               // Both ad managers are obtained as singletons and given the application context,
               // not the activity.
               NativeAdManager.getInstance().loadAd(this.getApplicationContext());
               BannerAdManager.getInstance().loadBanner(this.getApplicationContext());
               FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.rl_ads_containter);
               RequestManager requestManager = Glide.with(this);
               // Add the TipLoader to the container
               bannerContainer.post(new TipLoader(bannerContainer, requestManager));
            }

            // The splash stays visible until RemoteConfigTask finishes or one of the branches
            // below hides it.
            this.views.splashLayout.setVisibility(View.VISIBLE);

            boolean installedFromStore = false;
            try {
               // A null or empty installer name counts as not installed from a store. Any
               // exception thrown here also leaves the flag false.
               installedFromStore = !TextUtils.isEmpty(this.getPackageManager().getInstallerPackageName(this.getPackageName()));
            } catch (Throwable ignored) {
            }

            if (installedFromStore) {
               // The remote config is fetched at most once every six hours
               long now = System.currentTimeMillis();
               // Example: last fetch at T and now T + 3 h gives 10,800,000 ms, which is below
               // 21,600,000, so the splash is hidden and no request is made. The stored default of
               // 0 makes the first launch fetch.
               if (now - this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE).getLong("", 0L) < 21600000L) {
                  this.views.splashLayout.setVisibility(View.GONE);
               } else {
                  // The timestamp is written before the task runs, so a failed request still
                  // counts as a fetch for the next window.
                  this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE).edit().putLong("", now).apply();
                  (new MainActivity.RemoteConfigTask()).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
               }
            } else {
               // Installs with no store installer get the warning dialog and an analytics event
               // instead of the remote config request.
               this.showWarningDialog("This app was not installed by Google Play Store", "Please uninstall it and install the official version on Google Play Store for the best performance.");
               views.splashLayout.setVisibility(View.GONE);
               FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
               Bundle params = new Bundle();
               params.putInt("Count_Use", 0);
               analytics.logEvent("App_Not_Install_From_GG", params);
            }
         }

         Intent intent = this.getIntent();
         String action = intent.getAction();
         String type = intent.getType();
         // A plain-text share into this activity is forwarded to DownloadActivity under the
         // "copytext" extra.
         if ("android.intent.action.SEND".equals(action) && type != null && "text/plain".equals(type)) {
            String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
            if (sharedText != null) {
               Intent downloadIntent = new Intent(this, DownloadActivity.class);
               downloadIntent.putExtra("copytext", sharedText);
               this.startActivity(downloadIntent);
            }
         }

         // The receiver takes the push registration and messages that LocalBroadcastManager delivers
         BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               if (intent.getAction().equals("registrationComplete")) {
                  FirebaseMessaging messaging;
                  // Obtains the messaging singleton while holding a lock on its class.
                  synchronized (FirebaseMessaging.class) {
                     messaging = FirebaseMessaging.getInstance(b.d.d.c.b());
                  }
                  messaging.c.o(new b.d.d.q.j_2("global"));
               } else if (intent.getAction().equals("pushNotification")) {
                  String message = intent.getStringExtra("message");
                  intent.getStringExtra("page");
                  // Uses the application context for the toast, which outlives this activity.
                  AppUtils.showToast(MainActivity.this.getApplicationContext(), message);
               }

            }
         };
         // The filter must list both actions the receiver distinguishes; other actions never reach
         // onReceive.
         IntentFilter filter = new IntentFilter("registrationComplete");
         filter.addAction("pushNotification");
         LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
         this.views.closeHelpButton.setOnClickListener(this);
         this.views.createNewLayout.setOnClickListener(this);
         this.views.collageLayout.setOnClickListener(this);
         this.views.premiumLayout.setOnClickListener(this);
         this.views.moreAppLayout.setOnClickListener(this);
         // Passing this as the listener wires billing callbacks back here. onResume and onDestroy
         // rely on this field being set.
         this.adLoader = new BillingManager(this, this);
         MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);
         ViewPager vpager = findViewById(R.id.pager);
         vpager.setAdapter(pagerAdapter);
         CircleIndicator indicator = findViewById(R.id.page_control);
         // The adapter is set before the indicator is attached, so the indicator can read the page
         // count.
         indicator.setViewPager(vpager);
         return;
      }

      // Reached only when a required view was not found; getResourceName turns the stored id into
      // its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public void onConnected() {
   }

   @Override
   public void onDestroy() {
      // Ends the billing connection before teardown. The null check covers onCreate having thrown
      // before the manager was created.
      BillingManager manager = this.adLoader;
      if (manager != null) {
         manager.endConnection();
      }

      super.onDestroy();
   }

   @Override
   public void onDisconnected() {
   }

   @Override
   public void onPurchasesUpdated(List<Purchase> purchases) {
      // Applies the raw product ids at once. When there is at least one purchase, it also stores
      // the count and starts PurchaseCheckTask, which applies premium again from the ids that
      // PurchaseManager.getValidProductIds accepts.
      List<String> productIds = new java.util.ArrayList<>();
      for (Purchase purchase : purchases) {
         productIds.add(purchase.c.optString("productId"));
      }
      this.updatePremiumState(productIds);
      if (purchases != null && purchases.size() > 0) {
         AppUtils.setIapCount(this, purchases.size());
         (new MainActivity.PurchaseCheckTask(this.getApplicationContext())).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, purchases.toArray(new Purchase[0]));
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
      if (requestCode == 100) {
         // Becomes true only if every result is granted. An empty result array, which the platform
         // delivers when the request is interrupted, leaves it false. Example: {GRANTED, DENIED}
         // sets true, then false at the second entry and stops.
         boolean granted = false;

         for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
               granted = false;
               break;
            }

            granted = true;
         }

         if (granted) {
            // After a grant, the config task runs on the serial executor without the six-hour
            // throttle or the installer check used in onCreate.
            this.views.splashLayout.setVisibility(View.VISIBLE);
            (new RemoteConfigTask()).execute();
         } else {
            AppUtils.showToast(this, "Unable to get Permission");
            // Denial leaves the splash and config steps undone and offers CANCEL, handled by
            // ExitDialogListener, or App Setting, handled by AppSettingsClickListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle((CharSequence)null);
            builder.setMessage("Go to App Setting to get permission for continuing");
            builder.setNegativeButton("CANCEL", new ExitDialogListener(this));
            builder.setPositiveButton("App Setting", new AppSettingsClickListener(this));
            builder.show();
         }
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      BillingManager manager = this.adLoader;
      // Purchases are queried again on each resume, but only once the manager has recorded
      // response code 0, so returning from the purchase screen can refresh premium state.
      if (manager != null && manager.lastResponseCode == 0) {
         manager.queryPurchases();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onStop() {
      super.onStop();
   }

   /**
    * Tries the market scheme first. If no activity handles it, ActivityNotFoundException falls
    * through to the web details page for the same package.
    */
   public static void openStore(Context context, String packageName) {
      try {
         Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
         context.startActivity(marketIntent);
      } catch (ActivityNotFoundException e) {
         Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
         context.startActivity(webIntent);
      }

   }

   public void showWarningDialog(String title, String message) {
      // Builds a two-button dialog: DISMISS goes to ExitCheckDialogListener and OPEN STORE goes to
      // RateDialogListener. Each button is set as the dialog's negative or positive button and
      // gets the dialog itself as its click listener.
      MessageDialog dialog = new MessageDialog(this);
      dialog.titleView.setText(title);
      dialog.messageView.setText(message);
      ExitCheckDialogListener dismissListener = new ExitCheckDialogListener(this);
      dialog.cancelButton.setText("DISMISS");
      dialog.negativeButton = dialog.cancelButton;
      dialog.negativeListener = dismissListener;
      dialog.negativeButton.setOnClickListener(dialog);
      RateDialogListener storeListener = new RateDialogListener(this);
      dialog.okButton.setText("OPEN STORE");
      dialog.positiveButton = dialog.okButton;
      dialog.positiveListener = storeListener;
      dialog.positiveButton.setOnClickListener(dialog);
      // A dialog cannot attach to a window that is closing. This check matters because
      // RemoteConfigTask can call here after the screen has been finished.
      if (!this.isFinishing() && !this.isDestroyed()) {
         dialog.show();
      }

   }

   public void updateHelpVisibility() {
      int state = this.helpState;
      // Values other than 0 and 1 leave both panels as they are.
      if (state == 0) {
         this.views.rootContentLayout.setVisibility(View.VISIBLE);
         this.views.helpLayout.setVisibility(View.GONE);
      } else if (state == 1) {
         this.views.rootContentLayout.setVisibility(View.GONE);
         this.views.helpLayout.setVisibility(View.VISIBLE);
      }

   }

   /**
    * The native methods below resolve from native-lib, which the static initializer loads.
    */
   public static native String getCrypto(String part0, String part1, String part2, String part3, String part4);

   public static native String getHostEU();

   public static native String getHostVN();

   public static native String getPart0();

   public static native String getPart1();

   public static native String getPart2();

   public static native String getPart3();

   public static native String getPart4();

   // Returns the input unchanged when it cannot be decrypted
   public static String decrypt(String data, String key) {
      try {
         // DESKeySpec uses the first 8 bytes of the UTF-8 key. A shorter key throws
         // InvalidKeyException, which is caught, so the input comes back.
         DESKeySpec keySpec = new DESKeySpec(key.getBytes(Charset.forName("UTF-8")));
         SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
         // Base64.decode throws IllegalArgumentException for malformed input. That exception is
         // not among those caught, so it reaches the caller.
         byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
         // "DES" with no mode or padding uses the provider's default transformation, so the data
         // must have been encrypted the same way.
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(Cipher.DECRYPT_MODE, secretKey);
         byte[] decrypted = cipher.doFinal(encrypted);
         // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
         return new String(decrypted);
      } catch (InvalidKeyException e) {
         e.printStackTrace();
      } catch (InvalidKeySpecException e) {
         e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      } catch (BadPaddingException e) {
         e.printStackTrace();
      } catch (NoSuchPaddingException e) {
         e.printStackTrace();
      } catch (IllegalBlockSizeException e) {
         e.printStackTrace();
      }

      return data;
   }

   /**
    * Returns a VideoDownloader folder on shared storage when external storage is mounted, and the
    * private cache directory otherwise. It creates the folder when it is absent.
    */
   public static File getStorageDir(Context context) {
      File dir;
      if (Environment.getExternalStorageState().equals("mounted")) {
         String path;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir(null).getAbsolutePath();
            String lowerPath = path.toLowerCase();
            // Example: "/storage/emulated/0/Android/data/x/files" lowercased has "/android" at
            // index 19, giving "/storage/emulated/0/VideoDownloader". The lowercase copy has the
            // same length, so its index is valid on the original path.
            if (lowerPath.contains("/android")) {
               dir = new File(path.substring(0, lowerPath.indexOf("/android")), "VideoDownloader");
            } else {
               // A path without "/android" is logged once per install; the "k_c_d" flag stops
               // repeat events.
               if (!context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("k_c_d", false)) {
                  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("k_c_d", true).apply();
                  FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                  Bundle params = new Bundle();
                  params.putString("File_Path", path);
                  analytics.logEvent("File_Dir_Exp", params);
               }

               dir = new File(path, "VideoDownloader");
            }
         } else {
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "VideoDownloader");
         }
      } else {
         // The cache directory is app-private and can be cleared by the system.
         dir = context.getCacheDir();
      }

      // mkdirs also creates any missing parent folders.
      if (!dir.exists()) {
         dir.mkdirs();
      }

      return dir;
   }

   /**
    * Checks purchases off the main thread and applies the accepted product ids on the main thread.
    */
   public class PurchaseCheckTask extends android.os.AsyncTask<Purchase, Void, List<String>> {
      /**
       * Holds the context weakly, so a pending task does not keep it reachable. doInBackground
       * returns null once the context has been collected.
       */
      public WeakReference<Context> contextRef;

      public PurchaseCheckTask(Context context) {
         this.contextRef = new WeakReference<>(context);
      }

      @Override
      public List<String> doInBackground(Purchase... purchases) {
         Context context = this.contextRef.get();
         return context == null ? null : PurchaseManager.getValidProductIds(context, purchases);
      }

      @Override
      public void onPostExecute(List<String> productIds) {
         super.onPostExecute(productIds);
         Context context = this.contextRef.get();
         // Only a non-empty accepted list updates the screen, so this step never switches premium
         // off.
         if (productIds.size() > 0) {
            MainActivity.this.updatePremiumState(productIds);
         }

      }
   }

   /**
    * Fetches the remote config and the notification page in the background. Then, on the main
    * thread, it hides the splash, may show a warning, and may jump to the premium screen.
    */
   public class RemoteConfigTask extends android.os.AsyncTask<Void, Void, Void> {
      public String page = "";

      public RemoteConfigTask() {
      }

      @Override
      public Void doInBackground(Void... params) {
         JSONObject request = new JSONObject();

         try {
            request.put("PackageID", MainActivity.this.getPackageName());
         } catch (JSONException ignored) {
         }

         try {
            OkHttpClient client = DownloadApplication.httpClient;
            RequestBody body = RequestBody.create(MediaType.parse(b.d.d.q.h.R("")), request.toString());
            Request.Builder builder = new Request.Builder();
            String headerName = b.d.d.q.h.R("");
            String headerValue = b.d.d.q.h.R("");
            builder.addHeader(headerName, headerValue);
            builder.header(b.d.d.q.h.R(""), AppUtils.toAsciiSafe(System.getProperty("http.agent")));
            builder.url(b.d.d.q.h.R(""));
            builder.method("POST", body);
            Call call = client.newCall(builder.build());
            Response response = call.execute();
            ResponseBody responseBody;
            // Only a successful response with a body is parsed; otherwise the response is closed
            // to release the connection. ResponseBody.string() closes the body after reading it.
            if (response.isSuccessful() && (responseBody = response.body()) != null) {
               try {
                  String json = responseBody.string();
                  JSONObject config = new JSONObject(json);
                  // Maps the response keys onto MediaEntry fields: Active to title, WelcomeMsg to
                  // url, NewPackageID to filePath and CurrentCodeVersion to thumbnail.
                  MainActivity.this.remoteConfig = new MediaEntry();
                  if (config.has("Active")) {
                     MainActivity.this.remoteConfig.title = String.valueOf(config.get("Active"));
                  }

                  if (config.has("WelcomeMsg")) {
                     MainActivity.this.remoteConfig.url = String.valueOf(config.get("WelcomeMsg"));
                  }

                  if (config.has("NewPackageID")) {
                     MainActivity.this.remoteConfig.filePath = String.valueOf(config.get("NewPackageID"));
                  }

                  if (config.has("CurrentCodeVersion")) {
                     MainActivity.this.remoteConfig.thumbnail = String.valueOf(config.get("CurrentCodeVersion"));
                  }
               } catch (JSONException ignored) {
               }
            } else {
               response.close();
            }
         } catch (IOException ignored) {
         }

         // Runs whatever the request's outcome, and keeps getPageFromIntent's own blocking call on
         // this worker thread.
         this.page = MainActivity.this.getPageFromIntent();

         return null;
      }

      @Override
      public void onPostExecute(Void result) {
         super.onPostExecute(result);
         // The splash is hidden whether or not the config arrived.
         MainActivity.this.views.splashLayout.setVisibility(View.GONE);
         if (MainActivity.this.remoteConfig != null) {
            // With Active "0", the WelcomeMsg warning appears only when NewPackageID is non-empty.
            // Any other Active value compares CurrentCodeVersion with the installed versionCode
            // instead.
            if (MainActivity.this.remoteConfig.title.equals("0")) {
               if (MainActivity.this.remoteConfig.filePath.length() > 0) {
                  MainActivity.this.showWarningDialog("WARNING", MainActivity.this.remoteConfig.url);
               }
            } else {
               PackageInfo info = null;

               try {
                  info = MainActivity.this.getPackageManager().getPackageInfo(MainActivity.this.getPackageName(), 0);
               } catch (PackageManager.NameNotFoundException e) {
                  e.printStackTrace();
               }

               // Example: CurrentCodeVersion "42" with installed versionCode 40 shows the warning;
               // a value of 40 or lower does not.
               if (info != null && Integer.parseInt(MainActivity.this.remoteConfig.thumbnail) > info.versionCode) {
                  MainActivity.this.showWarningDialog("WARNING", MainActivity.this.remoteConfig.url);
               }
            }
         }

         // A "shop" page from the launch extras opens the premium screen and finishes this one, so
         // back does not return here.
         if (this.page.equals("shop")) {
            Intent premiumIntent = new Intent(MainActivity.this, PremiumActivity.class);
            MainActivity.this.startActivity(premiumIntent);
            MainActivity.this.finish();
         }

      }
   }
}
