/*
 * Runs one of sixteen bodies, chosen by caseId, over three captured values that are cast to
 * whatever that body needs. Most cases ignore the call arguments and render a composable from the
 * captured values in order. Case 5 routes a web view action to the lock-screen view model. Case 14
 * fills a FrameLayout with a native ad view, building the view once and caching it in the ads
 * holder so that later calls for the same config reuse it. The secondary constructors only reorder
 * their arguments into the primary one, and every path returns Unit.
 */
package com.lanvora.headlines.v2.core.ui.modularContent

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.ui.webview.AIChatWebViewControls
import com.lanvora.headlines.v2.core.ui.webview.WebViewStyle
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContent
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentScreenState
import com.lanvora.headlines.v2.features.landing.view.AppLandingView
import com.lanvora.headlines.v2.features.landing.view.GenericLandingScreenStyle
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.NotificationsShortcut
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.PA2SmallFeatureCard
import com.lanvora.headlines.v2.features.lockscreen.view.DynamicNotifications
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdBadges
import com.lanvora.headlines.v2.features.onboarding.view.DnssDialogDescription
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.view.GenericDialog
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenView
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsView
import com.lanvora.headlines.v2.features.settings.view.components.SettingsInfoDialog
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState
import com.lanvora.lib.ads.AdComponentProviderImpl
import com.lanvora.lib.ads.AdPlaceholderType
import com.lanvora.lib.ads.core.AdStateHolder
import com.lanvora.lib.ads.googleads.R
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.googleads.holder.GoogleNativeHolderData
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.ui.createNativeAdView
import com.lanvora.sharedlibs.ads.ui.styles.AdBodyTextStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdButtonStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdContainerStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdContentStyle
import timber.log.Timber

/**
 * Runs one of several composable or callback bodies, picked by [caseId], over three captured arguments.
 */
class ModularContentLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * The case number is the second parameter and the captured values follow it; the first Int is
     * dropped. For example, (0, 7, a, b, c) builds case 7 with firstArg a, secondArg b and
     * thirdArg c.
     */
    constructor(
        unusedFirstArg: Int,
        switchValue: Int,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
    ) : this(firstArg, secondArg, thirdArg, switchValue)

    /**
     * caseId is fixed at 13, with the modifier stored first, the provider second and the
     * placeholder third, which matches the casts in case 13. The trailing Int is dropped.
     */
    constructor(
        adComponentProvider: AdComponentProviderImpl,
        placeholderType: AdPlaceholderType,
        modifier: Modifier.Companion,
        unusedFirstArg: Int,
    ) : this(modifier, adComponentProvider, placeholderType, 13)

    /**
     * Every cast trusts that caseId matches the captured types. A mismatch surfaces as
     * ClassCastException only when invoke is called.
     */
    @Suppress("LongMethod", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseId) {
            // Cases 0 to 4, 6 to 13 and the fallback ignore p1 and p2 and pass firstArg, secondArg
            // and thirdArg to the target in that order.
            0 -> pa1DefaultExtraLargeCard(
                modifier = (firstArg as Modifier.Companion),
                itemModel = secondArg as ModularContentItemModel.BackendItemModel,
                onItemAction = thirdArg as (ModularContentAction) -> Unit,
            )
            1 -> AIChatWebViewControls(
                controls = firstArg as WebViewStyle,
                modifier = secondArg as Modifier,
                onWebViewBack = thirdArg as () -> Unit,
            )
            2 -> CustomizeContent(
                innerPadding = (firstArg as Modifier),
                uiState = secondArg as CustomizeContentScreenState,
                action = thirdArg as (Any?) -> Unit,
            )
            3 -> AppLandingView(
                state = firstArg as LandingViewState,
                style = secondArg as GenericLandingScreenStyle,
                onAction = thirdArg as (Any?) -> Unit,
            )
            4 -> NotificationsShortcut(
                modifier = firstArg as Modifier,
                viewState = secondArg as CarouselLockScreenViewState,
                onNotificationSettings = thirdArg as () -> Unit,
            )
            // Only this case and case 14 read the call arguments. Here p1 is the action type and
            // p2 says whether the event is a back action.
            5 -> {
                val type = p1 as WebViewActionType
                val isOnBack = p2 as Boolean
                val viewModel = firstArg as DefaultLockScreenViewModel
                val webViewData = secondArg as MutableState<WebViewData>
                // A back action also passes the current value of the Boolean state in thirdArg,
                // while a normal action needs only the web view data and the type. Both read the
                // state values at call time, so they see the latest data.
                if (isOnBack) {
                    viewModel.onWebViewBack(
                        webViewData.value,
                        type,
                        (thirdArg as MutableState<Boolean>).value,
                    )
                } else {
                    viewModel.onWebViewAction(webViewData.value, type)
                }
            }
            6 -> PA2SmallFeatureCard(
                modifier = firstArg as Modifier.Companion,
                itemModel = secondArg as LockscreenModularItemModel,
                onItemAction = thirdArg as (ModularContentAction) -> Unit,
            )
            7 -> DynamicNotifications(
                modifier = firstArg as Modifier,
                headlines = secondArg as List<Nothing>,
                lambda = thirdArg as () -> Unit,
            )
            8 -> DnssDialogDescription(
                mainText = (firstArg as String),
                boldText = (secondArg as String),
                onClick = (thirdArg as () -> Unit),
            )
            9 -> GenericDialog(
                dialogConfig = (firstArg as DialogConfig),
                onDismissRequest = (secondArg as () -> Unit),
                dialogAction = (thirdArg as (Any?) -> Unit),
            )
            10 -> PrivacySettingsScreenView(
                navigation = (firstArg as AppSettingsNavigation),
                viewModel = (secondArg as PrivacySettingsViewModel),
                userCentricsInstance = (thirdArg as UserCentrics),
            )
            11 -> PrivacySettingsView(
                viewState = (firstArg as PrivacySettingsViewState),
                style = (secondArg as SettingsStyle),
                settingsAction = (thirdArg as (Any?) -> Unit),
            )
            12 -> SettingsInfoDialog(
                licences = (firstArg as (() -> Unit)),
                versionText = (secondArg as Map<String, String>),
                onDismiss = (thirdArg as () -> Unit),
            )
            // The provider is secondArg and the placeholder is thirdArg because the four-argument
            // constructor stores them in that order.
            13 -> {
                (secondArg as AdComponentProviderImpl).modularAdPlaceholder(
                    placeholder = thirdArg as AdPlaceholderType,
                    modifier = firstArg as Modifier.Companion,
                )
            }
            // p1 is ignored and p2 is the host FrameLayout. firstArg is the ads holder, secondArg
            // is the config used as the lookup key, and thirdArg is the Context used only when a
            // new view must be built.
            14 -> {
                val view = p2 as FrameLayout
                val nativeAdsHolder: AdStateHolder = (firstArg as GoogleNativeAdsHolder)
                val nativeConfig = (secondArg as GoogleNativeConfig)
                val adHolderData = nativeAdsHolder.getAdHolderData(nativeConfig) as GoogleNativeHolderData?
                val ad = adHolderData?.nativeAd
                // If the holder has no data or no loaded ad for this config, the host is left
                // untouched, including any views it already shows.
                if (ad != null) {
                    // The host is cleared before either branch adds a view, so repeated calls
                    // never stack ad views in it.
                    view.removeAllViews()
                    // The holder data is looked up again with the same config rather than reused
                    // from adHolderData; only its view field is read.
                    val cachedView =
                        (nativeAdsHolder.getAdHolderData(nativeConfig) as GoogleNativeHolderData?)?.view
                    // With no cached view, a new one is built from the ad, stored back in the
                    // holder and then attached to the host.
                    if (cachedView == null) {
                        Timber.Forest.a("Cached view is null ${nativeConfig.adPlacement}")
                        val context = thirdArg as Context

                        // The ordinal of the configured view type selects the native ad layout and styles.
                        val adView = when (nativeConfig.viewType.ordinal) {
                            // Ordinal 0, ordinal 3 and the fallback all use the article layout
                            // with the same container colour. Ordinal 0 differs only by also
                            // passing a default button style.
                            0 -> createNativeAdView(
                                context = context,
                                ad = ad,
                                layoutRes = R.layout.google_native_ad_article,
                                containerStyle = AdContainerStyle(
                                    backgroundColor = Color.parseColor("#FF2B2B2B"),
                                ),
                                buttonStyle = AdButtonStyle(),
                            )
                            1 -> createNativeAdView(
                                context = context,
                                ad = ad,
                                layoutRes = R.layout.google_native_ad_medium,
                                containerStyle = AdContainerStyle(
                                    backgroundColor = Color.parseColor("#FF2B2B2B"),
                                ),
                            )
                            // Only ordinal 2 sets corner radius, padding and spacing on the
                            // container, overrides the button colour with square corners, and
                            // zeroes body text spacing.
                            2 -> createNativeAdView(
                                ad = ad,
                                context = context,
                                layoutRes = R.layout.google_native_ad_universal_mpu,
                                containerStyle = AdContainerStyle(
                                    backgroundColor = Color.parseColor("#FF2B2B2B"),
                                    cornerRadius = 8.dp,
                                    padding = 8.dp,
                                    spacing = 8.dp,
                                ),
                                buttonStyle = AdButtonStyle(
                                    backgroundColor = Color.parseColor("#FF666666"),
                                    cornerRadius = 0.dp,
                                ),
                                contentStyle = AdContentStyle(
                                    bodyTextSpacing = 0.dp,
                                ),
                            )
                            // The branches are not in numeric order, but a when over constants
                            // matches by value, so their order does not change which branch runs.
                            // Ordinal 4 adds a default body text style to the container colour.
                            4 -> createNativeAdView(
                                ad = ad,
                                context = context,
                                layoutRes = R.layout.google_native_ad_card,
                                containerStyle = AdContainerStyle(
                                    backgroundColor = Color.parseColor("#FF2B2B2B"),
                                ),
                                bodyTextStyle = AdBodyTextStyle(),
                            )
                            3 -> createNativeAdView(
                                ad = ad,
                                context = context,
                                layoutRes = R.layout.google_native_ad_article,
                                containerStyle = AdContainerStyle(
                                    backgroundColor = Color.parseColor("#FF2B2B2B"),
                                ),
                            )
                            // Ordinals 9 to 13 pass only a layout, leaving every style to the
                            // defaults of createNativeAdView.
                            9 -> createNativeAdView(
                                context = context,
                                ad = ad,
                                layoutRes = R.layout.google_native_ad_small_card,
                            )
                            12 -> createNativeAdView(
                                ad = ad,
                                context = context,
                                layoutRes = R.layout.google_native_ad_medium_vertical_card,
                            )
                            10 -> createNativeAdView(
                                context = context,
                                ad = ad,
                                layoutRes = R.layout.google_native_ad_medium_card,
                            )
                            11 -> createNativeAdView(
                                context = context,
                                ad = ad,
                                layoutRes = R.layout.google_native_ad_large_card,
                            )
                            // Any ordinal that is not listed, such as 5 to 8 or anything above 13,
                            // falls to the article layout in the fallback branch below.
                            13 -> createNativeAdView(
                                ad = ad,
                                context = context,
                                layoutRes = R.layout.google_native_ad_hero_card,
                            )
                            else -> createNativeAdView(
                                ad = ad,
                                context = context,
                                layoutRes = R.layout.google_native_ad_article,
                                containerStyle = AdContainerStyle(
                                    backgroundColor = Color.parseColor("#FF2B2B2B"),
                                ),
                            )
                        }

                        (nativeAdsHolder.getAdHolderData(nativeConfig) as GoogleNativeHolderData?)?.let {
                            // A copy of the holder data that carries the new view is stored, so
                            // the next call for this config takes the cached branch. If the data
                            // is gone by this lookup, nothing is stored, but the view is still
                            // added to the host.
                            GoogleNativeAdsHolder.putAdHolderData(
                                config = nativeConfig,
                                data = it.copy(view = adView),
                            )
                        }
                        view.addView(adView)
                    } else {
                        Timber.Forest.a("Cached view is not null ${nativeConfig.adPlacement}")
                        // A cached view may still be attached to the host that showed it earlier.
                        // A view can have only one parent, so its old parent is cleared first;
                        // this removes every child of that parent, not only the ad view.
                        val viewToRemove = (cachedView.parent as? ViewGroup)
                        viewToRemove?.removeAllViews()
                        view.addView(cachedView)
                    }
                }
            }
            else -> AdBadges(
                modifier = firstArg as Modifier,
                tortaLioConfig = secondArg as TortaLioConfigModel,
                onAction = thirdArg as (Any?) -> Unit,
            )
        }
        return Unit
    }
}
