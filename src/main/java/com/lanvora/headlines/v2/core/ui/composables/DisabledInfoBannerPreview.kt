/*
 * Shows the info banner with a fixed message about disabled state.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable

@Composable
fun DisabledInfoBannerPreview() = infoBanner("Headlines has been disables")
