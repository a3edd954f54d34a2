package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * One slot of a screen: its layout type and the directives that say where its content comes from.
 */
data class ScreenItemModel(
    val layoutItemType: LayoutItemTypeModel,
    val contentDirectives: List<ContentDirectiveModel>,
)
