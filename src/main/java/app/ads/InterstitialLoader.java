/*
 * Runs the same load-and-reload cycle for a single l_2, but the n() handler calls showAd() on the
 * DownloadActivityHelper callback before requesting again. A failure in u() with code 0 or 3
 * triggers one further request, guarded by the loading flag, which stays set afterwards.
 * requestAd() skips the request when b() or a() already returns true.
 */
package app.ads;

import android.content.Context;

import b.d.b.c.a.l_2;
import b.d.b.c.a.m_2;

import app.listeners.DownloadActivityHelper;

public class InterstitialLoader {
    public static InterstitialLoader instance;
    public l_2 interstitial;
    /**
     * Optional; it is checked for null before each use.
     */
    public DownloadActivityHelper callback;
    public boolean loading = false;
    public long lastShownTime = 0;

    public void load(Context context) {
        interstitial = new l_2(context);
        interstitial.e("ca-app-pub-0000000000000000~0000000000");

        interstitial.d(new b.d.b.c.a.c() {
            @Override
            public void n() {
                if (callback != null) {
                    callback.showAd();
                }
                requestAd();
            }

            @Override
            public void u(m_2 i) {
                int errorCode = i.a;
                if (!loading && (errorCode == 0 || errorCode == 3)) {
                    loading = true;
                    requestAd();
                }
            }
        });
        requestAd();
    }

    public void requestAd() {
        if (interstitial != null && !interstitial.b() && !interstitial.a()) {
            b.d.b.c.a.e adRequest = new b.d.b.c.a.e.a()
                    .a();
            interstitial.a.b(adRequest.a);
        }
    }
}
