/*
 * Which Google native ad source serves an ad: AdMob or GAM.
 */
package com.lanvora.headlines.v2.domain.model.models.ad

enum class GoogleNativeAdType {
    ADMOB,
    GAM,
}
