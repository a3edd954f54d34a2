/*
 * Declares an empty interface with no members or implementations shown.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen

interface DiscoveryNativeGoogleAdsRepository
