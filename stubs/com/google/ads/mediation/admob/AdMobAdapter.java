// Stand-in for Google Mobile Ads' AdMobAdapter (the SDK is not served): only the key under which AdMob's network extras are added.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {}
