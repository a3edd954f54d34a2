package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import javax.inject.Inject

/** Turns the app on or off for the settings screen and for ChangeAppEnablementWorker. */
class ChangeAppEnablementRepository @Inject constructor(
    private val changeAppEnablementUtil: ChangeAppEnablementUtil
) {
    /** The settings toggle: on when [isLockScreenPurpose]. */
    suspend fun changeEnablement(isLockScreenPurpose: Boolean) =
        changeAppEnablementUtil.changeEnablement(enable = isLockScreenPurpose)

    /** The backend's request, which needs no call back to the server. */
    suspend fun setAppEnablement(enable: Boolean) = changeAppEnablementUtil.changeEnablement(
        enable = enable, trigger = ChangeAppEnablementUtil.Trigger.BACKEND, serverCall = false
    )
}
