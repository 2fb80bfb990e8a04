/*
 * Runs app-wide setup once in onCreate, in a fixed order. It registers an ad-event listener, then
 * builds a shared OkHttpClient and a deviceId that other code reads through static fields. Next it
 * loads config defaults from an XML resource, applies them, and starts a fetch whose minimum
 * interval comes from stored preferences. Finally it turns on crash data collection and stores
 * that choice. The HTTP client and deviceId are set before any step that can throw, so they exist
 * even if later setup fails.
 */
package tube.video.download.to.you;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.RemoteException;
import android.provider.Settings;

import app.listeners.IgnoreAdEventListener;
import app.listeners.NoOpResultListener;
import app.listeners.TrustAllHostnameVerifier;
import app.listeners.TrustAllManager;
import app.util.AppUtils;

import b.d.b.c.c.j_2;
import b.d.b.c.d.b_2;
import b.d.b.c.f.a.ab;
import b.d.b.c.f.a.bl2;
import b.d.b.c.f.a.cl2;
import b.d.b.c.f.a.d0;
import b.d.b.c.f.a.el2;
import b.d.b.c.f.a.gb;
import b.d.b.c.f.a.q_2;
import b.d.b.c.f.a.si2;
import b.d.b.c.f.a.vk;
import b.d.b.c.f.a.wj2;
import b.d.b.c.f.a.zk2;
import b.d.d.h.e.k.n0;
import b.d.d.s.a;
import b.d.d.s.e;
import b.d.d.s.g;
import b.d.d.s.h;
import b.d.d.s.m.k_2;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class DownloadApplication extends Application {
    /**
     * Null until onCreate runs; it holds an upper-cased digest of ANDROID_ID.
     */
    public static String deviceId;
    /**
     * Null until onCreate builds it; all later requests share its cache and timeouts.
     */
    public static OkHttpClient httpClient;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the mobile ads SDK
        IgnoreAdEventListener listener = IgnoreAdEventListener.INSTANCE;
        zk2 mobileAds = zk2.d();
        // All three branches hold the lock on b_4. When d is already true, the listener is only
        // added to a_4 and nothing else runs.
        synchronized (mobileAds.b_4) {
            if (mobileAds.d) {
                zk2.d().a_4.add(listener);
            } else if (mobileAds.e) {
                // This takes the same b_4 lock again, which works because Java monitors are
                // reentrant.
                synchronized (mobileAds.b_4) {
                    // Field c must already be non-null here, as the message passed to j_2.u
                    // states.
                    j_2.u(mobileAds.c != null, "MobileAds.initialize() must be called prior to getting initialization status.");
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        if (mobileAds.h == null) {
                            zk2.b(mobileAds.c.k4());
                        }
                    } catch (RemoteException ignored) {
                    }
                }
            } else {
                // d is set before the setup calls. A later onCreate-style call under this lock
                // then only adds its listener, even if a RemoteException below cuts setup short.
                mobileAds.d = true;
                zk2.d().a_4.add(listener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The single ab instance is created on first use and kept in the static field
                    // ab.b.
                    if (ab.b == null) {
                        ab.b = new ab();
                    }
                    ab.b.a(this, null);
                    mobileAds.c(this);
                    mobileAds.c.t1(mobileAds.new a(null));
                    mobileAds.c.J4(new gb());
                    mobileAds.c.S();
                    wj2 adsManager = mobileAds.c;
                    cl2 initTask = new cl2(mobileAds, this);
                    adsManager.I6(null, new b_2<>(initTask));
                    d0.a(this);
                    q_2<Boolean> flag = d0.G2;
                    // h is assigned and bl2 posted only when flag G2 evaluates to false and
                    // mobileAds.a() does not end in "0"; in every other case h keeps its old
                    // value.
                    if (!si2.j.f.a(flag).booleanValue() && !mobileAds.a().endsWith("0")) {
                        mobileAds.h = new el2(mobileAds);
                        vk.b_4.post(new bl2(mobileAds, listener));
                    }
                } catch (RemoteException ignored) {
                }
            }
        }


        // Redirects are followed, including between http and https, and a failed connection is
        // retried.
        OkHttpClient.Builder builder =  new OkHttpClient.Builder();
        builder.followSslRedirects(true);
        builder.followRedirects(true);
        builder.retryOnConnectionFailure(true);
        // The response cache lives in the app cache directory under okhttp_cache and is capped at
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        builder.cache(new Cache(new File(getApplicationContext().getCacheDir(), "okhttp_cache"), 10 * 1024 * 1024));

        // Each phase has its own 10-second limit, so a connect that stalls fails after 10 s no
        // matter how long reads and writes take.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);

        // Any exception in this block is swallowed. The builder then keeps whatever TLS settings
        // it had, and the client is still built below.
        try {

            TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllManager(this)};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            X509TrustManager trustManager = (X509TrustManager) trustAllCerts[0];
            // These throws are caught by the catch below, so they only skip the two builder calls
            // that follow.
            if (sslSocketFactory == null) {
                throw new NullPointerException("sslSocketFactory == null");
            }
            if (trustManager == null) {
                throw new NullPointerException("trustManager == null");
            }

            builder.sslSocketFactory(sslSocketFactory, trustManager);
            builder.hostnameVerifier(TrustAllHostnameVerifier.INSTANCE);

        } catch (Exception ignored) {
        }

        // This runs after the try, so httpClient is assigned even when TLS setup failed.
        httpClient = builder.build();

        // Upper-casing only affects letters, so a digest fragment "9fa3" becomes "9FA3".
        deviceId = AppUtils.md5(Settings.Secure.getString(
                getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();

        g mFirebaseRemoteConfig = g.a();

        h.b_2 configSettingsBuilder = new h.b_2();
        // 3600L is written to the builder's field a before configSettings is constructed from it.
        configSettingsBuilder.a = 3600L;
        h configSettings = new h(configSettingsBuilder, null);
        j_2.e(mFirebaseRemoteConfig.c_3, new b.d.d.s.f(mFirebaseRemoteConfig, configSettings));

        // Load remote config defaults from the default_config XML resource
        HashMap<String, Object> defaults = new HashMap<>();
        // Reads a flat list of entry elements, each with key and value children, into a map. A
        // parse or I/O error ends the scan and keeps the pairs already collected.
        try {
            Resources resources = mFirebaseRemoteConfig.a.getResources();
            if (resources != null) {
                XmlResourceParser parser = resources.getXml(R.xml.default_config);
                int eventType = parser.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // For <entry><key>k</key><value>v</value></entry>, the text "k" is stored as key,
                // the end of key clears tagName, the text "v" is stored as value, and the end of
                // entry puts k→v into the map.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            tagName = parser.getName();
                            break;
                        case XmlPullParser.TEXT:
                            // tagName is cleared after every end tag, so whitespace between
                            // elements is ignored and only text directly inside key or value is
                            // captured.
                            if (tagName != null) {
                                switch (tagName) {
                                    case "key":
                                        key = parser.getText();
                                        break;
                                    case "value":
                                        value = parser.getText();
                                        break;
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // An entry that lacks a key or a value is dropped. Both are reset so a
                            // key cannot carry into the next entry. When a key repeats, the later
                            // entry overwrites the earlier one in the HashMap.
                            if (parser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                }
                                key = null;
                                value = null;
                            }
                            tagName = null;
                            break;
                    }
                    eventType = parser.next();
                }
                parser.close();
            }
        } catch (XmlPullParserException | IOException ignored) {
        }

        // Every default is a String, because the parser only yields text. The map becomes a
        // JSONObject that is built into one container and passed to f.c.
        try {
            b.d.d.s.m.f.b_2 defaultsBuilder = b.d.d.s.m.f.b();
            defaultsBuilder.a = new JSONObject(defaults);
            b.d.d.s.m.f defaultsContainer = defaultsBuilder.a();
            mFirebaseRemoteConfig.f.c(defaultsContainer).o(a.a);
        } catch (JSONException ignored) {
            // On a JSONException the defaults are not applied, and j_2.K is called with null.
            j_2.K(null);
        }

        k_2 fetchHandler = mFirebaseRemoteConfig.g;

        // Falls back to k_2.i when no minimum_fetch_interval_in_seconds has been stored.
        long defaultFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", k_2.i);

        // When is_developer_mode_enabled is true, the interval is 0 whatever is stored; otherwise
        // a stored 3600 gives 3600.
        long fetchInterval = fetchHandler.g.a.getBoolean("is_developer_mode_enabled", false) ? 0 : defaultFetchInterval;

        // The chain is started with fetchInterval, and onCreate reads no result from it.
        fetchHandler.e.b().h(fetchHandler.c, new b.d.d.s.m.g(fetchHandler, fetchInterval)).o(e.a).p(mFirebaseRemoteConfig.c_3, new b.d.d.s.c(mFirebaseRemoteConfig)).b(NoOpResultListener.INSTANCE);

        // Enable Crashlytics data collection
        b.d.d.c firebaseApp = b.d.d.c.b();
        firebaseApp.a();
        b.d.d.h.d crashlytics = firebaseApp.d_4.a(b.d.d.h.d.class);
        // A missing component ends onCreate with this exception, after httpClient and deviceId are
        // already set.
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        b.d.d.h.e.k.h0 core = crashlytics.a;
        // collectionEnabled is always TRUE here, so only the non-null branches below run: f
        // becomes false and g_3 becomes TRUE.
        Boolean collectionEnabled = Boolean.TRUE;
        n0 dataCollection = core.c;

        synchronized (dataCollection) {
            if (collectionEnabled != null) {
                dataCollection.f = false;
            }

            Boolean enabled;

            if (collectionEnabled != null) {
                enabled = collectionEnabled;
            } else {
                b.d.d.c firebaseApp1 = dataCollection.b_4;
                firebaseApp1.a();
                enabled = dataCollection.a(firebaseApp1.a_4);
            }

            dataCollection.g_3 = enabled;

            SharedPreferences.Editor editor = dataCollection.a.edit();
            if (collectionEnabled != null) {
                // The stored flag is always true along this path; the remove branch is never
                // reached.
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // commit writes synchronously, so the flag is saved before the lock is released.
            editor.commit();

            // When b() is true and e is false, d.b(null) runs once and e becomes true. When b() is
            // false while e is true, d is replaced with a fresh instance and e is reset.
            synchronized (dataCollection.c) {
                if (dataCollection.b()) {
                    if (!dataCollection.e) {
                        dataCollection.d.b(null);
                        dataCollection.e = true;
                    }
                } else if (dataCollection.e) {
                    dataCollection.d = new b.d.b.c.i.h<>();
                    dataCollection.e = false;
                }
            }
        }
    }
}
