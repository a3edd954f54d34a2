/*
 * Fills a LazyListScope with one LockscreenChip per entry in viewState.lockscreenChips. Each chip
 * reports its click back through doAction with its model and position. The list and the animation
 * flag are both read from the viewState held since construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockscreenChip
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class ChipRowContent(
    private val viewState: CarouselLockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The count is read once here, but each item looks its chip up by index with getOrNull, so
        // an index beyond the list renders nothing instead of throwing.
        lazyListScope.items(viewState.lockscreenChips.count()) { index ->
            viewState.lockscreenChips.getOrNull(index)?.let { chipModel ->
                LockscreenChip(
                    modifier = Modifier
                        .padding(end = AppTheme.dimens.spaceX1)
                        .clip(CircleShape),
                    title = chipModel.title,
                    subTitle = chipModel.subtitle,
                    tags = chipModel.tags,
                    shouldAnimate = viewState.showLockscreenChipsAnimation,
                    onClick = { doAction(LockScreenAction.ChipClicked(chipModel, index)) }
                )
            }
        }
    }

}
