/*
 * Light colour set: getMaterialBlack foreground on a white background with a getGunmetal error
 * description; the caller supplies the primary and error icon colours.
 */
package com.lanvora.headlines.v2.core.ui.webview

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack

class WebViewStyleLight(
    override val primaryColor: Color,
    override val errorIconColor: Color,
) : WebViewStyle {
    override val onBackgroundColor: Color = getMaterialBlack()
    override val backgroundColor: Color = Color.White
    override val errorDescriptionColor: Color = getGunmetal()
}
