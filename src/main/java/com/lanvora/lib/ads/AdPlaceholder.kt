/*
 * Chooses the loading placeholder composable for an AdPlaceholderType and passes the caller's
 * modifier straight through to it. Two modular types draw nothing at all.
 */
package com.lanvora.lib.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.lib.ads.AdPlaceholderType.BANNER_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_BANNER_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_CARD_ITEM_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_HEADER_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_HERO_CARD_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_LARGE_CARD_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_MEDIUM_CARD_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_MEDIUM_VERTICAL_CARD_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_MPU_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MODULAR_SMALL_CARD_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MPU_DYNAMIC_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.MPU_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.NATIVE_ARTICLE_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.NATIVE_LARGE_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.NATIVE_MEDIUM_LOADING
import com.lanvora.lib.ads.AdPlaceholderType.NATIVE_SMALL_LOADING

@Composable
internal fun AdPlaceholder(
    adPlaceholderType: AdPlaceholderType,
    modifier: Modifier,
) {
    // The when covers every AdPlaceholderType constant, so a new constant needs its own branch
    // here. The NATIVE_* and MODULAR_* card types each map to their own placeholder function.
    when (adPlaceholderType) {
        MPU_LOADING -> mpuAdLoadingPlaceholder(modifier)
        MPU_DYNAMIC_LOADING -> mpuDynamicAdLoadingPlaceholder(modifier)
        BANNER_LOADING -> bannerAdLoadingPlaceholder(modifier)
        NATIVE_ARTICLE_LOADING -> nativeArticleAdLoadingPlaceholder(modifier)
        NATIVE_MEDIUM_LOADING -> nativeMediumAdLoadingPlaceholder(modifier)
        NATIVE_LARGE_LOADING -> nativeLargeAdLoadingPlaceholder(modifier)
        NATIVE_SMALL_LOADING -> nativeSmallAdLoadingPlaceholder(modifier)
        MODULAR_HEADER_LOADING -> modularHeaderAdLoadingPlaceholder(modifier)
        MODULAR_CARD_ITEM_LOADING -> modularCardItemAdLoadingPlaceholder(modifier)
        MODULAR_SMALL_CARD_LOADING -> modularNativeSmallCardLoadingPlaceholder(modifier)
        MODULAR_MEDIUM_CARD_LOADING -> modularNativeMediumCardLoadingPlaceholder(modifier)
        MODULAR_MEDIUM_VERTICAL_CARD_LOADING -> modularNativeMediumVerticalCardLoadingPlaceholder(modifier)
        MODULAR_LARGE_CARD_LOADING -> modularNativeLargeCardLoadingPlaceholder(modifier)
        MODULAR_HERO_CARD_LOADING -> modularNativeHeroCardLoadingPlaceholder(modifier)
        // For the modular MPU and banner types, nothing is composed and the modifier is ignored.
        // The slot therefore shows no placeholder from this call.
        MODULAR_MPU_LOADING -> Unit
        MODULAR_BANNER_LOADING -> Unit
    }
}
