/*
 * Labels the landing screen's second bottom button with the second list item's title, as bold
 * white 16 sp text with 0.15 sp letter spacing.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

class BottomSectionSecondButtonLambda(
    private val appLandingModel: AppLandingModel,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Indexes listItems[1], so the model must hold at least two items or this throws.
        Text(
            text = appLandingModel.listItems[1].title,
            style =
                AppTheme.typography.secondaryButton.copy(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.sp,
                ),
        )
    }
}
