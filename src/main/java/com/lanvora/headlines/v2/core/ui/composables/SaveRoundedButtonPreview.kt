/*
 * Shows the rounded action button labelled Save with an empty click handler.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable

@Composable
fun SaveRoundedButtonPreview() = roundedActionButton(text = "Save", onClick = {})
