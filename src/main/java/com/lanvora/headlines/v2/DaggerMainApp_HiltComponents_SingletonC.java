/*
 * Builds the app's object graph by hand, in the style Dagger generates. A Builder fills in any
 * modules the caller left out and creates one SingletonCImpl. Its constructor turns each binding
 * into a Provider: those wrapped in DoubleCheck build their object on the first get() and return
 * that same object afterwards, while plain lambdas build a new object on every get(). View models
 * and workers are reached through class-keyed maps that HiltViewModelFactory and HiltWorkerFactory
 * read. The application, receivers, the main activity and services get their fields through the
 * inject methods, and the retained, activity, view-model and service components read the
 * singleton's providers, so everything they hand out comes from one graph.
 */
package com.lanvora.headlines.v2;

import android.app.Activity;
import androidx.work.WorkManager;
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel;
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository;
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel;
import com.lanvora.headlines.v2.features.landing.model.ExoPlayerFactory;
import com.lanvora.headlines.v2.features.landing.model.mediacache.SimpleMediaCache;
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel;
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker;
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository;
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource;
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource;
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker;
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideSetTopicsUtilFactory;
import android.app.ActivityManager;
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger;
import com.lanvora.headlines.v2.activities.MainActivity;
import com.lanvora.headlines.v2.activities.MainActivity_GeneratedInjector;
import com.lanvora.headlines.v2.activities.MainActivity_MembersInjector;
import com.lanvora.headlines.v2.activities.MainViewModel;
import com.lanvora.headlines.v2.activities.MainViewModel_Factory;
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStoreImpl;
import com.lanvora.headlines.v2.core.utils.ImageUtil;
import com.lanvora.headlines.v2.core.utils.WallpaperUtil;
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideWallpaperUtilFactory;
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository;
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel;
import com.lanvora.headlines.v2.navigation.AppNavigationFactoryImpl;
import com.lanvora.headlines.v2.navigation.TransitionsManager;
import com.lanvora.headlines.v2.utils.ImageUtilImpl;
import com.lanvora.sharedlibs.analytics.firebase.di.AnalyticsStrategyModule_ProvideFirebasePropertiesLoggerFactory;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import android.app.KeyguardManager;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.utils.ConnectionTypeUtilImpl;
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvidePermissionUtilFactory;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.di.modules.UtilsModule;
import com.lanvora.headlines.v2.utils.NotificationsUtil_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvora.headlines.v2.analytics.backend.BackendAnalyticsContextUtilImpl;
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl;
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl;
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl;
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker;
import com.lanvora.headlines.v2.core.cmp.CMPEventsTrackerImpl;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl;
import com.lanvora.headlines.v2.data.utils.TelephonyUtilImpl;
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule;
import com.lanvora.headlines.v2.utils.AppInfoUtilImpl;
import com.lanvora.sharedlibs.analytics.backend.BackendAnalyticsStrategy;
import com.lanvora.sharedlibs.analytics.backend.BackendEventsSource;
import com.lanvora.sharedlibs.analytics.backend.worker.EventsRecoverWorker;
import com.lanvora.sharedlibs.analytics.backend.di.BackendAnalyticsModule;
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy;
import com.lanvora.sharedlibs.analytics.core.CombinedAnalyticsStrategy;
import com.lanvora.sharedlibs.analytics.firebase.di.AnalyticsStrategyModule;
import com.lanvora.sharedlibs.analytics.firebase.di.AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory;
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker;
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel;
import kotlinx.coroutines.Dispatchers;
import androidx.room.Room;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt;
import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor;
import com.lanvora.headlines.v2.core.cmp.CMPCoreImpl;
import com.lanvora.headlines.v2.core.usercentrics.UserCentricsImpl;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtilImpl;
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase;
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator;
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource;
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource;
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource;
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl;
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideLockScreenErrorTrackerFactory;
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideLockscreenServiceUtilFactory;
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideOnboardingUtilFactory;
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker;
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel;
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel_Factory;
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventParamsProvider;
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker;
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingVariant;
import com.lanvora.headlines.v2.features.onboarding.model.factory.FlowConfigFactory;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel_Factory;
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository;
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker;
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel_Factory;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel_Factory;
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewModel;
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewModel_Factory;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel;
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker;
import com.lanvora.headlines.v2.tracking.analytics.webview.WebViewEventTracker;
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler;
import com.lanvora.headlines.v2.data.network.adapt.MSRequestHandler;
import com.lanvora.headlines.v2.data.network.mvs.MVSRequestHandler;
import com.lanvora.headlines.v2.launcher.AssistedLauncher;
import com.lanvora.headlines.v2.launcher.LockScreenLauncher;
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationBuilder;
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager;
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager;
import com.lanvora.headlines.v2.receivers.AppUpdateHandler_Factory;
import com.lanvora.headlines.v2.receivers.AppUpdateReceiver;
import com.lanvora.headlines.v2.receivers.AppUpdateReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.AppUpdateReceiver_MembersInjector;
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver;
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver_MembersInjector;
import com.lanvora.headlines.v2.receivers.ReceiverEventsTracker;
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver;
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver_MembersInjector;
import com.lanvora.headlines.v2.services.LockScreenService;
import com.lanvora.headlines.v2.services.LockScreenService_GeneratedInjector;
import com.lanvora.headlines.v2.services.LockScreenService_MembersInjector;
import com.lanvora.headlines.v2.utils.LauncherUtil;
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl;
import com.lanvora.headlines.v2.utils.OnboardingUtilImpl;
import io.grpc.okhttp.OkHttpChannelBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import com.google.firebase.perf.FirebasePerformance;
import com.lanvora.headlines.v2.analytics.firebase.FirebasePerformanceTracesImpl;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.data.cache.DrawableResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheConfigurationStateDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource;
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource;
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.RemoteLockscreenModularFeedDataSource;
import com.lanvora.headlines.v2.data.utils.IdGeneratorUtilImpl;
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository;
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil;
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource;
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource;
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager;
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker;
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository;
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel_Factory;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel_Factory;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtilImpl;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService_GeneratedInjector;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListenerImpl;
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdaptiveBannerEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil;
import com.lanvora.lib.ads.attribution.AttributionHandler;
import com.lanvora.lib.ads.attribution.modules.AttributionModule;
import com.lanvora.sharedlibs.urlevent.UrlEventTrackerModule;
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor;
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import android.hardware.camera2.CameraManager;
import android.os.PowerManager;
import com.lanvora.headlines.v2.cache.ContentCacheScheduler;
import com.lanvora.headlines.v2.cache.ModularContentCacheStrategy;
import com.lanvora.headlines.v2.cache.NonModularContentCacheStrategy;
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler;
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStoreImpl;
import com.lanvora.headlines.v2.core.utils.WorkersUtil;
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideWorkersUtilFactory;
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularContentCacheHandler;
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheTimeChecker;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenBackgroundFeedAdConfigHolder;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedBackgroundAdItemsCollector;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFeedAdsBackgroundPreloader;
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler;
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler_Factory;
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver;
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver_MembersInjector;
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel;
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel_Factory;
import com.lanvora.headlines.v2.utils.CameraStateUtil;
import com.lanvora.headlines.v2.workers.ForegroundServiceMonitorWorker;
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker;
import com.lanvora.lib.ads.AdComponentProviderImpl;
import com.lanvora.lib.ads.AdEventTrackerImpl;
import com.lanvora.lib.ads.AppAdViewProviderImpl;
import com.lanvora.lib.ads.feed.FeedAdsBackgroundScheduler;
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder;
import com.lanvora.lib.ads.googleads.holder.GoogleNonNativeAdsHolder;
import com.lanvora.lib.ads.tracking.AdTrackingParamsFactoryImpl;
import com.lanvora.lib.ads.utils.AdCreativeIdUtil;
import com.lanvora.lib.ads.utils.AdTrackerFactory;
import java.util.Optional;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository;
import com.lanvora.headlines.v2.receivers.LocaleChangedReceiver;
import com.lanvora.headlines.v2.receivers.LocaleChangedReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.utils.ForceRefreshCacheUtil;
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.DiscoveryFeedModularRepository;
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository;
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheLockscreenModularItemDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheDiscoveryFeedModularItemDataSource;
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.RemoteContentModularFeedDataSource;
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource;
import com.lanvora.headlines.v2.data.network.nativeadtracker.NativeAdTrackerClient;
import com.lanvora.headlines.v2.features.lockscreen.trackers.NativeAdTracker;
import com.lanvora.headlines.v2.tracking.analytics.ads.AdEventParamsGenerator;
import com.lanvora.headlines.v2.workers.ContentFetchWorker;
import com.lanvora.headlines.v2.workers.DailyWorker;
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker;
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker;
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.data.cache.datasource.CacheWallpaperDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheCategoryFeedModularItemDataSource;
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository;
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.CategoryFeedModularRepository;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedForegroundAdItemsCollector;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFeedAdsForegroundLoader;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenForegroundFeedAdConfigHolder;
import com.lanvora.headlines.v2.features.lockscreen.discovery.model.repository.WallpaperRepository;
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockscreenEventsTracker;
import com.lanvora.headlines.v2.features.plusonescreen.ads.DiscoveryFeedAdConfigHolder;
import com.lanvora.headlines.v2.features.plusonescreen.ads.DiscoveryFeedAdsForegroundLoader;
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdConfigHolder;
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdsForegroundLoader;
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewModel;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel;
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker;
import com.lanvora.headlines.v2.utils.BitmapBlurUtilImpl;
import com.lanvora.lib.ads.utils.AdItemsCollector;
import com.lanvora.headlines.v2.analytics.firebase.CommonUserPropertiesFactory;
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory;
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory;
import com.lanvora.headlines.v2.utils.SystemAppUtil;
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesTracker;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's singleton component, written in the form Hilt generates: SingletonC holds the
 * application-wide bindings and builds the activity-retained, activity, view-model and service
 * components, which share its bindings.
 */
@DaggerGenerated
public final class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * The constructor is private and the outer class has no fields, so builder() is the only entry
   * point. The outer class serves only as a namespace for the nested builder and component
   * classes.
   */
  private DaggerMainApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Each build() produces an independent SingletonCImpl, so
   * building twice gives two databases, two gRPC channels and two application scopes, with no
   * state shared between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four modules the component needs. Only the application context module has no
   * default; build() creates the other three when they were not supplied.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private UtilsModule utilsModule;

    private AnalyticsModule analyticsModule;

    private AnalyticsStrategyModule analyticsStrategyModule;

    private Builder() {
    }

    /**
     * checkNotNull throws straight away on a null module, so a bad argument fails here rather than
     * later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module setters here and below are optional. A module set through them is used as given;
     * one never set is replaced in build() by an instance made with its no-argument constructor.
     */
    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder analyticsStrategyModule(AnalyticsStrategyModule analyticsStrategyModule) {
      this.analyticsStrategyModule = Preconditions.checkNotNull(analyticsStrategyModule);
      return this;
    }

    /**
     * Fails with IllegalStateException, naming ApplicationContextModule, when that module was
     * never set, because without it there is no Context to derive anything else from. It checks
     * before creating the defaults, so a failed build creates no modules.
     */
    public SingletonCImpl build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (analyticsStrategyModule == null) {
        this.analyticsStrategyModule = new AnalyticsStrategyModule();
      }
      // The AnalyticsModule goes only to the constructor and is not stored as a field: only
      // lambdas created inside the constructor capture it, so methods written outside the
      // constructor cannot reach it.
      return new SingletonCImpl(applicationContextModule, utilsModule, analyticsModule, analyticsStrategyModule);
    }
  }

  /**
   * Holds every application-wide provider. It implements the injector interfaces for the
   * application and five broadcast receivers, plus the entry points Hilt uses to get builders for
   * retained and service components.
   */
  public static final class SingletonCImpl implements GeneratedComponent, MainApp_GeneratedInjector,
      BootCompletedReceiver_GeneratedInjector, AppUpdateReceiver_GeneratedInjector, TasksReorderReceiver_GeneratedInjector,
      LocaleChangedReceiver_GeneratedInjector, LockScreenStartReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Passed to every child builder, so each child component reads this object's providers rather
     * than building its own.
     */
    final SingletonCImpl singletonCImpl = this;

    /**
     * Kept as a field, unlike AnalyticsModule, because methods outside the constructor still call
     * its provide methods: workerMap, viewModelMap and the lock-screen error tracker all use it.
     */
    final UtilsModule utilsModule;

    /**
     * Kept because viewModelMap, workerMap and injectMainApp create properties-logger factories on
     * demand from it.
     */
    final AnalyticsStrategyModule analyticsStrategyModule;

    /**
     * Supplies the application Context. Almost every other lambda reads it only when it is
     * invoked, so no system service is looked up before something asks for it.
     */
    final Provider<Context> contextProvider;

    /**
     * Wrapped in DoubleCheck, so the application scope is one object shared by the start handler,
     * the workers, the cache strategies and the view models.
     */
    final Provider<CoroutineScope> coroutineScopeProvider;

    final Provider<AndroidVersionUtil> androidVersionUtilProvider;

    final Provider<NotificationManager> notificationManagerProvider;

    final Provider<PermissionUtil> permissionUtilProvider;

    final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

    final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

    final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

    final Provider<WifiDurationLogWorkerFactory> wifiDurationLogWorkerFactoryProvider;

    /**
     * Each get() calls workerMap(), which builds and returns a new unmodifiable map, so the map
     * holds no state between calls.
     */
    final Provider<Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> workerMapProvider;

    /**
     * A single HiltWorkerFactory, cached by DoubleCheck. injectMainApp hands it to the
     * application.
     */
    final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

    final Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider;

    final Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

    final Provider<AppInfoUtil> appInfoUtilProvider;

    /**
     * The Firebase strategy, cached. Most trackers and the view-model map's analytics alias
     * receive this object, not the combined strategy.
     */
    final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

    final Provider<BackendEventsSource> backendEventsSourceProvider;

    final Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider;

    /**
     * Not cached. Each get() asks the analytics module for a combined strategy built over the
     * cached Firebase and backend strategies.
     */
    final Provider<CombinedAnalyticsStrategy> combinedAnalyticsStrategyProvider;

    final Provider<CMPEventsTracker> cmpEventsTrackerProvider;

    /**
     * A single Room database. Every DAO in this class comes from it, so all caches share one
     * database.
     */
    final Provider<HeadlinesDatabase> headlinesDatabaseProvider;

    /**
     * A single gRPC stub. Every remote data source receives this stub, so all requests go over one
     * channel.
     */
    final Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

    final Provider<StringResolver> stringResolverProvider;

    final Provider<TimeUtil> timeUtilProvider;

    final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

    final Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

    /**
     * A single variant provider, cached by DoubleCheck. The transitions manager, the cache
     * scheduler, the ad params generator and several view models all read it.
     */
    final Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider;

    final Provider<OnboardingRepository> onboardingRepositoryProvider;

    final Provider<OnboardingUtil> onboardingUtilProvider;

    final Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

    final Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

    final Provider<NetworkMonitor> networkMonitorProvider;

    final Provider<KeyguardManager> keyguardManagerProvider;

    final Provider<LauncherUtil> launcherUtilProvider;

    /**
     * Not cached: each get() builds a new launcher with a new notification manager stack and a new
     * AssistedLauncher around the shared application scope.
     */
    final Provider<LockScreenLauncher> lockScreenLauncherProvider;

    final Provider<TelephonyInfoUtil> telephonyInfoUtilProvider;

    final Provider<ImageUtil> imageUtilProvider;

    final Provider<WallpaperUtil> wallpaperUtilProvider;

    final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

    final Provider<DeviceUnlocker> deviceUnlockerProvider;

    final Provider<TransitionsManager> transitionsManagerProvider;

    // The lock screen's content graph (content mix, items, native ads) and its trackers.
    Provider<ContentItemsRepository> contentItemsRepositoryProvider;

    Provider<ContentMixRepository> contentMixRepositoryProvider;

    Provider<ContentItemsRefresher> contentItemsRefresherProvider;

    Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

    Provider<ContentRefresher> contentRefresherProvider;

    Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

    Provider<ContentCacheLoader> contentCacheLoaderProvider;

    /**
     * A plain instance, not a Provider. The AdMob and GAM repositories inside the native ad
     * wrapper and the ones the locale receiver creates all receive this same cache.
     */
    CacheNativeDataSource cacheNativeDataSource;

    /**
     * Cached, so every view model, worker and injection site gets the same wrapper and, through
     * it, the same native ad repositories.
     */
    Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

    Provider<ConfigurationStateRepository> configurationStateRepositoryProvider;

    /**
     * Cached. The lock-screen event tracker, the ad component and the feed view models share one
     * URL event tracker and its OkHttpClient.
     */
    Provider<UrlEventTracker> urlEventTrackerProvider;

    /**
     * Not cached: each get() builds a new tracker, together with a new Retrofit client for native
     * ad URLs.
     */
    Provider<LockScreenEventsTracker> lockScreenEventsTrackerProvider;

    /**
     * Cached. The lock-screen view models and StatusBarNotificationService receive the same
     * listener object.
     */
    Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider;

    Provider<FirebasePerformanceTraces> performanceTracesProvider;

    // The screen-off chain: the start receiver's funnel and handler, and the content caching they run.
    Provider<LockScreenStartHandler> lockScreenStartHandlerProvider;

    /**
     * Cached. The application and LockScreenStartReceiver receive this one funnel, which wraps the
     * cached start handler.
     */
    Provider<ScreenIntentFunnel> screenIntentFunnelProvider;

    /**
     * Not cached: each get() fetches WorkManager, builds a new scheduler map and calls the utils
     * module again.
     */
    Provider<WorkersUtil> workersUtilProvider;

    // The ads library's graph: one ad component and main ad scope, and the discovery lock screen's background ad holders
    // (shared by the background preloader and the feed screens' view models).
    final CoroutineScope adScopeMain = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
        .plus(Dispatchers.getMain()));

    /**
     * Field initializers run in textual order before the constructor body, so adScopeMain above
     * already exists here. DoubleCheck defers adComponentProvider() to the first get(), and that
     * get() must not happen before construction ends, because the method reads provider fields
     * that are still null until then. The scope pairs a SupervisorJob with the main dispatcher, so
     * a failing child coroutine does not cancel its siblings.
     */
    final Provider<AdComponentProviderImpl> adComponentProviderProvider = DoubleCheck.provider(this::adComponentProvider);

    /**
     * A single instance. Every preloader that feedAdsBackgroundPreloader() creates receives this
     * holder, so they all see the same background feed-ad configuration.
     */
    final LockscreenBackgroundFeedAdConfigHolder lockscreenBackgroundFeedAdConfigHolder = new LockscreenBackgroundFeedAdConfigHolder();

    /**
     * A single collector, shared by the background preloader and DiscoveryLockScreenViewModel, so
     * the view model sees the items the preloader collected.
     */
    final LockscreenFailedBackgroundAdItemsCollector lockscreenFailedBackgroundAdItemsCollector = new LockscreenFailedBackgroundAdItemsCollector();

    SingletonCImpl(ApplicationContextModule applicationContextModule, UtilsModule utilsModule,
        AnalyticsModule analyticsModule, AnalyticsStrategyModule analyticsStrategyModule) {
      this.utilsModule = utilsModule;
      this.analyticsStrategyModule = analyticsStrategyModule;
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      // A method reference to the module. DoubleCheck on the next line calls it once, so
      // provideApplicationScope runs at most once for this graph.
      Provider<CoroutineScope> applicationScope = utilsModule::provideApplicationScope;
      this.coroutineScopeProvider = DoubleCheck.provider(applicationScope);
      Provider<AndroidVersionUtil> androidVersionUtil = AndroidVersionUtil::new;
      this.androidVersionUtilProvider = DoubleCheck.provider(androidVersionUtil);
      // Not cached: each get() asks the module again, passing the current application Context.
      this.notificationManagerProvider = () -> utilsModule.provideNotificationManager(contextProvider.get());
      // The factory object is created once here, and each get() delegates to its get(). Its two
      // provider arguments already hold their values, since contextProvider and
      // androidVersionUtilProvider are assigned above.
      this.permissionUtilProvider = new UtilsModule_ProvidePermissionUtilFactory(utilsModule, contextProvider, androidVersionUtilProvider)::get;
      Provider<CacheSessionDataSource> cacheSessionDataSource = () -> new CacheSessionDataSource(contextProvider.get());
      this.cacheSessionDataSourceProvider = DoubleCheck.provider(cacheSessionDataSource);
      // Each get() looks up both system services and builds a new util. It takes
      // permissionUtilProvider.get() at build time, so the util is built with the permission util
      // of that moment.
      this.connectionTypeUtilProvider = () -> new ConnectionTypeUtilImpl(
          (ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE),
          (TelephonyManager) contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE),
          permissionUtilProvider.get());
      // Cached. The device info util holds the keyguard service, the version util and the session
      // cache, and those are resolved the first time anything asks for device info.
      Provider<DeviceInfoUtil> deviceInfoUtil = () -> new DeviceInfoUtilImpl(contextProvider.get(),
          (KeyguardManager) contextProvider.get().getSystemService(Context.KEYGUARD_SERVICE),
          androidVersionUtilProvider.get(), cacheSessionDataSourceProvider.get());
      this.deviceInfoUtilProvider = DoubleCheck.provider(deviceInfoUtil);
      // Passes the providers themselves, not their values, so the factory can resolve the session
      // cache and the connection util whenever it creates a worker.
      this.wifiDurationLogWorkerFactoryProvider = () -> new WifiDurationLogWorkerFactory(cacheSessionDataSourceProvider, connectionTypeUtilProvider);
      // Bound through this::workerMap, so workerMap() runs on each get(), not here.
      this.workerMapProvider = this::workerMap;
      // Must follow the line above: create() receives the current value of workerMapProvider, so
      // with the two lines swapped it would receive null and fail when a worker is created.
      this.hiltWorkerFactoryProvider = DoubleCheck.provider(WorkerFactoryModule_ProvideFactoryFactory.create(workerMapProvider));
      Provider<CacheSettingsPreferencesDataSource> settingsPreferences = () -> new CacheSettingsPreferencesDataSource(contextProvider.get());
      this.cacheSettingsPreferencesDataSourceProvider = DoubleCheck.provider(settingsPreferences);
      // The app's own FirebaseRemoteConfig adapter wraps the library's singleton. It is named in
      // full because the imported name refers to the library class. DoubleCheck keeps one
      // HeadlinesRemoteConfig.
      Provider<HeadlinesRemoteConfig> remoteConfig = () -> new HeadlinesRemoteConfig(new com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig(FirebaseRemoteConfig.getInstance()));
      this.headlinesRemoteConfigProvider = DoubleCheck.provider(remoteConfig);
      // Not cached. Each get() combines the context, a notification manager freshly asked of the
      // module, and the two cached preference sources.
      this.appInfoUtilProvider = () -> new AppInfoUtilImpl(contextProvider.get(), notificationManagerProvider.get(),
          cacheSessionDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get());
      // The factory receives four lazy inputs: the FirebaseAnalytics instance, a global-properties
      // factory, the IO dispatcher, and a disable-event source. That source reads the
      // packageName_preferences file, the name Android uses for default shared preferences, which
      // is the same file the lockscreen configuration repository opens.
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategy = new AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory(analyticsStrategyModule,
          () -> FirebaseAnalytics.getInstance(contextProvider.get()),
          () -> new GlobalEventPropertiesFactoryImpl(deviceInfoUtilProvider.get()),
          Dispatchers::getIO,
          () -> new DisableEventDataSourceImpl(contextProvider.get().getSharedPreferences(contextProvider.get().getPackageName() + "_preferences", Context.MODE_PRIVATE)))::get;
      this.firebaseAnalyticsStrategyProvider = DoubleCheck.provider(firebaseAnalyticsStrategy);
      // The backend source combines the events database, an event-service API configured by
      // AnalyticsModule, a context util and an event-time util. Inside it, the telephony and
      // Firebase utils get DoubleCheck providers of their own, so it holds objects separate from
      // telephonyInfoUtilProvider and from the other FirebaseUtilImpl instances in the graph.
      Provider<BackendEventsSource> backendEventsSource = () -> BackendAnalyticsModule.INSTANCE.provideBackendEventsSource(
              BackendAnalyticsModule.INSTANCE.provideEventsDatabase(contextProvider.get()),
              BackendAnalyticsModule.INSTANCE.provideEventServiceApi(analyticsModule.provideEventServiceConfig(contextProvider.get())),
              new BackendAnalyticsContextUtilImpl(appInfoUtilProvider.get(), deviceInfoUtilProvider.get(),
                  DoubleCheck.provider((Provider<TelephonyInfoUtil>) () -> new TelephonyUtilImpl(new TelephonyAttributesRepository(contextProvider.get()), headlinesRemoteConfigProvider.get(),
                      permissionUtilProvider.get(), appInfoUtilProvider.get())),
                  connectionTypeUtilProvider.get(), new AdvertisingInfoUtilImpl(contextProvider.get()),
                  DoubleCheck.provider((Provider<FirebaseUtil>) () -> new FirebaseUtilImpl(contextProvider.get(), deviceInfoUtilProvider.get())), cacheSessionDataSourceProvider.get()),
              BackendAnalyticsModule.INSTANCE.provideEventTimeUtil());
      this.backendEventsSourceProvider = DoubleCheck.provider(backendEventsSource);
      // The backend strategy runs on the IO dispatcher. Its global params factory is built once
      // with the cached session, settings and device sources and a new AppInfoUtil.
      Provider<BackendAnalyticsStrategy> backendAnalyticsStrategy = () -> BackendAnalyticsModule.INSTANCE.provideBackendAnalyticsStrategy(
          backendEventsSourceProvider.get(),
          Dispatchers.getIO(),
          new BackendGlobalParamsFactoryImpl(connectionTypeUtilProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(),
              cacheSessionDataSourceProvider.get(), deviceInfoUtilProvider.get(), appInfoUtilProvider.get()));
      this.backendAnalyticsStrategyProvider = DoubleCheck.provider(backendAnalyticsStrategy);
      // Captures the constructor's analyticsModule parameter. This is the only way the combined
      // strategy can reach that module after the constructor returns.
      this.combinedAnalyticsStrategyProvider = () -> analyticsModule.provideCombinedAnalyticsStrategy(firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get());
      this.cmpEventsTrackerProvider = () -> new CMPEventsTrackerImpl(firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get());
      // Opens the database named "headlines_database". The lambda runs on the first get() and
      // DoubleCheck stores the result, so there is never a second RoomDatabase for this graph.
      Provider<HeadlinesDatabase> database = () -> Room.databaseBuilder(contextProvider.get(), HeadlinesDatabase.class, "headlines_database").build();
      this.headlinesDatabaseProvider = DoubleCheck.provider(database);
      // The backend channel: host and port from proto_strings.xml (the stand-in server on this machine).
      Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApi = () -> new HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(
          OkHttpChannelBuilder.forAddress(contextProvider.get().getString(R.string.headlines_api_host),
              Integer.parseInt(contextProvider.get().getString(R.string.headlines_api_port))).usePlaintext().build());
      // Integer.parseInt throws NumberFormatException when the port resource is not a decimal
      // integer. The lambda runs lazily, so that error shows up on the first remote call, not when
      // the component is built.
      this.headlinesApiProvider = DoubleCheck.provider(headlinesApi);
      this.stringResolverProvider = () -> new StringResolver(contextProvider.get());
      // TimeUtilImpl::new gives every caller its own TimeUtil, with no state shared between them.
      this.timeUtilProvider = TimeUtilImpl::new;
      Provider<LockScreenStateUtil> lockScreenStateUtil = LockScreenStateUtilImpl::new;
      this.lockScreenStateUtilProvider = DoubleCheck.provider(lockScreenStateUtil);
      // A new data source on each get(), but always over the DAO of the single cached database.
      this.cacheLockscreenConfigurationDataSourceProvider = () -> new CacheLockscreenConfigurationDataSource(headlinesDatabaseProvider.get().lockscreenConfigurationDao());
      // The module factory is named in full. It gets the configuration source and the application
      // scope as providers, and DoubleCheck keeps the variant provider it returns.
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider = new com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideLockscreenVariantProviderFactory(
          utilsModule, cacheLockscreenConfigurationDataSourceProvider, coroutineScopeProvider);
      this.lockscreenVariantProviderRepositoryProvider = DoubleCheck.provider(lockscreenVariantProvider);
      // One onboarding repository for the graph. It builds its own preference, configuration and
      // remote sources on its first get(); the remote source gets a new authenticator and
      // AppContextFactory around the shared gRPC stub.
      Provider<OnboardingRepository> onboardingRepository = () -> new OnboardingRepository(cacheSessionDataSourceProvider.get(),
          new CacheOnboardingPreferencesDataSource(contextProvider.get()),
          new CacheOnboardingConfigurationDataSource(headlinesDatabaseProvider.get().onboardingConfigurationDao()),
          new FlowConfigFactory(), timeUtilProvider.get(),
          new RemoteOnboardingConfigurationDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), new AppContextFactory(contextProvider.get())));
      this.onboardingRepositoryProvider = DoubleCheck.provider(onboardingRepository);
      // The onboarding util wraps the cached onboarding repository. Since this provider is not
      // cached, each get() asks the module factory again.
      this.onboardingUtilProvider = new UtilsModule_ProvideOnboardingUtilFactory(utilsModule, onboardingRepositoryProvider)::get;
      // Seven inputs go to the module factory. Each get() delegates to it, so whether the service
      // util is shared depends on that factory.
      this.lockScreenServiceUtilProvider = new UtilsModule_ProvideLockscreenServiceUtilFactory(utilsModule, contextProvider,
          cacheSettingsPreferencesDataSourceProvider, coroutineScopeProvider, androidVersionUtilProvider, permissionUtilProvider,
          headlinesRemoteConfigProvider)::get;
      // Each get() builds a new enablement util over the cached settings preferences and a new
      // lock-screen service util.
      this.changeAppEnablementUtilProvider = () -> new ChangeAppEnablementUtilImpl(cacheSettingsPreferencesDataSourceProvider.get(), lockScreenServiceUtilProvider.get());
      this.networkMonitorProvider = () -> new NetworkMonitor((ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE));
      this.keyguardManagerProvider = () -> (KeyguardManager) contextProvider.get().getSystemService(Context.KEYGUARD_SERVICE);
      // The launcher util gets its own OnboardingCampaignRepository and its own onboarding
      // preferences source, alongside the cached onboarding repository and remote config.
      this.launcherUtilProvider = () -> new LauncherUtil(cacheSettingsPreferencesDataSourceProvider.get(), onboardingRepositoryProvider.get(),
          new OnboardingCampaignRepository(headlinesDatabaseProvider.get().onboardingCampaignDao(), new CacheOnboardingPreferencesDataSource(contextProvider.get())),
          headlinesRemoteConfigProvider.get(), deviceInfoUtilProvider.get());
      // Builds a full-screen notification manager from a channel manager, a builder and the system
      // notification manager. It also builds an AssistedLauncher whose three request handlers
      // share the context and app info util and run in the application scope. Everything here is
      // built again on each get().
      this.lockScreenLauncherProvider = () -> new LockScreenLauncher(
          new FullScreenNotificationManager(new FullScreenNotificationChannelManager(notificationManagerProvider.get(), deviceInfoUtilProvider.get()),
              new FullScreenNotificationBuilder(contextProvider.get(), keyguardManagerProvider.get()), notificationManagerProvider.get()),
          contextProvider.get(), deviceInfoUtilProvider.get(), permissionUtilProvider.get(), lockScreenStateUtilProvider.get(), appInfoUtilProvider.get(),
          new AssistedLauncher(new AdaptRequestHandler(contextProvider.get(), appInfoUtilProvider.get()),
              new MVSRequestHandler(contextProvider.get(), appInfoUtilProvider.get()), new MSRequestHandler(contextProvider.get(), appInfoUtilProvider.get()),
              coroutineScopeProvider.get()),
          headlinesRemoteConfigProvider.get());
      // Cached, so every consumer of telephonyInfoUtilProvider gets one object. This is a
      // different object from the one the backend events source created for itself.
      Provider<TelephonyInfoUtil> telephonyInfoUtil = () -> new TelephonyUtilImpl(new TelephonyAttributesRepository(contextProvider.get()),
          headlinesRemoteConfigProvider.get(), permissionUtilProvider.get(), appInfoUtilProvider.get());
      this.telephonyInfoUtilProvider = DoubleCheck.provider(telephonyInfoUtil);
      this.imageUtilProvider = () -> new ImageUtilImpl(contextProvider.get(), coroutineScopeProvider.get());
      // The wallpaper manager is resolved through the module only when the factory asks for it,
      // and the factory's other inputs stay as providers.
      this.wallpaperUtilProvider = new UtilsModule_ProvideWallpaperUtilFactory(utilsModule, permissionUtilProvider, androidVersionUtilProvider,
          headlinesRemoteConfigProvider, () -> utilsModule.provideWallpaperManager(contextProvider.get()))::get;
      // One repository for the lock-screen configuration. Its disable-event source opens the same
      // packageName_preferences file as the Firebase strategy's source, so both read the same
      // stored data.
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepository = () -> new LockscreenConfigurationRepository(
          cacheSessionDataSourceProvider.get(),
          new RemoteLockscreenConfigurationDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), new AppContextFactory(contextProvider.get())),
          changeAppEnablementUtilProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(),
          stringResolverProvider.get(), imageUtilProvider.get(), deviceInfoUtilProvider.get(),
          new DisableEventDataSourceImpl(contextProvider.get().getSharedPreferences(contextProvider.get().getPackageName() + "_preferences", Context.MODE_PRIVATE)),
          coroutineScopeProvider.get(), headlinesRemoteConfigProvider.get(), telephonyInfoUtilProvider.get());
      this.lockscreenConfigurationRepositoryProvider = DoubleCheck.provider(lockscreenConfigurationRepository);
      // Cached. The unlocker holds the keyguard manager, the version util, the AdMob inspector,
      // remote config and the ActivityManager it gets from the application context.
      Provider<DeviceUnlocker> deviceUnlocker = () -> new DeviceUnlocker(keyguardManagerProvider.get(), androidVersionUtilProvider.get(),
          new AdMobInspector(contextProvider.get()), headlinesRemoteConfigProvider.get(),
          (ActivityManager) contextProvider.get().getSystemService(Context.ACTIVITY_SERVICE));
      this.deviceUnlockerProvider = DoubleCheck.provider(deviceUnlocker);
      // Each get() builds a new TransitionsManager over the single variant provider.
      this.transitionsManagerProvider = () -> new TransitionsManager(lockscreenVariantProviderRepositoryProvider.get());
      // One items repository. It combines a remote source on the shared stub, an item cache and a
      // mix cache, both on the shared database's DAOs, plus connection, remote-config and time
      // utils.
      Provider<ContentItemsRepository> contentItemsRepository = () -> new ContentItemsRepository(cacheSessionDataSourceProvider.get(),
          new RemoteContentItemsDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), new AppContextFactory(contextProvider.get())),
          new CacheContentItemDataSource(headlinesDatabaseProvider.get().contentItemsDao(), timeUtilProvider.get()),
          new CacheContentMixDataSource(headlinesDatabaseProvider.get().contentMixDao()), connectionTypeUtilProvider.get(),
          headlinesRemoteConfigProvider.get(), timeUtilProvider.get());
      this.contentItemsRepositoryProvider = DoubleCheck.provider(contentItemsRepository);
      // The refresher needs this repository, and this repository gets the refresher only as a
      // lambda that reads contentItemsRefresherProvider when called. That field is assigned a few
      // lines below, which works because the lambda looks it up late. Calling get() here directly
      // would make the two DoubleCheck providers build each other without end.
      Provider<ContentMixRepository> contentMixRepository = () -> new ContentMixRepository(headlinesDatabaseProvider.get().contentMixDao(),
          () -> contentItemsRefresherProvider.get(), timeUtilProvider.get());
      this.contentMixRepositoryProvider = DoubleCheck.provider(contentMixRepository);
      // Built from the two cached repositories and the application scope; DoubleCheck keeps one
      // refresher.
      Provider<ContentItemsRefresher> contentItemsRefresher = () -> new ContentItemsRefresher(contentMixRepositoryProvider.get(),
          contentItemsRepositoryProvider.get(), coroutineScopeProvider.get());
      this.contentItemsRefresherProvider = DoubleCheck.provider(contentItemsRefresher);
      // A new config factory on each get(), always over the cached lockscreen configuration
      // repository.
      this.contentProcessorConfigFactoryProvider = () -> new ContentProcessorConfigFactory(lockscreenConfigurationRepositoryProvider.get());
      // A new refresher on each get(), though all its repository inputs are cached, so every
      // refresher works on the same mix and items.
      this.contentRefresherProvider = () -> new ContentRefresher(contentMixRepositoryProvider.get(), contentItemsRefresherProvider.get(),
          contentItemsRepositoryProvider.get(), lockscreenConfigurationRepositoryProvider.get(), contentProcessorConfigFactoryProvider.get(),
          timeUtilProvider.get());
      // Each get() builds a new token refresher from the context, the cached session source and a
      // new time util.
      this.contentRequestTokenRefresherProvider = () -> new ContentRequestTokenRefresher(contextProvider.get(), cacheSessionDataSourceProvider.get(),
          timeUtilProvider.get());
      // A new loader on each get(). The non-modular cache strategy, the content fetch worker and
      // the locale receiver each receive one built this way.
      this.contentCacheLoaderProvider = () -> new ContentCacheLoader(contentRefresherProvider.get(), contentProcessorConfigFactoryProvider.get(),
          contentRequestTokenRefresherProvider.get(), contentItemsRepositoryProvider.get(), timeUtilProvider.get(), onboardingUtilProvider.get());
      // Created once, during construction. Both the native ad wrapper and the locale receiver's
      // repositories receive this object.
      this.cacheNativeDataSource = new CacheNativeDataSource();
      // Inside one wrapper the AdMob and GAM repositories share one RemoteNativeDataSource, and
      // the cache appears three times: once for each repository and once for the wrapper.
      Provider<GoogleNativeAdWrapper> googleNativeAdWrapper = () -> {
        RemoteNativeDataSource remote = new RemoteNativeDataSource(contextProvider.get());
        return new GoogleNativeAdWrapper(
            new AdmobNativeRepository(lockscreenConfigurationRepositoryProvider.get(), remote, cacheNativeDataSource, cacheSessionDataSourceProvider.get()),
            new GAMNativeRepository(lockscreenConfigurationRepositoryProvider.get(), remote, cacheNativeDataSource, cacheSessionDataSourceProvider.get()),
            cacheNativeDataSource);
      };
      this.googleNativeAdWrapperProvider = DoubleCheck.provider(googleNativeAdWrapper);
      // Each get() builds a new repository and source over the configuration-state DAO.
      this.configurationStateRepositoryProvider = () -> new ConfigurationStateRepository(
          new CacheConfigurationStateDataSource(headlinesDatabaseProvider.get().configurationStateDao()));
      // Cached: one URL event tracker with one OkHttpClient, reporting through a monitor on the
      // Firebase strategy.
      Provider<UrlEventTracker> urlEventTracker = () -> UrlEventTrackerModule.INSTANCE.provideUrlEventTracker(new OkHttpClient(),
          new UrlEventMonitor(firebaseAnalyticsStrategyProvider.get()));
      this.urlEventTrackerProvider = DoubleCheck.provider(urlEventTracker);
      // The tracker combines ad, banner, content, error and web-view trackers, the two analytics
      // strategies, the URL tracker and a pixel repository. Retrofit needs a base URL ending in a
      // slash even though these requests never use it.
      this.lockScreenEventsTrackerProvider = () -> new LockScreenEventsTracker(
          new com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventTracker(firebaseAnalyticsStrategyProvider.get(),
              combinedAnalyticsStrategyProvider.get(),
              // Native ad click and impression URLs are absolute: the base URL is never called.
              new NativeAdTracker(new NativeAdEventTrackerRepository(new RemoteNativeAdTrackerDataSource(new Retrofit.Builder()
                  .baseUrl("http://localhost/").client(new OkHttpClient()).build().create(NativeAdTrackerClient.class)))),
              new AdEventParamsGenerator(lockscreenVariantProviderRepositoryProvider.get())),
          new AdaptiveBannerEventTracker(firebaseAnalyticsStrategyProvider.get(), combinedAnalyticsStrategyProvider.get()),
          new ContentEventTracker(firebaseAnalyticsStrategyProvider.get(), new UriUtil()), new UriUtil(),
          new UtilsModule_ProvideLockScreenErrorTrackerFactory(utilsModule, firebaseAnalyticsStrategyProvider).get(),
          new WebViewErrorTrackerImpl(firebaseAnalyticsStrategyProvider.get()), firebaseAnalyticsStrategyProvider.get(),
          backendAnalyticsStrategyProvider.get(), urlEventTrackerProvider.get(),
          new MediaOceanPixelRepository(appInfoUtilProvider.get(), deviceInfoUtilProvider.get(), headlinesRemoteConfigProvider.get(),
              urlEventTrackerProvider.get(), coroutineScopeProvider.get()));
      Provider<StatusBarNotificationsListener> statusBarNotificationsListener = () -> new StatusBarNotificationsListenerImpl(contextProvider.get());
      // DoubleCheck makes this listener the single one that both the view models and
      // StatusBarNotificationService receive.
      this.statusBarNotificationsListenerProvider = DoubleCheck.provider(statusBarNotificationsListener);
      // Not cached: each get() wraps the FirebasePerformance singleton and remote config in a new
      // traces object.
      this.performanceTracesProvider = () -> new FirebasePerformanceTracesImpl(FirebasePerformance.getInstance(), headlinesRemoteConfigProvider.get());
      // The chained assignment stores one lambda in both the field and the local, so the
      // start-handler factory below gets the same provider that injectMainApp later reads from the
      // field.
      Provider<WorkersUtil> workersUtil = this.workersUtilProvider = () -> {
        WorkManager workManager = WorkManager.getInstance(contextProvider.get());
        // A HashMap, so the order of the puts is irrelevant, and putting the same name twice would
        // keep only the later scheduler. The four entries map each periodic worker's name to its
        // scheduler.
        Map<String, com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler> periodic = new HashMap<>();
        periodic.put("DailyWorker", DailyWorker.Scheduler);
        periodic.put("WifiDurationLogWorker", WifiDurationLogWorker.Scheduler);
        periodic.put("ContentFetchWorkerPeriodic", ContentFetchWorker.Scheduler);
        periodic.put("ForegroundHealthMonitorWorker", ForegroundServiceMonitorWorker.Scheduler);
        // The factory is built and asked for its result inside each get(). The periodic and
        // one-time schedulers share the WorkManager instance fetched above.
        return new UtilsModule_ProvideWorkersUtilFactory(utilsModule, () -> new PeriodicWorkerScheduler(workManager, periodic),
            () -> new OneTimeWorkerScheduler(workManager), () -> DailyWorker.Scheduler, () -> EssentialConfigSyncWorker.Scheduler,
            () -> WifiDurationLogWorker.Scheduler, () -> ContentFetchWorker.Scheduler, headlinesRemoteConfigProvider,
            () -> ForegroundServiceMonitorWorker.Scheduler, configurationStateRepositoryProvider).get();
      };
      // A local provider, not a field, used only by the start handler. Each get() builds fresh
      // modular repositories and a new background preloader, which still reuses the shared holder,
      // failure collector and ad component.
      Provider<ContentCacheScheduler> contentCacheScheduler = () -> new ContentCacheScheduler(lockscreenVariantProviderRepositoryProvider.get(),
          new ModularContentCacheStrategy(lockscreenConfigurationRepositoryProvider.get(),
              new ModularContentCacheHandler(modularLockscreenRepository(), modularFeedRepository(), cacheSessionDataSourceProvider.get(), timeUtilProvider.get()),
              coroutineScopeProvider.get(), feedAdsBackgroundPreloader()),
          new NonModularContentCacheStrategy(coroutineScopeProvider.get(), contentCacheLoaderProvider.get(), new ContentCacheTimeChecker(timeUtilProvider.get()),
              lockscreenConfigurationRepositoryProvider.get(), lockScreenStateUtilProvider.get(), networkMonitorProvider.get()));
      // One start handler, cached by DoubleCheck. Its factory takes thirteen providers: the local
      // workersUtil and contentCacheScheduler, a lazy main dispatcher, a power-manager lambda, and
      // provider fields. Those fields were assigned above, so none of the values passed is null.
      this.lockScreenStartHandlerProvider = DoubleCheck.provider(new LockScreenStartHandler_Factory(cacheSessionDataSourceProvider, lockScreenEventsTrackerProvider,
          workersUtil, headlinesRemoteConfigProvider, lockScreenLauncherProvider, contentCacheScheduler, Dispatchers::getMain, coroutineScopeProvider,
          performanceTracesProvider, lockScreenStateUtilProvider, () -> utilsModule.providePowerManager(contextProvider.get()), launcherUtilProvider,
          configurationStateRepositoryProvider));
      // Must come after the line above, since the factory takes the current value of
      // lockScreenStartHandlerProvider. The camera state util is built with the CameraManager
      // looked up on each get().
      this.screenIntentFunnelProvider = DoubleCheck.provider(new ScreenIntentFunnel_Factory(lockScreenStartHandlerProvider, coroutineScopeProvider,
          headlinesRemoteConfigProvider, () -> new CameraStateUtil((CameraManager) contextProvider.get().getSystemService(Context.CAMERA_SERVICE)),
          lockScreenStateUtilProvider));
    }

    /** HiltViewModelFactory's assisted map: view-model class to its assisted factory. */
    Map<Class<?>, Object> viewModelAssistedMap() {
      // A new map on each call. Wrapping it as unmodifiable means callers cannot add or replace
      // entries.
      Map<Class<?>, Object> map = new HashMap<>();
      // The single assisted entry. The lambda receives the assisted model when the view model is
      // created and pairs it with a new event tracker on the Firebase strategy.
      map.put(InAppReviewViewModel.class, (InAppReviewViewModel.Factory) model ->
          new InAppReviewViewModel(model, new InAppReviewEventTracker(firebaseAnalyticsStrategyProvider.get())));
      return Collections.unmodifiableMap(map);
    }

    /** HiltWorkerFactory's map: worker class name to its assisted factory. */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerMap() {
      // Keys are fully qualified worker class names, which is how HiltWorkerFactory looks up the
      // factory for a worker class.
      Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map = new HashMap<>();
      // The key is written out instead of using getName(), so it must match the worker's class
      // name exactly. The raw cast is needed because this provider's declared type is
      // Provider<WifiDurationLogWorkerFactory>, not the map's value type.
      map.put("com.lanvora.headlines.v2.workers.WifiDurationLogWorker", (javax.inject.Provider) wifiDurationLogWorkerFactoryProvider);
      // A single provider shared by the Daily, EssentialConfigSync and ForegroundServiceMonitor
      // factories. It is not cached, so each get() asks the module factory again for a logger.
      Provider<FirebaseUserPropertiesLogger> propertiesLogger = new AnalyticsStrategyModule_ProvideFirebasePropertiesLoggerFactory(analyticsStrategyModule,
          () -> FirebaseAnalytics.getInstance(contextProvider.get()))::get;
      // Shared by the Daily and EssentialConfigSync factories. Each get() builds a new
      // AppLandingRepository, in the same way as the view-model map does.
      Provider<AppLandingRepository> landingRepository = () -> new AppLandingRepository(stringResolverProvider.get(), appInfoUtilProvider.get(),
          cacheSessionDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(),
          new CacheLandingPageConfigurationDataSource(headlinesDatabaseProvider.get().landingPageConfigurationDao()),
          new RemoteLandingPageConfigurationDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), new AppContextFactory(contextProvider.get())),
          headlinesRemoteConfigProvider.get());
      // Keys made with getName() follow the class name automatically, unlike the literal keys for
      // WifiDurationLogWorker and EventsRecoverWorker. Each lookup returns a new factory holding
      // the providers, not their values.
      map.put(ContentFetchWorker.class.getName(), () -> new ContentFetchWorkerFactory(contentCacheLoaderProvider, coroutineScopeProvider,
          lockScreenStateUtilProvider, onboardingUtilProvider, lockscreenVariantProviderRepositoryProvider, configurationStateRepositoryProvider));
      // propertiesLogger is passed twice, once in each of two parameter slots. The user-properties
      // tracker at the end is built on demand from the same logger plus common and lock-screen
      // property factories.
      map.put(DailyWorker.class.getName(), () -> new DailyWorkerFactory(() -> new BackgroundSyncEventsTracker(backendAnalyticsStrategyProvider.get()),
          cacheSettingsPreferencesDataSourceProvider, lockscreenConfigurationRepositoryProvider, cacheSessionDataSourceProvider, propertiesLogger,
          () -> new CMPCoreImpl(contextProvider.get(), new UserCentricsImpl(contextProvider.get())), contentItemsRepositoryProvider,
          contentMixRepositoryProvider, propertiesLogger, landingRepository, configurationStateRepositoryProvider,
          () -> new FirebaseUserPropertiesTracker(propertiesLogger.get(), new CommonUserPropertiesFactory(deviceInfoUtilProvider.get(),
              appInfoUtilProvider.get(), new SystemAppUtil(contextProvider.get(), appInfoUtilProvider.get()),
              new ScreenDimensionUserPropertyFactory(deviceInfoUtilProvider.get()), cacheSettingsPreferencesDataSourceProvider.get()),
              new LockScreenUserPropertiesFactory(telephonyInfoUtilProvider.get()))));
      // Passes NetworkCallAuthenticator::new and a lambda for AppContextFactory, so every call
      // through the factory gets a new authenticator and context factory. The customize-screen
      // repository is likewise built on demand.
      map.put(EssentialConfigSyncWorker.class.getName(), () -> new EssentialConfigSyncWorkerFactory(lockscreenConfigurationRepositoryProvider,
          onboardingRepositoryProvider, cacheSessionDataSourceProvider,
          () -> new CacheTopicsDataSource(headlinesDatabaseProvider.get().topicsDao()), headlinesApiProvider, NetworkCallAuthenticator::new,
          () -> new AppContextFactory(contextProvider.get()), landingRepository, propertiesLogger, googleNativeAdWrapperProvider,
          () -> new CustomizeScreenConfigRepository(new CachePersonalizeScreenConfigurationDataSource(headlinesDatabaseProvider.get().personalizeScreenConfigurationDao()),
              new RemotePersonalizeScreenConfigurationDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), new AppContextFactory(contextProvider.get())),
              cacheSessionDataSourceProvider.get()),
          configurationStateRepositoryProvider));
      // Only two inputs: the shared properties logger and the lock-screen service util.
      map.put(ForegroundServiceMonitorWorker.class.getName(), () -> new ForegroundServiceMonitorWorkerFactory(propertiesLogger,
          lockScreenServiceUtilProvider));
      // The set-topics repository is built on demand, with its own one-time scheduler bound to
      // WorkManager and the worker's own Scheduler.
      map.put(SetTopicsWorker.class.getName(), () -> new SetTopicsWorkerFactory(() -> new SetTopicsRepository(cacheSessionDataSourceProvider.get(),
          new RemoteSetTopicsDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), new AppContextFactory(contextProvider.get())),
          new CacheTopicsDataSource(headlinesDatabaseProvider.get().topicsDao()),
          new OneTimeWorkerScheduler(WorkManager.getInstance(contextProvider.get())), SetTopicsWorker.Scheduler)));
      // Creates the worker directly from the context and parameters WorkManager supplies. It gets
      // the cached backend events source, the same object the backend strategy uses.
      map.put("com.lanvora.sharedlibs.analytics.backend.worker.EventsRecoverWorker", () -> (WorkerAssistedFactory<EventsRecoverWorker>)
          (context, params) -> new EventsRecoverWorker(context, params, backendEventsSourceProvider.get()));
      // Also creates the worker directly, with a new enablement repository over a new enablement
      // util.
      map.put(ChangeAppEnablementWorker.class.getName(), () -> (WorkerAssistedFactory<ChangeAppEnablementWorker>) (context, params) ->
          new ChangeAppEnablementWorker(context, params, new ChangeAppEnablementRepository(changeAppEnablementUtilProvider.get())));
      // Eight entries. WorkManager can only create, through this factory, workers whose class name
      // is a key here.
      return Collections.unmodifiableMap(map);
    }

    /**
     * Each get() of the returned provider builds a new ChipsRepository. All of them share the one
     * AppContextFactory passed in, together with the cached session, stub and database.
     */
    Provider<ChipsRepository> chipsRepository(AppContextFactory appContextFactory) {
      return () -> new ChipsRepository(cacheSessionDataSourceProvider.get(),
          new RemoteLockscreenModularFeedDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory),
          headlinesDatabaseProvider.get().chipsDao());
    }

    /**
     * Builds a new repository with fresh remote and cache sources on every call; only the session
     * source, stub, database and time util inputs come from the graph.
     */
    LockscreenModularRepository modularLockscreenRepository() {
      return new LockscreenModularRepository(cacheSessionDataSourceProvider.get(),
          new RemoteLockscreenModularFeedDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), new AppContextFactory(contextProvider.get())),
          new CacheLockscreenModularItemDataSource(headlinesDatabaseProvider.get().lockscreenModularItemsDao()), timeUtilProvider.get());
    }

    /**
     * Builds a new repository on every call, in the same way as the lock-screen modular repository
     * above, but over the discovery-feed remote source and DAO.
     */
    DiscoveryFeedModularRepository modularFeedRepository() {
      return new DiscoveryFeedModularRepository(cacheSessionDataSourceProvider.get(),
          new RemoteContentModularFeedDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), new AppContextFactory(contextProvider.get())),
          new CacheDiscoveryFeedModularItemDataSource(headlinesDatabaseProvider.get().discoveryFeedModularItemsDao()), timeUtilProvider.get());
    }

    /** The ads library's component: ad views, ad event tracking and ad trackers. */
    AdComponentProviderImpl adComponentProvider() {
      // One event tracker is shared by the component and its tracker factory.
      // GoogleNativeAdsHolder.INSTANCE is a single object, so the creative-ID util, the view
      // provider and the tracker factory all see the same native ads.
      AdEventTrackerImpl adEventTracker = new AdEventTrackerImpl(combinedAnalyticsStrategyProvider.get(), firebaseAnalyticsStrategyProvider.get(),
          backendAnalyticsStrategyProvider.get(), deviceInfoUtilProvider.get(), new AdCreativeIdUtil(GoogleNativeAdsHolder.INSTANCE));
      // Optional.of means the Google view provider is always present in this graph. The ad tracker
      // factory runs on adScopeMain, the same scope the feed loaders use.
      return new AdComponentProviderImpl(
          new AppAdViewProviderImpl(Optional.of(new com.lanvora.lib.ads.googleads.GoogleAdViewProviderImpl(contextProvider.get(),
              GoogleNonNativeAdsHolder.INSTANCE, GoogleNativeAdsHolder.INSTANCE,
              new com.lanvora.lib.ads.core.AdDestroyCriteria(timeUtilProvider.get())))),
          adEventTracker, new AdTrackerFactory(adEventTracker, GoogleNativeAdsHolder.INSTANCE, new AdTrackingParamsFactoryImpl(), adScopeMain),
          new ScreenInteractionStoreImpl(), new ObstructionStoreImpl(), urlEventTrackerProvider.get());
    }

    /** Preloads the discovery lock screen's feed ads in the background, through the ads library's component. */
    LockscreenFeedAdsBackgroundPreloader feedAdsBackgroundPreloader() {
      // Each call builds a new preloader, but the config holder, failure collector and ad
      // component are shared across them. Its scheduler gets both the application scope and the
      // main ad scope.
      return new LockscreenFeedAdsBackgroundPreloader(lockscreenBackgroundFeedAdConfigHolder, lockscreenFailedBackgroundAdItemsCollector,
          adComponentProviderProvider.get(), new FeedAdsBackgroundScheduler(coroutineScopeProvider.get(), adScopeMain), adScopeMain,
          coroutineScopeProvider.get());
    }

    /**
     * A new repository on each call over the cached lock-screen configuration source, the version
     * util and remote config.
     */
    ModularRepository modularRepository() {
      return new ModularRepository(cacheLockscreenConfigurationDataSourceProvider.get(), androidVersionUtilProvider.get(),
          headlinesRemoteConfigProvider.get());
    }

    /**
     * A new handler on each call. The attribution wrapper comes from the attribution module object
     * and is built again each time.
     */
    AttributionHandler attributionHandler() {
      return new AttributionHandler(AttributionModule.INSTANCE.provideAttributionWrapper(contextProvider.get()), coroutineScopeProvider.get(),
          headlinesRemoteConfigProvider.get());
    }

    /** HiltViewModelFactory's map: view-model class to its provider. */
    Map<Class<?>, javax.inject.Provider<ViewModel>> viewModelMap(SavedStateHandle savedStateHandle) {
      // The map is rebuilt on each call, and its lambdas run only when HiltViewModelFactory asks
      // for a class. That is why getViewModelKeys can pass null for savedStateHandle: it reads
      // only the keys.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      Provider<SavedStateHandle> handle = () -> savedStateHandle;
      // An alias, not a new provider, so every tracker built below reports through the cached
      // Firebase strategy.
      Provider<AnalyticsStrategy> analytics = firebaseAnalyticsStrategyProvider;
      // Not cached: each get() builds a new AppContextFactory for the remote source that needs
      // one.
      Provider<AppContextFactory> appContextFactory = () -> new AppContextFactory(contextProvider.get());
      // Each request creates a factory and calls get() on it straight away, so each request yields
      // a new view model. The landing repository is built inline, in the same way as workerMap's
      // landingRepository.
      map.put(GenericLandingViewModel.class, () -> new GenericLandingViewModel_Factory(
          () -> new AppLandingRepository(stringResolverProvider.get(), appInfoUtilProvider.get(), cacheSessionDataSourceProvider.get(),
              cacheSettingsPreferencesDataSourceProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(),
              new CacheLandingPageConfigurationDataSource(headlinesDatabaseProvider.get().landingPageConfigurationDao()),
              new RemoteLandingPageConfigurationDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory.get()),
              headlinesRemoteConfigProvider.get()),
          changeAppEnablementUtilProvider, () -> new AppLandingEventsTracker(analytics.get()), deviceInfoUtilProvider,
          lockScreenStateUtilProvider, appInfoUtilProvider, networkMonitorProvider, lockscreenVariantProviderRepositoryProvider,
          onboardingUtilProvider).get());
      // The settings repository combines the settings configuration cache, preferences, a remote
      // source, a consent core and remote config. The handle provider returns the SavedStateHandle
      // this map was built for.
      map.put(SettingsViewModel.class, () -> new SettingsViewModel_Factory(handle,
          () -> new SettingsRepository(new CacheSettingsConfigurationDataSource(headlinesDatabaseProvider.get().settingsConfigurationDao()),
              cacheSettingsPreferencesDataSourceProvider.get(),
              new RemoteSettingsDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory.get()),
              appInfoUtilProvider.get(), stringResolverProvider.get(), cacheSessionDataSourceProvider.get(),
              cacheLockscreenConfigurationDataSourceProvider.get(), deviceInfoUtilProvider.get(), permissionUtilProvider.get(),
              new CMPCoreImpl(contextProvider.get(), new UserCentricsImpl(contextProvider.get())), headlinesRemoteConfigProvider.get()),
          () -> new ChangeAppEnablementRepository(changeAppEnablementUtilProvider.get()), () -> new SettingsEventTracker(analytics.get()),
          () -> new SnackBarMsgStateProvider(connectionTypeUtilProvider.get()), () -> new WebViewErrorTrackerImpl(analytics.get()),
          lockscreenVariantProviderRepositoryProvider, appInfoUtilProvider, () -> new AdMobInspector(contextProvider.get()),
          lockScreenStateUtilProvider, onboardingUtilProvider).get());
      // The IO dispatcher is passed as a method reference, so the factory reads it when it builds
      // the view model.
      map.put(DisableSettingsViewModel.class, () -> new DisableSettingsViewModel_Factory(
          () -> new DisableSettingsRepository(new CacheSettingsConfigurationDataSource(headlinesDatabaseProvider.get().settingsConfigurationDao())),
          changeAppEnablementUtilProvider,
          () -> new DisablePageEventTracker(analytics.get(), backendAnalyticsStrategyProvider.get(), stringResolverProvider.get(), timeUtilProvider.get()),
          handle, stringResolverProvider, Dispatchers::getIO, appInfoUtilProvider, lockscreenVariantProviderRepositoryProvider).get());
      // Only the handle, app info, a snackbar provider, two trackers and the connection util;
      // nothing in this view model touches the database.
      map.put(WebViewModel.class, () -> new WebViewModel_Factory(handle, appInfoUtilProvider,
          () -> new SnackBarMsgStateProvider(connectionTypeUtilProvider.get()), () -> new WebViewEventTracker(analytics.get()),
          () -> new AIChatEventTracker(analytics.get()), connectionTypeUtilProvider).get());
      // One OnboardingVariant per view model, shared by its events tracker and its params provider
      // so both read the same onboarding configuration.
      map.put(DialogOnboardingViewModel.class, () -> {
        OnboardingVariant variant = new OnboardingVariant(new CacheOnboardingConfigurationDataSource(headlinesDatabaseProvider.get().onboardingConfigurationDao()));
        return new DialogOnboardingViewModel_Factory(handle, onboardingRepositoryProvider,
            () -> new OnboardingCampaignRepository(headlinesDatabaseProvider.get().onboardingCampaignDao(), new CacheOnboardingPreferencesDataSource(contextProvider.get())),
            () -> new OnboardingEventsTracker(variant, analytics.get(), backendAnalyticsStrategyProvider.get(), cmpEventsTrackerProvider.get(), headlinesRemoteConfigProvider.get()),
            () -> new OnboardingEventParamsProvider(variant), permissionUtilProvider, changeAppEnablementUtilProvider,
            () -> new AppIntentHandlerUtil(contextProvider.get(), keyguardManagerProvider.get()),
            new UtilsModule_ProvideLockScreenErrorTrackerFactory(utilsModule, analytics)::get,
            () -> new UserCentricsImpl(contextProvider.get()),
            () -> new FirebaseUtilImpl(contextProvider.get(), deviceInfoUtilProvider.get()),
            () -> new CMPCoreImpl(contextProvider.get(), new UserCentricsImpl(contextProvider.get())), appInfoUtilProvider,
            () -> new WebViewRequestInterceptor(contextProvider.get()), lockScreenStateUtilProvider).get();
      });
      // One AppUpdateManager per view model, passed both to the view model and to its repository
      // so they work with the same manager.
      map.put(InAppUpdateViewModel.class, () -> {
        com.google.android.play.core.appupdate.AppUpdateManager manager = AppUpdateManagerFactory.create(contextProvider.get());
        return new InAppUpdateViewModel(manager, new InAppUpdateRepository(new CacheInAppUpdateDataSource(contextProvider.get()),
            cacheSettingsPreferencesDataSourceProvider.get(), headlinesRemoteConfigProvider.get(), manager),
            coroutineScopeProvider.get(), new InAppUpdateTracker(analytics.get()));
      });
      // Constructed directly, without a factory, and given savedStateHandle itself rather than the
      // handle provider; for this entry the handle is read when the lambda runs.
      map.put(PrivacySettingsViewModel.class, () -> new PrivacySettingsViewModel(savedStateHandle, new SettingsEventTracker(analytics.get()),
          new PrivacySettingsRepository(new CacheSettingsConfigurationDataSource(headlinesDatabaseProvider.get().settingsConfigurationDao())),
          new SnackBarMsgStateProvider(connectionTypeUtilProvider.get()), new UserCentricsImpl(contextProvider.get()),
          new FirebaseUtilImpl(contextProvider.get(), deviceInfoUtilProvider.get()), new WebViewErrorTrackerImpl(analytics.get()),
          new WebViewRequestInterceptor(contextProvider.get()), new CMPCoreImpl(contextProvider.get(), new UserCentricsImpl(contextProvider.get())),
          appInfoUtilProvider.get(), lockscreenVariantProviderRepositoryProvider.get()));
      // One topics cache per view model. Both the get-topics repository and the set-topics util
      // use it, so topics read and written go through the same object.
      map.put(CustomizeContentViewModel.class, () -> {
        CacheTopicsDataSource topics = new CacheTopicsDataSource(headlinesDatabaseProvider.get().topicsDao());
        return new CustomizeContentViewModel(savedStateHandle,
            new GetTopicsRepository(cacheSessionDataSourceProvider.get(),
                new RemoteGetTopicsDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory.get()), topics),
            new UtilsModule_ProvideSetTopicsUtilFactory(utilsModule, cacheSessionDataSourceProvider,
                () -> new RemoteSetTopicsDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory.get()),
                () -> topics, () -> new OneTimeWorkerScheduler(WorkManager.getInstance(contextProvider.get())),
                () -> SetTopicsWorker.Scheduler).get(),
            new CustomizeContentEventsTracker(backendAnalyticsStrategyProvider.get(), analytics.get()), connectionTypeUtilProvider.get(),
            new SnackBarMsgStateProvider(connectionTypeUtilProvider.get()),
            new CustomizeScreenConfigRepository(new CachePersonalizeScreenConfigurationDataSource(headlinesDatabaseProvider.get().personalizeScreenConfigurationDao()),
                new RemotePersonalizeScreenConfigurationDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory.get()),
                cacheSessionDataSourceProvider.get()),
            new TopicsChangeUtil(), lockScreenStateUtilProvider.get(), lockscreenVariantProviderRepositoryProvider.get(), appInfoUtilProvider.get());
      });
      // Built directly. The ExoPlayer factory gets a media cache, the main dispatcher and the
      // application scope.
      map.put(CustomLandingViewModel.class, () -> new CustomLandingViewModel(
          new AppLandingRepository(stringResolverProvider.get(), appInfoUtilProvider.get(), cacheSessionDataSourceProvider.get(),
              cacheSettingsPreferencesDataSourceProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(),
              new CacheLandingPageConfigurationDataSource(headlinesDatabaseProvider.get().landingPageConfigurationDao()),
              new RemoteLandingPageConfigurationDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory.get()),
              headlinesRemoteConfigProvider.get()),
          new AppLandingEventsTracker(analytics.get()), appInfoUtilProvider.get(), lockScreenStateUtilProvider.get(), networkMonitorProvider.get(),
          connectionTypeUtilProvider.get(),
          new ExoPlayerFactory(contextProvider.get(), new SimpleMediaCache(contextProvider.get()), Dispatchers.getMain(), coroutineScopeProvider.get())));
      // One processor per view model. The factory's processor lambda and the content loader return
      // the same object.
      map.put(DefaultLockScreenViewModel.class, () -> {
        DefaultContentMixProcessor processor = new DefaultContentMixProcessor(contentProcessorConfigFactoryProvider.get(),
            contentRefresherProvider.get(), contentMixRepositoryProvider.get());
        // One intent handler per view model, shared by the factory and by the bottom-actions util
        // built on it.
        AppIntentHandlerUtil intentHandler = new AppIntentHandlerUtil(contextProvider.get(), keyguardManagerProvider.get());
        // ThrottleUtil::new and UriUtil::new give the factory a new helper on each call.
        // this::attributionHandler builds a new handler whenever the factory asks for one.
        return new DefaultLockScreenViewModel_Factory(handle, lockscreenConfigurationRepositoryProvider, lockScreenEventsTrackerProvider,
            () -> processor,
            () -> new DefaultContentLoader(processor, new ContentDirectivesProcessor(contentItemsRepositoryProvider.get(), googleNativeAdWrapperProvider.get()),
                Dispatchers.getIO()),
            networkMonitorProvider, () -> new AdLoadTimer(headlinesRemoteConfigProvider.get()), ThrottleUtil::new, lockScreenStateUtilProvider,
            () -> intentHandler, () -> new BottomScreenActionsUtil(intentHandler), contentRequestTokenRefresherProvider, onboardingUtilProvider,
            UriUtil::new, coroutineScopeProvider, Dispatchers::getDefault,
            new com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideNotificationsUtilFactory(utilsModule, contextProvider, () -> new DrawableResolver(contextProvider.get())),
            statusBarNotificationsListenerProvider, () -> new CMPCoreImpl(contextProvider.get(), new UserCentricsImpl(contextProvider.get())),
            performanceTracesProvider, chipsRepository(appContextFactory.get()), () -> new ChipsEventTracker(analytics.get()),
            ScreenInteractionStoreImpl::new, appInfoUtilProvider, () -> new SnackBarMsgStateProvider(connectionTypeUtilProvider.get()),
            connectionTypeUtilProvider, this::attributionHandler,
            () -> new ProviderAddOnTrackerUtil<>(headlinesRemoteConfigProvider.get(), timeUtilProvider.get()), googleNativeAdWrapperProvider).get();
      });
      // The intent handler and the AppUpdateManager are created once per view model, so every
      // InAppUpdateRepository the factory builds uses the same manager.
      map.put(CarouselLockScreenViewModel.class, () -> {
        AppIntentHandlerUtil intentHandler = new AppIntentHandlerUtil(contextProvider.get(), keyguardManagerProvider.get());
        com.google.android.play.core.appupdate.AppUpdateManager manager = AppUpdateManagerFactory.create(contextProvider.get());
        // The content loader builds its own directives processor over the cached items repository
        // and native ad wrapper, and loads on the IO dispatcher.
        return new CarouselLockScreenViewModel_Factory(lockscreenConfigurationRepositoryProvider, () -> new BottomScreenActionsUtil(intentHandler),
            () -> intentHandler, lockScreenEventsTrackerProvider, lockScreenStateUtilProvider,
            () -> new CarouselContentMixProcessor(contentProcessorConfigFactoryProvider.get(), contentRefresherProvider.get(), contentMixRepositoryProvider.get()),
            () -> new CarouselContentLoader(new ContentDirectivesProcessor(contentItemsRepositoryProvider.get(), googleNativeAdWrapperProvider.get()),
                Dispatchers.getIO()),
            () -> new AdLoadTimer(headlinesRemoteConfigProvider.get()), coroutineScopeProvider, connectionTypeUtilProvider, onboardingUtilProvider,
            new com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideNotificationsUtilFactory(utilsModule, contextProvider, () -> new DrawableResolver(contextProvider.get())),
            statusBarNotificationsListenerProvider, UriUtil::new, () -> new CMPCoreImpl(contextProvider.get(), new UserCentricsImpl(contextProvider.get())),
            ScreenInteractionStoreImpl::new, performanceTracesProvider, chipsRepository(appContextFactory.get()),
            () -> new ChipsEventTracker(analytics.get()),
            () -> new InAppUpdateRepository(new CacheInAppUpdateDataSource(contextProvider.get()), cacheSettingsPreferencesDataSourceProvider.get(),
                headlinesRemoteConfigProvider.get(), manager),
            () -> new InAppUpdateTracker(analytics.get()), () -> new AIChatEventTracker(analytics.get()),
            () -> new InAppReviewLoveDialogTracker(analytics.get()),
            () -> new InAppReviewLoveDialogManager(contextProvider.get(), new InAppReviewRepository(headlinesRemoteConfigProvider.get(),
                cacheSessionDataSourceProvider.get()), analytics.get()),
            appInfoUtilProvider, IdGeneratorUtilImpl::new, ValuationEngineRepository::new,
            () -> new SnackBarMsgStateProvider(connectionTypeUtilProvider.get()), timeUtilProvider, networkMonitorProvider, Dispatchers::getDefault,
            deviceInfoUtilProvider, this::attributionHandler,
            () -> new ProviderAddOnTrackerUtil<>(headlinesRemoteConfigProvider.get(), timeUtilProvider.get()), googleNativeAdWrapperProvider).get();
      });
      // The feed screens (plus-one page, category page, discovery lock screen) on the ads library's component.
      map.put(DiscoveryHomeViewModel.class, () -> {
        // One holder per view model, given both to the foreground loader and to the view model so
        // they read the same feed-ad configuration.
        DiscoveryFeedAdConfigHolder holder = new DiscoveryFeedAdConfigHolder();
        // adComponentProviderProvider is cached, so the loader and the view model get the one ad
        // component, and the loader runs on adScopeMain.
        return new DiscoveryHomeViewModel(modularFeedRepository(), new ModularTracker(analytics.get()), connectionTypeUtilProvider.get(),
            networkMonitorProvider.get(), coroutineScopeProvider.get(), modularRepository(),
            new DiscoveryFeedAdsForegroundLoader(adComponentProviderProvider.get(), adScopeMain, holder), attributionHandler(),
            new ProviderAddOnTrackerUtil<>(headlinesRemoteConfigProvider.get(), timeUtilProvider.get()), new AdItemsCollector(),
            adComponentProviderProvider.get(), holder, urlEventTrackerProvider.get());
      });
      map.put(CategoryPageViewModel.class, () -> {
        // One category holder per view model, shared between its foreground loader and the view
        // model in the same way as the discovery home entry.
        CategoryFeedAdConfigHolder holder = new CategoryFeedAdConfigHolder();
        return new CategoryPageViewModel(savedStateHandle, new CategoryFeedModularRepository(cacheSessionDataSourceProvider.get(),
                new RemoteContentModularFeedDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory.get()),
                new CacheCategoryFeedModularItemDataSource(headlinesDatabaseProvider.get().categoryFeedModularItemsDao())),
            new ModularTracker(analytics.get()), new ProviderAddOnTrackerUtil<>(headlinesRemoteConfigProvider.get(), timeUtilProvider.get()),
            connectionTypeUtilProvider.get(), modularRepository(),
            new CategoryFeedAdsForegroundLoader(adComponentProviderProvider.get(), adScopeMain, holder), new AdItemsCollector(),
            adComponentProviderProvider.get(), holder, attributionHandler(), urlEventTrackerProvider.get());
      });
      map.put(DiscoveryLockScreenViewModel.class, () -> {
        // The same tracker object goes into two constructor parameters of the view model.
        LockScreenEventsTracker events = lockScreenEventsTrackerProvider.get();
        // One add-on tracker per view model, shared by the discovery events tracker and the view
        // model.
        ProviderAddOnTrackerUtil<com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel> addOnTracker =
            new ProviderAddOnTrackerUtil<>(headlinesRemoteConfigProvider.get(), timeUtilProvider.get());
        LockscreenForegroundFeedAdConfigHolder holder = new LockscreenForegroundFeedAdConfigHolder();
        // Takes the shared background failure collector, so it sees items the background preloader
        // failed on, while its foreground collector is new for each view model.
        return new DiscoveryLockScreenViewModel(events, new AppIntentHandlerUtil(contextProvider.get(), keyguardManagerProvider.get()),
            lockscreenConfigurationRepositoryProvider.get(), modularLockscreenRepository(), onboardingUtilProvider.get(),
            lockScreenStateUtilProvider.get(), deviceInfoUtilProvider.get(), events,
            new DiscoveryLockscreenEventsTracker(new ModularTracker(analytics.get()), addOnTracker), new AIChatEventTracker(analytics.get()),
            connectionTypeUtilProvider.get(), networkMonitorProvider.get(), modularRepository(), coroutineScopeProvider.get(), attributionHandler(),
            new WallpaperRepository(Dispatchers.getIO(), Dispatchers.getDefault(), wallpaperUtilProvider.get(),
                new CacheWallpaperDataSource(contextProvider.get()), deviceInfoUtilProvider.get(), imageUtilProvider.get(), new BitmapBlurUtilImpl()),
            wallpaperUtilProvider.get(), androidVersionUtilProvider.get(),
            new LockscreenFeedAdsForegroundLoader(adComponentProviderProvider.get(), adScopeMain, holder), adComponentProviderProvider.get(), holder,
            lockscreenFailedBackgroundAdItemsCollector, new LockscreenFailedForegroundAdItemsCollector(), addOnTracker,
            urlEventTrackerProvider.get());
      });
      // The configuration repository wraps the cached onboarding repository. The config property
      // logger gets a Firebase properties logger built on demand.
      map.put(MainViewModel.class, () -> new MainViewModel_Factory(
          () -> new MainConfigurationRepository(onboardingRepositoryProvider.get()), lockScreenStateUtilProvider,
          () -> new NotificationEventsTracker(firebaseAnalyticsStrategyProvider.get()), lockscreenConfigurationRepositoryProvider,
          () -> new ConfigPropertyLogger(new AnalyticsStrategyModule_ProvideFirebasePropertiesLoggerFactory(analyticsStrategyModule,
              () -> FirebaseAnalytics.getInstance(contextProvider.get())).get()),
          // The layout the lock screen falls back to when its configuration cannot be fetched.
          () -> new LockScreenVariantModel() {
            @Override
            public LayoutVariantModel getLayoutVariant() {
              return LayoutVariantModel.DEFAULT;
            }
          },
          wallpaperUtilProvider).get());
      // Fifteen entries. getViewModelKeys adds these keys to the one assisted key.
      return Collections.unmodifiableMap(map);
    }

    /**
     * Each call builds a new notifications util and activity lifecycle listener. The worker
     * factory, scope, funnel and native ad wrapper are cached objects of this graph.
     */
    @Override
    public void injectMainApp(MainApp mainApp) {
      // This is the worker factory whose lookups go through workerMap(), so the application's
      // WorkManager setup depends on it.
      MainApp_MembersInjector.injectWorkerFactory(mainApp, hiltWorkerFactoryProvider.get());
      MainApp_MembersInjector.injectApplicationScope(mainApp, coroutineScopeProvider.get());
      MainApp_MembersInjector.injectDeviceInfoUtil(mainApp, deviceInfoUtilProvider.get());
      MainApp_MembersInjector.injectAppInfoUtil(mainApp, appInfoUtilProvider.get());
      MainApp_MembersInjector.injectNotificationsUtil(mainApp, new NotificationsUtil_Factory(androidVersionUtilProvider, notificationManagerProvider, coroutineScopeProvider).get());
      // The listener is built by activityLifecycleListener(), which creates its own campaign
      // manager and Wi-Fi toggle on each call.
      MainApp_MembersInjector.injectActivityLifecycleListener(mainApp, activityLifecycleListener());
      // shell2: AppStartupTask's funnel and integration logger, and the ads SDK's follow-up preload.
      MainApp_MembersInjector.injectIntentFunnel(mainApp, screenIntentFunnelProvider.get());
      // The integration logger's factory gets a properties-logger provider, a system-app util
      // lambda and four providers from the graph, and get() builds the logger at once.
      MainApp_MembersInjector.injectIntegrationMethodLogger(mainApp, new com.lanvora.headlines.v2.analytics.IntegrationMethodLogger_Factory(
          new AnalyticsStrategyModule_ProvideFirebasePropertiesLoggerFactory(analyticsStrategyModule,
              () -> FirebaseAnalytics.getInstance(contextProvider.get()))::get, permissionUtilProvider,
          () -> new com.lanvora.headlines.v2.utils.SystemAppUtil(contextProvider.get(), appInfoUtilProvider.get()),
          androidVersionUtilProvider, appInfoUtilProvider, headlinesRemoteConfigProvider).get());
      MainApp_MembersInjector.injectGoogleNativeAdWrapper(mainApp, googleNativeAdWrapperProvider.get());
      // workersUtilProvider is not cached, so the application gets a new WorkersUtil here,
      // separate from the one the start handler later asks for.
      MainApp_MembersInjector.injectWorkersUtil(mainApp, workersUtilProvider.get());
      // The network-state logger's factory takes seven inputs, including a properties logger built
      // on demand and the application scope.
      MainApp_MembersInjector.injectNetworkStateLogger(mainApp, new com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger_Factory(
          networkMonitorProvider, connectionTypeUtilProvider, new AnalyticsStrategyModule_ProvideFirebasePropertiesLoggerFactory(analyticsStrategyModule,
              () -> FirebaseAnalytics.getInstance(contextProvider.get()))::get, cacheSessionDataSourceProvider, timeUtilProvider,
          headlinesRemoteConfigProvider, coroutineScopeProvider).get());
    }

    // shell2: the activity lifecycle listener with the in-app campaign lifeline (Wi-Fi toggle) behind it.
    com.lanvora.headlines.v2.listeners.ActivityLifecycleListener activityLifecycleListener() {
      // This one provider is shared by the Wi-Fi toggle and the campaign manager. It is not
      // cached, so each caller's get() builds its own LifelineLogRepository.
      Provider<com.lanvora.headlines.v2.model.repository.LifelineLogRepository> lifelineLogRepository = () ->
          new com.lanvora.headlines.v2.model.repository.LifelineLogRepository(cacheSessionDataSourceProvider.get(),
              headlinesApiProvider.get(), new AppContextFactory(contextProvider.get()));
      // WifiToggle_Factory is used directly as the Provider, not through ::get, and goes to the
      // campaign manager factory. The Wi-Fi switch manager is built with the WifiManager looked up
      // from the application context.
      Provider<com.lanvora.headlines.v2.wifi.toggle.WifiToggle> wifiToggle = new com.lanvora.headlines.v2.wifi.toggle.WifiToggle_Factory(
          () -> new com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager(
              (android.net.wifi.WifiManager) contextProvider.get().getSystemService(Context.WIFI_SERVICE)),
          () -> new com.lanvora.headlines.v2.wifi.toggle.WifiToggleTracker(firebaseAnalyticsStrategyProvider.get(),
              connectionTypeUtilProvider.get(), deviceInfoUtilProvider.get()),
          connectionTypeUtilProvider, lifelineLogRepository, stringResolverProvider);
      // The campaign manager is built once per listener, from the context and keyguard providers,
      // the toggle, the log repository and an event-tracker lambda.
      com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager inAppCampaignManager =
          new com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager_Factory(contextProvider, keyguardManagerProvider,
              wifiToggle, lifelineLogRepository,
              () -> new com.lanvora.headlines.v2.firebase.inappmessaging.LifelineEventTracker(firebaseAnalyticsStrategyProvider.get())).get();
      // The listener gets a new in-app message listener and the cached device unlocker, so every
      // listener built here shares one unlocker.
      return new com.lanvora.headlines.v2.listeners.ActivityLifecycleListener(
          new com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener(inAppCampaignManager, coroutineScopeProvider.get()),
          deviceUnlockerProvider.get());
    }

    @Override
    public void injectBootCompletedReceiver(BootCompletedReceiver receiver) {
      // A new events tracker for each receiver; the service util and the scope are passed as
      // providers for the injector to resolve.
      new BootCompletedReceiver_MembersInjector(() -> new ReceiverEventsTracker(firebaseAnalyticsStrategyProvider.get()),
          lockScreenServiceUtilProvider, coroutineScopeProvider).injectMembers(receiver);
    }

    @Override
    public void injectAppUpdateReceiver(AppUpdateReceiver receiver) {
      // The update handler factory is given to the injector, so the receiver builds a new
      // InAppUpdateRepository, with a new AppUpdateManager, each time it gets a handler.
      new AppUpdateReceiver_MembersInjector(new AppUpdateHandler_Factory(
          () -> new InAppUpdateRepository(new CacheInAppUpdateDataSource(contextProvider.get()), cacheSettingsPreferencesDataSourceProvider.get(),
              headlinesRemoteConfigProvider.get(), AppUpdateManagerFactory.create(contextProvider.get())),
          () -> new InAppUpdateTracker(firebaseAnalyticsStrategyProvider.get()), lockScreenServiceUtilProvider),
          coroutineScopeProvider).injectMembers(receiver);
    }

    @Override
    public void injectLockScreenStartReceiver(LockScreenStartReceiver receiver) {
      // Passes the cached funnel and start handler, so this receiver, the application and the
      // handler's other users share both.
      new LockScreenStartReceiver_MembersInjector(screenIntentFunnelProvider, lockScreenStartHandlerProvider, deviceInfoUtilProvider,
          headlinesRemoteConfigProvider).injectMembers(receiver);
    }

    @Override
    public void injectLocaleChangedReceiver(LocaleChangedReceiver receiver) {
      // One remote source, shared by the GAM and AdMob repositories below.
      RemoteNativeDataSource remote = new RemoteNativeDataSource(contextProvider.get());
      AppContextFactory appContextFactory = new AppContextFactory(contextProvider.get());
      // Sets the field directly, not through an injector. The native ad repositories reuse the
      // graph's cacheNativeDataSource, and the modular repositories are built inline with one
      // AppContextFactory, where the helper methods would each make their own.
      receiver.forceRefreshCacheUtil = new ForceRefreshCacheUtil(lockscreenConfigurationRepositoryProvider.get(), contentCacheLoaderProvider.get(),
          new GAMNativeRepository(lockscreenConfigurationRepositoryProvider.get(), remote, cacheNativeDataSource, cacheSessionDataSourceProvider.get()),
          new AdmobNativeRepository(lockscreenConfigurationRepositoryProvider.get(), remote, cacheNativeDataSource, cacheSessionDataSourceProvider.get()),
          new DiscoveryFeedModularRepository(cacheSessionDataSourceProvider.get(),
              new RemoteContentModularFeedDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory),
              new CacheDiscoveryFeedModularItemDataSource(headlinesDatabaseProvider.get().discoveryFeedModularItemsDao()), timeUtilProvider.get()),
          new LockscreenModularRepository(cacheSessionDataSourceProvider.get(),
              new RemoteLockscreenModularFeedDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory),
              new CacheLockscreenModularItemDataSource(headlinesDatabaseProvider.get().lockscreenModularItemsDao()), timeUtilProvider.get()),
          lockscreenVariantProviderRepositoryProvider.get());
      // The scope is assigned after the util; both are needed before the receiver's code runs.
      receiver.coroutineScope = coroutineScopeProvider.get();
    }

    @Override
    public void injectTasksReorderReceiver(TasksReorderReceiver receiver) {
      // Four providers; the launcher and its notification stack are built only when the receiver
      // asks for them.
      new TasksReorderReceiver_MembersInjector(launcherUtilProvider, deviceInfoUtilProvider, lockScreenLauncherProvider,
          coroutineScopeProvider).injectMembers(receiver);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder tied to this graph.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }

  /**
   * Builds ActivityRetainedCImpl objects tied to one singleton graph.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // The holder is null-checked and then dropped; nothing built here reads it.
      Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // A new retained component on each build, each with its own lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // One lifecycle per retained component, created on the first get() and kept by DoubleCheck.
      this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder tied to this retained component and the singleton
      // graph.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull rejects a null activity here; build() then checks that one was set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      MainActivity_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activity = activity;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // The local alias shortens the many provider reads below; every provider comes from the
      // singleton graph.
      SingletonCImpl c = singletonCImpl;
      // Cached providers go in as they are, while lambdas such as the full-screen notification
      // manager build a new object each time the activity's injector resolves them.
      new MainActivity_MembersInjector(c.transitionsManagerProvider, c.headlinesRemoteConfigProvider,
          () -> new UserCentricsImpl(c.contextProvider.get()), c.stringResolverProvider, c.deviceUnlockerProvider,
          () -> new LandingPageVariantModel(c.contextProvider.get()), c.appInfoUtilProvider, c.lockscreenVariantProviderRepositoryProvider,
          c.deviceInfoUtilProvider, c.imageUtilProvider,
          () -> new FullScreenNotificationManager(new FullScreenNotificationChannelManager(c.notificationManagerProvider.get(), c.deviceInfoUtilProvider.get()),
              new FullScreenNotificationBuilder(c.contextProvider.get(), c.keyguardManagerProvider.get()), c.notificationManagerProvider.get()),
          c.lockScreenServiceUtilProvider, AppNavigationFactoryImpl::new, Dispatchers::getIO, c.wallpaperUtilProvider,
          ScreenInteractionStoreImpl::new).injectMembers(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the view-model keys and a new view-model component builder into Hilt's internal
      // factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<Class<?>, Boolean> keys = new HashMap<>();
      // Passing null is allowed because only keySet() is read and no entry's lambda runs.
      for (Class<?> key : singletonCImpl.viewModelMap(null).keySet()) {
        keys.put(key, Boolean.TRUE);
      }
      // Adds the assisted key. All values are TRUE, so a class in both maps would leave one entry;
      // with the maps as shown the result has sixteen keys.
      for (Class<?> key : singletonCImpl.viewModelAssistedMap().keySet()) {
        keys.put(key, Boolean.TRUE);
      }
      return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call, with no handle set yet.
      return new ViewModelCBuilder(singletonCImpl);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here; build() rejects a missing one.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is null-checked but not kept, since nothing in this graph uses it.
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException when savedStateHandle() was never called, because view-model
      // entries read that handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilds the map with this component's handle on each call, so view models created through
      // it get that handle.
      return singletonCImpl.viewModelMap(savedStateHandle);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // The assisted map does not depend on the handle, so the singleton's method is reused as it
      // is.
      return singletonCImpl.viewModelAssistedMap();
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here; build() rejects a missing one.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
      LockScreenService_GeneratedInjector, StatusBarNotificationService_GeneratedInjector,
      com.lanvora.headlines.v2.services.HeadlinesMessagingService_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectLockScreenService(LockScreenService lockScreenService) {
      // Gives the lock-screen service only providers, for context, version util, string resolver
      // and notification manager, and the injector resolves them.
      new LockScreenService_MembersInjector(singletonCImpl.contextProvider, singletonCImpl.androidVersionUtilProvider,
          singletonCImpl.stringResolverProvider, singletonCImpl.notificationManagerProvider).injectMembers(lockScreenService);
    }

    // shell2: the Cloud Messaging service (retargeting campaigns into the cache, the token to the backend).
    @Override
    public void injectHeadlinesMessagingService(com.lanvora.headlines.v2.services.HeadlinesMessagingService service) {
      // The Firebase util, the token-exchange repository and the notification handler are built
      // only when the service's injector resolves them; the repository gets
      // NotificationManagerCompat for the application context.
      new com.lanvora.headlines.v2.services.HeadlinesMessagingService_MembersInjector(
          () -> new com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl(singletonCImpl.contextProvider.get(), singletonCImpl.deviceInfoUtilProvider.get()),
          () -> new com.lanvora.headlines.v2.model.repository.FCMTokenExchangeRepository(singletonCImpl.cacheSessionDataSourceProvider.get(),
              singletonCImpl.headlinesApiProvider.get(), new AppContextFactory(singletonCImpl.contextProvider.get()),
              androidx.core.app.NotificationManagerCompat.from(singletonCImpl.contextProvider.get())),
          () -> new com.lanvora.headlines.v2.features.onboarding.model.OnboardNotificationHandler(
              singletonCImpl.headlinesDatabaseProvider.get().onboardingCampaignDao(), new com.google.gson.Gson()),
          singletonCImpl.coroutineScopeProvider).injectMembers(service);
    }

    @Override
    public void injectMembers(StatusBarNotificationService service) {
      // Sets the field directly to the cached listener, the same object the lock-screen view
      // models receive.
      service.listener = singletonCImpl.statusBarNotificationsListenerProvider.get();
    }
  }
}
