/*
 * Holds a private, reassignable list of screen sets inside a data class.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class ContentMixModel(
    private var screenSetsModel: List<ScreenSetModel>
)
