/*
 * Builds DialogOnboardingViewModel instances for Dagger from fifteen providers, one for each
 * constructor argument of the view model. The constructor only stores the providers and resolves
 * nothing. Each get() then asks every provider for a value and hands the fifteen results, in a
 * fixed order, to a new view model. Callers therefore get a fresh view model per call, while each
 * dependency is as shared or as fresh as its own provider makes it.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.WebViewRequestInterceptor;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventParamsProvider;
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogOnboardingViewModel_Factory implements Factory<DialogOnboardingViewModel> {
  /**
   * Supplies the SavedStateHandle passed as the view model's first argument. Its value is fetched
   * again on every get() and is not cached in this class.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<OnboardingRepository> onBoardingRepositoryProvider;

  private Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider;

  private Provider<OnboardingEventsTracker> eventsTrackerProvider;

  private Provider<OnboardingEventParamsProvider> onboardingEventParamsProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  private Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider;

  private Provider<UserCentrics> userCentricsProvider;

  private Provider<FirebaseUtil> firebaseUtilProvider;

  private Provider<CMPCore> cmpCoreProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<WebViewRequestInterceptor> webViewRequestInterceptorProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  /**
   * Parameters follow the same order as the view model's constructor arguments. The constructor
   * only stores references and checks none of them for null, so a null provider fails with a
   * NullPointerException only when get() dereferences it.
   */
  public DialogOnboardingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider,
      Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider,
      Provider<OnboardingEventsTracker> eventsTrackerProvider,
      Provider<OnboardingEventParamsProvider> onboardingEventParamsProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider,
      Provider<UserCentrics> userCentricsProvider,
      Provider<FirebaseUtil> firebaseUtilProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<WebViewRequestInterceptor> webViewRequestInterceptorProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.onboardingCampaignRepositoryProvider = onboardingCampaignRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.onboardingEventParamsProvider = onboardingEventParamsProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.lockScreenErrorTrackerProvider = lockScreenErrorTrackerProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.webViewRequestInterceptorProvider = webViewRequestInterceptorProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
  }

  @Override
  public final DialogOnboardingViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in the listed order,
    // from the saved-state handle to the lock-screen state util. If any provider throws,
    // construction stops and no view model is returned. Adding a dependency to the view model
    // means adding a field, a constructor parameter and a get() argument here, all in the same
    // position.
    return new DialogOnboardingViewModel(savedStateHandleProvider.get(), onBoardingRepositoryProvider.get(), onboardingCampaignRepositoryProvider.get(), eventsTrackerProvider.get(), onboardingEventParamsProvider.get(), permissionUtilProvider.get(), changeAppEnablementUtilProvider.get(), intentHandlerUtilProvider.get(), lockScreenErrorTrackerProvider.get(), userCentricsProvider.get(), firebaseUtilProvider.get(), cmpCoreProvider.get(), appInfoUtilProvider.get(), webViewRequestInterceptorProvider.get(), lockScreenStateUtilProvider.get());
  }
}
