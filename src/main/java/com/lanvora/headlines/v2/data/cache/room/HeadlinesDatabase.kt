/*
 * Declares the Room database behind the cache: sixteen entity tables at schema version 44 and
 * fifteen DAO accessors that Room implements. Column values Room cannot store directly pass
 * through DBTypeConverters. Several cache data sources each take one of these DAOs, so data goes
 * from a data source call through its DAO into these tables. Changing an entity's columns needs a
 * higher version and a migration, since Room checks the stored schema at open and fails on a
 * mismatch unless a migration or fallback is set up.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ConfigurationStateDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.cache.room.dao.modular.CategoryFeedModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.modular.DiscoveryFeedModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.modular.LockscreenModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.entities.ConfigurationStateEntity
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.CategoryFeedModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

/** The app's local cache. [HeadlinesDatabase_Impl] holds the schema. */
@Database(
    version = 44,
    entities = [
        LockscreenConfigurationEntity::class, OnboardingConfigurationEntity::class, SettingsConfigurationEntity::class,
        ScreenSetEntity::class, ScreenEntity::class, ContentItemEntity::class, TopicEntity::class, LandingPageEntity::class,
        PrivacyConfigurationEntity::class, ChipEntity::class, PersonalizeScreenConfigurationEntity::class,
        OnboardingCampaignEntity::class, LockscreenModularItemEntity::class, DiscoveryFeedModularItemEntity::class,
        CategoryFeedModularItemEntity::class, ConfigurationStateEntity::class,
    ],
)
@TypeConverters(DBTypeConverters::class)
abstract class HeadlinesDatabase : RoomDatabase() {
    /**
     * Used by CacheLockscreenConfigurationDataSource, whose observeLayoutVariantEntity maps this
     * DAO's observed configuration.
     */
    abstract fun lockscreenConfigurationDao(): LockscreenConfigurationDao

    /**
     * Backs CacheLandingPageConfigurationDataSource.
     */
    abstract fun landingPageConfigurationDao(): LandingPageConfigurationDao

    /**
     * Backs CacheOnboardingConfigurationDataSource.
     */
    abstract fun onboardingConfigurationDao(): OnboardingConfigurationDao

    /**
     * Backs CacheSettingsConfigurationDataSource.
     */
    abstract fun settingsConfigurationDao(): SettingsConfigurationDao

    abstract fun contentItemsDao(): ContentItemsDao

    /**
     * Backs CacheContentMixDataSource.
     */
    abstract fun contentMixDao(): ContentMixDao

    /**
     * Backs CacheTopicsDataSource, which maps its TopicEntity rows to TopicModel and back.
     */
    abstract fun topicsDao(): TopicsDao

    abstract fun privacyConfigurationDao(): PrivacyConfigurationDao

    /**
     * Backs CachePersonalizeScreenConfigurationDataSource.
     */
    abstract fun personalizeScreenConfigurationDao(): PersonalizeScreenConfigurationDao

    abstract fun chipsDao(): ChipsDao

    abstract fun onboardingCampaignDao(): OnboardingCampaignDao

    /**
     * Backs CacheCategoryFeedModularItemDataSource, which reads from it by category id.
     */
    abstract fun categoryFeedModularItemsDao(): CategoryFeedModularItemsDao

    /**
     * Backs CacheDiscoveryFeedModularItemDataSource.
     */
    abstract fun discoveryFeedModularItemsDao(): DiscoveryFeedModularItemsDao

    /**
     * Backs CacheLockscreenModularItemDataSource.
     */
    abstract fun lockscreenModularItemsDao(): LockscreenModularItemsDao

    abstract fun configurationStateDao(): ConfigurationStateDao
}
