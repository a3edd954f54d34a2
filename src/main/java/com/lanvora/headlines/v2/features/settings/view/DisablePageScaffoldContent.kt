/*
 * Builds the disable page's outer layout as a composable lambda object. It draws a Material 3
 * Scaffold in the style's background colour and hands the Scaffold's padding to
 * DisablePageBodyContent, together with the view state, view model, scroll state and style, so the
 * body can inset itself.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlin.Unit

private class DisablePageScaffoldContent(
    private val disableScreenStyle: DisableScreenStyle,
    private val viewState: State<DisablePageViewState>,
    private val viewModel: DisableSettingsViewModel,
    private val scrollState: ScrollState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Scaffold(
            containerColor = disableScreenStyle.backgroundColor,
            content = { paddingValues ->
                DisablePageBodyContent(
                    paddingValues = paddingValues,
                    viewState = viewState,
                    viewModel = viewModel,
                    scrollState = scrollState,
                    disableScreenStyle = disableScreenStyle
                )
            }
        )
    }
}
