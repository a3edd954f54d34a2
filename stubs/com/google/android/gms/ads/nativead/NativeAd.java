// Stand-in for Google Mobile Ads' NativeAd (the SDK's API is not served): the assets a test hands over
// (headline, body, call to action, icon); the stand-in itself never makes one.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    /** Set by the stand-in AdLoader that served this ad, so that a NativeAdView can report shows and clicks. */
    public AdListener adListener;

    public NativeAd(String headline, String body, String callToAction, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public Image getIcon() { return icon; }

    public String getAdvertiser() { return null; }

    public Double getStarRating() { return null; }

    public List<Image> getImages() { return Collections.emptyList(); }

    public MediaContent getMediaContent() { return null; }

    public ResponseInfo getResponseInfo() { return null; }

    /** The stand-in pays nothing, so the listener is never called. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {}

    public void destroy() {
        adListener = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;
        private final Uri uri;

        public Image(Drawable drawable, Uri uri) {
            this.drawable = drawable;
            this.uri = uri;
        }

        public Drawable getDrawable() { return drawable; }

        public Uri getUri() { return uri; }
    }
}
