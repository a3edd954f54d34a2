package com.lanvora.headlines.v2.features.plusonescreen.categorypage.di.modules

import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdConfigHolder
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdsForegroundLoader
import com.lanvora.lib.ads.AdComponentProvider
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineScope

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class CategoryFeedModule_ProvideCategoryFeedAdsLoaderFactory : Factory<CategoryFeedAdsForegroundLoader> {
    private lateinit var module: CategoryFeedModule

    private lateinit var adComponentProvider: Provider<AdComponentProvider>

    private lateinit var adScopeMainProvider: Provider<CoroutineScope>

    private lateinit var feedAdConfigHolderProvider: Provider<CategoryFeedAdConfigHolder>

    /**
     * All four lateinit fields must be assigned before this call. Reading module throws if it was
     * never set. Each call builds a new loader from the current provider values. Nothing is
     * cached.
     */
    public override fun `get`(): CategoryFeedAdsForegroundLoader {
        val module = this.module
        val provider: AdComponentProvider = adComponentProvider.get()
        val adScopeMain: CoroutineScope = adScopeMainProvider.get()
        val feedAdConfigHolder: CategoryFeedAdConfigHolder = feedAdConfigHolderProvider.get()
        // The module only has to be present; the loader is built directly
        module.javaClass
        return CategoryFeedAdsForegroundLoader(provider, adScopeMain, feedAdConfigHolder)
    }
}
