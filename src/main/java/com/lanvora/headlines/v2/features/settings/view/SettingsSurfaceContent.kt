/*
 * Lays out the settings screen as a column: a header with a back action, an optional info banner,
 * and then the constraint-based settings content. Outside the column, a developer info dialog
 * appears once the version click counter reaches three. versionClickCount is state owned by the
 * caller, so changes made to it elsewhere recompose this function and show or hide the dialog.
 * User actions leave through doAction.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.core.ui.composables.infoBanner
import com.lanvora.headlines.v2.features.settings.view.components.SettingsInfoDialog
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

@Suppress("LongParameterList")
@Composable
internal fun SettingsSurfaceContent(
    activity: Activity,
    versionClickCount: MutableIntState,
    settingsStyle: SettingsStyle,
    viewState: SettingsViewState,
    onOutsideClick: () -> Unit,
    doAction: (SettingsAction) -> Unit,
    shouldFinishActivityOnBack: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        SettingsHeader(
            viewState = viewState,
            topbarColor = settingsStyle.topBarAndHeaderColor,
            onClick = remember(shouldFinishActivityOnBack, activity, doAction) {
                {
                    // When shouldFinishActivityOnBack is true, back closes the whole activity and
                    // the view model never receives OnBackClicked.
                    if (shouldFinishActivityOnBack) {
                        activity.finish()
                    } else {
                        doAction(SettingsAction.OnBackClicked)
                    }
                }
            },
        )

        // The banner shows the model's infoText only when the lock screen is hard disabled.
        if (viewState.isLockScreenHardDisabled) {
            infoBanner(text = viewState.settingsModel.infoText)
        }

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            SettingsConstraintContent(
                viewState = viewState,
                settingsStyle = settingsStyle,
                doAction = doAction,
                versionClickCount = versionClickCount,
            )
        }
    }

    // The developer info dialog opens after the version entry was tapped three times
    if (versionClickCount.intValue >= 3) {
        // The dialog stays shown for every count of three or more, because this function does not
        // reset the counter. Dismissal goes to the caller's onOutsideClick.
        SettingsInfoDialog(
            onDismiss = onOutsideClick,
            settingsDataState = viewState.appInfoMap,
            onActionClick = remember { { doAction(SettingsAction.CopyToClipboard) } },
        )
    }
}
