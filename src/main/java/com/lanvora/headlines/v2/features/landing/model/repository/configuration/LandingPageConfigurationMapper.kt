package com.lanvora.headlines.v2.features.landing.model.repository.configuration

import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.TextAnimationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity

/** The landing page as the cache stores it (one row); the response's list items carry no action. */
fun GetLandingPageConfigurationResponse.toLandingPageEntity() = LandingPageEntity(
    id = 0,
    headerDescription = headerDescription,
    welcomeImageUrl = welcomeImageUrl,
    listItems = listItemsList.mapIndexed { index, item ->
        ListItemEntity(index.toString(), item.text, item.iconUrl, "", "", ItemActionEntity.ACTION_UNSPECIFIED)
    },
    videoUrl = videoUrl,
    backgroundAnimationUrl = backgroundAnimationUrl,
    foregroundAnimationUrl = foregroundAnimationUrl,
    textAnimation = if (hasTextAnimation()) TextAnimationEntity(textAnimation.url, textAnimation.text) else null,
    footerDescription = footerDescription,
)
