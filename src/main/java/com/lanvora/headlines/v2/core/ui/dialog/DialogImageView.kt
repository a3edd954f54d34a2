/*
 * Shows a dialog's top image, centered in a full-width row. It is drawn either as a 240 dp high,
 * full-width banner or, when isCircular is set, as a square sized by screen orientation. The
 * painter comes from getPainter with crop scaling, the name, the selection flag and
 * CommonRes.welcomeImage.
 */
package com.lanvora.headlines.v2.core.ui.dialog

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.getPainter
import com.lanvora.headlines.v2.core.ui.utils.requireTag

const val DIALOG_IMAGE_TEST_TAG = "DialogImageTestTag"

@Composable
fun DialogImageView(imageName: String, isSelected: Boolean = true, isCircular: Boolean = false) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // The image is skipped only when isSelected is false and imageName is blank. A blank name
        // is still drawn when isSelected is true.
        if (isSelected || imageName.isNotBlank()) {
            val image = getPainter(imageName, ContentScale.Crop, isSelected, CommonRes.welcomeImage)
            val configuration = LocalConfiguration.current
            // Landscape gives a 300 dp square with no side padding. Portrait gives a 480 dp square
            // with dialogImagePadding.
            val imageWidth = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 300.dp else 480.dp
            val imagePadding = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.dp else AppTheme.dimens.dialogImagePadding
            // Both branches round only the top corners and carry the same test tag. In the square
            // branch, padding comes before clip, so the clipped image is narrower than its height
            // by twice imagePadding.
            Image(
                image,
                contentDescription = null,
                modifier = if (isCircular) Modifier.width(imageWidth).height(imageWidth).padding(horizontal = imagePadding).clip(RoundedCornerShape(topStart = AppTheme.dimens.dialogCornerRadius, topEnd = AppTheme.dimens.dialogCornerRadius)).requireTag(
                    DIALOG_IMAGE_TEST_TAG) else Modifier.fillMaxWidth().height(240.dp).clip(RoundedCornerShape(topStart = AppTheme.dimens.dialogCornerRadius, topEnd = AppTheme.dimens.dialogCornerRadius)).requireTag(DIALOG_IMAGE_TEST_TAG),
                contentScale = ContentScale.Crop
            )
        }
    }
}
