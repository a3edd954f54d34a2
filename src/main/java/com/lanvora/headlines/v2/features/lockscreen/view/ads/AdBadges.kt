/*
 * Lays out the sponsored-content header as a vertically centred row: a fixed "Ad" badge followed
 * by the TortaLio logo. The logo's click callback receives the same config that was passed in.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AdBadge
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adBadgeColor

@Composable
fun AdBadges(
    modifier: Modifier,
    config: TortaLioConfigModel,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The end padding of 5.dp is the only gap between the badge and the logo; the top padding
        // comes from the theme dimensions.
        AdBadge(
            modifier = Modifier.padding(top = AppTheme.dimens.topPadding, end = 5.dp),
            text = "Ad",
            color = adBadgeColor,
        )

        // No badge colour is given here, so the only badge colour set by this row is on the "Ad"
        // label above.
        TortaLioLogo(
            config = config,
            onTortaLioLogoClick = onTortaLioLogoClick,
        )
    }
}
