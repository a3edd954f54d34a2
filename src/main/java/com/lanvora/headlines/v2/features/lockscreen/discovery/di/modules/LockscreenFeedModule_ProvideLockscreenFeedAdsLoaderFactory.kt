/*
 * Dagger factory that builds the lockscreen foreground feed ad loader. Each get() call pulls the
 * ad component provider, a coroutine scope and the lockscreen foreground config holder from their
 * providers and passes them to the loader's constructor.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.di.modules

import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFeedAdsForegroundLoader
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenForegroundFeedAdConfigHolder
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
public class LockscreenFeedModule_ProvideLockscreenFeedAdsLoaderFactory(
  private val module: LockscreenFeedModule,

  private val adComponentProvider: Provider<AdComponentProvider>,

  private val adScopeMainProvider: Provider<CoroutineScope>,

  private val feedAdConfigHolderProvider: Provider<LockscreenForegroundFeedAdConfigHolder>,
) : Factory<LockscreenFeedAdsForegroundLoader> {

  /**
   * Each call makes a new loader; whether its dependencies are shared depends on how their
   * providers are scoped.
   */
  override fun get(): LockscreenFeedAdsForegroundLoader {
    // The dependencies are passed positionally in the order the loader's constructor expects:
    // provider, scope, holder.
    val provider = adComponentProvider.get()
    val scope = adScopeMainProvider.get()
    val holder = feedAdConfigHolderProvider.get()
    return LockscreenFeedAdsForegroundLoader(provider, scope, holder)
  }
}
