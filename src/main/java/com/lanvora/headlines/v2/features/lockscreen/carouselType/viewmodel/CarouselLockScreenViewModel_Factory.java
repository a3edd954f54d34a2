/*
 * Builds CarouselLockScreenViewModel instances for Dagger from thirty-five injected providers. The
 * constructor only stores the providers and resolves nothing. get() then asks every provider for
 * its value in turn and passes the results, in constructor order, to a new view model. Each get()
 * call therefore makes a separate view model, and whether the dependencies inside it are shared is
 * decided by the providers, not by this class. Adding, removing or reordering a view model
 * dependency means changing the field, the constructor parameter and the get() argument list
 * together.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil;
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager;
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker;
import com.lanvora.lib.ads.attribution.AttributionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselLockScreenViewModel_Factory implements Factory<CarouselLockScreenViewModel> {
    /**
     * First argument of the view model constructor in get(). The fields below follow the same
     * order as that argument list, which keeps the three lists easy to keep in step.
     */
    private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

    private final Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider;

    /**
     * Supplies an AppIntentHandlerUtil despite the shorter field name, and goes in as the third
     * argument.
     */
    private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

    /**
     * Supplies the LockScreenEventsTracker, which is the fourth argument.
     */
    private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

    private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

    private final Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider;

    private final Provider<CarouselContentLoader> carouselContentLoaderProvider;

    /**
     * Eighth argument. Its AdLoadTimer type comes from the lockscreen.viewmodel package, not from
     * this carouselType package.
     */
    private final Provider<AdLoadTimer> adLoadTimerProvider;

    /**
     * Ninth argument. The CoroutineScope is requested again on every get(), so the scope a view
     * model receives is decided by this provider, not by the factory.
     */
    private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

    private final Provider<OnboardingUtil> onboardingUtilProvider;

    private final Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider;

    private final Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider;

    private final Provider<UriUtil> uriUtilProvider;

    private final Provider<CMPCore> cmpCoreProvider;

    private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

    /**
     * Holds FirebasePerformanceTraces under a name without the Firebase prefix, and is the
     * seventeenth argument.
     */
    private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

    /**
     * The field name is singular but the type is ChipsRepository. It is the eighteenth argument.
     */
    private final Provider<ChipsRepository> chipRepositoryProvider;

    private final Provider<ChipsEventTracker> chipsEventTrackerProvider;

    private final Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;

    private final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

    private final Provider<AIChatEventTracker> aiChatEventTrackerProvider;

    private final Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider;

    private final Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider;

    private final Provider<AppInfoUtil> appInfoUtilProvider;

    private final Provider<IdGeneratorUtil> idGeneratorUtilProvider;

    private final Provider<ValuationEngineRepository> valuationEngineRepositoryProvider;

    /**
     * Unlike its neighbours, this field has no extra Provider suffix. It is a Provider of the
     * SnackBarMsgStateProvider class, resolved to that object in get() as the twenty-eighth
     * argument.
     */
    private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

    private final Provider<TimeUtil> timeUtilProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    /**
     * The type is a plain CoroutineDispatcher, and only the field name says it is the default one.
     * This class does not check which dispatcher it is given. It is the thirty-first argument.
     */
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

    private final Provider<AttributionHandler> attributionHandlerProvider;

    /**
     * The ContentItemModel type argument is part of the requested binding, so a tracker bound for
     * another item type would not satisfy it. It is the thirty-fourth argument.
     */
    private final Provider<ProviderAddOnTrackerUtil<ContentItemModel>> providerAddOnTrackerUtilProvider;

    /**
     * Thirty-fifth and last argument, and the final provider resolved in get().
     */
    private final Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

    /**
     * Stores each provider as given, with no null checks. A null provider shows up as a
     * NullPointerException only when get() reaches it, after the earlier providers have already
     * been resolved.
     */
    public CarouselLockScreenViewModel_Factory(Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
            Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
            Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
            Provider<LockScreenEventsTracker> eventsTrackerProvider,
            Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
            Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider,
            Provider<CarouselContentLoader> carouselContentLoaderProvider,
            Provider<AdLoadTimer> adLoadTimerProvider, Provider<CoroutineScope> coroutineScopeProvider,
            Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
            Provider<OnboardingUtil> onboardingUtilProvider,
            Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
            Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
            Provider<UriUtil> uriUtilProvider, Provider<CMPCore> cmpCoreProvider,
            Provider<ScreenInteractionStore> screenInteractionStoreProvider,
            Provider<FirebasePerformanceTraces> performanceTracesProvider,
            Provider<ChipsRepository> chipRepositoryProvider,
            Provider<ChipsEventTracker> chipsEventTrackerProvider,
            Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
            Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
            Provider<AIChatEventTracker> aiChatEventTrackerProvider,
            Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider,
            Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider,
            Provider<AppInfoUtil> appInfoUtilProvider,
            Provider<IdGeneratorUtil> idGeneratorUtilProvider,
            Provider<ValuationEngineRepository> valuationEngineRepositoryProvider,
            Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
            Provider<TimeUtil> timeUtilProvider, Provider<NetworkMonitor> networkMonitorProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider,
            Provider<DeviceInfoUtil> deviceInfoUtilProvider,
            Provider<AttributionHandler> attributionHandlerProvider,
            Provider<ProviderAddOnTrackerUtil<ContentItemModel>> providerAddOnTrackerUtilProvider,
            Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider) {
        this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
        this.bottomScreenActionsUtilProvider = bottomScreenActionsUtilProvider;
        this.intentHandlerUtilProvider = intentHandlerUtilProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
        this.carouselContentMixProcessorProvider = carouselContentMixProcessorProvider;
        this.carouselContentLoaderProvider = carouselContentLoaderProvider;
        this.adLoadTimerProvider = adLoadTimerProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.connectionTypeUtilProvider = connectionTypeUtilProvider;
        this.onboardingUtilProvider = onboardingUtilProvider;
        this.dynamicStatusBarNotificationsUtilProvider = dynamicStatusBarNotificationsUtilProvider;
        this.statusBarNotificationsListenerProvider = statusBarNotificationsListenerProvider;
        this.uriUtilProvider = uriUtilProvider;
        this.cmpCoreProvider = cmpCoreProvider;
        this.screenInteractionStoreProvider = screenInteractionStoreProvider;
        this.performanceTracesProvider = performanceTracesProvider;
        this.chipRepositoryProvider = chipRepositoryProvider;
        this.chipsEventTrackerProvider = chipsEventTrackerProvider;
        this.inAppUpdateRepositoryProvider = inAppUpdateRepositoryProvider;
        this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
        this.aiChatEventTrackerProvider = aiChatEventTrackerProvider;
        this.inAppReviewLoveDialogTrackerProvider = inAppReviewLoveDialogTrackerProvider;
        this.inAppReviewLoveDialogManagerProvider = inAppReviewLoveDialogManagerProvider;
        this.appInfoUtilProvider = appInfoUtilProvider;
        this.idGeneratorUtilProvider = idGeneratorUtilProvider;
        this.valuationEngineRepositoryProvider = valuationEngineRepositoryProvider;
        this.snackBarMsgStateProvider = snackBarMsgStateProvider;
        this.timeUtilProvider = timeUtilProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
        this.attributionHandlerProvider = attributionHandlerProvider;
        this.providerAddOnTrackerUtilProvider = providerAddOnTrackerUtilProvider;
        this.googleNativeAdWrapperProvider = googleNativeAdWrapperProvider;
    }

    /**
     * Java evaluates the arguments left to right, so providers are asked in field order. If one
     * throws, those before it have already produced their values and no view model is returned.
     * Nothing is cached, so two calls give two distinct view models.
     */
    @Override
    public CarouselLockScreenViewModel get() {
        return new CarouselLockScreenViewModel(lockscreenConfigurationRepositoryProvider.get(), bottomScreenActionsUtilProvider.get(), intentHandlerUtilProvider.get(), eventsTrackerProvider.get(), lockScreenStateUtilProvider.get(), carouselContentMixProcessorProvider.get(), carouselContentLoaderProvider.get(), adLoadTimerProvider.get(), coroutineScopeProvider.get(), connectionTypeUtilProvider.get(), onboardingUtilProvider.get(), dynamicStatusBarNotificationsUtilProvider.get(), statusBarNotificationsListenerProvider.get(), uriUtilProvider.get(), cmpCoreProvider.get(), screenInteractionStoreProvider.get(), performanceTracesProvider.get(), chipRepositoryProvider.get(), chipsEventTrackerProvider.get(), inAppUpdateRepositoryProvider.get(), inAppUpdateTrackerProvider.get(), aiChatEventTrackerProvider.get(), inAppReviewLoveDialogTrackerProvider.get(), inAppReviewLoveDialogManagerProvider.get(), appInfoUtilProvider.get(), idGeneratorUtilProvider.get(), valuationEngineRepositoryProvider.get(), snackBarMsgStateProvider.get(), timeUtilProvider.get(), networkMonitorProvider.get(), defaultDispatcherProvider.get(), deviceInfoUtilProvider.get(), attributionHandlerProvider.get(), providerAddOnTrackerUtilProvider.get(), googleNativeAdWrapperProvider.get());
    }
}
