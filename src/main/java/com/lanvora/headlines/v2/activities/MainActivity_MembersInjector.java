/*
 * Dagger members injector that fills MainActivity's fields after the activity exists. It keeps one
 * provider per field and, when injectMembers runs, asks each provider for a value and assigns it
 * directly. Field injection fits an Android activity because the system, not Dagger, calls its
 * constructor; Hilt_MainActivity reaches injection through its generated entry point once a
 * context is available.
 */
package com.lanvora.headlines.v2.activities;

import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.ImageUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;
import com.lanvora.headlines.v2.core.utils.WallpaperUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager;
import com.lanvora.headlines.v2.navigation.AppNavigationFactory;
import com.lanvora.headlines.v2.navigation.TransitionsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * There is no ScopeMetadata here: a members injector owns no instance and only writes values into
 * an activity it was handed.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field is final and assigned once; the field order follows the constructor's
   * parameters and the assignments in injectMembers.
   */
  private final Provider<TransitionsManager> transitionsManagerProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<UserCentrics> userCentricsProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DeviceUnlocker> deviceUnlockerProvider;

  private final Provider<LandingPageVariantModel> landingPageVariantModelProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<FullScreenNotificationManager> fullScreenNotificationManagerProvider;

  private final Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

  private final Provider<AppNavigationFactory> navigatorFactoryProvider;

  /**
   * Only the CoroutineDispatcher type is visible here; which dispatcher is supplied is decided
   * where the binding is declared.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<WallpaperUtil> wallpaperUtilProvider;

  private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  /**
   * Parameters are positional, but each of the sixteen has a different type, so passing them in
   * the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public MainActivity_MembersInjector(
      Provider<TransitionsManager> transitionsManagerProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<UserCentrics> userCentricsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<DeviceUnlocker> deviceUnlockerProvider,
      Provider<LandingPageVariantModel> landingPageVariantModelProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<FullScreenNotificationManager> fullScreenNotificationManagerProvider,
      Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider,
      Provider<AppNavigationFactory> navigatorFactoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WallpaperUtil> wallpaperUtilProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider) {
    // The constructor only stores providers; no dependency is created until injectMembers asks for
    // it.
    this.transitionsManagerProvider = transitionsManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.deviceUnlockerProvider = deviceUnlockerProvider;
    this.landingPageVariantModelProvider = landingPageVariantModelProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.lockscreenVariantProviderRepositoryProvider = lockscreenVariantProviderRepositoryProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.fullScreenNotificationManagerProvider = fullScreenNotificationManagerProvider;
    this.lockScreenServiceUtilProvider = lockScreenServiceUtilProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.wallpaperUtilProvider = wallpaperUtilProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
  }

  /**
   * Assigns fields directly, so they must be accessible from this package. Values are fetched in
   * field order; if one provider throws, the fields before it are already set and the ones after
   * it keep their previous values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Each injectMembers call asks the provider again; whether the same TransitionsManager comes
    // back depends on that binding's scope, not on this class.
    instance.transitionsManager = transitionsManagerProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    instance.userCentrics = userCentricsProvider.get();
    instance.stringResolver = stringResolverProvider.get();
    instance.deviceUnlocker = deviceUnlockerProvider.get();
    instance.landingPageVariantModel = landingPageVariantModelProvider.get();
    instance.appInfoUtil = appInfoUtilProvider.get();
    instance.lockscreenVariantProviderRepository = lockscreenVariantProviderRepositoryProvider.get();
    instance.deviceInfoUtil = deviceInfoUtilProvider.get();
    instance.imageUtil = imageUtilProvider.get();
    instance.fullScreenNotificationManager = fullScreenNotificationManagerProvider.get();
    instance.lockScreenServiceUtil = lockScreenServiceUtilProvider.get();
    instance.navigatorFactory = navigatorFactoryProvider.get();
    // Assigned like the rest; nothing here switches threads or uses the dispatcher.
    instance.ioDispatcher = ioDispatcherProvider.get();
    instance.wallpaperUtil = wallpaperUtilProvider.get();
    // This is the last of the sixteen assignments; once it returns, every injected field has been
    // written from its provider.
    instance.screenInteractionStore = screenInteractionStoreProvider.get();
  }
}
