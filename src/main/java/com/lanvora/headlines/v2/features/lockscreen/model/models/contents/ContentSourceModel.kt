package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Where a piece of lock screen content comes from: the backend or an ad SDK in the app.
 */
sealed interface ContentSourceModel {
    val name: String
    val isContentSponsored: Boolean
}
