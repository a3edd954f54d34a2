/*
 * Shows a vertical, lazily composed column of notification icons from the given drawables, where a
 * tap anywhere on the column calls one shared callback. Coil loads each drawable, and fixed test
 * tags let UI tests find the column and each icon.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImagePadding
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImageWidth

const val DYNAMIC_NOTIFICATIONS_ICONS = "dynamic notification icon"

const val DYNAMIC_NOTIFICATIONS_TEST_TAG = "DynamicNotificationsTestTag"

const val DYNAMIC_NOTIFICATION_ICON_TEST_TAG = "DynamicNotificationIconTestTag"

/**
 * Gives no content description, so the icons carry no accessibility text of their own.
 */
@Composable
internal fun DynamicNotifications(
    modifier: Modifier,
    drawables: List<Drawable>,
    onNotificationsClick: () -> Unit
) {
    // The click and tag sit on the list's modifier, so any tap inside the column bounds reaches
    // the callback.
    val currentModifier = modifier.clickable { onNotificationsClick() }.requireTag(
        tag = DYNAMIC_NOTIFICATIONS_TEST_TAG
    )
    LazyColumn(
        modifier = currentModifier
    ) {
        // Items get no explicit key, so animateItem tracks them by position. Each tag suffix comes
        // from indexOf, which gives equal drawables the first match's index, e.g. both become _0.
        items(drawables) { drawable ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(drawable)
                    .build(),
                contentDescription = null,
                modifier = Modifier.animateItem()
                    .padding(dynamicNotificationImagePadding)
                    .height(dynamicNotificationImageHeight)
                    .width(dynamicNotificationImageWidth)
                    .padding(1.dp)
                    .requireTag(tag = "${DYNAMIC_NOTIFICATION_ICON_TEST_TAG}_${drawables.indexOf(drawable)}"),
                colorFilter = null
            )
        }
    }
}
