/*
 * Extends c so that each time n() fires, the loader's callback (if set) runs showAd(), and then
 * the loader requests its next ad.
 */
package app.ads;

import android.content.Context;

public class AdClosedListener extends b.d.b.c.a.c {

    public final InterstitialLoader manager;
    public final Context context;

    public AdClosedListener(InterstitialLoader manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void n() {
        if (manager.callback != null) {
            manager.callback.showAd();
        }
        manager.requestAd();
    }
}
