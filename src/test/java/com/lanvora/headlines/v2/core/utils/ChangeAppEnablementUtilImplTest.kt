/*
 * Drives ChangeAppEnablementUtilImpl with the real preferences data source and a mocked service
 * helper. Enabling must store true and start the service, and disabling must store false and stop
 * it. Both calls share one settings instance, so the second read sees the first write overwritten.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Enabling the lock screen stores the setting and starts its service; disabling stops it. */
@RunWith(RobolectricTestRunner::class)
class ChangeAppEnablementUtilImplTest {
    @Test
    fun enablementIsStoredAndTheServiceFollowsIt() = runBlocking {
        val settings = CacheSettingsPreferencesDataSource(RuntimeEnvironment.getApplication())
        val service = mock(LockScreenServiceUtil::class.java)
        val util: ChangeAppEnablementUtil = ChangeAppEnablementUtilImpl(settings, service)

        util.changeEnablement(true)
        assertTrue(settings.isLockscreenEnabled())
        verify(service).startLockScreenService()

        // The ONBOARDING trigger still stores false and stops the service; the first call relies
        // on the parameter's default trigger.
        util.changeEnablement(false, ChangeAppEnablementUtil.Trigger.ONBOARDING)
        assertFalse(settings.isLockscreenEnabled())
        verify(service).stopLockScreenService()
    }
}
