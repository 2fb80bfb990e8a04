/*
 * Manages one l_2 created by load() and reloads it after events. load() attaches a listener that
 * forwards F(), n() and u() to the optional external listener. That listener requests again after
 * n() and retries once for code 0, guarded by loading, which is not cleared here. load() then
 * calls requestAd().
 */
package app.ads;

import android.content.Context;

import b.d.b.c.a.l_2;
import b.d.b.c.a.m_2;

public class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public l_2 interstitial;
    public b.d.b.c.a.c listener;
    public boolean loading = false;
    public long lastShownTime = 0;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /**
     * True only when an object exists, a() returns true, and at least the "p_r_interval" seconds
     * have passed since lastShownTime; for example, with an interval of 60, last shown at 1000 s
     * and now at 1059 s, the difference is 59, so the result is false.
     */
    public boolean canShow() {
        long seconds = System.currentTimeMillis() / 1000;
        return interstitial != null && interstitial.a()
                && (seconds - lastShownTime) >= b.d.d.s.g.a().b("p_r_interval");
    }

    public void load(Context context) {
        interstitial = new l_2(context);
        interstitial.e("ca-app-pub-0000000000000000~0000000000");

        interstitial.d(new b.d.b.c.a.c() {
            @Override
            public void F() {
                if (listener != null) {
                    listener.F();
                }
            }

            @Override
            public void n() {
                if (listener != null) {
                    listener.n();
                }
                requestAd();
            }
            @Override
            public void u(m_2 i) {
                if (listener != null) {
                    listener.u(i);
                }
                if (!loading && i.a == 0) {
                    loading = true;
                    requestAd();
                }
            }
        });
        requestAd();
    }

    public void requestAd() {
        // Sends a request only when neither b() nor a() returns true, so repeated calls while
        // either holds do nothing.
        if (interstitial != null && !interstitial.b() && !interstitial.a()) {
            b.d.b.c.a.e adRequest = new b.d.b.c.a.e.a()
                    .a();
            interstitial.a.b(adRequest.a);
        }
    }
}
