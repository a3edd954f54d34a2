/*
 * Dagger factory that builds a SettingsViewModel from eleven injected providers. The constructor
 * only stores the providers, so no dependency is resolved until get() runs. Each get() then asks
 * every provider for an instance and passes the results positionally to the view model
 * constructor. A new view model is built on each call, and whether its dependencies are shared
 * between calls depends on how each provider is scoped.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier and scope metadata annotations record that no qualifier or scope annotation
 * applies to this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Every provider field is assigned once in the constructor and not changed later. None is
   * checked for null, so a missing provider surfaces only as an exception when get() dereferences
   * it.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider;

  private Provider<SettingsEventTracker> eventsTrackerProvider;

  private Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  private Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<AdMobInspector> adMobInspectorProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Only stores the providers; calling it resolves nothing and has no other side effects.
   */
  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider,
      Provider<SettingsEventTracker> eventsTrackerProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<AdMobInspector> adMobInspectorProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.changeAppEnablementRepositoryProvider = changeAppEnablementRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
    this.lockscreenVariantProvider = lockscreenVariantProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.adMobInspectorProvider = adMobInspectorProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
  }

  @Override
  public final SettingsViewModel get() {
    // Arguments are evaluated left to right, so the provider get() calls run in declaration order.
    // If one throws, the view model is not created and the providers after it are never called.
    return new SettingsViewModel(savedStateHandleProvider.get(), settingsRepositoryProvider.get(), changeAppEnablementRepositoryProvider.get(), eventsTrackerProvider.get(), snackBarMsgStateProvider.get(), webViewErrorTrackerProvider.get(), lockscreenVariantProvider.get(), appInfoUtilProvider.get(), adMobInspectorProvider.get(), lockScreenStateUtilProvider.get(), onboardingUtilProvider.get());
  }
}
