package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.ui.graphics.Color

/** Black at 60 % alpha: the CCPA dialog's text. */
val transparentBlack_x60 = Color(0x99000000)
