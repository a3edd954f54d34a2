package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * Name: InAppUpdateButtonLabel
 *
 * Summary: Label of the remind-later button inside the in-app update dialog.
 *
 * @param inAppUpdateModel the state model holding the button text.
 */
internal fun InAppUpdateButtonLabel(
    inAppUpdateModel: InAppUpdateModel,
): @Composable RowScope.() -> Unit = {
    /*
     * Fills the Button content slot. The RowScope receiver is never read, so the label relies only
     * on the Button's own row layout.
     */
    run {
        // Centering keeps a wrapped remind-later label aligned inside the full-width button.
        Text(
            text = inAppUpdateModel.remindLaterText.orEmpty(),
            color = getGunmetal(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.labelLarge,
        )
    }
}
