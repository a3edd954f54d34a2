/*
 * Defines the Room table that holds the lockscreen configuration, one row per id. Fields marked
 * @Embedded are flattened into columns of this same table, so column names from the different
 * embedded types must not collide. List fields and custom-typed @ColumnInfo fields can only be
 * stored through Room type converters.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room returns the nullable embedded aiChatBar and interactionConfig as null when every one of
 * their columns is null in the row. The other embedded objects are required. The timing fields use
 * the units in their names, so chipsRefreshIntervalInMinutes of 15 means fifteen minutes.
 */
@Entity
data class LockscreenConfigurationEntity(
    @PrimaryKey
    val id: Int,
    @Embedded
    val unlockMechanism: UnlockMechanismEntity,
    @ColumnInfo
    val shortcutButtonList: List<ShortcutButtonEntity>,
    @Embedded
    val moreNews: MoreNewsButtonEntity,
    @ColumnInfo
    val disabled: Boolean,
    @ColumnInfo
    val hardDisabled: Boolean,
    @ColumnInfo
    val hardDisableDescription: String,
    @ColumnInfo
    val layoutVariant: LayoutVariantEntity,
    @ColumnInfo
    val displayNotificationsShortcut: Boolean,
    @ColumnInfo
    val nativeAdConfigList: List<NativeAdConfigEntity>,

    @ColumnInfo
    val isDoNotSellData: Boolean,

    @Embedded
    val prefetchPolicyConfig: PrefetchPolicyConfigEntity,

    @Embedded
    val displayPolicyConfig: DisplayPolicyEntity,

    @Embedded
    val cachePolicyConfig: ContentCachingPolicyConfigEntity,

    @ColumnInfo
    val chipsRefreshIntervalInMinutes: Long,

    @ColumnInfo
    val useImpressionTrackerUrls: Boolean,

    @ColumnInfo
    val isFastClickWebViewEnabled: Boolean,

    @ColumnInfo
    val adaptiveBannerList: List<AdaptiveBannerEntity>,

    @ColumnInfo
    val webViewColorScheme: ColorSchemeEntity,

    @ColumnInfo
    val closeWebViewWhenScreenOff: Boolean,

    @ColumnInfo
    val maxLoadingStatePeriodInSeconds: Int,

    @Embedded
    val aiChatBar: AIChatBarEntity?,

    @ColumnInfo
    val showBottomNavBarInWebView: Boolean,

    @ColumnInfo
    val isBlurEnabled: Boolean,

    @Embedded
    val interactionConfig: InteractionConfigEntity?
)
