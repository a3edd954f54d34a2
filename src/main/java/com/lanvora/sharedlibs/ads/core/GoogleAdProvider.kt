/*
 * Lists the two Google providers that a Google config's adType field can name.
 */
package com.lanvora.sharedlibs.ads.core

enum class GoogleAdProvider {
    ADMOB_SDK,
    GAM_SDK,
}
