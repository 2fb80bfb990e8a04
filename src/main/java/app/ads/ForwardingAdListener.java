/*
 * Wraps another c listener: F(), n() and u() first pass each event on, then n() requests the next
 * ad, and u() with code 0 starts one retry while the manager's loading flag is still false.
 */
package app.ads;

import android.content.Context;

import b.d.b.c.a.m_2;

public class ForwardingAdListener extends b.d.b.c.a.c {
    public final InterstitialAdManager manager;
    public final b.d.b.c.a.c listener;
    public final Context context;

    public ForwardingAdListener(InterstitialAdManager manager, b.d.b.c.a.c listener, Context context) {
        this.manager = manager;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void F() {
        listener.F();
    }

    @Override
    public void n() {
        listener.n();
        manager.requestAd();
    }

    @Override
    public void u(m_2 i) {
        listener.u(i);
        if (!manager.loading && i.a == 0) {
            manager.loading = true;
            manager.requestAd();
        }
    }
}
