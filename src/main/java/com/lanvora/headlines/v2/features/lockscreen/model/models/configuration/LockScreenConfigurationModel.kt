/*
 * Bundles the lock screen's settings into one value: button, shortcut, unlock, layout, ad, banner,
 * web view and caching models, plus flags and timing limits. The two tooltip properties search
 * shortcutButtonModels on each read instead of storing a result, so they always follow the list
 * the instance was built with.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.domain.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant

data class LockScreenConfigurationModel(
    val moreNewsButtonModel: MoreNewsButtonModel,
    val shortcutButtonModels: List<ShortcutButtonModel>,
    val unlockMechanismModel: UnlockMechanismModel,
    val topRightActionItemVariant: TopRightActionItemVariant,
    val disabled: Boolean,
    val hardDisabled: Boolean,
    val hardDisableDescription: String,
    val layoutVariant: LayoutVariantModel,
    val displayNotificationsShortcut: Boolean,
    val nativeAdConfigList: List<NativeAdConfigModel>,
    val isDoNotSellData: Boolean,
    val prefetchPolicyConfig: PrefetchPolicyConfig,
    val displayPolicyConfig: DisplayPolicyConfig,
    val contentCachingPolicyConfig: ContentCachingPolicyConfig,
    val chipsRefreshIntervalInMinutes: Long,
    val useImpressionTrackerUrls: Boolean,
    val isFastClickWebViewEnabled: Boolean,
    val adaptiveBannerModels: List<AdaptiveBannerModel>,
    val webViewColorSchemeModel: ColorSchemeModel,
    val closeWebViewWhenScreenOff: Boolean,
    val maxLoadingStatePeriodInSeconds: Int,
    val aiChatBarModel: AIChatBarModel?,
    val showBottomNavBarInWebView: Boolean,
    val gestureBlockConfig: GestureBlockConfig?
) {
    /**
     * Takes the tooltip of the first shortcut whose type is CUSTOMIZE_MENU. It is null when no
     * such shortcut exists or that shortcut has no tooltip, and later shortcuts of the same type
     * are ignored.
     */
    val customizeMenuToolTip: ToolTipModel?
        get() = shortcutButtonModels.firstOrNull { it.type == ShortcutType.CUSTOMIZE_MENU }?.toolTipModel

    /**
     * Runs the same first-match lookup for KEBAB_MENU, separately from customizeMenuToolTip.
     */
    val kebabMenuToolTip: ToolTipModel?
        get() = shortcutButtonModels.firstOrNull { it.type == ShortcutType.KEBAB_MENU }?.toolTipModel
}
