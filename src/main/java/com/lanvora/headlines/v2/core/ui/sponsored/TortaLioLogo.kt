/*
 * Draws the sponsored logo as a clickable image that hands its config back to the caller. With a
 * background color, the image sits centered in a colored box of the given size, and the box takes
 * the modifier; with a null color, the image alone takes the modifier.
 */
package com.lanvora.headlines.v2.core.ui.sponsored

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel

@Composable
fun TortaLioLogo(
    modifier: Modifier = Modifier,
    config: TortaLioConfigModel,
    color: Color? = null,
    size: Dp = CommonRes.tortaLioLogoSize,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit
) {
    color?.let {
        Box(
            modifier = modifier
                .background(color)
                .size(size),
            contentAlignment = Alignment.Center
        ) {
            // The inner image gets no modifier here, since the box already took it.
            TortaLioLogoImage {
                onTortaLioLogoClick(config)
            }
        }
    } ?: run {
        // The size parameter goes unused on this path; the image keeps its fixed size.
        TortaLioLogoImage(modifier) {
            onTortaLioLogoClick(config)
        }
    }
}

@Composable
fun TortaLioLogoImage(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The image size is always CommonRes.nativeTortaLioLogoSize, whatever size TortaLioLogo
    // receives.
    Image(
        painter = painterResource(R.drawable.lockscreen_content_ic_ad_choice),
        contentDescription = "Ad Choice",
        modifier = modifier
            .size(
                CommonRes.nativeTortaLioLogoSize
            )
            .clickable(onClick = onClick)
    )
}
