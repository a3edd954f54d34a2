/*
 * Builds a DefaultLockScreenViewModel for Dagger by holding one Provider for each of its 29
 * constructor arguments and calling them only when get() runs. The constructor just stores the
 * providers. get() asks each provider for a value once, in the order of the view model's
 * constructor, and passes the values on. Whether a value is a fresh object or a shared one depends
 * on how its type is bound in the graph, not on this class.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil;
import com.lanvora.lib.ads.attribution.AttributionHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds DefaultLockScreenViewModel from its providers, in the way CarouselLockScreenViewModel_Factory
 * does; every get() builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLockScreenViewModel_Factory implements Factory<DefaultLockScreenViewModel> {
    /**
     * Each field is final, set once by the constructor and read only in get(), so none of the
     * dependencies is created before a view model is built.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;
    private final Provider<LockScreenEventsTracker> eventsTrackerProvider;
    /**
     * The view model gets a mix processor twice: directly here, and inside DefaultContentLoader,
     * whose constructor also takes one. The two are the same object only if their bindings make
     * them so.
     */
    private final Provider<DefaultContentMixProcessor> contentMixProcessorProvider;
    /**
     * DefaultContentLoader keeps the screen on display as mutable state, so whether two view
     * models share one loader depends on how the loader is bound.
     */
    private final Provider<DefaultContentLoader> contentLoaderProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<AdLoadTimer> adLoadTimerProvider;
    /**
     * The field is named throttler while its type is ThrottleUtil; Dagger matches providers by
     * type, not by field or parameter name.
     */
    private final Provider<ThrottleUtil> throttlerProvider;
    private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;
    private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;
    private final Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider;
    private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;
    private final Provider<OnboardingUtil> onboardingUtilProvider;
    private final Provider<UriUtil> uriUtilProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;
    private final Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider;
    private final Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider;
    private final Provider<CMPCore> cmpCoreProvider;
    private final Provider<FirebasePerformanceTraces> performanceTracesProvider;
    private final Provider<ChipsRepository> chipRepositoryProvider;
    private final Provider<ChipsEventTracker> chipsEventTrackerProvider;
    private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;
    private final Provider<AppInfoUtil> appInfoUtilProvider;
    private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProviderProvider;
    private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;
    private final Provider<AttributionHandler> attributionHandlerProvider;
    /**
     * Dagger keys include type arguments, so only a binding of exactly
     * ProviderAddOnTrackerUtil<ContentItemModel> satisfies this provider.
     */
    private final Provider<ProviderAddOnTrackerUtil<ContentItemModel>> providerAddOnTrackerUtilProvider;
    /**
     * This provider is last in every list of this class; the fields, parameters, assignments and
     * get() arguments all keep the view model's parameter order.
     */
    private final Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

    /**
     * Takes all 29 providers in the view model's parameter order and calls none of them, so
     * creating the factory creates no dependency.
     */
    public DefaultLockScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
            Provider<LockScreenEventsTracker> eventsTrackerProvider,
            Provider<DefaultContentMixProcessor> contentMixProcessorProvider,
            Provider<DefaultContentLoader> contentLoaderProvider,
            Provider<NetworkMonitor> networkMonitorProvider,
            Provider<AdLoadTimer> adLoadTimerProvider,
            Provider<ThrottleUtil> throttlerProvider,
            Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
            Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
            Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
            Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
            Provider<OnboardingUtil> onboardingUtilProvider,
            Provider<UriUtil> uriUtilProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider,
            Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
            Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
            Provider<CMPCore> cmpCoreProvider,
            Provider<FirebasePerformanceTraces> performanceTracesProvider,
            Provider<ChipsRepository> chipRepositoryProvider,
            Provider<ChipsEventTracker> chipsEventTrackerProvider,
            Provider<ScreenInteractionStore> screenInteractionStoreProvider,
            Provider<AppInfoUtil> appInfoUtilProvider,
            Provider<SnackBarMsgStateProvider> snackBarMsgStateProviderProvider,
            Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
            Provider<AttributionHandler> attributionHandlerProvider,
            Provider<ProviderAddOnTrackerUtil<ContentItemModel>> providerAddOnTrackerUtilProvider,
            Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider) {
        // There is one plain assignment per field and no null check, so a null provider would show
        // up only as a NullPointerException when get() calls it.
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.contentMixProcessorProvider = contentMixProcessorProvider;
        this.contentLoaderProvider = contentLoaderProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.adLoadTimerProvider = adLoadTimerProvider;
        this.throttlerProvider = throttlerProvider;
        this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
        this.intentHandlerUtilProvider = intentHandlerUtilProvider;
        this.bottomScreenActionsUtilProvider = bottomScreenActionsUtilProvider;
        this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
        this.onboardingUtilProvider = onboardingUtilProvider;
        this.uriUtilProvider = uriUtilProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.dynamicStatusBarNotificationsUtilProvider = dynamicStatusBarNotificationsUtilProvider;
        this.statusBarNotificationsListenerProvider = statusBarNotificationsListenerProvider;
        this.cmpCoreProvider = cmpCoreProvider;
        this.performanceTracesProvider = performanceTracesProvider;
        this.chipRepositoryProvider = chipRepositoryProvider;
        this.chipsEventTrackerProvider = chipsEventTrackerProvider;
        this.screenInteractionStoreProvider = screenInteractionStoreProvider;
        this.appInfoUtilProvider = appInfoUtilProvider;
        this.snackBarMsgStateProviderProvider = snackBarMsgStateProviderProvider;
        this.connectionTypeUtilProvider = connectionTypeUtilProvider;
        this.attributionHandlerProvider = attributionHandlerProvider;
        this.providerAddOnTrackerUtilProvider = providerAddOnTrackerUtilProvider;
        // After this last assignment the factory holds every provider and never changes them.
        this.googleNativeAdWrapperProvider = googleNativeAdWrapperProvider;
    }

    /**
     * Implements Factory.get(), the only place where the providers are called.
     */
    @Override
    public DefaultLockScreenViewModel get() {
        // Calls each provider exactly once, left to right in argument order: the first argument is
        // savedStateHandleProvider.get() and the twenty-ninth is
        // googleNativeAdWrapperProvider.get(), matching the constructor. If any get() throws, the
        // exception leaves this method and no view model is built. Unscoped bindings therefore
        // give each new view model its own instances, while scoped ones return the instance their
        // component already holds.
        return new DefaultLockScreenViewModel(savedStateHandleProvider.get(), lockscreenConfigurationRepositoryProvider.get(), eventsTrackerProvider.get(), contentMixProcessorProvider.get(), contentLoaderProvider.get(), networkMonitorProvider.get(), adLoadTimerProvider.get(), throttlerProvider.get(), lockScreenStateUtilProvider.get(), intentHandlerUtilProvider.get(), bottomScreenActionsUtilProvider.get(), contentRequestTokenRefresherProvider.get(), onboardingUtilProvider.get(), uriUtilProvider.get(), coroutineScopeProvider.get(), defaultDispatcherProvider.get(), dynamicStatusBarNotificationsUtilProvider.get(), statusBarNotificationsListenerProvider.get(), cmpCoreProvider.get(), performanceTracesProvider.get(), chipRepositoryProvider.get(), chipsEventTrackerProvider.get(), screenInteractionStoreProvider.get(), appInfoUtilProvider.get(), snackBarMsgStateProviderProvider.get(), connectionTypeUtilProvider.get(), attributionHandlerProvider.get(), providerAddOnTrackerUtilProvider.get(), googleNativeAdWrapperProvider.get());
    }
}
