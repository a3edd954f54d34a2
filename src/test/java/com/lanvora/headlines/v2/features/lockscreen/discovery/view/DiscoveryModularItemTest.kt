/*
 * Fetches the lock-screen modular feed through a real LockscreenModularRepository, backed by a
 * local HeadlinesApiStubServer over gRPC and an in-memory Room database. It draws each returned
 * module as a DiscoveryModularItem inside AppTheme and saves a screenshot. It then reads the
 * on-screen texts and clicks a module's more button and one of its cards. The actions sent must
 * arrive in that order and name the first module and its first item.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheLockscreenModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.LockscreenModularRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.RemoteLockscreenModularFeedDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.ItemClick
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.MoreButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The stand-in server's lock-screen modules drawn as discovery cards: header, more button and small cards. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoveryModularItemTest {
    /**
     * Created for each test instance and released in tearDown.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Blocks until the repository answers; the cast throws if the result is not
     * DomainResult.Success, failing the test before anything is drawn.
     */
    private fun feed(): List<LockscreenModularItemModel> = runBlocking {
        val repository = LockscreenModularRepository(
            CacheSessionDataSource(context),
            RemoteLockscreenModularFeedDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
            CacheLockscreenModularItemDataSource(db.lockscreenModularItemsDao()),
            TimeUtilImpl(),
        )
        (repository.getDomainResult(LockscreenModularRequestParam()) as DomainResult.Success).value
    }

    @Test
    fun serverModulesShowTheirCardsAndSendItemAndMoreClicks() {
        // The feed is fetched before composition, so the composed list is fixed for the whole
        // test.
        val modules = feed()
        // Records every action the items send, in order.
        val actions = mutableListOf<LockScreenAction>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                Column(Modifier.background(Color(0xFF37474F))) {
                    // One DiscoveryModularItem per module, with blur off and ad items ignored; the
                    // second argument is null.
                    modules.forEach { module ->
                        DiscoveryModularItem(module, null, { actions += it }, enableBlur = false, onAdItem = { _, _ -> })
                    }
                }
            }
        }
        activity.screenshot("discovery-modular-items")

        val texts = activity.texts()
        // containsAll ignores order and extra texts; the full list is the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Top news", "More", "City council votes on new park", "Sponsored: summer deals")))
        // The click order sets the list indexes: the more button's action comes first and the
        // item's second.
        activity.click("More")
        activity.click("City council votes on new park")
        // The more button must belong to the first module and send it in MoreButtonClick.
        assertEquals(MoreButtonClick(modules[0]), actions[0])
        // The clicked card must be the first module's first item.
        assertEquals(modules[0].modularItemList[0], (actions[1] as ItemClick).item)
    }
}
