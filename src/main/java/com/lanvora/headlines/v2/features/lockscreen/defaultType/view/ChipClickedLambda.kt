/*
 * Click callback for one chip: calling it sends a ChipClicked action with the chip and its list
 * index to doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class ChipClickedLambda(
    private val doAction: (LockScreenAction) -> Unit,
    private val chip: ChipModel,
    private val index: Int,
) : () -> Unit {

    override fun invoke() = doAction(LockScreenAction.ChipClicked(chip, index))

}
