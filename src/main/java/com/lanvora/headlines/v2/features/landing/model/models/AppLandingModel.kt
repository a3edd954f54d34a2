package com.lanvora.headlines.v2.features.landing.model.models

import android.os.Parcelable
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import kotlinx.parcelize.Parcelize

/**
 * The landing page: header (the app version), title and description, the action rows, footer,
 * button, disclaimer, the optional text animation, the lockscreen's enabled / hard-disabled
 * state with its warning text, and the welcome image, video and animation addresses.
 */
@Parcelize
data class AppLandingModel(
    val headerTitle: String,
    val title: String,
    val description: String,
    val listItems: List<ListItemModel>,
    val footerText: String,
    val buttonText: String,
    val disclaimer: String,
    val textAnimationModel: TextAnimationModel?,
    val isLockscreenEnabled: Boolean,
    val isLockscreenHardDisabled: Boolean,
    val hardDisableDescription: String,
    val imageUrl: String = "",
    val videoUrl: String = "",
    val topAnimationUrl: String = "",
    val bottomAnimationUrl: String = "",
) : Parcelable {
    val landingTitle: String get() = title
    val isLockScreenEnabled: Boolean get() = isLockscreenEnabled
    val isWarningVisible: Boolean get() = isLockscreenHardDisabled
    val warningMessage: String get() = hardDisableDescription
    val textAnimation: TextAnimationModel? get() = textAnimationModel
}

/**
 * One action row of the landing page; imageResId is the bundled image shown when imageUrl is
 * empty or fails (0 for rows from the configuration).
 */
@Parcelize
data class ListItemModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val subtitle: String,
    val action: ItemAction,
    val imageResId: Int,
) : Parcelable {
    val iconUrl: String get() = imageUrl
    val fallbackImage: Int get() = imageResId
    val titleWhenDisabled: String get() = subtitle
}

@Parcelize
data class TextAnimationModel(val text: String, val animation: String) : Parcelable {
    val animationUrl: String get() = animation
}
