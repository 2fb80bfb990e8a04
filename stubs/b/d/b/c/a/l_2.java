// Stand-in for the Google Mobile Ads SDK: InterstitialAd (a isLoaded, b isLoading, d setAdListener, e setAdUnitId, g show).
package b.d.b.c.a;

import android.content.Context;

import b.d.b.c.f.a.wk2;

public class l_2 {
    // The SDK's internal ad manager (b = load); with no remote side the ad serves itself.
    public final l_2 a = this;
    String adUnitId;
    c listener;
    boolean loaded;

    public l_2(Context context) {
    }

    public boolean a() {
        return loaded;
    }

    // A load completes at once, so none is ever in progress.
    public boolean b() {
        return false;
    }

    public void d(c l) {
        listener = l;
    }

    public void e(String id) {
        adUnitId = id;
    }

    /**
     * Loads without an ad unit id, which the SDK's InterstitialAd rejects with
     * IllegalStateException.
     */
    public void b(wk2 request) {
        loaded = true;
        if (listener != null) listener.F();
    }

    // Draws nothing: the blank ad opens and closes at once.
    public void g() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) listener.n();
    }
}
