/*
 * Returns a ColumnScope content lambda for the in-app update dialog card, which stacks a refresh
 * icon, the model's title and description, and two buttons in one padded, centred column. Each
 * text falls back to an empty string when its model field is null, so a partly filled model still
 * renders. Both buttons pass the same model to doAction, wrapped in InAppUpdateNowClick or
 * InAppUpdateLaterClick. The remind-later label is built by InAppUpdateButtonLabel from that same
 * model.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.composables.roundedActionButton
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * Name: InAppUpdateDialogCardContent
 *
 * Summary: Column content of the in-app update dialog card.
 *
 * @param model the state model driving the dialog UI.
 */
internal fun InAppUpdateDialogCardContent(
    model: InAppUpdateModel,
    doAction: (LockScreenAction) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    run {
        // The bottom padding uses the dialog-specific dimension instead of spacingXLarge, so the
        // space under the buttons can differ from the other three sides.
        Column(
            modifier = Modifier.padding(
                start = AppTheme.dimens.spacingXLarge,
                top = AppTheme.dimens.spacingXLarge,
                end = AppTheme.dimens.spacingXLarge,
                bottom = AppTheme.dimens.dialogBottomPadding,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Modifier order matters here. The 44dp size and the clip come before the background,
            // so the background fills a circle (50 percent corners on a square). The padding after
            // it insets the drawable inside that circle rather than adding space around it.
            DrawableImage(
                id = R.drawable.inappupdate_dialog_ic_refresh,
                contentDescription = "refresh icon",
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(50))
                    .background(AppTheme.colors.iconBackgroundColor)
                    .padding(AppTheme.dimens.spacingMedium)
                    .align(Alignment.CenterHorizontally),
            )

            Spacer(Modifier.height(AppTheme.dimens.spacingLarge))

            // Each tag modifier below is built and then attached to its composable
            val titleModifier = Modifier.requireTag("InAppUpdateDialogTitleTestTag")
            Text(
                text = model.title.orEmpty(),
                modifier = titleModifier,
                color = AppTheme.colors.onboardingDialogTitleColor,
                style = AppTheme.typography.headlineSmall,
            )

            Spacer(Modifier.height(AppTheme.dimens.spacingMedium))

            val descriptionModifier = Modifier.requireTag("InAppUpdateDialogDescriptionTestTag")
            Text(
                text = model.description.orEmpty(),
                modifier = descriptionModifier,
                color = AppTheme.colors.dialogDescriptionColor,
                style = AppTheme.typography.bodyMedium,
            )

            // This gap uses the larger spacing, which sets the text block apart from the action
            // buttons.
            Spacer(Modifier.height(AppTheme.dimens.spacingXLarge))

            val updateNowModifier = Modifier.requireTag("UpdateNowTestTag")
            // The click wraps the current model in InAppUpdateNowClick, so the action carries the
            // same state this card was drawn from.
            roundedActionButton(
                modifier = updateNowModifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                text = model.updateNowText.orEmpty(),
                textStyle = AppTheme.typography.labelLarge,
                onClick = { doAction.invoke(LockScreenAction.InAppUpdateNowClick(model)) },
            )
            // The width modifier is built first and the tag is appended after it, so here the tag
            // follows fillMaxWidth in the chain. On the update-now button the tag comes first.
            val remindLaterModifier = Modifier.fillMaxWidth()
            val taggedRemindLaterModifier = remindLaterModifier.requireTag("RemindLaterTestTag")
            // Button's content slot takes a RowScope lambda, and InAppUpdateButtonLabel returns
            // one that draws remindLaterText centred in gunmetal with the labelLarge style.
            Button(
                onClick = { doAction.invoke(LockScreenAction.InAppUpdateLaterClick(model)) },
                shape = RoundedCornerShape(50),
                modifier = taggedRemindLaterModifier
                    .align(Alignment.CenterHorizontally),
                content = InAppUpdateButtonLabel(model),
            )
        }
    }
}
