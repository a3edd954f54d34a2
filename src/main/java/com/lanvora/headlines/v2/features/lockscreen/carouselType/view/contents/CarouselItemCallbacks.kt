/*
 * Groups the four handlers a carousel item needs into one value, which CarouselItem takes apart
 * and hands to each content or ad view.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import android.view.InputEvent
import androidx.compose.runtime.Immutable
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

@Immutable
data class CarouselItemCallbacks(
    val onItemClick: (ContentItemModel, InputEvent?) -> Unit,
    val onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
    val onAdContentEvent: (AdContentEvent) -> Unit,
    val onImageLoadEvent: (event: ImageLoadEvent) -> Unit,
)
