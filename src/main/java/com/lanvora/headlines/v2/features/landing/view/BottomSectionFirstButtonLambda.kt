/*
 * Fills the landing screen's first bottom button with the first list item's title, in bold white
 * at the left edge, and its icon image at the right edge. Both are vertically centred in a box
 * that fills the button.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

class BottomSectionFirstButtonLambda(
    private val appLandingModel: AppLandingModel,
) {
    /**
     * Reads listItems[0] on every call, so the list needs at least one entry or the indexing
     * throws.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = appLandingModel.listItems[0].title,
                modifier = Modifier.align(Alignment.CenterStart),
                style =
                    AppTheme.typography.primaryButton.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                    ),
            )
            // The image wraps its own size and is inset 10 dp at top and bottom and 12 dp from the
            // right. ic_arrow_forward is passed as its placeholder drawable.
            UrlImage(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .wrapContentSize()
                        .padding(start = 0.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
                imageUrl = appLandingModel.listItems[0].iconUrl,
                contentDescription = null,
                placeholderId = R.drawable.ic_arrow_forward,
            )
        }
    }
}
