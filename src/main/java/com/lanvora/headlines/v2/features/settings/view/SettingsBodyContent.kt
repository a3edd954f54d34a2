/*
 * Draws the settings screen body: an optional background image, then a full-size Surface in the
 * style's background colour that holds the surface content. Every parameter except the style
 * colour is passed straight on to SettingsSurfaceContent, so this layer only adds the background
 * and the surface.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.composables.screenBackground
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

@Suppress("LongParameterList")
@Composable
internal fun SettingsBodyContent(
    activity: Activity,
    versionClickCount: MutableIntState,
    settingsStyle: SettingsStyle,
    viewState: SettingsViewState,
    onOutsideClick: () -> Unit,
    doAction: (SettingsAction) -> Unit,
    shouldFinishActivityOnBack: Boolean,
) {
    // The background is drawn only when the view state reports support for it, and it is emitted
    // before the Surface in the same composable scope.
    if (viewState.isBackgroundImageSupported) {
        screenBackground(drawableResId = R.drawable.background_image)
    }

    // The Surface takes all the space its parent allows, so the column inside it can fill the
    // screen.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = settingsStyle.backgroundColor,
        content = {
            SettingsSurfaceContent(
                activity = activity,
                versionClickCount = versionClickCount,
                settingsStyle = settingsStyle,
                viewState = viewState,
                onOutsideClick = onOutsideClick,
                doAction = doAction,
                shouldFinishActivityOnBack = shouldFinishActivityOnBack,
            )
        },
    )
}
