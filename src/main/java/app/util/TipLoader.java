/*
 * Runnable that fills a FrameLayout with the tip of the day and then with a native ad. It inflates
 * a tip view whose text and image URL come from b.d.d.s.g for "tip_today" and "tip_image", loads
 * the image through Glide, and adds a centered spinner on top. It then wraps the same container in
 * a NativeAdContainer and gives it to the NativeAdManager singleton. If that manager already holds
 * an ad, the ad is shown right away. The manager's loadAd is always called last. The Runnable
 * touches views, so it must run on the UI thread.
 */
package app.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.NativeAdContainer;
import app.ads.NativeAdManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import tube.video.download.to.you.R;

/**
 * Show tip and ads
 */
public class TipLoader implements Runnable {
    public RequestManager requestManager;
    public FrameLayout container;

    public TipLoader(FrameLayout container, RequestManager requestManager) {
        this.container = container;
        this.requestManager = requestManager;
    }

    @Override
    public void run() {
        final FrameLayout frameLayout = container;
        final RequestManager gm = requestManager;

        LayoutInflater inflater = (LayoutInflater) frameLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.frame_tip_small, frameLayout, false);

        final TextView textView = itemView.findViewById(R.id.tip_body);
        final ImageView imageView = itemView.findViewById(R.id.tip_image);

        textView.setText(b.d.d.s.g.a().c("tip_today"));

        final String tipImage = b.d.d.s.g.a().c("tip_image");

        RequestBuilder requestBuilder = gm.asDrawable().load(tipImage);

        requestBuilder.apply(new RequestOptions()
                .transform(new MultiTransformation<>(
                        new CenterCrop(), new RoundedCorners(10)))).into(imageView);

        // Clearing first leaves the tip view as the container's only child before the spinner is
        // added.
        frameLayout.removeAllViews();
        frameLayout.addView(itemView);

        ProgressBar spinner = new ProgressBar(frameLayout.getContext().getApplicationContext(), null, android.R.attr.progressBarStyleLarge);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        spinner.setLayoutParams(params);
        spinner.setVisibility(View.VISIBLE);
        spinner.getIndeterminateDrawable()
                .setColorFilter(frameLayout.getContext().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        // Added last, so FrameLayout draws the spinner above the tip view.
        frameLayout.addView(spinner);


        Context context = container.getContext();
        NativeAdManager adManager = NativeAdManager.getInstance();
        boolean useBigAdMob;

        NativeAdContainer nativeAdContainer = new NativeAdContainer(container);
        // The value from isTallEnough is passed to populate as its second argument.
        useBigAdMob = nativeAdContainer.isTallEnough();

        // The container is assigned to the manager before loadAd is called.
        adManager.adContainer = nativeAdContainer;

        if (adManager.nativeAd != null) {
            nativeAdContainer.getHolder().populate(adManager.nativeAd, useBigAdMob);
        } else {
            // With no ad held but adLoaded set, the container's views are cleared. When neither
            // holds, the tip and spinner stay.
            if (adManager.adLoaded) {
                if (nativeAdContainer.container != null)
                    nativeAdContainer.container.removeAllViews();
            }
        }
        adManager.loadAd(context);
    }
}
