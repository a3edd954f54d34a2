/*
 * Fixed dark colour set: white foreground and primary colour on the getMaterialBlack background,
 * with the error icon and error description taken from the getConcrete and getNeutralsClay
 * resource colours.
 */
package com.lanvora.headlines.v2.core.ui.webview

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.getConcrete
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.core.ui.resources.getNeutralsClay

class WebViewStyleDark : WebViewStyle {
    override val onBackgroundColor: Color = Color.White
    override val backgroundColor: Color = getMaterialBlack()
    override val primaryColor: Color = Color.White
    override val errorIconColor: Color = getConcrete()
    override val errorDescriptionColor: Color = getNeutralsClay()
}
