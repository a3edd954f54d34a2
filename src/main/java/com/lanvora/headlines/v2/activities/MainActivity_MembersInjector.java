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
 * Members injector for MainActivity, with one provider per injected dependency. The provider types
 * list every dependency the activity receives.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<TransitionsManager> transitionsManagerProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<UserCentrics> userCentricsProvider;

  private Provider<StringResolver> stringResolverProvider;

  private Provider<DeviceUnlocker> deviceUnlockerProvider;

  private Provider<LandingPageVariantModel> landingPageVariantModelProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<ImageUtil> imageUtilProvider;

  private Provider<FullScreenNotificationManager> fullScreenNotificationManagerProvider;

  private Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

  private Provider<AppNavigationFactory> navigatorFactoryProvider;

  /**
   * Only the field name marks this as the IO dispatcher. The CoroutineDispatcher type alone does
   * not say which dispatcher is meant.
   */
  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<WallpaperUtil> wallpaperUtilProvider;

  private Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  @Override
  public void injectMembers(MainActivity instance) {}
}
