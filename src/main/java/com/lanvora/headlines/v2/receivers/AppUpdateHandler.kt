package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository

class AppUpdateHandler(
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val inAppUpdateTracker: InAppUpdateTracker,
    private val lockScreenServiceUtil: LockScreenServiceUtil,
) {
    /**
     * The package was replaced: an in-app update that was started is now complete, and the
     * lock-screen service, stopped with the old process, runs again.
     */
    suspend fun onAppUpdated() {
        if (!inAppUpdateRepository.legacyHasInAppUpdateCompleted()) {
            inAppUpdateRepository.setInAppUpdateCompleted(true)
            inAppUpdateTracker.trackCompleted()
        }
        lockScreenServiceUtil.startLockScreenService()
    }
}
