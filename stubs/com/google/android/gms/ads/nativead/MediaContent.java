// Stand-in for Google Mobile Ads' MediaContent (the SDK's API is not served); the stand-in's ads carry none.
package com.google.android.gms.ads.nativead;

public interface MediaContent {}
