/*
 * Dagger factory for DisableSettingsViewModel holding eight providers. Construction only stores
 * them. Each get() resolves every provider in turn and hands the results to the view model
 * constructor in field order, producing a new view model per call.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DisableSettingsViewModel_Factory implements Factory<DisableSettingsViewModel> {
  /**
   * Providers are set once in the constructor and never reassigned. A null one fails only when
   * get() dereferences it.
   */
  private Provider<DisableSettingsRepository> disableSettingsRepositoryProvider;

  private Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  private Provider<DisablePageEventTracker> eventTrackerProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<StringResolver> stringResolverProvider;

  /**
   * Supplies the CoroutineDispatcher given to the view model as its sixth argument; which
   * dispatcher arrives depends on the binding that feeds this provider.
   */
  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider;

  /**
   * The saved state handle is the fourth parameter here, not the first as in the settings view
   * model factory. Each provider type is distinct, so a misordered call does not compile.
   */
  public DisableSettingsViewModel_Factory(
      Provider<DisableSettingsRepository> disableSettingsRepositoryProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<DisablePageEventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider) {
    this.disableSettingsRepositoryProvider = disableSettingsRepositoryProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.lockscreenVariantProvider = lockscreenVariantProvider;
  }

  @Override
  public final DisableSettingsViewModel get() {
    // Each call resolves all eight providers left to right. An exception from any of them stops
    // construction before the later providers are called.
    return new DisableSettingsViewModel(disableSettingsRepositoryProvider.get(), changeAppEnablementUtilProvider.get(), eventTrackerProvider.get(), savedStateHandleProvider.get(), stringResolverProvider.get(), ioDispatcherProvider.get(), appInfoUtilProvider.get(), lockscreenVariantProvider.get());
  }
}
