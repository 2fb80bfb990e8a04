/*
 * Wraps a FrameLayout that hosts a native ad view. getHolder() reuses the NativeAdViewHolder kept
 * in the layout's tag, or else clears the layout, inflates a fresh ad layout and stores its holder
 * there. isTallEnough() decides from the layout's measured size in dp whether media should be
 * shown.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tube.video.download.to.you.R;

public class NativeAdContainer {
    public boolean adSized;
    public FrameLayout container;

    public NativeAdContainer(FrameLayout container) {
        this.container = container;
    }

    public NativeAdViewHolder getHolder() {
        // A null tag passes the cast and leads to inflation; a non-null tag of another type throws
        // ClassCastException.
        NativeAdTag holder = (NativeAdTag) container.getTag();
        if (holder instanceof NativeAdViewHolder) {
            return (NativeAdViewHolder) holder;
        }

        container.removeAllViews();
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_native_unified, container, false);

        container.addView(adView);
        NativeAdViewHolder h = new NativeAdViewHolder(adView);
        container.setTag(h);
        return h;
    }

    public boolean isTallEnough() {
        float density = container.getContext().getResources().getDisplayMetrics().density;
        int width = (int) (container.getWidth() / density);
        int height = (int) (container.getHeight() / density);
        // Only in-range sizes update adSized, so an unmeasured 0x0 layout keeps the last answer;
        // for example, 320x250 dp gives true and 320x150 gives false.
        if (width >= 280 && width <= 1200 && height <= 1200 && height >= 100) {
            this.adSized = height >= 200;
        }

        return adSized;
    }
}
