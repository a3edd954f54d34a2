/*
 * Stores one lockscreen configuration entity in the lockscreen_configuration table with Room and
 * rebuilds it on read. On write, the entity's nested objects are flattened into 42 columns:
 * booleans become 1 or 0, enums become their constant names, lists become JSON or converter text,
 * and the two optional groups become NULL columns. queryConfiguration runs the reverse mapping and
 * returns null when the table is empty. getConfiguration and observeConfiguration pass Room an
 * action object built from this DAO, while saveConfiguration and deleteConfiguration run their SQL
 * in a write transaction. The column order in the SQL strings, the bind indexes and the column
 * names read back must all stay in step.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.core.extensions.checkStringCompanion
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AIChatBarEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InteractionConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InteractionModeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import kotlinx.coroutines.flow.Flow

/**
 * The suppressions cover the unchecked casts of the performSuspending and createFlow results in
 * getConfiguration and observeConfiguration, and the double-underscore and underscore-prefixed
 * names used throughout; the database passed in is the one every operation below runs against.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RedundantVisibilityModifier")
public class LockscreenConfigurationDao_Impl(
  __db: RoomDatabase,
) : LockscreenConfigurationDao {
  /**
   * Database handle assigned in init and passed to performSuspending or createFlow for each
   * operation; the adapters do not keep it, since they receive a connection per call.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance serves every bind and read path: jsonConverter serializes the list
   * columns on write, and the to... methods parse them back on read.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Writes the whole entity as one row; because the statement uses OR REPLACE, a row that
   * conflicts with the new one, for example on the same id, is replaced instead of making the
   * insert fail.
   */
  private val __insertAdapterOfLockscreenConfigurationEntity:
      EntityInsertAdapter<LockscreenConfigurationEntity>

  /**
   * Matches a row by id only; every other field of the entity is ignored when deleting.
   */
  private val __deleteAdapterOfLockscreenConfigurationEntity:
      EntityDeleteOrUpdateAdapter<LockscreenConfigurationEntity>

  /**
   * Overwrites the row whose id matches; OR ABORT makes a constraint conflict fail the statement
   * instead of replacing another row.
   */
  private val __updateAdapterOfLockscreenConfigurationEntity:
      EntityDeleteOrUpdateAdapter<LockscreenConfigurationEntity>
  init {
    // Assigned before the adapters are built; none of the adapters below reads it, because insert
    // and the delete or update calls take a connection from the caller.
    this.__db = __db
    this.__insertAdapterOfLockscreenConfigurationEntity = object :
        EntityInsertAdapter<LockscreenConfigurationEntity>() {
      // Lists 42 columns and 42 placeholders, so bind must fill positions 1 to 42 in exactly this
      // column order; adding or moving a column means changing this string, both bind methods and
      // queryConfiguration together.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `lockscreen_configuration` (`id`,`shortcut_button_list`,`disabled`,`hard_disabled`,`hard_disable_description`,`layout_variant`,`display_notifications_shortcut`,`native_ad_config_`,`do_not_sell_data`,`chips_refresh_interval_in_minutes`,`use_impression_tracker_urls`,`is_fast_click_webview_enabled`,`adaptive_banner_list`,`web_view_color_scheme`,`close_web_view_when_screen_off`,`max_loading_state_period_in_seconds`,`show_bottom_nav_bar_in_webview`,`is_blur_enabled`,`unlock_display_label`,`unlock_type`,`more_news_loading_progress`,`more_news_loading_completed`,`more_news_has_full_width`,`more_news_has_badge`,`prefetch_policy_config_pre_engage_preClickCount`,`prefetch_policy_config_pre_engage_postClickCount`,`prefetch_policy_config_post_engage_postClickCount`,`prefetch_policy_config_post_engage_minUnseenScreenCount`,`display_policy_config_preClickCount`,`display_policy_config_postClickCount`,`display_policy_config_snapDistance`,`display_policy_config_cardsLimit`,`content_cache_policy_configis_enabled`,`content_cache_policy_configcache_interval`,`content_cache_policy_configcache_durationstartTime`,`content_cache_policy_configcache_durationendTime`,`ai_chat_bar_title`,`ai_chat_bar_imageUrl`,`ai_chat_bar_url`,`ai_chat_bar_gradientColorList`,`interaction_config_mode`,`interaction_config_blocked_content_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Flattens the entity into the statement by position. For example, hardDisabled = true binds
      // 1 at index 4, and layoutVariant MPU_BOTTOM binds the text MPU_BOTTOM at index 6.
      protected override fun bind(statement: SQLiteStatement, entity: LockscreenConfigurationEntity) {
        // Index 1 is the id column; the Int id is widened to Long because SQLite integer binds
        // take Long.
        statement.bindLong(1, entity.id.toLong())
        // A list that is missing or can't be serialized is reported and stored as an empty string
        val _tmpShortcutButtonList: String =
            entity.shortcutButtonList?.let { __dBTypeConverters.jsonConverter.toJson(it) } ?: run {
              DBTypeConverters.reportConversionFailure("List<ShortcutButtonEntity>", "String")
              String.checkStringCompanion()
              ""
            }
        statement.bindText(2, _tmpShortcutButtonList)
        // SQLite has no boolean type, so each flag is stored as the integer 1 or 0;
        // queryConfiguration reads any nonzero value back as true.
        val _tmp: Int = if (entity.disabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.hardDisabled) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // bindText takes a non-null String, so this description has no NULL path, unlike the chat
        // bar and interaction columns further down.
        statement.bindText(5, entity.hardDisableDescription)
        // Enums are stored by constant name through the exhaustive mappers at the end of the
        // class; parseLayoutVariant reverses this on read.
        val _tmp_2: String = layoutVariantToString(entity.layoutVariant)
        statement.bindText(6, _tmp_2)
        val _tmp_3: Int = if (entity.displayNotificationsShortcut) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        // Uses the same fallback as the shortcut list: when the value is null, the failure is
        // reported under this list's type name and empty text is bound at index 8.
        val _tmpNativeAdConfigList: String =
            entity.nativeAdConfigList?.let { __dBTypeConverters.jsonConverter.toJson(it) } ?: run {
              DBTypeConverters.reportConversionFailure("List<NativeAdConfigEntity>", "String")
              String.checkStringCompanion()
              ""
            }
        statement.bindText(8, _tmpNativeAdConfigList)
        val _tmp_4: Int = if (entity.isDoNotSellData) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        // Bound as a Long directly; queryConfiguration reads it back with getLong and no Int
        // narrowing, unlike maxLoadingStatePeriodInSeconds.
        statement.bindLong(10, entity.chipsRefreshIntervalInMinutes)
        val _tmp_5: Int = if (entity.useImpressionTrackerUrls) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isFastClickWebViewEnabled) 1 else 0
        statement.bindLong(12, _tmp_6.toLong())
        val _tmpAdaptiveBannerList: String =
            entity.adaptiveBannerList?.let { __dBTypeConverters.jsonConverter.toJson(it) } ?: run {
              DBTypeConverters.reportConversionFailure("List<AdaptiveBannerEntity>", "String")
              String.checkStringCompanion()
              ""
            }
        statement.bindText(13, _tmpAdaptiveBannerList)
        val _tmp_7: String = colorSchemeToString(entity.webViewColorScheme)
        statement.bindText(14, _tmp_7)
        val _tmp_8: Int = if (entity.closeWebViewWhenScreenOff) 1 else 0
        statement.bindLong(15, _tmp_8.toLong())
        // Widened from Int here and narrowed with toInt on read, so any Int value written
        // round-trips unchanged.
        statement.bindLong(16, entity.maxLoadingStatePeriodInSeconds.toLong())
        val _tmp_9: Int = if (entity.showBottomNavBarInWebView) 1 else 0
        statement.bindLong(17, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.isBlurEnabled) 1 else 0
        statement.bindLong(18, _tmp_10.toLong())
        // The unlock mechanism is spread over columns 19 and 20; queryConfiguration rebuilds it
        // from the label and the parsed unlock type.
        val _tmpUnlockMechanism: UnlockMechanismEntity = entity.unlockMechanism
        statement.bindText(19, _tmpUnlockMechanism.displayLabel)
        val _tmp_11: String = unlockTypeToString(_tmpUnlockMechanism.unlockTypeEntity)
        statement.bindText(20, _tmp_11)
        // The more-news button occupies columns 21 to 24: the two labels as text, then the
        // full-width and badge flags as 1 or 0.
        val _tmpMoreNews: MoreNewsButtonEntity = entity.moreNews
        statement.bindText(21, _tmpMoreNews.loadingProgressLabel)
        statement.bindText(22, _tmpMoreNews.loadingCompletedLabel)
        val _tmp_12: Int = if (_tmpMoreNews.hasFullWidth) 1 else 0
        statement.bindLong(23, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpMoreNews.hasBadge) 1 else 0
        statement.bindLong(24, _tmp_13.toLong())
        // The prefetch policy nests two engagement objects. The pre-engagement counts go to
        // columns 25 and 26 and the post-engagement counts to 27 and 28, and the read side
        // regroups them the same way.
        val _tmpPrefetchPolicyConfig: PrefetchPolicyConfigEntity = entity.prefetchPolicyConfig
        val _tmpPreEngagement: PreUserEngagementConfigEntity =
            _tmpPrefetchPolicyConfig.preUserEngagementEntity
        statement.bindLong(25, _tmpPreEngagement.preClickCount.toLong())
        statement.bindLong(26, _tmpPreEngagement.postClickCount.toLong())
        val _tmpPostEngagement: PostUserEngagementConfigEntity =
            _tmpPrefetchPolicyConfig.postUserEngagementEntity
        statement.bindLong(27, _tmpPostEngagement.postClickCount.toLong())
        statement.bindLong(28, _tmpPostEngagement.minUnseenScreenCount.toLong())
        // The four display policy integers fill columns 29 to 32, in the same order that
        // DisplayPolicyEntity receives them on read.
        val _tmpDisplayPolicyConfig: DisplayPolicyEntity = entity.displayPolicyConfig
        statement.bindLong(29, _tmpDisplayPolicyConfig.preClickCount.toLong())
        statement.bindLong(30, _tmpDisplayPolicyConfig.postClickCount.toLong())
        statement.bindLong(31, _tmpDisplayPolicyConfig.snapDistance.toLong())
        statement.bindLong(32, _tmpDisplayPolicyConfig.cardsLimit.toLong())
        // The caching policy spans columns 33 to 36: the enabled flag, the interval bound as a
        // Long, then the start and end time strings of its duration.
        val _tmpCachePolicyConfig: ContentCachingPolicyConfigEntity = entity.cachePolicyConfig
        val _tmp_14: Int = if (_tmpCachePolicyConfig.isEnabled) 1 else 0
        statement.bindLong(33, _tmp_14.toLong())
        statement.bindLong(34, _tmpCachePolicyConfig.cacheIntervalInSeconds)
        val _tmpCacheDurationEntity: CachingDurationEntity =
            _tmpCachePolicyConfig.cacheDurationEntity
        statement.bindText(35, _tmpCacheDurationEntity.startTime)
        statement.bindText(36, _tmpCacheDurationEntity.endTime)
        // The optional chat bar uses columns 37 to 40. A null bar writes NULL into all four, which
        // is the only case the read side turns back into null.
        val _tmpAiChatBar: AIChatBarEntity? = entity.aiChatBar
        if (_tmpAiChatBar != null) {
          statement.bindText(37, _tmpAiChatBar.title)
          statement.bindText(38, _tmpAiChatBar.imageUrl)
          statement.bindText(39, _tmpAiChatBar.url)
          // The gradient list goes through fromGradientColorList rather than jsonConverter, and
          // queryConfiguration reads it back with toGradientColorList.
          statement.bindText(40,
              __dBTypeConverters.fromGradientColorList(_tmpAiChatBar.gradientColorList))
        } else {
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
        }
        // The optional interaction config uses columns 41 and 42. When the config is present, its
        // mode is always bound as text, so column 41 is non-NULL and the read side builds an
        // object.
        val _tmpInteractionConfig: InteractionConfigEntity? = entity.interactionConfig
        if (_tmpInteractionConfig != null) {
          val _tmp_16: String = interactionModeToString(_tmpInteractionConfig.mode)
          statement.bindText(41, _tmp_16)
          // This fallback runs only when the config itself exists. A missing config leaves column
          // 42 NULL, whereas a present config with a null list stores empty text.
          val _tmpBlockedContentTypes: String =
              _tmpInteractionConfig.blockedContentTypes?.let {
                __dBTypeConverters.jsonConverter.toJson(it)
              } ?: run {
                DBTypeConverters.reportConversionFailure("List<BlockedContentTypeEntity>", "String")
                String.checkStringCompanion()
                ""
              }
          statement.bindText(42, _tmpBlockedContentTypes)
        } else {
          statement.bindNull(41)
          statement.bindNull(42)
        }
      }
    }
    this.__deleteAdapterOfLockscreenConfigurationEntity = object :
        EntityDeleteOrUpdateAdapter<LockscreenConfigurationEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `lockscreen_configuration` WHERE `id` = ?"

      // Binds only the id into the single placeholder of the DELETE.
      protected override fun bind(statement: SQLiteStatement, entity: LockscreenConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfLockscreenConfigurationEntity = object :
        EntityDeleteOrUpdateAdapter<LockscreenConfigurationEntity>() {
      // Has 43 placeholders: the 42 SET values in the same order as the insert, then the id in the
      // WHERE clause.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `lockscreen_configuration` SET `id` = ?,`shortcut_button_list` = ?,`disabled` = ?,`hard_disabled` = ?,`hard_disable_description` = ?,`layout_variant` = ?,`display_notifications_shortcut` = ?,`native_ad_config_` = ?,`do_not_sell_data` = ?,`chips_refresh_interval_in_minutes` = ?,`use_impression_tracker_urls` = ?,`is_fast_click_webview_enabled` = ?,`adaptive_banner_list` = ?,`web_view_color_scheme` = ?,`close_web_view_when_screen_off` = ?,`max_loading_state_period_in_seconds` = ?,`show_bottom_nav_bar_in_webview` = ?,`is_blur_enabled` = ?,`unlock_display_label` = ?,`unlock_type` = ?,`more_news_loading_progress` = ?,`more_news_loading_completed` = ?,`more_news_has_full_width` = ?,`more_news_has_badge` = ?,`prefetch_policy_config_pre_engage_preClickCount` = ?,`prefetch_policy_config_pre_engage_postClickCount` = ?,`prefetch_policy_config_post_engage_postClickCount` = ?,`prefetch_policy_config_post_engage_minUnseenScreenCount` = ?,`display_policy_config_preClickCount` = ?,`display_policy_config_postClickCount` = ?,`display_policy_config_snapDistance` = ?,`display_policy_config_cardsLimit` = ?,`content_cache_policy_configis_enabled` = ?,`content_cache_policy_configcache_interval` = ?,`content_cache_policy_configcache_durationstartTime` = ?,`content_cache_policy_configcache_durationendTime` = ?,`ai_chat_bar_title` = ?,`ai_chat_bar_imageUrl` = ?,`ai_chat_bar_url` = ?,`ai_chat_bar_gradientColorList` = ?,`interaction_config_mode` = ?,`interaction_config_blocked_content_types` = ? WHERE `id` = ?"

      // Repeats the insert binding step for step for indexes 1 to 42. A change to either bind
      // method must be copied to the other, or insert and update will store different values for
      // the same entity.
      protected override fun bind(statement: SQLiteStatement, entity: LockscreenConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        // A list that is missing or can't be serialized is reported and stored as an empty string
        val _tmpShortcutButtonList: String =
            entity.shortcutButtonList?.let { __dBTypeConverters.jsonConverter.toJson(it) } ?: run {
              DBTypeConverters.reportConversionFailure("List<ShortcutButtonEntity>", "String")
              String.checkStringCompanion()
              ""
            }
        statement.bindText(2, _tmpShortcutButtonList)
        val _tmp: Int = if (entity.disabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.hardDisabled) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.hardDisableDescription)
        val _tmp_2: String = layoutVariantToString(entity.layoutVariant)
        statement.bindText(6, _tmp_2)
        val _tmp_3: Int = if (entity.displayNotificationsShortcut) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmpNativeAdConfigList: String =
            entity.nativeAdConfigList?.let { __dBTypeConverters.jsonConverter.toJson(it) } ?: run {
              DBTypeConverters.reportConversionFailure("List<NativeAdConfigEntity>", "String")
              String.checkStringCompanion()
              ""
            }
        statement.bindText(8, _tmpNativeAdConfigList)
        val _tmp_4: Int = if (entity.isDoNotSellData) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        statement.bindLong(10, entity.chipsRefreshIntervalInMinutes)
        val _tmp_5: Int = if (entity.useImpressionTrackerUrls) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isFastClickWebViewEnabled) 1 else 0
        statement.bindLong(12, _tmp_6.toLong())
        val _tmpAdaptiveBannerList: String =
            entity.adaptiveBannerList?.let { __dBTypeConverters.jsonConverter.toJson(it) } ?: run {
              DBTypeConverters.reportConversionFailure("List<AdaptiveBannerEntity>", "String")
              String.checkStringCompanion()
              ""
            }
        statement.bindText(13, _tmpAdaptiveBannerList)
        val _tmp_7: String = colorSchemeToString(entity.webViewColorScheme)
        statement.bindText(14, _tmp_7)
        val _tmp_8: Int = if (entity.closeWebViewWhenScreenOff) 1 else 0
        statement.bindLong(15, _tmp_8.toLong())
        statement.bindLong(16, entity.maxLoadingStatePeriodInSeconds.toLong())
        val _tmp_9: Int = if (entity.showBottomNavBarInWebView) 1 else 0
        statement.bindLong(17, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.isBlurEnabled) 1 else 0
        statement.bindLong(18, _tmp_10.toLong())
        val _tmpUnlockMechanism: UnlockMechanismEntity = entity.unlockMechanism
        statement.bindText(19, _tmpUnlockMechanism.displayLabel)
        val _tmp_11: String = unlockTypeToString(_tmpUnlockMechanism.unlockTypeEntity)
        statement.bindText(20, _tmp_11)
        val _tmpMoreNews: MoreNewsButtonEntity = entity.moreNews
        statement.bindText(21, _tmpMoreNews.loadingProgressLabel)
        statement.bindText(22, _tmpMoreNews.loadingCompletedLabel)
        val _tmp_12: Int = if (_tmpMoreNews.hasFullWidth) 1 else 0
        statement.bindLong(23, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpMoreNews.hasBadge) 1 else 0
        statement.bindLong(24, _tmp_13.toLong())
        val _tmpPrefetchPolicyConfig: PrefetchPolicyConfigEntity = entity.prefetchPolicyConfig
        val _tmpPreEngagement: PreUserEngagementConfigEntity =
            _tmpPrefetchPolicyConfig.preUserEngagementEntity
        statement.bindLong(25, _tmpPreEngagement.preClickCount.toLong())
        statement.bindLong(26, _tmpPreEngagement.postClickCount.toLong())
        val _tmpPostEngagement: PostUserEngagementConfigEntity =
            _tmpPrefetchPolicyConfig.postUserEngagementEntity
        statement.bindLong(27, _tmpPostEngagement.postClickCount.toLong())
        statement.bindLong(28, _tmpPostEngagement.minUnseenScreenCount.toLong())
        val _tmpDisplayPolicyConfig: DisplayPolicyEntity = entity.displayPolicyConfig
        statement.bindLong(29, _tmpDisplayPolicyConfig.preClickCount.toLong())
        statement.bindLong(30, _tmpDisplayPolicyConfig.postClickCount.toLong())
        statement.bindLong(31, _tmpDisplayPolicyConfig.snapDistance.toLong())
        statement.bindLong(32, _tmpDisplayPolicyConfig.cardsLimit.toLong())
        val _tmpCachePolicyConfig: ContentCachingPolicyConfigEntity = entity.cachePolicyConfig
        val _tmp_14: Int = if (_tmpCachePolicyConfig.isEnabled) 1 else 0
        statement.bindLong(33, _tmp_14.toLong())
        statement.bindLong(34, _tmpCachePolicyConfig.cacheIntervalInSeconds)
        val _tmpCacheDurationEntity: CachingDurationEntity =
            _tmpCachePolicyConfig.cacheDurationEntity
        statement.bindText(35, _tmpCacheDurationEntity.startTime)
        statement.bindText(36, _tmpCacheDurationEntity.endTime)
        val _tmpAiChatBar: AIChatBarEntity? = entity.aiChatBar
        if (_tmpAiChatBar != null) {
          statement.bindText(37, _tmpAiChatBar.title)
          statement.bindText(38, _tmpAiChatBar.imageUrl)
          statement.bindText(39, _tmpAiChatBar.url)
          statement.bindText(40,
              __dBTypeConverters.fromGradientColorList(_tmpAiChatBar.gradientColorList))
        } else {
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
        }
        val _tmpInteractionConfig: InteractionConfigEntity? = entity.interactionConfig
        if (_tmpInteractionConfig != null) {
          val _tmp_16: String = interactionModeToString(_tmpInteractionConfig.mode)
          statement.bindText(41, _tmp_16)
          val _tmpBlockedContentTypes: String =
              _tmpInteractionConfig.blockedContentTypes?.let {
                __dBTypeConverters.jsonConverter.toJson(it)
              } ?: run {
                DBTypeConverters.reportConversionFailure("List<BlockedContentTypeEntity>", "String")
                String.checkStringCompanion()
                ""
              }
          statement.bindText(42, _tmpBlockedContentTypes)
        } else {
          statement.bindNull(41)
          statement.bindNull(42)
        }
        // Fills the WHERE placeholder with the same id bound at index 1, so the update targets the
        // row with the entity's id; if no row has that id, nothing changes.
        statement.bindLong(43, entity.id.toLong())
      }
    }
  }

  /**
   * Runs a read-only, non-transactional Room operation with an action built from this DAO and the
   * value 0, and casts whatever it returns to the nullable entity type.
   */
  public override suspend fun getConfiguration(): LockscreenConfigurationEntity? {
    return performSuspending(__db, true, false, LockscreenConfigurationAction(this, 0)) as LockscreenConfigurationEntity?
  }

  /**
   * Room reruns the action, built with the value 1, whenever the lockscreen_configuration table is
   * invalidated, for example after a save or delete commits, and emits each new result; false
   * means a run is not wrapped in a transaction.
   */
  public override fun observeConfiguration(): Flow<LockscreenConfigurationEntity?> {
    val _tables: Array<String> = arrayOf("lockscreen_configuration")
    return createFlow(__db, false, _tables, LockscreenConfigurationAction(this, 1)) as Flow<LockscreenConfigurationEntity?>
  }

  /**
   * Runs the insert on a writable connection inside a transaction, so the row is committed as a
   * whole; failures from bind or from the database propagate to the caller.
   */
  public override suspend fun saveConfiguration(configuration: LockscreenConfigurationEntity) {
    performSuspending(__db, false, true) { _connection ->
      insertConfiguration(configuration, _connection)
    }
  }

  /**
   * Deletes every row in a write transaction, not one id; after it commits, queryConfiguration
   * finds no row and returns null.
   */
  public override suspend fun deleteConfiguration(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM lockscreen_configuration"
    // use closes the prepared statement even if step throws; one step runs the DELETE, since the
    // statement returns no rows.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Resolves every column index by name, steps once and assembles the nested entity from that row;
   * returns null when the query yields no row.
   */
  fun queryConfiguration(_connection: SQLiteConnection): LockscreenConfigurationEntity? {
    // The query has no WHERE clause or LIMIT, so only the first row returned is read and any
    // further rows are ignored.
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * from lockscreen_configuration")
    try {
      // getColumnIndexOrThrow fails if a column is absent from the result, so a table lacking any
      // of these columns throws before a row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfShortcutButtonList: Int =
          getColumnIndexOrThrow(_stmt, "shortcut_button_list")
      val _columnIndexOfIsDisabled: Int = getColumnIndexOrThrow(_stmt, "disabled")
      val _columnIndexOfIsHardDisabled: Int = getColumnIndexOrThrow(_stmt, "hard_disabled")
      val _columnIndexOfHardDisableDescription: Int =
          getColumnIndexOrThrow(_stmt, "hard_disable_description")
      val _columnIndexOfLayoutVariant: Int = getColumnIndexOrThrow(_stmt, "layout_variant")
      val _columnIndexOfIsDisplayNotificationsShortcut: Int =
          getColumnIndexOrThrow(_stmt, "display_notifications_shortcut")
      val _columnIndexOfNativeAdConfigList: Int =
          getColumnIndexOrThrow(_stmt, "native_ad_config_")
      val _columnIndexOfIsDoNotSellData: Int = getColumnIndexOrThrow(_stmt, "do_not_sell_data")
      val _columnIndexOfChipsRefreshIntervalInMinutes: Int =
          getColumnIndexOrThrow(_stmt, "chips_refresh_interval_in_minutes")
      val _columnIndexOfIsUseImpressionTrackerUrls: Int =
          getColumnIndexOrThrow(_stmt, "use_impression_tracker_urls")
      val _columnIndexOfIsFastClickWebViewEnabled: Int =
          getColumnIndexOrThrow(_stmt, "is_fast_click_webview_enabled")
      val _columnIndexOfAdaptiveBannerList: Int =
          getColumnIndexOrThrow(_stmt, "adaptive_banner_list")
      val _columnIndexOfWebViewColorScheme: Int =
          getColumnIndexOrThrow(_stmt, "web_view_color_scheme")
      val _columnIndexOfCloseWebViewWhenScreenOff: Int =
          getColumnIndexOrThrow(_stmt, "close_web_view_when_screen_off")
      val _columnIndexOfMaxLoadingStatePeriodInSeconds: Int =
          getColumnIndexOrThrow(_stmt, "max_loading_state_period_in_seconds")
      val _columnIndexOfIsShowBottomNavBarInWebView: Int =
          getColumnIndexOrThrow(_stmt, "show_bottom_nav_bar_in_webview")
      val _columnIndexOfIsBlurEnabled: Int = getColumnIndexOrThrow(_stmt, "is_blur_enabled")
      val _columnIndexOfDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "unlock_display_label")
      val _columnIndexOfUnlockType: Int = getColumnIndexOrThrow(_stmt, "unlock_type")
      val _columnIndexOfLoadingProgressLabel: Int =
          getColumnIndexOrThrow(_stmt, "more_news_loading_progress")
      val _columnIndexOfLoadingCompletedLabel: Int =
          getColumnIndexOrThrow(_stmt, "more_news_loading_completed")
      val _columnIndexOfIsHasFullWidth: Int =
          getColumnIndexOrThrow(_stmt, "more_news_has_full_width")
      val _columnIndexOfIsHasBadge: Int = getColumnIndexOrThrow(_stmt, "more_news_has_badge")
      // The three PostClickCount and two PreClickCount indexes differ only by suffix; each must
      // stay paired with its own column name, or the counts land in the wrong nested object.
      val _columnIndexOfPreClickCount: Int =
          getColumnIndexOrThrow(_stmt, "prefetch_policy_config_pre_engage_preClickCount")
      val _columnIndexOfPostClickCount: Int =
          getColumnIndexOrThrow(_stmt, "prefetch_policy_config_pre_engage_postClickCount")
      val _columnIndexOfPostClickCount_1: Int =
          getColumnIndexOrThrow(_stmt, "prefetch_policy_config_post_engage_postClickCount")
      val _columnIndexOfMinUnseenScreenCount: Int =
          getColumnIndexOrThrow(_stmt, "prefetch_policy_config_post_engage_minUnseenScreenCount")
      val _columnIndexOfPreClickCount_1: Int =
          getColumnIndexOrThrow(_stmt, "display_policy_config_preClickCount")
      val _columnIndexOfPostClickCount_2: Int =
          getColumnIndexOrThrow(_stmt, "display_policy_config_postClickCount")
      val _columnIndexOfSnapDistance: Int =
          getColumnIndexOrThrow(_stmt, "display_policy_config_snapDistance")
      val _columnIndexOfCardsLimit: Int =
          getColumnIndexOrThrow(_stmt, "display_policy_config_cardsLimit")
      val _columnIndexOfIsEnabled: Int =
          getColumnIndexOrThrow(_stmt, "content_cache_policy_configis_enabled")
      val _columnIndexOfCacheIntervalInSeconds: Int =
          getColumnIndexOrThrow(_stmt, "content_cache_policy_configcache_interval")
      val _columnIndexOfCacheDurationEntityStartTime: Int =
          getColumnIndexOrThrow(_stmt, "content_cache_policy_configcache_durationstartTime")
      val _columnIndexOfCacheDurationEntityEndTime: Int =
          getColumnIndexOrThrow(_stmt, "content_cache_policy_configcache_durationendTime")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "ai_chat_bar_title")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "ai_chat_bar_imageUrl")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "ai_chat_bar_url")
      val _columnIndexOfGradientColorList: Int =
          getColumnIndexOrThrow(_stmt, "ai_chat_bar_gradientColorList")
      val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "interaction_config_mode")
      val _columnIndexOfBlockedContentTypes: Int =
          getColumnIndexOrThrow(_stmt, "interaction_config_blocked_content_types")
      val _result: LockscreenConfigurationEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        // SQLite integers come back as Long and are narrowed with toInt, which keeps only the low
        // 32 bits if a stored value exceeds the Int range.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpShortcutButtonList: String
        _tmpShortcutButtonList = _stmt.getText(_columnIndexOfShortcutButtonList)
        // The stored JSON text is handed to the converter to rebuild the list; a row written with
        // the empty-string fallback passes that empty text here.
        val _tmpShortcutButtonList_1 = __dBTypeConverters.toShortcutButtonList(_tmpShortcutButtonList)
        val _tmpIsDisabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsDisabled).toInt()
        // Any nonzero integer counts as true, so the 1 written by bind reads back as true and 0 as
        // false.
        _tmpIsDisabled = _tmp != 0
        val _tmpIsHardDisabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsHardDisabled).toInt()
        _tmpIsHardDisabled = _tmp_1 != 0
        val _tmpHardDisableDescription: String
        _tmpHardDisableDescription = _stmt.getText(_columnIndexOfHardDisableDescription)
        val _tmpLayoutVariant: LayoutVariantEntity
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfLayoutVariant)
        // Throws IllegalArgumentException if the stored name is not one that parseLayoutVariant
        // lists.
        _tmpLayoutVariant = parseLayoutVariant(_tmp_2)
        val _tmpIsDisplayNotificationsShortcut: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsDisplayNotificationsShortcut).toInt()
        _tmpIsDisplayNotificationsShortcut = _tmp_3 != 0
        val _tmpNativeAdConfigList: String
        _tmpNativeAdConfigList = _stmt.getText(_columnIndexOfNativeAdConfigList)
        val _tmpNativeAdConfigList_1 = __dBTypeConverters.toNativeAdConfigList(_tmpNativeAdConfigList)
        val _tmpIsDoNotSellData: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsDoNotSellData).toInt()
        _tmpIsDoNotSellData = _tmp_4 != 0
        val _tmpChipsRefreshIntervalInMinutes: Long
        // Read as a Long with no narrowing, matching its direct bindLong on write.
        _tmpChipsRefreshIntervalInMinutes = _stmt.getLong(_columnIndexOfChipsRefreshIntervalInMinutes)
        val _tmpIsUseImpressionTrackerUrls: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsUseImpressionTrackerUrls).toInt()
        _tmpIsUseImpressionTrackerUrls = _tmp_5 != 0
        val _tmpIsFastClickWebViewEnabled: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsFastClickWebViewEnabled).toInt()
        _tmpIsFastClickWebViewEnabled = _tmp_6 != 0
        val _tmpAdaptiveBannerList: String
        _tmpAdaptiveBannerList = _stmt.getText(_columnIndexOfAdaptiveBannerList)
        val _tmpAdaptiveBannerList_1 = __dBTypeConverters.toAdaptiveBannerList(_tmpAdaptiveBannerList)
        val _tmpWebViewColorScheme: ColorSchemeEntity
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfWebViewColorScheme)
        _tmpWebViewColorScheme = parseColorScheme(_tmp_7)
        val _tmpIsCloseWebViewWhenScreenOff: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfCloseWebViewWhenScreenOff).toInt()
        _tmpIsCloseWebViewWhenScreenOff = _tmp_8 != 0
        val _tmpMaxLoadingStatePeriodInSeconds: Int
        _tmpMaxLoadingStatePeriodInSeconds =
            _stmt.getLong(_columnIndexOfMaxLoadingStatePeriodInSeconds).toInt()
        val _tmpIsShowBottomNavBarInWebView: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsShowBottomNavBarInWebView).toInt()
        _tmpIsShowBottomNavBarInWebView = _tmp_9 != 0
        val _tmpIsBlurEnabled: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsBlurEnabled).toInt()
        _tmpIsBlurEnabled = _tmp_10 != 0
        val _tmpDisplayLabel: String
        _tmpDisplayLabel = _stmt.getText(_columnIndexOfDisplayLabel)
        val _tmpUnlockType: UnlockTypeEntity
        val _tmp_11: String
        _tmp_11 = _stmt.getText(_columnIndexOfUnlockType)
        _tmpUnlockType = parseUnlockType(_tmp_11)
        val _tmpUnlockMechanism: UnlockMechanismEntity
        // Rebuilt from columns 19 and 20 in constructor order: label first, then the parsed type.
        _tmpUnlockMechanism = UnlockMechanismEntity(_tmpDisplayLabel,_tmpUnlockType)
        val _tmpLoadingProgressLabel: String
        _tmpLoadingProgressLabel = _stmt.getText(_columnIndexOfLoadingProgressLabel)
        val _tmpLoadingCompletedLabel: String
        _tmpLoadingCompletedLabel = _stmt.getText(_columnIndexOfLoadingCompletedLabel)
        val _tmpIsHasFullWidth: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfIsHasFullWidth).toInt()
        _tmpIsHasFullWidth = _tmp_12 != 0
        val _tmpIsHasBadge: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfIsHasBadge).toInt()
        _tmpIsHasBadge = _tmp_13 != 0
        val _tmpMoreNews: MoreNewsButtonEntity
        // The argument order matches the write side: progress label, completed label, full width,
        // badge.
        _tmpMoreNews =
            MoreNewsButtonEntity(_tmpLoadingProgressLabel,_tmpLoadingCompletedLabel,_tmpIsHasFullWidth,_tmpIsHasBadge)
        val _tmpPreUserEngagementEntity: PreUserEngagementConfigEntity
        val _tmpPreClickCount: Int
        _tmpPreClickCount = _stmt.getLong(_columnIndexOfPreClickCount).toInt()
        val _tmpPostClickCount: Int
        _tmpPostClickCount = _stmt.getLong(_columnIndexOfPostClickCount).toInt()
        _tmpPreUserEngagementEntity =
            PreUserEngagementConfigEntity(_tmpPreClickCount,_tmpPostClickCount)
        val _tmpPostUserEngagementEntity: PostUserEngagementConfigEntity
        val _tmpPostClickCount_1: Int
        _tmpPostClickCount_1 = _stmt.getLong(_columnIndexOfPostClickCount_1).toInt()
        val _tmpMinUnseenScreenCount: Int
        _tmpMinUnseenScreenCount = _stmt.getLong(_columnIndexOfMinUnseenScreenCount).toInt()
        _tmpPostUserEngagementEntity =
            PostUserEngagementConfigEntity(_tmpPostClickCount_1,_tmpMinUnseenScreenCount)
        val _tmpPrefetchPolicyConfig: PrefetchPolicyConfigEntity
        // Pairs the two engagement objects into the prefetch policy, pre-engagement first,
        // mirroring bind indexes 25 to 28.
        _tmpPrefetchPolicyConfig =
            PrefetchPolicyConfigEntity(_tmpPreUserEngagementEntity,_tmpPostUserEngagementEntity)
        val _tmpDisplayPolicyConfig: DisplayPolicyEntity
        val _tmpPreClickCount_1: Int
        _tmpPreClickCount_1 = _stmt.getLong(_columnIndexOfPreClickCount_1).toInt()
        val _tmpPostClickCount_2: Int
        _tmpPostClickCount_2 = _stmt.getLong(_columnIndexOfPostClickCount_2).toInt()
        val _tmpSnapDistance: Int
        _tmpSnapDistance = _stmt.getLong(_columnIndexOfSnapDistance).toInt()
        val _tmpCardsLimit: Int
        _tmpCardsLimit = _stmt.getLong(_columnIndexOfCardsLimit).toInt()
        // The argument order follows columns 29 to 32: pre-click count, post-click count, snap
        // distance, cards limit.
        _tmpDisplayPolicyConfig =
            DisplayPolicyEntity(_tmpPreClickCount_1,_tmpPostClickCount_2,_tmpSnapDistance,_tmpCardsLimit)
        val _tmpCachePolicyConfig: ContentCachingPolicyConfigEntity
        val _tmpIsEnabled: Boolean
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
        _tmpIsEnabled = _tmp_14 != 0
        val _tmpCacheIntervalInSeconds: Long
        _tmpCacheIntervalInSeconds = _stmt.getLong(_columnIndexOfCacheIntervalInSeconds)
        val _tmpCacheDurationEntity: CachingDurationEntity
        val _tmpStartTime: String
        _tmpStartTime = _stmt.getText(_columnIndexOfCacheDurationEntityStartTime)
        val _tmpEndTime: String
        _tmpEndTime = _stmt.getText(_columnIndexOfCacheDurationEntityEndTime)
        _tmpCacheDurationEntity = CachingDurationEntity(_tmpStartTime,_tmpEndTime)
        // The interval is read as a Long and passed on unchanged, matching the bindLong of
        // cacheIntervalInSeconds.
        _tmpCachePolicyConfig =
            ContentCachingPolicyConfigEntity(_tmpIsEnabled,_tmpCacheIntervalInSeconds,_tmpCacheDurationEntity)
        // An embedded object whose columns are all NULL is read back as null
        val _tmpAiChatBar: AIChatBarEntity?
        val _tmp_15: Boolean
        // Only the all-NULL case maps to null; if any of the four chat bar columns is non-NULL,
        // the else branch reads all four as text.
        _tmp_15 = (_stmt.isNull(_columnIndexOfTitle)) &&
            (_stmt.isNull(_columnIndexOfImageUrl)) &&
            (_stmt.isNull(_columnIndexOfUrl)) &&
            (_stmt.isNull(_columnIndexOfGradientColorList))
        if (_tmp_15) {
          _tmpAiChatBar = null
        } else {
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmp_16: String
          _tmp_16 = _stmt.getText(_columnIndexOfGradientColorList)
          // The gradient text is parsed with toGradientColorList, the counterpart of
          // fromGradientColorList in bind.
          val _tmpGradientColorList = __dBTypeConverters.toGradientColorList(_tmp_16)
          _tmpAiChatBar = AIChatBarEntity(_tmpTitle,_tmpImageUrl,_tmpUrl,_tmpGradientColorList)
        }
        val _tmpInteractionConfig: InteractionConfigEntity?
        val _tmp_17: Boolean
        // The config is null only when both interaction columns are NULL; bind writes NULL into
        // both only when interactionConfig is null.
        _tmp_17 = (_stmt.isNull(_columnIndexOfMode)) && (_stmt.isNull(_columnIndexOfBlockedContentTypes))
        if (_tmp_17) {
          _tmpInteractionConfig = null
        } else {
          val _tmpMode: InteractionModeEntity
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfMode)
          // Throws IllegalArgumentException for a mode name that parseInteractionMode does not
          // list, which makes the whole read fail.
          _tmpMode = parseInteractionMode(_tmp_18)
          val _tmp_19: String
          _tmp_19 = _stmt.getText(_columnIndexOfBlockedContentTypes)
          val _tmpBlockedContentTypes = __dBTypeConverters.toBlockedContentTypeList(_tmp_19)
          _tmpInteractionConfig = InteractionConfigEntity(_tmpMode,_tmpBlockedContentTypes)
        }
        // Positional arguments must follow the entity constructor, whose order differs from the
        // column order: the unlock mechanism comes second, and the chat bar sits between the
        // loading period and the bottom nav bar flag.
        _result = LockscreenConfigurationEntity(_tmpId,_tmpUnlockMechanism,_tmpShortcutButtonList_1,_tmpMoreNews,_tmpIsDisabled,_tmpIsHardDisabled,_tmpHardDisableDescription,_tmpLayoutVariant,_tmpIsDisplayNotificationsShortcut,_tmpNativeAdConfigList_1,_tmpIsDoNotSellData,_tmpPrefetchPolicyConfig,_tmpDisplayPolicyConfig,_tmpCachePolicyConfig,_tmpChipsRefreshIntervalInMinutes,_tmpIsUseImpressionTrackerUrls,_tmpIsFastClickWebViewEnabled,_tmpAdaptiveBannerList_1,_tmpWebViewColorScheme,_tmpIsCloseWebViewWhenScreenOff,_tmpMaxLoadingStatePeriodInSeconds,_tmpAiChatBar,_tmpIsShowBottomNavBarInWebView,_tmpIsBlurEnabled,_tmpInteractionConfig)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Closes the statement on every exit path, including a throw from getColumnIndexOrThrow or
      // from an enum parser.
      _stmt.close()
    }
  }

  /**
   * Returns the same result as queryConfiguration on the given connection, with no extra steps.
   */
  fun queryConfigurationForFlow(_connection: SQLiteConnection):
      LockscreenConfigurationEntity? = queryConfiguration(_connection)

  /**
   * Delegates to the OR REPLACE insert adapter, which prepares and runs the statement on the
   * caller's connection; saveConfiguration supplies that connection inside its transaction.
   */
  private fun insertConfiguration(entity: LockscreenConfigurationEntity, _connection: SQLiteConnection) {
    __insertAdapterOfLockscreenConfigurationEntity.insert(_connection, entity)
  }

  /**
   * Maps stored names back to enum constants; the else branch throws, so any text other than these
   * three names aborts the read.
   */
  private fun parseColorScheme(value: String): ColorSchemeEntity = when (value) {
    "UNSPECIFIED" -> ColorSchemeEntity.UNSPECIFIED
    "LIGHT" -> ColorSchemeEntity.LIGHT
    "DARK" -> ColorSchemeEntity.DARK
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Reverses interactionModeToString; an unknown name throws IllegalArgumentException.
   */
  private fun parseInteractionMode(value: String): InteractionModeEntity = when (value) {
    "MODE_OFF" -> InteractionModeEntity.MODE_OFF
    "MODE_LONG_PRESS" -> InteractionModeEntity.MODE_LONG_PRESS
    "MODE_PROXIMITY" -> InteractionModeEntity.MODE_PROXIMITY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Reverses layoutVariantToString for the five stored names; any other text throws
   * IllegalArgumentException.
   */
  private fun parseLayoutVariant(value: String): LayoutVariantEntity = when (value) {
    "DEFAULT" -> LayoutVariantEntity.DEFAULT
    "MPU_BOTTOM" -> LayoutVariantEntity.MPU_BOTTOM
    "CUSTOM_BANNER_BOTTOM" -> LayoutVariantEntity.CUSTOM_BANNER_BOTTOM
    "DOUBLE_CARD_BOTTOM" -> LayoutVariantEntity.DOUBLE_CARD_BOTTOM
    "DISCOVERY_MODULE_BOTTOM" -> LayoutVariantEntity.DISCOVERY_MODULE_BOTTOM
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Reverses unlockTypeToString; an unknown name throws IllegalArgumentException.
   */
  private fun parseUnlockType(value: String): UnlockTypeEntity = when (value) {
    "SWIPE_UP" -> UnlockTypeEntity.SWIPE_UP
    "SLIDE_RIGHT" -> UnlockTypeEntity.SLIDE_RIGHT
    "LONG_PRESS" -> UnlockTypeEntity.LONG_PRESS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * The when is exhaustive over the enum, so a new constant fails to compile here until it gets a
   * name; the matching parser needs its own branch too, or reads of that value throw.
   */
  private fun colorSchemeToString(_value: ColorSchemeEntity): String = when (_value) {
    ColorSchemeEntity.UNSPECIFIED -> "UNSPECIFIED"
    ColorSchemeEntity.LIGHT -> "LIGHT"
    ColorSchemeEntity.DARK -> "DARK"
  }

  /**
   * The written names must match parseInteractionMode exactly, or a saved row can no longer be
   * read.
   */
  private fun interactionModeToString(_value: InteractionModeEntity): String = when (_value) {
    InteractionModeEntity.MODE_OFF -> "MODE_OFF"
    InteractionModeEntity.MODE_LONG_PRESS -> "MODE_LONG_PRESS"
    InteractionModeEntity.MODE_PROXIMITY -> "MODE_PROXIMITY"
  }

  /**
   * Each constant is written under its own name; parseLayoutVariant must accept every string
   * produced here.
   */
  private fun layoutVariantToString(_value: LayoutVariantEntity): String = when (_value) {
    LayoutVariantEntity.DEFAULT -> "DEFAULT"
    LayoutVariantEntity.MPU_BOTTOM -> "MPU_BOTTOM"
    LayoutVariantEntity.CUSTOM_BANNER_BOTTOM -> "CUSTOM_BANNER_BOTTOM"
    LayoutVariantEntity.DOUBLE_CARD_BOTTOM -> "DOUBLE_CARD_BOTTOM"
    LayoutVariantEntity.DISCOVERY_MODULE_BOTTOM -> "DISCOVERY_MODULE_BOTTOM"
  }

  /**
   * Written into column 20; parseUnlockType must accept every string produced here.
   */
  private fun unlockTypeToString(_value: UnlockTypeEntity): String = when (_value) {
    UnlockTypeEntity.SWIPE_UP -> "SWIPE_UP"
    UnlockTypeEntity.SLIDE_RIGHT -> "SLIDE_RIGHT"
    UnlockTypeEntity.LONG_PRESS -> "LONG_PRESS"
  }

  public companion object
}
