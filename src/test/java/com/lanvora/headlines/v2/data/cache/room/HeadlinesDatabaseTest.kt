/*
 * Builds an in-memory Room HeadlinesDatabase for each test instance and round-trips entities
 * through each DAO, comparing what is read back with what was saved. Whole-entity equality checks
 * fields stored through type converters. ByteArray fields in settings are compared with
 * contentEquals instead. contentItem makes content rows that differ only by id, fetch time, expiry
 * and layout, which the lookup and expiry queries below depend on.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.ConfigurationStateEntity
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.TextAnimationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.*
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.*
import com.lanvora.headlines.v2.data.cache.room.entities.modular.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ContentItemType
import com.lanvora.headlines.v2.data.cache.room.entities.modular.LockscreenModularNavActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ModularContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.MoreButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularLayoutTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.CategoryFeedModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.FeedItemType
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.*
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saves and reads each DAO family through the real database (schema v44 of HeadlinesDatabase_Impl). */
@RunWith(RobolectricTestRunner::class)
class HeadlinesDatabaseTest {
    /**
     * A fresh database for each test instance, so no rows carry over between tests.
     * allowMainThreadQueries lets the non-suspending DAO calls run on the test thread.
     */
    private val db: HeadlinesDatabase =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HeadlinesDatabase::class.java)
            .allowMainThreadQueries().build()

    /**
     * Closing releases the in-memory database and discards all its rows.
     */
    @After
    fun close() = db.close()

    private fun contentItem(id: String, fetchTime: Long, expiry: Int, layout: LayoutItemTypeEntity = LayoutItemTypeEntity.MPU) =
        ContentItemEntity(
            id, "title $id", "description", "https://img/$id", "https://click/$id", 1000L,
            ContentCategoryEntity("news", "https://cat"), expiry, "publisher", layout, true,
            TortaLioConfigEntity("https://choice", false), fetchTime, false, "meta", false,
            BackendSourceEntity("source", true), PostClickContentTypeEntity.VIDEO, "https://widget",
            listOf("https://track/1", "https://track/2"), null,
        )

    @Test
    fun lockscreenConfiguration_isSavedReadAndObserved() = runBlocking {
        val dialog = InstructionDialogEntity("d", "https://img", "title", listOf("a"), listOf("b"),
            ActionButtonEntity("left", "https://l"), ActionButtonEntity("right", "https://r"))
        val shortcut = ShortcutButtonEntity("s1", "https://icon", "action", ToolTipEntity("tip", "text"), true,
            ShortcutTypeEntity.KEBAB_MENU, 2, listOf(DropdownItemEntity("icon", "label", ItemActionEntity.ACTION_TOPICS, listOf(dialog))))
        // Sets every nested configuration type, including lists, enums and a nullable-free ad
        // config, so the equality checks cover each converter path.
        val config = LockscreenConfigurationEntity(
            1, UnlockMechanismEntity("Swipe", UnlockTypeEntity.SLIDE_RIGHT), listOf(shortcut),
            MoreNewsButtonEntity("loading", "done", true, false), false, true, "off", LayoutVariantEntity.DISCOVERY_MODULE_BOTTOM,
            true, listOf(NativeAdConfigEntity(FetchAheadStrategyEntity.WIFI_ONLY, FetchDurationEntity(1, 2), FrontendSourceEntity.NATIVE_GAM,
                "placement", 300, 30, true, LayoutItemTypeEntity.BANNER)),
            true, PrefetchPolicyConfigEntity(PreUserEngagementConfigEntity(1, 2), PostUserEngagementConfigEntity(3, 4)),
            DisplayPolicyEntity(5, 6, 7, 8), ContentCachingPolicyConfigEntity(true, 600, CachingDurationEntity("08:00", "20:00")),
            15, true, false, listOf(AdaptiveBannerEntity(FrontendSourceEntity.ADMOB, "unit", "placement", 60)),
            ColorSchemeEntity.DARK, true, 9, AIChatBarEntity("Ask", "https://ai", "https://chat", listOf("#000000", "#ffffff")),
            false, true, InteractionConfigEntity(InteractionModeEntity.MODE_PROXIMITY, listOf(BlockedContentTypeEntity.CONTENT_TYPE_VIDEO)),
        )
        val dao = db.lockscreenConfigurationDao()
        dao.saveConfiguration(config)
        // Reads back through both the one-shot query and the flow; first takes only the flow's
        // current row.
        assertEquals(config, dao.getConfiguration())
        assertEquals(config, dao.observeConfiguration().first())
        // Deletes through the data source rather than the DAO, so the assert shows its delete
        // clears the stored row.
        com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource(dao).delete()
        assertNull(dao.getConfiguration())
    }

    @Test
    fun screenConfigurations_areSavedAndRead() = runBlocking {
        val landing = LandingPageEntity(1, "header", "https://welcome", listOf(ListItemEntity("i", "t", "https://i", "d", "s",
            ItemActionEntity.ACTION_SETTINGS)), "https://video", "https://bg", "https://fg", TextAnimationEntity("https://anim", "hi"), "footer")
        db.landingPageConfigurationDao().saveLandingPageConfiguration(landing)
        assertEquals(landing, db.landingPageConfigurationDao().getLandingPageConfiguration())

        val screen = ScreenInfoEntity("p", "https://icon", "title", listOf("one"), "terms", "ok", "no", null, mapOf("Terms" to "https://t"), listOf())
        val welcome = WelcomeInfoEntity("w", "https://icon", "https://logo", "hello", listOf("d"), "terms", "go", mapOf(),
            CloseButtonEntity("https://x", 3), null, RemindMeLaterButtonEntity("later"))
        // Several fields are left null here, so the equality check also shows that nulls survive
        // the round trip.
        val onboarding = OnboardingConfigurationEntity(1, screen, null, welcome, null, true, false, true,
            DisplayFrequencyEntity(10, 20), WelcomeDialogVariantEntity.WELCOME_DNSS, false)
        db.onboardingConfigurationDao().insertConfiguration(onboarding)
        assertEquals(onboarding, db.onboardingConfigurationDao().getConfiguration())

        val settings = SettingsConfigurationEntity(1, "Settings",
            listOf(SettingSectionEntity("s", "General", listOf(SettingActionItemEntity(SettingActionType.SwitchItem, byteArrayOf(1, 2))))),
            OffboardingEntity("o", "Bye", "why", "cancel", "disable", AdditionalCommentsInputEntity("l", "p", "opt", 200), listOf("r1")))
        db.settingsConfigurationDao().saveSettingsConfiguration(settings)
        // !! fails the test if no settings row was read.
        val readSettings = db.settingsConfigurationDao().getSettingsConfiguration()!!
        // Compared part by part because ByteArray equals compares identity; the item bytes are
        // checked with contentEquals below.
        assertEquals(settings.offboarding, readSettings.offboarding)
        val item = readSettings.sections.single().items.single()
        assertEquals(SettingActionType.SwitchItem, item.type)
        assertTrue(item.bytes.contentEquals(byteArrayOf(1, 2)))

        val personalize = PersonalizeScreenConfigurationEntity(1, "Topics", "pick", ActionButtonEntity("Done", "https://done"), 3)
        db.personalizeScreenConfigurationDao().savePersonalizeScreenConfiguration(personalize)
        assertEquals(personalize, db.personalizeScreenConfigurationDao().getPersonalizeScreenConfiguration())

        db.configurationStateDao().insertConfigurationState(ConfigurationStateEntity(1, true))
        // The flow may give no row; ?. turns that into null, so the assert fails instead of
        // throwing.
        assertEquals(true, db.configurationStateDao().observeConfigurationState().first()?.essentialConfigSyncState)
    }

    @Test
    fun contentItems_lookupsKeepRowsAndExpiryDeletesOnlyExpired() = runBlocking {
        val dao = db.contentItemsDao()
        dao.insertContentItems(arrayListOf(contentItem("a", fetchTime = 1000, expiry = 300), contentItem("b", fetchTime = 2000, expiry = 300)))

        assertEquals("a", dao.getContentItemById("a")?.id)
        assertEquals(2, dao.getAllContentItems().size)
        // Given MPU and "b", the query returns a, and equality with a freshly built a shows every
        // stored field came back.
        assertEquals(contentItem("a", 1000, 300), dao.getContentItemByLayout(LayoutItemTypeEntity.MPU, "b"))

        // Chooses a row for the given source and layout and sets its isSeen flag in the same call;
        // here a is chosen.
        val seen = dao.getContentItemAndMarkAsSeen(BackendSourceEntity("source", true), LayoutItemTypeEntity.MPU)
        assertEquals("a", seen?.id)
        assertTrue(dao.getContentItemById("a")!!.isSeen)
        // Returns a count: 1 for MPU at time 1500, after a has been marked seen.
        assertEquals(1, dao.getContentItemsForLayout(LayoutItemTypeEntity.MPU, 1500))

        // Returns the number of rows removed. a, fetched at 1000, goes at time 1300, while b,
        // fetched at 2000 with the same expiry 300, stays.
        assertEquals(1, dao.deleteExpiredItems(1300))
        assertNull(dao.getContentItemById("a"))
        dao.deleteContentItem("b")
        assertTrue(dao.getAllContentItems().isEmpty())
    }

    @Test
    fun contentMix_savesSetsWithScreensAndMarksSetSeen() = runBlocking {
        val dao = db.contentMixDao()
        val item = ScreenItemEntity(LayoutItemTypeEntity.MPU, listOf("directive"))
        // The banner copy makes the two default-layout slots differ, so swapped slots would fail
        // the layout comparison.
        val layout = LayoutEntity(DefaultLayoutEntity(item, item.copy(itemType = LayoutItemTypeEntity.BANNER)), CarouselLayoutEntity(item))
        // The set and screen are given id 0; the test reads the stored set id back from the
        // queried screens instead of assuming one.
        val set = ScreenSetEntity(0, UserActionEntity.PRE_CLICK, 600,
            AdConfigEntity(listOf(ContentSourceConfigEntity(FrontendSourceEntity.ADMOB, "p"))), 1000, false)
        // Saves the set and its screens together, linking each screen to its set.
        dao.saveScreenSetAndScreens(listOf(ScreenSetAndScreensEntity(set, listOf(ScreenEntity(0, 0, layout, false, false)))))

        val screens = dao.queryExpiringScreens(UserActionEntity.PRE_CLICK, 1500, 10)
        assertEquals(layout, screens.single().layoutEntity)
        assertEquals(1, dao.countScreensByAction(UserActionEntity.PRE_CLICK, 1500))
        val setId = screens.single().screenSetId
        assertEquals(set.adConfig, dao.getScreenSetById(setId)?.adConfig)

        // Updating one screen as seen also marks its parent set seen, as the next assert shows.
        dao.updateScreenAndScreenSet(screens.single().copy(isSeen = true))
        assertTrue(dao.getScreenSetById(setId)!!.isSeen)
    }

    @Test
    fun contentMix_rowActionsUpdateAndDelete() = runBlocking {
        val dao = db.contentMixDao()
        val item = ScreenItemEntity(LayoutItemTypeEntity.MPU, listOf("directive"))
        val layout = LayoutEntity(DefaultLayoutEntity(item, item), CarouselLayoutEntity(item))
        val set = ScreenSetEntity(0, UserActionEntity.POST_CLICK, 600, AdConfigEntity(listOf()), 1000, false)
        // Two identical screens under one set, so deleting one can be checked against the other.
        dao.saveScreenSetAndScreens(listOf(ScreenSetAndScreensEntity(set, List(2) { ScreenEntity(0, 0, layout, false, false) })))
        val screens = dao.queryScreensByActionLimit(UserActionEntity.POST_CLICK, 10)
        val saved = dao.getScreenSetAndScreensByScreenId(screens[0].screenSetId)!!

        // Marking both screens as content fetched drops the action count to 0, so the count covers
        // only screens not yet fetched.
        dao.updateScreenSetAndScreens(saved.copy(screens = screens.map { it.copy(isContentFetched = true) }))
        assertEquals(0, dao.countScreensByAction(UserActionEntity.POST_CLICK, 1500))
        dao.deleteScreen(screens[0])
        // Only the second screen remains, matched by id.
        assertEquals(listOf(screens[1].screenId), dao.queryScreensByActionLimit(UserActionEntity.POST_CLICK, 10).map { it.screenId })
        dao.deleteAllScreens()
        // With its screens gone, deleting the set leaves no row for its id.
        dao.deleteScreenSet(saved.screenSetEntity)
        assertNull(dao.getScreenSetById(saved.screenSetEntity.id))
    }

    @Test
    fun topicsChipsAndCampaigns_areSavedAndRead() = runBlocking {
        val topics = arrayListOf(TopicEntity("t1", "Sport", "https://s", true), TopicEntity("t2", "Music", "https://m", false))
        db.topicsDao().insertTopics(topics)
        // Both topics come back in insertion order with all fields equal.
        assertEquals(topics, db.topicsDao().getAllTopics())

        val chips = arrayListOf(ChipEntity("c", "https://c", "Chip", "https://go", true, listOf("#111111")))
        db.chipsDao().insertChips(chips)
        assertEquals(chips, db.chipsDao().getChips())
        db.chipsDao().clearChips()
        assertTrue(db.chipsDao().getChips().isEmpty())

        val campaign = OnboardingCampaignEntity("camp", "run", null, CampaignDataEntity("t", "https://i", "https://l", "d", "cta",
            CheckBoxEntity("agree", true), null, null, "terms", listOf()))
        db.onboardingCampaignDao().insertCampaign(campaign)
        assertEquals(listOf(campaign), db.onboardingCampaignDao().getCampaigns())
    }

    @Test
    fun modularItems_areReplacedAndRead() = runBlocking {
        val lockscreenItem = LockscreenModularItemEntity("m", LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_DOUBLE_CARD,
            CategoryEntity("cat", "News", "https://n"), listOf(ModularContentItemEntity(ContentItemType.FrontendAdItem, byteArrayOf(7))),
            MoreButtonEntity("More", "https://more", listOf("#222222"), LockscreenModularNavActionEntity.NAVIGATION_WEB_VIEW, "https://web"),
            listOf("#333333"))
        // On an empty table the replace call simply stores the item, which is read back alone.
        db.lockscreenModularItemsDao().replaceAndSaveModularItems(arrayListOf(lockscreenItem))
        assertEquals(listOf(lockscreenItem), db.lockscreenModularItemsDao().getAllItems())

        val discovery = DiscoveryFeedModularItemEntity("d1", FeedItemType.ModularContentGroup, byteArrayOf(1, 2, 3))
        // An older row is inserted first, so the replace call can be seen removing it: only the
        // new item is read back.
        db.discoveryFeedModularItemsDao().insert(listOf(DiscoveryFeedModularItemEntity("old", FeedItemType.ModularContentItem, byteArrayOf())))
        db.discoveryFeedModularItemsDao().replaceAndSaveModularItems(listOf(discovery))
        assertEquals(listOf(discovery), db.discoveryFeedModularItemsDao().getAll())

        val category = CategoryFeedModularItemEntity("c1", "sport", ContentItemType.BackendContentItem, byteArrayOf(9))
        db.categoryFeedModularItemsDao().replaceAllItems(arrayListOf(category))
        // Items are looked up by category name: sport returns the stored item and music returns
        // none.
        assertEquals(listOf(category), db.categoryFeedModularItemsDao().getItemsForCategory("sport"))
        assertTrue(db.categoryFeedModularItemsDao().getItemsForCategory("music").isEmpty())
    }
}
