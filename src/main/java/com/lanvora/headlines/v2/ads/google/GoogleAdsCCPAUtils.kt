/*
 * Adds a US privacy consent string to an AdMob request as adapter network extras under the key
 * IABUSPrivacy_String, and returns the same builder so calls can be chained.
 */
package com.lanvora.headlines.v2.ads.google

import androidx.core.os.bundleOf
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

internal fun AdRequest.Builder.withCcpaString(consentString: String): AdRequest.Builder =
    addNetworkExtrasBundle(AdMobAdapter::class.java, bundleOf("IABUSPrivacy_String" to consentString))
