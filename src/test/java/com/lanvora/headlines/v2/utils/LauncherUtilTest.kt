/*
 * Checks LauncherUtil.isAllowedToShowLockScreen on Robolectric's application. Onboarding is mocked
 * as completed and the other collaborators are bare mocks. The settings are a real
 * CacheSettingsPreferencesDataSource, so the test writes the enabled and hard-disabled flags
 * through the same source the util reads, then asks for its decision.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** After onboarding the lock screen shows only while it is enabled; a hard disable wins over all. */
@RunWith(RobolectricTestRunner::class)
class LauncherUtilTest {
    private val settings = CacheSettingsPreferencesDataSource(RuntimeEnvironment.getApplication())
    private val onboarding = mock(OnboardingRepository::class.java).also {
        `when`(it.isOnboardingCompleted()).thenReturn(true)
    }
    /**
     * Declared after settings and onboarding because properties initialise in declaration order
     * and this constructor takes both.
     */
    private val launcherUtil = LauncherUtil(
        settings, onboarding, mock(OnboardingCampaignRepository::class.java),
        mock(HeadlinesRemoteConfig::class.java), mock(DeviceInfoUtil::class.java),
    )

    @Test
    fun lockScreenFollowsTheEnabledSettingUnlessHardDisabled() = runBlocking {
        // Three cases in order: enabled and not hard-disabled gives true, disabled gives false,
        // and enabled but hard-disabled gives false. Each case writes both flags, so no earlier
        // case leaks into the next.
        val allowed = listOf(true to false, false to false, true to true).map { (enabled, hardDisabled) ->
            settings.setLockscreenEnabled(enabled)
            settings.setHardDisabled(hardDisabled)
            launcherUtil.isAllowedToShowLockScreen()
        }
        assertEquals(listOf(true, false, false), allowed)
    }
}
