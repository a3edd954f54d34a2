package com.lanvora.headlines.v2.data.network.datasource.contents

import com.lanvora.headlines.proto.ContentItemLayout
import com.lanvora.headlines.proto.ScreenItem

/** The lock screen slots to fill, the user session the items continue, and the item layout. */
data class ContentItemsRequestParam(
    val requestItems: List<ScreenItem>,
    val userSession: String?,
    val contentItemLayout: ContentItemLayout,
)
