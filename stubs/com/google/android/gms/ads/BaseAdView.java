// Stand-in for Google Mobile Ads' BaseAdView (the SDK's API is not served): a FrameLayout whose loadAd answers
// 'no fill' through its AdListener, unless a test has set testCreative: then the view shows that text as the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    /** Set by a test's own call to fill the next loads with this text; null (the default) means no fill. */
    public static String testCreative;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private ResponseInfo responseInfo;

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void loadAd(AdRequest adRequest) {
        String creative = testCreative;
        MobileAds.post(() -> {
            AdListener listener = adListener;
            if (listener == null) return;
            if (creative == null) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText(creative);
            ad.setOnClickListener(v -> {
                listener.onAdClicked();
                listener.onAdOpened();
            });
            removeAllViews();
            addView(ad);
            responseInfo = new ResponseInfo(null, null);
            listener.onAdLoaded();
            listener.onAdImpression();
        });
    }

    /** Drops the listener, so callbacks still pending reach nobody. */
    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
