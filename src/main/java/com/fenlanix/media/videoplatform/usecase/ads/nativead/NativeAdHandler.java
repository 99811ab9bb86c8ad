/*
 * Requests one native ad per loadAd call. When the ad arrives, it builds a plain vertical
 * headline-and-body layout inside a UnifiedNativeAdView, puts that view into the given container
 * in place of whatever the container held, and logs a display event. A failed request hides the
 * container and logs an error event instead.
 */
package com.fenlanix.media.videoplatform.usecase.ads.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Loads a native ad into an ad card's container: the headline and body in a native ad view that
 * replaces the container's content. A failed load hides the container.
 */
public class NativeAdHandler {

    private static final String NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";

    private final FirebaseAnalyticsManager firebaseAnalyticsManager;

    public NativeAdHandler(FirebaseAnalyticsManager firebaseAnalyticsManager) {
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    public void loadAd(Activity activity, FrameLayout adContainer) {
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forUnifiedNativeAd(nativeAd -> {
                    // The ad can arrive after the user has left the screen; no views are built for
                    // a finishing activity.
                    if (activity.isFinishing()) {
                        return;
                    }
                    UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                    LinearLayout content = new LinearLayout(activity);
                    content.setOrientation(LinearLayout.VERTICAL);
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    TextView body = new TextView(activity);
                    body.setText(nativeAd.getBody());
                    content.addView(headline);
                    content.addView(body);
                    adView.addView(content);
                    // Registering the headline and body views tells the ads SDK which views show
                    // which assets, and this is done before setNativeAd binds the ad.
                    adView.setHeadlineView(headline);
                    adView.setBodyView(body);
                    adView.setNativeAd(nativeAd);
                    // Clearing first means a second loadAd into the same container replaces the
                    // earlier ad rather than stacking on top of it.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_NATIVE_AD_DISPLAYED);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // No retry follows; the container stays hidden until something else shows
                        // it.
                        adContainer.setVisibility(View.GONE);
                        firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_NATIVE_AD_ERROR);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
