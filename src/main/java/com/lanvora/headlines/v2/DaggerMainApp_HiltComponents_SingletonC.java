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
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideEventServiceConfigFactory;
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
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl;
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor;
import com.lanvora.headlines.v2.core.cmp.CMPCoreImpl;
import com.lanvora.headlines.v2.core.usercentrics.UserCentricsImpl;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase;
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator;
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource;
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl;
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker;
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewModel;
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewModel_Factory;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel;
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker;
import com.lanvora.headlines.v2.tracking.analytics.webview.WebViewEventTracker;
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl;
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
  private DaggerMainApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private UtilsModule utilsModule;

    private AnalyticsModule analyticsModule;

    private AnalyticsStrategyModule analyticsStrategyModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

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
      return new SingletonCImpl(applicationContextModule, utilsModule, analyticsModule, analyticsStrategyModule);
    }
  }

  public static final class SingletonCImpl implements GeneratedComponent, MainApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    final SingletonCImpl singletonCImpl = this;

    final UtilsModule utilsModule;

    final AnalyticsStrategyModule analyticsStrategyModule;

    final Provider<Context> contextProvider;

    final Provider<CoroutineScope> coroutineScopeProvider;

    final Provider<AndroidVersionUtil> androidVersionUtilProvider;

    final Provider<NotificationManager> notificationManagerProvider;

    final Provider<PermissionUtil> permissionUtilProvider;

    final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

    final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

    final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

    final Provider<WifiDurationLogWorkerFactory> wifiDurationLogWorkerFactoryProvider;

    final Provider<Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> workerMapProvider;

    final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

    final Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider;

    final Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

    final Provider<AppInfoUtil> appInfoUtilProvider;

    final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

    final Provider<BackendEventsSource> backendEventsSourceProvider;

    final Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider;

    final Provider<CombinedAnalyticsStrategy> combinedAnalyticsStrategyProvider;

    final Provider<CMPEventsTracker> cmpEventsTrackerProvider;

    final Provider<HeadlinesDatabase> headlinesDatabaseProvider;

    final Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

    final Provider<StringResolver> stringResolverProvider;

    final Provider<TimeUtil> timeUtilProvider;

    final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

    final Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

    final Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider;

    final Provider<NetworkMonitor> networkMonitorProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModule, UtilsModule utilsModule,
        AnalyticsModule analyticsModule, AnalyticsStrategyModule analyticsStrategyModule) {
      this.utilsModule = utilsModule;
      this.analyticsStrategyModule = analyticsStrategyModule;
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      Provider<CoroutineScope> applicationScope = utilsModule::provideApplicationScope;
      this.coroutineScopeProvider = DoubleCheck.provider(applicationScope);
      Provider<AndroidVersionUtil> androidVersionUtil = AndroidVersionUtil::new;
      this.androidVersionUtilProvider = DoubleCheck.provider(androidVersionUtil);
      this.notificationManagerProvider = () -> utilsModule.provideNotificationManager(contextProvider.get());
      this.permissionUtilProvider = new UtilsModule_ProvidePermissionUtilFactory(utilsModule, contextProvider, androidVersionUtilProvider)::get;
      Provider<CacheSessionDataSource> cacheSessionDataSource = () -> new CacheSessionDataSource(contextProvider.get());
      this.cacheSessionDataSourceProvider = DoubleCheck.provider(cacheSessionDataSource);
      this.connectionTypeUtilProvider = () -> new ConnectionTypeUtilImpl(
          (ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE),
          (TelephonyManager) contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE),
          permissionUtilProvider.get());
      Provider<DeviceInfoUtil> deviceInfoUtil = () -> new DeviceInfoUtilImpl(contextProvider.get(),
          (KeyguardManager) contextProvider.get().getSystemService(Context.KEYGUARD_SERVICE),
          androidVersionUtilProvider.get(), cacheSessionDataSourceProvider.get());
      this.deviceInfoUtilProvider = DoubleCheck.provider(deviceInfoUtil);
      this.wifiDurationLogWorkerFactoryProvider = () -> new WifiDurationLogWorkerFactory(cacheSessionDataSourceProvider, connectionTypeUtilProvider);
      this.workerMapProvider = this::workerMap;
      this.hiltWorkerFactoryProvider = DoubleCheck.provider(WorkerFactoryModule_ProvideFactoryFactory.create(workerMapProvider));
      Provider<CacheSettingsPreferencesDataSource> settingsPreferences = () -> new CacheSettingsPreferencesDataSource(contextProvider.get());
      this.cacheSettingsPreferencesDataSourceProvider = DoubleCheck.provider(settingsPreferences);
      Provider<HeadlinesRemoteConfig> remoteConfig = () -> new HeadlinesRemoteConfig(new com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig(FirebaseRemoteConfig.getInstance()));
      this.headlinesRemoteConfigProvider = DoubleCheck.provider(remoteConfig);
      this.appInfoUtilProvider = () -> new AppInfoUtilImpl(contextProvider.get(), notificationManagerProvider.get(),
          cacheSessionDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get());
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategy = new AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory(analyticsStrategyModule,
          () -> FirebaseAnalytics.getInstance(contextProvider.get()),
          () -> new GlobalEventPropertiesFactoryImpl(deviceInfoUtilProvider.get()),
          Dispatchers::getIO,
          () -> new DisableEventDataSourceImpl(contextProvider.get().getSharedPreferences(contextProvider.get().getPackageName() + "_preferences", Context.MODE_PRIVATE)))::get;
      this.firebaseAnalyticsStrategyProvider = DoubleCheck.provider(firebaseAnalyticsStrategy);
      Provider<BackendEventsSource> backendEventsSource = () -> BackendAnalyticsModule.INSTANCE.provideBackendEventsSource(
              BackendAnalyticsModule.INSTANCE.provideEventsDatabase(contextProvider.get()),
              BackendAnalyticsModule.INSTANCE.provideEventServiceApi(AnalyticsModule_ProvideEventServiceConfigFactory.provideEventServiceConfig(analyticsModule)),
              new BackendAnalyticsContextUtilImpl(appInfoUtilProvider.get(), deviceInfoUtilProvider.get(),
                  DoubleCheck.provider((Provider<TelephonyInfoUtil>) () -> new TelephonyUtilImpl(new TelephonyAttributesRepository(contextProvider.get()), headlinesRemoteConfigProvider.get(),
                      permissionUtilProvider.get(), appInfoUtilProvider.get())),
                  connectionTypeUtilProvider.get(), new AdvertisingInfoUtilImpl(contextProvider.get()),
                  DoubleCheck.provider((Provider<FirebaseUtil>) () -> new FirebaseUtilImpl(contextProvider.get(), deviceInfoUtilProvider.get())), cacheSessionDataSourceProvider.get()),
              BackendAnalyticsModule.INSTANCE.provideEventTimeUtil());
      this.backendEventsSourceProvider = DoubleCheck.provider(backendEventsSource);
      Provider<BackendAnalyticsStrategy> backendAnalyticsStrategy = () -> BackendAnalyticsModule.INSTANCE.provideBackendAnalyticsStrategy(
          backendEventsSourceProvider.get(),
          Dispatchers.getIO(),
          new BackendGlobalParamsFactoryImpl(connectionTypeUtilProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(),
              cacheSessionDataSourceProvider.get(), deviceInfoUtilProvider.get(), appInfoUtilProvider.get()));
      this.backendAnalyticsStrategyProvider = DoubleCheck.provider(backendAnalyticsStrategy);
      this.combinedAnalyticsStrategyProvider = () -> analyticsModule.provideCombinedAnalyticsStrategy(firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get());
      this.cmpEventsTrackerProvider = () -> new CMPEventsTrackerImpl(firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get());
      Provider<HeadlinesDatabase> database = () -> Room.databaseBuilder(contextProvider.get(), HeadlinesDatabase.class, "headlines_database").build();
      this.headlinesDatabaseProvider = DoubleCheck.provider(database);
      // The backend channel: host and port from proto_strings.xml (the stand-in server on this machine).
      Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApi = () -> new HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(
          OkHttpChannelBuilder.forAddress(contextProvider.get().getString(R.string.headlines_api_host),
              Integer.parseInt(contextProvider.get().getString(R.string.headlines_api_port))).usePlaintext().build());
      this.headlinesApiProvider = DoubleCheck.provider(headlinesApi);
      this.stringResolverProvider = () -> new StringResolver(contextProvider.get());
      this.timeUtilProvider = TimeUtilImpl::new;
      Provider<LockScreenStateUtil> lockScreenStateUtil = LockScreenStateUtilImpl::new;
      this.lockScreenStateUtilProvider = DoubleCheck.provider(lockScreenStateUtil);
      this.cacheLockscreenConfigurationDataSourceProvider = () -> new CacheLockscreenConfigurationDataSource(headlinesDatabaseProvider.get().lockscreenConfigurationDao());
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider = () -> new LockscreenVariantProviderRepository(
          coroutineScopeProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get());
      this.lockscreenVariantProviderRepositoryProvider = DoubleCheck.provider(lockscreenVariantProvider);
      this.networkMonitorProvider = () -> new NetworkMonitor((ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /** HiltViewModelFactory's assisted map: view-model class to its assisted factory. */
    Map<Class<?>, Object> viewModelAssistedMap() {
      Map<Class<?>, Object> map = new HashMap<>();
      map.put(InAppReviewViewModel.class, (InAppReviewViewModel.Factory) model ->
          new InAppReviewViewModel(model, new InAppReviewEventTracker(firebaseAnalyticsStrategyProvider.get())));
      return Collections.unmodifiableMap(map);
    }

    /** HiltWorkerFactory's map: worker class name to its assisted factory. */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerMap() {
      Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map = new HashMap<>();
      map.put("com.lanvora.headlines.v2.workers.WifiDurationLogWorker", (javax.inject.Provider) wifiDurationLogWorkerFactoryProvider);
      map.put("com.lanvora.sharedlibs.analytics.backend.worker.EventsRecoverWorker", () -> (WorkerAssistedFactory<EventsRecoverWorker>)
          (context, params) -> new EventsRecoverWorker(context, params, backendEventsSourceProvider.get()));
      return Collections.unmodifiableMap(map);
    }

    /** HiltViewModelFactory's map: view-model class to its provider. */
    Map<Class<?>, javax.inject.Provider<ViewModel>> viewModelMap(SavedStateHandle savedStateHandle) {
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      Provider<SavedStateHandle> handle = () -> savedStateHandle;
      Provider<AnalyticsStrategy> analytics = firebaseAnalyticsStrategyProvider;
      Provider<AppContextFactory> appContextFactory = () -> new AppContextFactory(contextProvider.get());
      map.put(WebViewModel.class, () -> new WebViewModel_Factory(handle, appInfoUtilProvider,
          () -> new SnackBarMsgStateProvider(connectionTypeUtilProvider.get()), () -> new WebViewEventTracker(analytics.get()),
          () -> new AIChatEventTracker(analytics.get()), connectionTypeUtilProvider).get());
      map.put(InAppUpdateViewModel.class, () -> {
        com.google.android.play.core.appupdate.AppUpdateManager manager = AppUpdateManagerFactory.create(contextProvider.get());
        return new InAppUpdateViewModel(manager, new InAppUpdateRepository(new CacheInAppUpdateDataSource(contextProvider.get()),
            cacheSettingsPreferencesDataSourceProvider.get(), headlinesRemoteConfigProvider.get(), manager),
            coroutineScopeProvider.get(), new InAppUpdateTracker(analytics.get()));
      });
      map.put(PrivacySettingsViewModel.class, () -> new PrivacySettingsViewModel(savedStateHandle, new SettingsEventTracker(analytics.get()),
          new PrivacySettingsRepository(new CacheSettingsConfigurationDataSource(headlinesDatabaseProvider.get().settingsConfigurationDao())),
          new SnackBarMsgStateProvider(connectionTypeUtilProvider.get()), new UserCentricsImpl(contextProvider.get()),
          new FirebaseUtilImpl(contextProvider.get(), deviceInfoUtilProvider.get()), new WebViewErrorTrackerImpl(analytics.get()),
          new WebViewRequestInterceptor(contextProvider.get()), new CMPCoreImpl(contextProvider.get(), new UserCentricsImpl(contextProvider.get())),
          appInfoUtilProvider.get(), lockscreenVariantProviderRepositoryProvider.get()));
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
      map.put(CustomLandingViewModel.class, () -> new CustomLandingViewModel(
          new AppLandingRepository(stringResolverProvider.get(), appInfoUtilProvider.get(), cacheSessionDataSourceProvider.get(),
              cacheSettingsPreferencesDataSourceProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(),
              new CacheLandingPageConfigurationDataSource(headlinesDatabaseProvider.get().landingPageConfigurationDao()),
              new RemoteLandingPageConfigurationDataSource(headlinesApiProvider.get(), new NetworkCallAuthenticator<>(), appContextFactory.get()),
              headlinesRemoteConfigProvider.get()),
          new AppLandingEventsTracker(analytics.get()), appInfoUtilProvider.get(), lockScreenStateUtilProvider.get(), networkMonitorProvider.get(),
          connectionTypeUtilProvider.get(),
          new ExoPlayerFactory(contextProvider.get(), new SimpleMediaCache(contextProvider.get()), Dispatchers.getMain(), coroutineScopeProvider.get())));
      return Collections.unmodifiableMap(map);
    }

    @Override
    public void injectMainApp(MainApp mainApp) {
      MainApp_MembersInjector.injectWorkerFactory(mainApp, hiltWorkerFactoryProvider.get());
      MainApp_MembersInjector.injectApplicationScope(mainApp, coroutineScopeProvider.get());
      MainApp_MembersInjector.injectDeviceInfoUtil(mainApp, deviceInfoUtilProvider.get());
      MainApp_MembersInjector.injectAppInfoUtil(mainApp, appInfoUtilProvider.get());
      MainApp_MembersInjector.injectNotificationsUtil(mainApp, new NotificationsUtil_Factory(androidVersionUtilProvider, notificationManagerProvider, coroutineScopeProvider).get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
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
      this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<Class<?>, Boolean> keys = new HashMap<>();
      for (Class<?> key : singletonCImpl.viewModelMap(null).keySet()) {
        keys.put(key, Boolean.TRUE);
      }
      for (Class<?> key : singletonCImpl.viewModelAssistedMap().keySet()) {
        keys.put(key, Boolean.TRUE);
      }
      return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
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
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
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
      return singletonCImpl.viewModelMap(savedStateHandle);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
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
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

  }
}
