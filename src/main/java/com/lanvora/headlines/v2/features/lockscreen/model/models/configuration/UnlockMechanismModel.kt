package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * The unlock control with its label and the shortcuts left and right of it.
 */
data class UnlockMechanismModel(
    val unlockLabel: String,
    val unlockType: UnlockType,
    val bottomLeftAction: BottomLeftActionModel = BottomLeftActionModel.DIAL,
    val bottomRightAction: BottomRightActionModel = BottomRightActionModel.CAMERA,
)
