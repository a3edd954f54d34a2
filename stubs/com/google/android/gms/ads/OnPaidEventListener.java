// Stand-in for Google Mobile Ads' OnPaidEventListener (the SDK's API is not served); the stand-in pays nothing, so it is never called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
