/*
 * Wraps the settings body in a Material 3 Scaffold that supplies a snackbar host and paints its
 * container in the top bar and header colour. The caller owns snackBarHostState, so snackbars
 * shown through that state appear in this host. The other parameters go unchanged to
 * SettingsBodyContent.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

@Suppress("LongParameterList")
@Composable
internal fun SettingsScaffoldContent(
    settingsStyle: SettingsStyle,
    snackBarHostState: SnackbarHostState,
    viewState: SettingsViewState,
    versionClickCount: MutableIntState,
    onOutsideClick: () -> Unit,
    shouldFinishActivityOnBack: Boolean,
    activity: Activity,
    doAction: (SettingsAction) -> Unit,
) {
    // The container colour is the header colour, not the body background; the body's own Surface
    // paints the background colour over the content area.
    Scaffold(
        snackbarHost = { SnackbarHost(snackBarHostState) },
        containerColor = settingsStyle.topBarAndHeaderColor,
        content = {
            SettingsBodyContent(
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
