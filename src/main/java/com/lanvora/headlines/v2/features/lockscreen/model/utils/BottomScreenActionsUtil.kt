/*
 * Adjusts the configured bottom-left and bottom-right lock-screen shortcuts to what the device
 * supports, using AppIntentHandlerUtil checks. An unsupported dial or camera action becomes NONE,
 * and every other configured action passes through unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import javax.inject.Inject

/** The bottom shortcuts the device can serve: a dialer or camera that no app answers shows none. */
class BottomScreenActionsUtil @Inject constructor(private val intentHandlerUtil: AppIntentHandlerUtil) {

    /**
     * Only DIAL and CAMERA are checked here. For example, DIAL on a device where canDial() is
     * false returns NONE. Any other value is returned as configured, with no check.
     */
    fun getBottomLeftAction(unlockMechanism: UnlockMechanismModel): BottomLeftActionModel =
        when (unlockMechanism.bottomLeftAction) {
            BottomLeftActionModel.DIAL -> if (intentHandlerUtil.canDial()) BottomLeftActionModel.DIAL else BottomLeftActionModel.NONE
            BottomLeftActionModel.CAMERA -> if (intentHandlerUtil.isCameraAvailable()) BottomLeftActionModel.CAMERA else BottomLeftActionModel.NONE
            else -> unlockMechanism.bottomLeftAction
        }

    /**
     * On the right side only CAMERA is checked. Every other value is returned as configured.
     */
    fun getBottomRightAction(unlockMechanism: UnlockMechanismModel): BottomRightActionModel =
        when (unlockMechanism.bottomRightAction) {
            BottomRightActionModel.CAMERA -> if (intentHandlerUtil.isCameraAvailable()) BottomRightActionModel.CAMERA else BottomRightActionModel.NONE
            else -> unlockMechanism.bottomRightAction
        }
}
