package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.proto.ScreenItem

/** One screen slot asked of the content-items service. */
typealias ContentItemRequest = ScreenItem
