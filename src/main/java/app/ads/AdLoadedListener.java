/*
 * Receives a loaded j_2 through c(), stores it on the native manager and has the manager populate
 * its container, using the context stored at construction.
 */
package app.ads;

import android.content.Context;

public final class AdLoadedListener implements b.d.b.c.a.u.j_2.a {
    public final NativeAdManager manager;
    public final Context context;

    public AdLoadedListener(NativeAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void c(b.d.b.c.a.u.j_2 nativeAd) {
        this.manager.nativeAd = nativeAd;
        this.manager.populateContainer(context);
    }
}
