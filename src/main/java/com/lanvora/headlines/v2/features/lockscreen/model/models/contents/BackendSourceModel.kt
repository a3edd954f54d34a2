/*
 * A backend content source that exposes its constructor values through the ContentSourceModel
 * interface.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class BackendSourceModel(val sourceName: String, val isSponsored: Boolean) : ContentSourceModel {
    override val name: String
        get() = sourceName

    override val isContentSponsored: Boolean
        get() = isSponsored
}
