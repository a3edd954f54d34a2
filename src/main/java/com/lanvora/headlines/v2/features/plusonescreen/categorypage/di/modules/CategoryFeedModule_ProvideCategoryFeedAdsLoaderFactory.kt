/*
 * Dagger factory that makes CategoryFeedAdsForegroundLoader instances by pulling a component
 * provider, a main ad scope and a config holder from their providers and handing them to
 * CategoryFeedModule.provideCategoryFeedAdsLoader. The module and the three providers are fixed at
 * construction and read only in get.
 */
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
public class CategoryFeedModule_ProvideCategoryFeedAdsLoaderFactory(
    private val module: CategoryFeedModule,

    private val adComponentProvider: Provider<AdComponentProvider>,

    private val adScopeMainProvider: Provider<CoroutineScope>,

    private val feedAdConfigHolderProvider: Provider<CategoryFeedAdConfigHolder>,
) : Factory<CategoryFeedAdsForegroundLoader> {

    /**
     * Each call builds a new loader from the current provider values. Nothing is cached.
     */
    public override fun `get`(): CategoryFeedAdsForegroundLoader {
        // All three dependencies are resolved before the module method runs, so a failing provider
        // stops the call before any loader is built.
        val provider: AdComponentProvider = adComponentProvider.get()
        val adScopeMain: CoroutineScope = adScopeMainProvider.get()
        val feedAdConfigHolder: CategoryFeedAdConfigHolder = feedAdConfigHolderProvider.get()
        // Arguments are passed in the module method's parameter order: component provider, scope,
        // then config holder.
        return module.provideCategoryFeedAdsLoader(provider, adScopeMain, feedAdConfigHolder)
    }
}
