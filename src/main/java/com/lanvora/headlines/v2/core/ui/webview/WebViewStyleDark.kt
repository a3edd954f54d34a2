package com.lanvora.headlines.v2.core.ui.webview

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.concrete
import com.lanvora.headlines.v2.core.ui.resources.materialBlack
import com.lanvora.headlines.v2.core.ui.resources.neutralsClay

/**
 * Fixed palette for dark web views, with white text on materialBlack; it takes no theme colors.
 */
class WebViewStyleDark : WebViewStyle {
    override val onBackgroundColor: Color = Color.White
    override val backgroundColor: Color = materialBlack
    override val primaryColor: Color = Color.White
    override val errorIconColor: Color = concrete
    override val errorDescriptionColor: Color = neutralsClay
}
