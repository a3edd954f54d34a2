package com.lanvora.headlines.v2.features.lockscreen.view.ads

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.adBadge
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adBadgeColor

@Composable
fun AdBadges(
    modifier: Modifier,
    config: TortaLioConfigModel,
    onTortaLioLogoClick: (String) -> Unit,
) {
    // Keeps the "Ad" label and the AdChoices logo centred on one line.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The 5.dp end padding is the only gap between the label and the logo.
        adBadge(
            modifier = Modifier.padding(top = AppTheme.dimens.topPadding, end = 5.dp),
            text = "Ad",
            backgroundColor = adBadgeColor,
        )

        // The badge colour is left unspecified here, so the only badge colour set by this row is
        // on the "Ad" label above.
        TortaLioLogo(
            tortaLioConfig = config,
            adBadgeColor = Color.Unspecified,
            onTortaLioLogoClick = onTortaLioLogoClick,
        )
    }
}
