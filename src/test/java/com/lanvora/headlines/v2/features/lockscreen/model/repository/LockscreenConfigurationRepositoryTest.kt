/*
 * Builds a real LockscreenConfigurationRepository over a gRPC channel to a local
 * HeadlinesApiStubServer and an in-memory Room database, with Mockito mocks for the device, image
 * and telephony helpers. The cache data source is kept in its own field and is also passed to the
 * repository, so tests can look directly at what the repository wrote. The three tests cover a
 * successful fetch and its reuse, a failed fetch with the server stopped, and the notification
 * badge and permission state. JUnit builds a new instance for each test, so each test gets its own
 * server, channel and database.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository

import androidx.room.Room
import com.lanvora.headlines.proto.GetLockscreenConfigurationRequest
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.ImageUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lock-screen configuration comes from the stand-in server once, is kept in Room, and is then read from there. */
@RunWith(RobolectricTestRunner::class)
class LockscreenConfigurationRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The server starts while this field is initialised, before the channel below reads its port.
     */
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * Robolectric runs the test on the main thread, and Room refuses queries there unless
     * allowMainThreadQueries is set.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    private val cache = CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao())
    /**
     * With Dispatchers.Unconfined, any coroutine the repository launches in this scope starts at
     * once on the calling thread. RETURNS_DEEP_STUBS makes chained calls on the remote config mock
     * return further mocks instead of null.
     */
    private val repository = LockscreenConfigurationRepository(
        CacheSessionDataSource(context),
        RemoteLockscreenConfigurationDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
        mock(ChangeAppEnablementUtil::class.java),
        cache,
        CacheSettingsPreferencesDataSource(context),
        StringResolver(context),
        mock(ImageUtil::class.java),
        mock(DeviceInfoUtil::class.java),
        DisableEventDataSourceImpl(context.getSharedPreferences("disabled_events", 0)),
        CoroutineScope(Dispatchers.Unconfined),
        HeadlinesRemoteConfig(FirebaseRemoteConfig(mock(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, RETURNS_DEEP_STUBS))),
        mock(TelephonyInfoUtil::class.java),
    )

    @After
    fun tearDown() {
        // Teardown closes the client channel first, then the server, then the database; the
        // in-memory database's contents are gone once it is closed.
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Casts to DomainResult.Success, so a Failure fails the test with a ClassCastException rather
     * than an assertion message.
     */
    private fun DomainResult<LockScreenConfigurationModel>.model() = (this as DomainResult.Success).value

    /**
     * Blanks adSessionId on every adaptive banner model so that two reads can compare equal. With
     * no banners the list stays empty and the copy equals the original.
     */
    private fun LockScreenConfigurationModel.sessionless() = copy(adaptiveBannerModels = adaptiveBannerModels.map { it.copy(adSessionId = "") })

    @Test
    fun configurationIsFetchedOnceThenServedFromTheRoomCache() = runBlocking {
        // Nothing is cached yet, so this first call has to reach the server through the gRPC stub.
        val fetched = repository.getDomainResult(Unit).model()

        assertEquals(UnlockType.SwipeUp, fetched.unlockMechanismModel.unlockType)
        assertEquals(LayoutVariantModel.DEFAULT, fetched.layoutVariant)
        // The cast fails the test if the top-right item is any variant other than a kebab menu.
        val menu = fetched.topRightActionItemVariant as ItemKebabMenu
        assertEquals(listOf("Settings", "Topics"), menu.items.map { it.label })
        assertEquals(ActionItem(ItemAction.ACTION_SETTINGS), menu.items[0].actionItemType)
        assertEquals("Open the camera", fetched.shortcutButtonModels[0].toolTipModel?.description)
        // post_user_engagement keeps its own two counts: 2 post-click screens, at least 1 unseen.
        assertEquals(2, fetched.prefetchPolicyConfig.postEngagePolicy.postClickScreensCount)
        assertEquals(1, fetched.prefetchPolicyConfig.postEngagePolicy.minimumUnseenScreensCount)
        assertEquals(60L, fetched.chipsRefreshIntervalInMinutes)
        // The fetch has already written the configuration into the shared Room cache.
        assertTrue(cache.getLockscreenConfiguration() != null)

        // Each read starts the adaptive banner's ad session anew.
        assertEquals(fetched.sessionless(), repository.getDomainResult(Unit).model().sessionless())
        assertEquals(fetched.sessionless(), repository.getCachedConfiguration()?.sessionless())
        // The server records every request it gets. Three reads have been made: two
        // getDomainResult calls and one getCachedConfiguration. Only one
        // GetLockscreenConfigurationRequest arrived, so the later reads did not use the network.
        assertEquals(1, server.received.count { it is GetLockscreenConfigurationRequest })
    }

    @Test
    fun unreachableServerGivesANetworkErrorAndLeavesTheCacheEmpty() = runBlocking {
        // Once the server is stopped the channel cannot connect. tearDown still calls stop on it
        // afterwards.
        server.stop()

        val result = repository.fetchAndMapFromCache()

        // The cast throws if the result is a Success, and the reason must be NetworkError.
        assertTrue((result as DomainResult.Failure).failureReason is DomainResultFailureReason.NetworkError)
        // The failed fetch wrote nothing, so the cache still reads back null.
        assertNull(repository.getCachedConfiguration())
    }

    @Test
    fun notificationBadgeShowsUntilHiddenAndPermissionChangesReachTheFlow() = runBlocking {
        // On fresh state the badge shows by default, until setNotificationIconBadgeVisible(false)
        // turns it off.
        assertTrue(repository.shouldShowNotificationIconBadge())
        repository.setNotificationIconBadgeVisible(false)
        assertFalse(repository.shouldShowNotificationIconBadge())

        repository.setNotificationReadPermissionGranted(true)
        // first() takes the flow's current value, so the setter's change must already show when
        // the setter returns. isNotificationsEnabled and observeNotificationPermissionGranted both
        // follow the same setter.
        assertTrue(repository.isNotificationsEnabled.first())
        repository.setNotificationReadPermissionGranted(false)
        assertFalse(repository.observeNotificationPermissionGranted().first())
    }
}
