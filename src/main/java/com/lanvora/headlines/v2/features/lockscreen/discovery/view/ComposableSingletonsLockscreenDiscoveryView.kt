/*
 * Holds one top-level composable lambda that takes no arguments and draws a DummyFeatureView.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.DummyFeatureView

/**
 * As a top-level val, this lambda is created once and shared by every caller.
 */
internal val lockscreenDiscoveryLambda: @Composable () -> Unit = {
    DummyFeatureView(modifier = Modifier.d())
}
