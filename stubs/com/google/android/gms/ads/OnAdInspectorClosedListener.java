// Stand-in for Google Mobile Ads' OnAdInspectorClosedListener (the SDK's API is not served).
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
