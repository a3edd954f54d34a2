/*
 * Composable item content for the lazy chip row. For each index it looks up the chip, builds a
 * remembered click callback, and works out whether chips can be clicked from the two
 * content-loading states. It then renders a LockscreenChip with them.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockscreenChip
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class ChipItemContent(
    private val items: List<ChipModel>,
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list supplies the index, so it must stay below items.size; a mismatched item
        // count would make this throw.
        val chipModel = items[index]
        // Keyed on chipModel, so the same callback instance survives recompositions while the chip
        // stays equal, and LockscreenChip gets a stable lambda.
        val chipClickLambda = remember(chipModel) { ChipClickedLambda(doAction, chipModel, index) }
        // Chips are clickable only when neither state is Loading; for example, contentState
        // Loading with secondaryContentState loaded gives false.
        val clickable =
            viewState.contentState != ContentState.Loading &&
                    viewState.secondaryContentState != ContentState.Loading
        LockscreenChip(
            modifier = Modifier.clip(CircleShape),
            title = chipModel.title,
            subtitle = chipModel.subtitle,
            options = chipModel.options,
            clickable = clickable,
            onChipClicked = chipClickLambda
        )
    }
}
