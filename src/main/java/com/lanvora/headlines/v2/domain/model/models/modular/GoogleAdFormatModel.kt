/*
 * Google ad format of an item: banner, native or unknown.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

enum class GoogleAdFormatModel {
    GOOGLE_AD_FORMAT_BANNER,
    GOOGLE_AD_FORMAT_NATIVE,
    GOOGLE_AD_FORMAT_UNKNOWN,
}
