// Stand-in for Google Mobile Ads' MediationExtrasReceiver (the SDK's API is not served): the type of an adapter that takes network extras.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {}
