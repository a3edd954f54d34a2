package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import timber.log.Timber

/**
 * Turns the lock screen (the app) on or off: the setting is stored first, so the service's own
 * check sees it, then the lock screen service is started or stopped.
 */
class ChangeAppEnablementUtilImpl(
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val lockScreenServiceUtil: LockScreenServiceUtil,
) : ChangeAppEnablementUtil {
    override suspend fun changeEnablement(
        enable: Boolean,
        trigger: ChangeAppEnablementUtil.Trigger,
        loading: Boolean,
        serverCall: Boolean,
        trackEvent: Boolean,
    ) {
        Timber.d("Lock screen ${if (enable) "enabled" else "disabled"} from $trigger")
        settingsPreferences.setLockscreenEnabled(enable)
        if (enable) lockScreenServiceUtil.startLockScreenService() else lockScreenServiceUtil.stopLockScreenService()
    }
}
