/*
 * Draws a drawable resource as a decorative full-size background.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** A full-screen background picture, cropped to fill its parent. */
@Composable
fun screenBackground(@DrawableRes id: Int) {
    // A null description keeps the image out of accessibility; Crop scales it to cover the whole
    // area and cuts off the overflow.
    Image(painterResource(id), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}
