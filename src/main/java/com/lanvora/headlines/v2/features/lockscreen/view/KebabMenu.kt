/*
 * Draws a lock-screen menu icon that opens and closes a dropdown of entries built from
 * KebabMenuModel items. KebabMenu checks whether any entry is a DialogItem and passes that to
 * KebabMenuImage. KebabMenuImage shows a red badge and flips the caller-owned showMenu state when
 * tapped. While showMenu is true, KebabMenu lays out one KebabMenuItem card per shown entry.
 * Because showMenu is read here and written by the icon, the caller sees each toggle. Taps on
 * entries go unchanged to onMenuItemClick.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.composables.clickableWithoutRipple
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.resources.kebabMenuBackgroundColor
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.KebabMenuRoundedCornerRadius

/**
 * Set on the menu icon through requireTag so tests can find it.
 */
internal const val KEBAB_MENU_TEST_TAG = "KebabMenuTestTag"

@Composable
internal fun KebabMenu(
    modifier: Modifier,
    menuModel: List<KebabMenuModel>,
    showMenu: MutableState<Boolean>,
    showRedDot: Boolean,
    includeDialogItems: Boolean,
    onKebabClicked: () -> Unit,
    onMenuItemClick: (KebabMenuModel) -> Unit,
) {
    // True when at least one entry is a DialogItem. It gates the icon badge, so showRedDot=true
    // with only ActionItem entries still shows no badge.
    @Suppress("detekt.DestructuringDeclarationWithTooManyEntries")
    val hasDialog = menuModel.any { it.actionItemType is DialogItem }
    // Alignment.End keeps the icon and the dropdown below it lined up on the right edge.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {
        KebabMenuImage(
            onKebabClicked,
            showMenu,
            showRedDot,
            hasDialog,
        )

        // Reading showMenu.value here makes the dropdown appear or disappear when the icon toggles
        // it. When it is false, only the icon is drawn.
        if (showMenu.value) {
            // IntrinsicSize.Max sizes the column to its widest entry, so every fillMaxWidth card
            // gets that same width.
            Column(
                Modifier
                    .width(IntrinsicSize.Max)
                    .background(
                        color = kebabMenuBackgroundColor,
                        shape = RoundedCornerShape(KebabMenuRoundedCornerRadius),
                    ),
            ) {
                Column(
                    modifier = Modifier.padding(AppTheme.dimens.padding),
                ) {
                    // In this branch every entry is shown in list order. Each DialogItem entry
                    // gets its own red dot whatever showRedDot says.
                    if (includeDialogItems) {
                        menuModel.forEach { item ->
                            val isDialogItem = item.actionItemType is DialogItem

                            // The label also serves as the row's test tag, so two entries with the
                            // same label share a tag.
                            KebabMenuItem(item, item.label, isDialogItem) {
                                onMenuItemClick(item)
                            }
                        }
                    } else {
                        // Otherwise only ActionItem entries are kept, and none of them shows a red
                        // dot.
                        menuModel.filter { it.actionItemType is ActionItem }.forEach { item ->
                            KebabMenuItem(item, item.label, showRedDot = false) { onMenuItemClick(item) }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun KebabMenuImage(
    onKebabClicked: () -> Unit,
    showMenu: MutableState<Boolean>,
    showRedDot: Boolean,
    hasDialog: Boolean,
) {
    Box {
        // The badge needs both flags. For example, showRedDot=true with hasDialog=false draws no
        // dot.
        if (showRedDot && hasDialog) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                DrawableImage(id = R.drawable.ic_badge_red_dot, contentDescription = "red dot")
            }
        }
        // The 24dp tap target is built as a modifier first and then handed into DrawableImage
        // through also.
        Modifier
            .size(24.dp)
            .clickableWithoutRipple {
                // The state flips before onKebabClicked runs, so the callback already sees the new
                // open or closed value.
                showMenu.value = !showMenu.value
                onKebabClicked()
            }
            .requireTag(KEBAB_MENU_TEST_TAG)
            .also { modifier ->
                DrawableImage(
                    id = R.drawable.lockscreen_ic_kebab,
                    contentDescription = "Menu to customize or settings",
                    modifier = modifier,
                    contentScale = ContentScale.Fit,
                )
            }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun KebabMenuItem(
    item: KebabMenuModel,
    testTag: String,
    showRedDot: Boolean,
    onClick: () -> Unit,
) {
    // Passing onClick makes the whole card tappable, and this overload is why the experimental
    // opt-in is needed. The card sets no explicit container color and zero elevation, so it sits
    // on the menu's own background.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(KebabMenuRoundedCornerRadius),
        colors = CardDefaults.cardColors(containerColor = Color.Unspecified),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(AppTheme.dimens.padding)
                .requireTag(testTag),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 48dp backdrop image, with an optional badge pinned to its top-end corner and
            // shifted by 3dp of start padding.
            Box(contentAlignment = Alignment.Center) {
                DrawableImage(
                    id = R.drawable.lockscreen_menu_item_bg,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp)
                )
                if (showRedDot) {
                    Box(
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .align(Alignment.TopEnd),
                    ) {
                        DrawableImage(id = R.drawable.ic_badge_red_dot, contentDescription = "red dot")
                    }
                }
            }
            // The entry icon is loaded from item.icon at 24dp and sits beside the backdrop box in
            // the row, not on top of it.
            UrlImage(
                modifier = Modifier.size(24.dp),
                imageUrl = item.icon,
                contentDescription = null,
            )
            Text(
                text = item.label,
                modifier = Modifier.padding(horizontal = 15.dp),
                style = AppTheme.typography.body,
                color = AppTheme.colors.text,
            )
        }
    }
}
