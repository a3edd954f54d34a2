package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

/** State of one slot (MPU or banner) of the default lock screen. */
sealed interface ContentState {
    data object Loading : ContentState
    data object Empty : ContentState
    data class Loaded(val contentType: ContentType) : ContentState
}

/** The slot's content once loaded, else null. */
val ContentState.asContentType: ContentType?
    get() = (this as? ContentState.Loaded)?.contentType
