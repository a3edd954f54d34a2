/*
 * Builds DAO implementations for a HeadlinesDatabase_Impl on demand, as a no-argument function
 * whose result depends on the index fixed at construction. Each instance is tied to one database
 * and one index, so invoke() always yields the same DAO class, and every call constructs a new
 * object bound to that database. Callers must pass the index of the DAO they want and cast the
 * result, because it comes back as Object.
 */
package com.lanvora.headlines.v2.data.cache.room;

import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ConfigurationStateDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.modular.CategoryFeedModularItemsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.modular.DiscoveryFeedModularItemsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.modular.LockscreenModularItemsDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {

    /**
     * Selects the DAO class in invoke(): values 0 to 13 map to specific DAOs, and any other value,
     * negatives included, falls through to ContentItemsDao_Impl.
     */
    public final int index;
    /**
     * Passed to every DAO constructor, so all DAOs from one factory work on the same database
     * instance.
     */
    public final HeadlinesDatabase_Impl database;

    public DaoFactory(HeadlinesDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // For example, an index of 2 yields TopicsDao_Impl, while 14 or -1 both reach the default
        // branch.
        switch (index) {
            case 0:
                return new LockscreenConfigurationDao_Impl(this.database);
            case 1:
                return new ContentMixDao_Impl(this.database);
            case 2:
                return new TopicsDao_Impl(this.database);
            case 3:
                return new PrivacyConfigurationDao_Impl(this.database);
            case 4:
                return new PersonalizeScreenConfigurationDao_Impl(this.database);
            case 5:
                return new ChipsDao_Impl(this.database);
            case 6:
                return new OnboardingCampaignDao_Impl(this.database);
            case 7:
                return new CategoryFeedModularItemsDao_Impl(this.database);
            case 8:
                return new DiscoveryFeedModularItemsDao_Impl(this.database);
            case 9:
                return new LockscreenModularItemsDao_Impl(this.database);
            case 10:
                return new ConfigurationStateDao_Impl(this.database);
            case 11:
                return new LandingPageConfigurationDao_Impl(this.database);
            case 12:
                return new OnboardingConfigurationDao_Impl(this.database);
            case 13:
                return new SettingsConfigurationDao_Impl(this.database);
            default:
                return new ContentItemsDao_Impl(this.database);
        }
    }
}
