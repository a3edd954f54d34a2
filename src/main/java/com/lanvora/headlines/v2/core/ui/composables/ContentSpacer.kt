/*
 * Adds a blank gap whose size comes from the theme's content spacing.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.resources.AppTheme

/**
 * Padding on an empty Spacer applies to every side, so a spacing of 8 dp makes a 16 dp square.
 */
@Composable
fun ContentSpacer() = Spacer(Modifier.padding(AppTheme.dimens.contentSpacing))
