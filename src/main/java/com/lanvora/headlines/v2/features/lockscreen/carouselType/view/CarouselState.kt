package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.GestureBlockConfig

/**
 * UI-focused state for carousel rendering.
 *
 * This class holds only what the composable needs to render the carousel.
 *
 * @property pagerState Pager state of the carousel
 * @property pageCount Mutable counter for total pages
 * @property mpuList Ordered list of MPU content for MPU pages, if any
 * @property usPrivacyString US Privacy compliance string
 * @property isLoading Whether any ad is currently loading
 * @property placeholderShimmerCount Number of shimmer placeholders to show
 * @property layoutVariant How ads are displayed
 * @property snapDistance Snap distance of the carousel
 * @property contentImageSize Image loading dimensions
 * @property gestureBlockConfig Optional gesture blocking configuration
 */
internal data class CarouselState(
    val pagerState: PagerState,
    val pageCount: MutableIntState,
    val mpuList: List<MpuContent>?,
    val usPrivacyString: String,
    val isLoading: Boolean,
    val placeholderShimmerCount: Int,
    val layoutVariant: LayoutVariantModel,
    val snapDistance: Int,
    val contentImageSize: Size?,
    val gestureBlockConfig: GestureBlockConfig?
)
