/*
 * Tells Hilt to build a CategoryFeedAdsForegroundLoader from the ad component provider, a
 * coroutine scope and the category config holder.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.di.modules

import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdConfigHolder
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdsForegroundLoader
import com.lanvora.lib.ads.AdComponentProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/**
 * The category page's feed ads loader; unscoped, so each category page gets its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class CategoryFeedModule {
    /**
     * The CoroutineScope parameter carries no qualifier, so it resolves to the graph's unqualified
     * CoroutineScope binding.
     */
    @Provides
    fun provideCategoryFeedAdsLoader(
        adComponentProvider: AdComponentProvider,
        adScopeMain: CoroutineScope,
        feedAdConfigHolder: CategoryFeedAdConfigHolder,
    ): CategoryFeedAdsForegroundLoader = CategoryFeedAdsForegroundLoader(adComponentProvider, adScopeMain, feedAdConfigHolder)
}
