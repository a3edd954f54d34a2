/*
 * Dagger factory for CustomizeContentViewModel. It stores eleven providers, one for each
 * constructor dependency, and resolves all of them every time get() runs. The static create method
 * does the same job as the public constructor and forwards its arguments unchanged and in the same
 * order. The view model receives a saved-state handle, topic get and set utilities, an events
 * tracker, connectivity and snackbar helpers, the screen configuration repository, a topics-change
 * utility, lock-screen state and variant sources, and app info.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomizeContentViewModel_Factory implements Factory<CustomizeContentViewModel> {
  /**
   * Every provider is resolved again on each get() call, so each new view model receives whatever
   * its binding hands out at that moment.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetTopicsUtil> getTopicsUtilProvider;

  private Provider<SetTopicsUtil> setTopicsUtilProvider;

  private Provider<CustomizeContentEventsTracker> eventsTrackerProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  /**
   * Despite its name, this field holds a SnackBarMsgStateProvider and fills the sixth constructor
   * parameter.
   */
  private Provider<SnackBarMsgStateProvider> errorMsgUtilProvider;

  private Provider<CustomizeScreenConfigRepository> configurationRepositoryProvider;

  private Provider<TopicsChangeUtil> topicsChangeUtilProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  public CustomizeContentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTopicsUtil> getTopicsUtilProvider, Provider<SetTopicsUtil> setTopicsUtilProvider,
      Provider<CustomizeContentEventsTracker> eventsTrackerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<SnackBarMsgStateProvider> errorMsgUtilProvider,
      Provider<CustomizeScreenConfigRepository> configurationRepositoryProvider,
      Provider<TopicsChangeUtil> topicsChangeUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTopicsUtilProvider = getTopicsUtilProvider;
    this.setTopicsUtilProvider = setTopicsUtilProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.errorMsgUtilProvider = errorMsgUtilProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.topicsChangeUtilProvider = topicsChangeUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.lockscreenVariantProvider = lockscreenVariantProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  /**
   * Adds no checks and no caching: each call returns a new factory that wraps the given providers.
   */
  public static CustomizeContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTopicsUtil> getTopicsUtilProvider, Provider<SetTopicsUtil> setTopicsUtilProvider,
      Provider<CustomizeContentEventsTracker> eventsTrackerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<SnackBarMsgStateProvider> errorMsgUtilProvider,
      Provider<CustomizeScreenConfigRepository> configurationRepositoryProvider,
      Provider<TopicsChangeUtil> topicsChangeUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    return new CustomizeContentViewModel_Factory(savedStateHandleProvider, getTopicsUtilProvider, setTopicsUtilProvider, eventsTrackerProvider, connectionTypeUtilProvider, errorMsgUtilProvider, configurationRepositoryProvider, topicsChangeUtilProvider, lockScreenStateUtilProvider, lockscreenVariantProvider, appInfoUtilProvider);
  }

  @Override
  public final CustomizeContentViewModel get() {
    // Each provider's get() result is passed in the constructor's parameter order. All eleven
    // types differ, so the compiler rejects a swapped argument. If any provider throws, no view
    // model is built, and the providers before it will already have been resolved.
    return new CustomizeContentViewModel(savedStateHandleProvider.get(), getTopicsUtilProvider.get(), setTopicsUtilProvider.get(), eventsTrackerProvider.get(), connectionTypeUtilProvider.get(), errorMsgUtilProvider.get(), configurationRepositoryProvider.get(), topicsChangeUtilProvider.get(), lockScreenStateUtilProvider.get(), lockscreenVariantProvider.get(), appInfoUtilProvider.get());
  }
}
