// Stand-in for the Google Mobile Ads SDK: AdView. A load succeeds at once with a blank ad that draws nothing.
package b.d.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    String adUnitId;
    f adSize;
    c listener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public f getAdSize() {
        return adSize;
    }

    public void setAdSize(f size) {
        adSize = size;
    }

    public void setAdListener(c l) {
        listener = l;
    }

    /**
     * Loads without a unit id or size, which the SDK rejects.
     */
    public void a(e request) {
        if (listener != null) listener.F();
    }
}
