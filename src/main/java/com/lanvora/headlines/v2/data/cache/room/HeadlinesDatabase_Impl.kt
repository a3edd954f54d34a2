/*
 * Implements the Room database behind HeadlinesDatabase. It holds the SQL for sixteen cache
 * tables, a description of the schema Room should find on disk, and one lazily built DAO per
 * accessor. On open, Room calls createOpenDelegate. The delegate builds every table in a new file,
 * turns on foreign keys and starts change tracking on each open, and checks the file's tables one
 * by one against the expected descriptions. The same sixteen table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means changing all five.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.ConfigurationStateDao
import com.lanvora.headlines.v2.data.cache.room.dao.ConfigurationStateDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.modular.CategoryFeedModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.modular.CategoryFeedModularItemsDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.modular.DiscoveryFeedModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.modular.DiscoveryFeedModularItemsDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.modular.LockscreenModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.modular.LockscreenModularItemsDao_Impl
import kotlin.reflect.KClass

/** Generated Room database implementation for [HeadlinesDatabase]. Do not modify. */
@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class HeadlinesDatabase_Impl : HeadlinesDatabase() {
  /**
   * Each DAO field wraps its implementation in Kotlin's lazy. The implementation is built on the
   * first call of the matching accessor, and that same instance is returned on every later call.
   * The default lazy mode synchronizes the first build, so two threads calling the accessor at
   * once still share one instance. Each implementation is constructed with this database as its
   * only argument, so it lives exactly as long as this database object.
   */
  private val _lockscreenConfigurationDao: Lazy<LockscreenConfigurationDao> = lazy { LockscreenConfigurationDao_Impl(this) }

  private val _landingPageConfigurationDao: Lazy<LandingPageConfigurationDao> = lazy { LandingPageConfigurationDao_Impl(this) }

  private val _onboardingConfigurationDao: Lazy<OnboardingConfigurationDao> = lazy { OnboardingConfigurationDao_Impl(this) }

  private val _settingsConfigurationDao: Lazy<SettingsConfigurationDao> = lazy { SettingsConfigurationDao_Impl(this) }

  /**
   * Built the same lazy way as the configuration DAOs above. Nothing is created for it until
   * contentItemsDao() is first called.
   */
  private val _contentItemsDao: Lazy<ContentItemsDao> = lazy { ContentItemsDao_Impl(this) }

  private val _contentMixDao: Lazy<ContentMixDao> = lazy { ContentMixDao_Impl(this) }

  /**
   * Same lazy pattern. Its implementation is created on the first call of topicsDao() and reused
   * afterwards.
   */
  private val _topicsDao: Lazy<TopicsDao> = lazy { TopicsDao_Impl(this) }

  private val _privacyConfigurationDao: Lazy<PrivacyConfigurationDao> = lazy { PrivacyConfigurationDao_Impl(this) }

  private val _personalizeScreenConfigurationDao: Lazy<PersonalizeScreenConfigurationDao> = lazy { PersonalizeScreenConfigurationDao_Impl(this) }

  /**
   * Same lazy pattern as the other DAO fields. Declaring many fields costs little until each
   * accessor is actually used.
   */
  private val _chipsDao: Lazy<ChipsDao> = lazy { ChipsDao_Impl(this) }

  private val _onboardingCampaignDao: Lazy<OnboardingCampaignDao> = lazy { OnboardingCampaignDao_Impl(this) }

  /**
   * The lambda is only split over two lines. The DAO is still built on first access, like the
   * single-line fields.
   */
  private val _categoryFeedModularItemsDao: Lazy<CategoryFeedModularItemsDao> = lazy {
      CategoryFeedModularItemsDao_Impl(this)
  }

  private val _discoveryFeedModularItemsDao: Lazy<DiscoveryFeedModularItemsDao> = lazy {
      DiscoveryFeedModularItemsDao_Impl(this)
  }

  /**
   * Built on the first call of lockscreenModularItemsDao(), like the other lazy DAO fields.
   */
  private val _lockscreenModularItemsDao: Lazy<LockscreenModularItemsDao> = lazy { LockscreenModularItemsDao_Impl(this) }

  /**
   * Last of the fifteen DAO fields. Each has exactly one accessor at the end of the class that
   * reads its value.
   */
  private val _configurationStateDao: Lazy<ConfigurationStateDao> = lazy { ConfigurationStateDao_Impl(this) }

  /**
   * Builds the delegate that Room drives while opening the database file. Room uses
   * createAllTables to build the schema in a new file and onOpen on every open. It uses
   * onValidateSchema to confirm that the tables on disk match what the DAOs expect. A false
   * validation result makes the open fail, with the returned message describing the first table
   * that differs.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first argument, 44, is the schema version that Room compares with the version stored in
    // the file to decide whether migrations must run. The two strings are the current identity
    // hash and the legacy identity hash, which Room compares with the hash kept in
    // room_master_table. The first one must stay equal to the string that createAllTables writes
    // into that table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(44,
        "eab5f1839abc5e908a38b4114aed6c26", "64f3a70bab800298da8a2fd2de3a0e88") {
      // Room calls this to lay out the schema on a connection whose file has no tables yet. Every
      // statement uses IF NOT EXISTS, so a table that already exists is left untouched instead of
      // raising an error. The column names, types, NOT NULL flags and keys written here must agree
      // with the maps built in onValidateSchema, because validation later reads back exactly what
      // these statements created.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The single INTEGER id is the primary key, so the table holds at most one row per id.
        // Only the last six columns, the ai_chat_bar and interaction_config ones, accept NULL.
        // Every earlier column is NOT NULL, so an insert that leaves any of them without a value
        // fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lockscreen_configuration` (`id` INTEGER NOT NULL, `shortcut_button_list` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `hard_disabled` INTEGER NOT NULL, `hard_disable_description` TEXT NOT NULL, `layout_variant` TEXT NOT NULL, `display_notifications_shortcut` INTEGER NOT NULL, `native_ad_config_` TEXT NOT NULL, `do_not_sell_data` INTEGER NOT NULL, `chips_refresh_interval_in_minutes` INTEGER NOT NULL, `use_impression_tracker_urls` INTEGER NOT NULL, `is_fast_click_webview_enabled` INTEGER NOT NULL, `adaptive_banner_list` TEXT NOT NULL, `web_view_color_scheme` TEXT NOT NULL, `close_web_view_when_screen_off` INTEGER NOT NULL, `max_loading_state_period_in_seconds` INTEGER NOT NULL, `show_bottom_nav_bar_in_webview` INTEGER NOT NULL, `is_blur_enabled` INTEGER NOT NULL, `unlock_display_label` TEXT NOT NULL, `unlock_type` TEXT NOT NULL, `more_news_loading_progress` TEXT NOT NULL, `more_news_loading_completed` TEXT NOT NULL, `more_news_has_full_width` INTEGER NOT NULL, `more_news_has_badge` INTEGER NOT NULL, `prefetch_policy_config_pre_engage_preClickCount` INTEGER NOT NULL, `prefetch_policy_config_pre_engage_postClickCount` INTEGER NOT NULL, `prefetch_policy_config_post_engage_postClickCount` INTEGER NOT NULL, `prefetch_policy_config_post_engage_minUnseenScreenCount` INTEGER NOT NULL, `display_policy_config_preClickCount` INTEGER NOT NULL, `display_policy_config_postClickCount` INTEGER NOT NULL, `display_policy_config_snapDistance` INTEGER NOT NULL, `display_policy_config_cardsLimit` INTEGER NOT NULL, `content_cache_policy_configis_enabled` INTEGER NOT NULL, `content_cache_policy_configcache_interval` INTEGER NOT NULL, `content_cache_policy_configcache_durationstartTime` TEXT NOT NULL, `content_cache_policy_configcache_durationendTime` TEXT NOT NULL, `ai_chat_bar_title` TEXT, `ai_chat_bar_imageUrl` TEXT, `ai_chat_bar_url` TEXT, `ai_chat_bar_gradientColorList` TEXT, `interaction_config_mode` TEXT, `interaction_config_blocked_content_types` TEXT, PRIMARY KEY(`id`))")
        // Only the first six columns, id through dismiss_as_opt_in, are NOT NULL. All later
        // columns accept NULL, including the two INTEGER display_frequency columns. A row can
        // therefore leave any of the prominent_disclosure_info, ccpa_info, welcome_info or
        // upgrade_info groups empty.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_configuration` (`id` INTEGER NOT NULL, `is_california_user` INTEGER NOT NULL, `is_onboarding_disabled` INTEGER NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `welcome_dialog_variant` TEXT NOT NULL, `dismiss_as_opt_in` INTEGER NOT NULL, `prominent_disclosure_info_id` TEXT, `prominent_disclosure_info_icon_url` TEXT, `prominent_disclosure_info_title` TEXT, `prominent_disclosure_info_descriptions` TEXT, `prominent_disclosure_info_terms_text` TEXT, `prominent_disclosure_info_right_button_label` TEXT, `prominent_disclosure_info_left_button_label` TEXT, `prominent_disclosure_info_checkbox_display_label` TEXT, `prominent_disclosure_info_text_link` TEXT, `prominent_disclosure_info_feature_icon_urls` TEXT, `ccpa_info_id` TEXT, `ccpa_info_icon_url` TEXT, `ccpa_info_title` TEXT, `ccpa_info_descriptions` TEXT, `ccpa_info_terms_text` TEXT, `ccpa_info_right_button_label` TEXT, `ccpa_info_left_button_label` TEXT, `ccpa_info_checkbox_display_label` TEXT, `ccpa_info_text_link` TEXT, `ccpa_info_feature_icon_urls` TEXT, `welcome_info_id` TEXT, `welcome_info_icon_url` TEXT, `welcome_info_logo_url` TEXT, `welcome_info_title` TEXT, `welcome_info_descriptions` TEXT, `welcome_info_terms_text` TEXT, `welcome_info_button_label` TEXT, `welcome_info_text_link` TEXT, `welcome_info_close_button_icon_url` TEXT, `welcome_info_close_button_delay_load_in_seconds` INTEGER, `welcome_info_check_box_label` TEXT, `welcome_info_check_box_is_checked` INTEGER, `welcome_info_remind_me_later_button_label` TEXT, `upgrade_info_id` TEXT, `upgrade_info_icon_url` TEXT, `upgrade_info_title` TEXT, `upgrade_info_descriptions` TEXT, `upgrade_info_terms_text` TEXT, `upgrade_info_right_button_label` TEXT, `upgrade_info_left_button_label` TEXT, `upgrade_info_checkbox_display_label` TEXT, `upgrade_info_text_link` TEXT, `upgrade_info_feature_icon_urls` TEXT, `display_frequency_threshold_in_minutes` INTEGER, `display_frequency_interval_in_minutes` INTEGER, PRIMARY KEY(`id`))")
        // Every column here is NOT NULL, so a row must carry all the offboarding values, even the
        // optional-text one. The only INTEGER besides id is
        // offboarding_additional_comments_max_length.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `settings_configuration` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `section_items` TEXT NOT NULL, `offboarding_id` TEXT NOT NULL, `offboarding_title` TEXT NOT NULL, `offboarding_description` TEXT NOT NULL, `offboarding_cancel_button_text` TEXT NOT NULL, `offboarding_disable_button_text` TEXT NOT NULL, `offboarding_reasons` TEXT NOT NULL, `offboarding_additional_comments_label` TEXT NOT NULL, `offboarding_additional_comments_placeholder` TEXT NOT NULL, `offboarding_additional_comments_optional_text` TEXT NOT NULL, `offboarding_additional_comments_max_length` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert gives none.
        // AUTOINCREMENT also stops SQLite from reusing the id of a deleted row, because the
        // highest id ever used is remembered in sqlite_sequence. The screen table refers to these
        // ids.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `screen_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_action` TEXT NOT NULL, `expiry_in_seconds` INTEGER NOT NULL, `fetch_time_in_seconds` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `ad_config_content_source_config` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `screen` (`screenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_set_id` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `is_content_fetched` INTEGER NOT NULL, `layout_default_mpu_item_type_` TEXT NOT NULL, `layout_default_mpu_content_directives` TEXT NOT NULL, `layout_default_banner_item_type_` TEXT NOT NULL, `layout_default_banner_content_directives` TEXT NOT NULL, `layout_carousel_single_item_item_type_` TEXT NOT NULL, `layout_carousel_single_item_content_directives` TEXT NOT NULL, FOREIGN KEY(`screen_set_id`) REFERENCES `screen_set`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by a TEXT id, so inserting an id that is already stored conflicts unless the
        // insert chooses a conflict strategy. Exactly one column, an attribution URL declared as
        // plain TEXT, accepts NULL. Every other column is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `click_url` TEXT NOT NULL, `publish_time_stamp` INTEGER NOT NULL, `expiry_in_seconds` INTEGER NOT NULL, `publisher_name` TEXT NOT NULL, `layout_item_type` TEXT NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `fetch_time_in_seconds` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `impression_metadata` TEXT NOT NULL, `is_app_link` INTEGER NOT NULL, `backend_source` TEXT NOT NULL, `post_click_content_type` TEXT NOT NULL, `widget_click_url` TEXT NOT NULL, `impression_tracker_urls` TEXT NOT NULL, `google_attribution_url` TEXT, `category_name` TEXT NOT NULL, `category_image_url` TEXT NOT NULL, `ad_choice_url` TEXT NOT NULL, `ad_choice_show_on_lockscreen` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // A small table keyed by a TEXT id, with all four columns NOT NULL. An insert must
        // therefore supply name, icon and is_selected for every row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Only text_animation_url and text_animation_text accept NULL. The eight columns before
        // them, including id, are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `landing_configuration` (`id` INTEGER NOT NULL, `header_description` TEXT NOT NULL, `welcome_image_url` TEXT NOT NULL, `list_item` TEXT NOT NULL, `video_url` TEXT NOT NULL, `background_animation_url` TEXT NOT NULL, `foreground_animation_url` TEXT NOT NULL, `footer_description` TEXT NOT NULL, `text_animation_url` TEXT, `text_animation_text` TEXT, PRIMARY KEY(`id`))")
        // There is no separate id. The primary key spans all three columns, so two rows conflict
        // only when the values in all three match. For example, (1, 1000, 'A') and (1, 2000, 'A')
        // can be stored together. Because every column is part of the key, changing any value
        // amounts to a different row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `privacy_configuration` (`state_suppression_do_not_sell_data` INTEGER NOT NULL, `state_suppression_expiry_time_in_millis` INTEGER NOT NULL, `state_suppression_region` TEXT NOT NULL, PRIMARY KEY(`state_suppression_do_not_sell_data`, `state_suppression_expiry_time_in_millis`, `state_suppression_region`))")
        // Column names here are camelCase, such as imageUrl and showOnLockscreen. The validation
        // map for chips uses the same exact spelling, because the names read back from the file
        // are compared as case-sensitive map keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chips` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `showOnLockscreen` INTEGER NOT NULL, `gradientColorList` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // All six columns are NOT NULL, and id alone is the key. minimumTopicsSelected is the only
        // camelCase name in this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `personalize_screen_configuration` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `minimumTopicsSelected` INTEGER NOT NULL, `action_button_label` TEXT NOT NULL, `action_button_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by the TEXT campaign_id. run_id and the first seven campaign_data columns are NOT
        // NULL. analytics_metadata and the checkbox, close-button and remind-me-later columns
        // accept NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_campaign` (`campaign_id` TEXT NOT NULL, `run_id` TEXT NOT NULL, `analytics_metadata` TEXT, `campaign_data_title` TEXT NOT NULL, `campaign_data_image_url` TEXT NOT NULL, `campaign_data_logo_url` TEXT NOT NULL, `campaign_data_description` TEXT NOT NULL, `campaign_data_cta_button_label` TEXT NOT NULL, `campaign_data_terms_of_use_text` TEXT NOT NULL, `campaign_data_text_with_link` TEXT NOT NULL, `campaign_data_checkbox_label` TEXT, `campaign_data_checkbox_is_checked` INTEGER, `campaign_data_close_button_icon_url` TEXT, `campaign_data_close_button_delay_load_in_seconds` INTEGER, `campaign_data_remind_me_later_button_label` TEXT, PRIMARY KEY(`campaign_id`))")
        // Only more_button_nav_action_url accepts NULL. Names ending in an underscore, such as
        // modular_item_ and gradient_color_, are the real column names. The validation map must
        // repeat them with the underscore.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lockscreen_modular_items` (`id` TEXT NOT NULL, `layout_type` TEXT NOT NULL, `modular_item_` TEXT NOT NULL, `gradient_color_` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `category_iconUrl` TEXT NOT NULL, `more_button_label` TEXT NOT NULL, `more_button_iconUrl` TEXT NOT NULL, `more_button_gradientColors` TEXT NOT NULL, `more_button_nav_action` TEXT NOT NULL, `more_button_nav_action_url` TEXT, PRIMARY KEY(`id`))")
        // serializedContentItem is a BLOB, so each row keeps its content as raw bytes beside the
        // TEXT id and itemType. SQL filters here can only use id and itemType, not anything inside
        // those bytes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discovery_feed_modular_items` (`id` TEXT NOT NULL, `itemType` TEXT NOT NULL, `serializedContentItem` BLOB NOT NULL, PRIMARY KEY(`id`))")
        // Same shape as discovery_feed_modular_items plus a categoryId column. id alone is the
        // primary key, so one id cannot be stored under two categories at the same time. No index
        // is created on categoryId, so lookups by category scan the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category_feed_modular_items` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `serializedContentItem` BLOB NOT NULL, PRIMARY KEY(`id`))")
        // Two NOT NULL INTEGER columns keyed by id. This is the last entity table, matching the
        // last map checked in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `configuration_state` (`id` INTEGER NOT NULL, `essentialConfigSyncState` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table is the bookkeeping table in which Room keeps the identity hash. It is
        // not one of the sixteen entity tables and is not listed for dropping, clearing or change
        // tracking.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE writes the row keyed 42 whether or not it already exists, so running
        // createAllTables again still leaves exactly one row. The hash string written here is the
        // same as the first hash passed to RoomOpenDelegate above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eab5f1839abc5e908a38b4114aed6c26')")
      }

      // Drops the sixteen entity tables but leaves room_master_table in place. IF EXISTS turns
      // each drop into a no-op for a table that is already gone, so a file holding only some of
      // the tables can still be emptied without errors.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `lockscreen_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `onboarding_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `settings_configuration`")
        // screen_set is dropped before its child table, screen. When foreign keys are on, SQLite
        // deletes a table's rows before dropping it, so the cascade clears the screen rows first
        // and screen is dropped afterwards.
        connection.execSQL("DROP TABLE IF EXISTS `screen_set`")
        connection.execSQL("DROP TABLE IF EXISTS `screen`")
        connection.execSQL("DROP TABLE IF EXISTS `content_items`")
        connection.execSQL("DROP TABLE IF EXISTS `topics`")
        connection.execSQL("DROP TABLE IF EXISTS `landing_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `privacy_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `chips`")
        connection.execSQL("DROP TABLE IF EXISTS `personalize_screen_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `onboarding_campaign`")
        connection.execSQL("DROP TABLE IF EXISTS `lockscreen_modular_items`")
        connection.execSQL("DROP TABLE IF EXISTS `discovery_feed_modular_items`")
        connection.execSQL("DROP TABLE IF EXISTS `category_feed_modular_items`")
        connection.execSQL("DROP TABLE IF EXISTS `configuration_state`")
      }

      // Runs no statements after a new file is built. No rows are seeded, so every entity table
      // starts empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Nothing has to be prepared before migrations run.
      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      // After migrations finish, removes any full-text-search sync triggers left in the file on
      // this connection.
      public override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Checks the tables in a fixed order. For each one, it builds the expected description from
      // a column map plus foreign-key and index sets, reads the actual description from the file
      // with TableInfo.read, and returns a failed result at the first mismatch. Tables after a
      // failing one are never read, so the message always names just one table.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val map_1: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are the name, the declared type, the NOT NULL flag, the position in
        // the primary key (0 when the column is not in the key), the default value and where the
        // description came from. Here id is NOT NULL and first in the key. The entries below with
        // position 0 are outside the key.
        map_1.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // TableInfo compares the type affinity derived from this type string. Declaring TEXT in
        // SQL but INTEGER here, for example, would fail the check even with the same name and
        // nullability.
        map_1.put("shortcut_button_list", Column("shortcut_button_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("disabled", Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("hard_disabled", Column("hard_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("hard_disable_description", Column("hard_disable_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("layout_variant", Column("layout_variant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("display_notifications_shortcut", Column("display_notifications_shortcut",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The trailing underscore is part of the column name and must match the CREATE statement
        // character for character.
        map_1.put("native_ad_config_", Column("native_ad_config_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("do_not_sell_data", Column("do_not_sell_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("chips_refresh_interval_in_minutes", Column("chips_refresh_interval_in_minutes",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("use_impression_tracker_urls", Column("use_impression_tracker_urls", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("is_fast_click_webview_enabled", Column("is_fast_click_webview_enabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // TEXT and NOT NULL, like every lockscreen_configuration column before the ai_chat_bar
        // group. Every row must hold a string here.
        map_1.put("adaptive_banner_list", Column("adaptive_banner_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("web_view_color_scheme", Column("web_view_color_scheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("close_web_view_when_screen_off", Column("close_web_view_when_screen_off",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("max_loading_state_period_in_seconds", Column("max_loading_state_period_in_seconds",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("show_bottom_nav_bar_in_webview", Column("show_bottom_nav_bar_in_webview",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A NOT NULL INTEGER. Room stores whatever Kotlin value backs it as a whole number in this
        // column.
        map_1.put("is_blur_enabled", Column("is_blur_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("unlock_display_label", Column("unlock_display_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("unlock_type", Column("unlock_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("more_news_loading_progress", Column("more_news_loading_progress", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("more_news_loading_completed", Column("more_news_loading_completed", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("more_news_has_full_width", Column("more_news_has_full_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("more_news_has_badge", Column("more_news_has_badge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The four prefetch_policy_config columns are all NOT NULL INTEGERs outside the key.
        // Changing any one of them to nullable in only one of the two places fails validation for
        // the whole table.
        map_1.put("prefetch_policy_config_pre_engage_preClickCount",
            Column("prefetch_policy_config_pre_engage_preClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("prefetch_policy_config_pre_engage_postClickCount",
            Column("prefetch_policy_config_pre_engage_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("prefetch_policy_config_post_engage_postClickCount",
            Column("prefetch_policy_config_post_engage_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("prefetch_policy_config_post_engage_minUnseenScreenCount",
            Column("prefetch_policy_config_post_engage_minUnseenScreenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("display_policy_config_preClickCount",
            Column("display_policy_config_preClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("display_policy_config_postClickCount",
            Column("display_policy_config_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("display_policy_config_snapDistance",
            Column("display_policy_config_snapDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("display_policy_config_cardsLimit", Column("display_policy_config_cardsLimit",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // There is no separator between content_cache_policy_config and is_enabled. The CREATE
        // statement spells it the same way, and the key here must keep that exact spelling, or the
        // map read from the file will not match.
        map_1.put("content_cache_policy_configis_enabled",
            Column("content_cache_policy_configis_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("content_cache_policy_configcache_interval",
            Column("content_cache_policy_configcache_interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The start and end values of the cache duration are stored as NOT NULL TEXT, not as
        // INTEGER, so any comparison between them in SQL is a string comparison.
        map_1.put("content_cache_policy_configcache_durationstartTime",
            Column("content_cache_policy_configcache_durationstartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("content_cache_policy_configcache_durationendTime",
            Column("content_cache_policy_configcache_durationendTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // From here on the ai_chat_bar and interaction_config columns pass false for NOT NULL,
        // matching the nullable TEXT columns in the CREATE statement. A file where any of them was
        // declared NOT NULL would fail this check.
        map_1.put("ai_chat_bar_title", Column("ai_chat_bar_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("ai_chat_bar_imageUrl", Column("ai_chat_bar_imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("ai_chat_bar_url", Column("ai_chat_bar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("ai_chat_bar_gradientColorList", Column("ai_chat_bar_gradientColorList", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("interaction_config_mode", Column("interaction_config_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_1.put("interaction_config_blocked_content_types",
            Column("interaction_config_blocked_content_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table is expected to have no foreign keys and no indices. An index
        // present in the file would make the comparison fail.
        val _foreignKeys_1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_1: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLockscreenConfiguration: TableInfo = TableInfo("lockscreen_configuration", map_1,
            _foreignKeys_1, _indices_1)
        // TableInfo.read asks SQLite for the table's columns, foreign keys and indices over the
        // given connection. If the table is missing, the result has no columns, which cannot equal
        // the expected description, so a missing table also fails here.
        val _existingLockscreenConfiguration: TableInfo = TableInfo.read(connection, "lockscreen_configuration")
        // equals compares the name, the column map, the foreign keys and the indices. A difference
        // in type, nullability or key position in any single column makes the whole table fail.
        if (!_infoLockscreenConfiguration.equals(_existingLockscreenConfiguration)) {
          // The message starts with the table name and its entity class, then gives the expected
          // description and the found description on separate lines. trimMargin removes everything
          // up to and including each leading '|' so the text lines up.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |lockscreen_configuration(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity).
              | Expected:
              |""".trimMargin() + _infoLockscreenConfiguration + """
              |
              | Found:
              |""".trimMargin() + _existingLockscreenConfiguration)
        }
        // onboarding_configuration check. Only id is in the key, the next five columns pass true
        // for NOT NULL, and every later column passes false, matching the CREATE statement.
        val map_2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_2.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // A NOT NULL INTEGER. Every onboarding_configuration row must give it a value, unlike the
        // nullable groups that follow.
        map_2.put("is_california_user", Column("is_california_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("is_onboarding_disabled", Column("is_onboarding_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("show_on_lockscreen", Column("show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_dialog_variant", Column("welcome_dialog_variant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("dismiss_as_opt_in", Column("dismiss_as_opt_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_id", Column("prominent_disclosure_info_id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_icon_url",
            Column("prominent_disclosure_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_title", Column("prominent_disclosure_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_descriptions",
            Column("prominent_disclosure_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_terms_text",
            Column("prominent_disclosure_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_right_button_label",
            Column("prominent_disclosure_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_left_button_label",
            Column("prominent_disclosure_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_checkbox_display_label",
            Column("prominent_disclosure_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_text_link",
            Column("prominent_disclosure_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("prominent_disclosure_info_feature_icon_urls",
            Column("prominent_disclosure_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The ccpa_info group is nullable throughout, like the prominent_disclosure_info group
        // above it. A row may leave all ten columns NULL.
        map_2.put("ccpa_info_id", Column("ccpa_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_icon_url", Column("ccpa_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_title", Column("ccpa_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_descriptions", Column("ccpa_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_terms_text", Column("ccpa_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_right_button_label", Column("ccpa_info_right_button_label", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_left_button_label", Column("ccpa_info_left_button_label", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_checkbox_display_label", Column("ccpa_info_checkbox_display_label",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_text_link", Column("ccpa_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("ccpa_info_feature_icon_urls", Column("ccpa_info_feature_icon_urls", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The welcome_info group is also nullable, including its two INTEGER columns further down.
        map_2.put("welcome_info_id", Column("welcome_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_icon_url", Column("welcome_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_logo_url", Column("welcome_info_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_title", Column("welcome_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_descriptions", Column("welcome_info_descriptions", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_terms_text", Column("welcome_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_button_label", Column("welcome_info_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_text_link", Column("welcome_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_close_button_icon_url",
            Column("welcome_info_close_button_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A nullable INTEGER, so a row can hold NULL here, which SQL treats as distinct from 0.
        map_2.put("welcome_info_close_button_delay_load_in_seconds",
            Column("welcome_info_close_button_delay_load_in_seconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_check_box_label", Column("welcome_info_check_box_label", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_check_box_is_checked",
            Column("welcome_info_check_box_is_checked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("welcome_info_remind_me_later_button_label",
            Column("welcome_info_remind_me_later_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The upgrade_info group mirrors the prominent_disclosure_info and ccpa_info groups column
        // for column, and all of it is nullable.
        map_2.put("upgrade_info_id", Column("upgrade_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_icon_url", Column("upgrade_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_title", Column("upgrade_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_descriptions", Column("upgrade_info_descriptions", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_terms_text", Column("upgrade_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_right_button_label", Column("upgrade_info_right_button_label",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_left_button_label", Column("upgrade_info_left_button_label", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_checkbox_display_label",
            Column("upgrade_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_text_link", Column("upgrade_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("upgrade_info_feature_icon_urls", Column("upgrade_info_feature_icon_urls", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The two display_frequency columns close the table as nullable INTEGERs. NULL and 0 are
        // different values in both.
        map_2.put("display_frequency_threshold_in_minutes",
            Column("display_frequency_threshold_in_minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_2.put("display_frequency_interval_in_minutes",
            Column("display_frequency_interval_in_minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // onboarding_configuration is also expected to have no foreign keys and no indices.
        val _foreignKeys_2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOnboardingConfiguration: TableInfo = TableInfo("onboarding_configuration",
            map_2, _foreignKeys_2, _indices_2)
        val _existingOnboardingConfiguration: TableInfo = TableInfo.read(connection, "onboarding_configuration")
        if (!_infoOnboardingConfiguration.equals(_existingOnboardingConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |onboarding_configuration(com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity).
              | Expected:
              |""".trimMargin() + _infoOnboardingConfiguration + """
              |
              | Found:
              |""".trimMargin() + _existingOnboardingConfiguration)
        }
        // settings_configuration check. Every entry passes true for NOT NULL, matching the
        // all-NOT-NULL CREATE statement.
        val map_3: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_3.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("section_items", Column("section_items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Unlike the onboarding groups, every offboarding column is NOT NULL, so the file must
        // have no nullable column in this group.
        map_3.put("offboarding_id", Column("offboarding_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("offboarding_title", Column("offboarding_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("offboarding_description", Column("offboarding_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("offboarding_cancel_button_text",
            Column("offboarding_cancel_button_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("offboarding_disable_button_text",
            Column("offboarding_disable_button_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("offboarding_reasons", Column("offboarding_reasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("offboarding_additional_comments_label",
            Column("offboarding_additional_comments_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("offboarding_additional_comments_placeholder",
            Column("offboarding_additional_comments_placeholder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_3.put("offboarding_additional_comments_optional_text",
            Column("offboarding_additional_comments_optional_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only non-key INTEGER in settings_configuration.
        map_3.put("offboarding_additional_comments_max_length",
            Column("offboarding_additional_comments_max_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_3: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_3: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSettingsConfiguration: TableInfo = TableInfo("settings_configuration", map_3,
            _foreignKeys_3, _indices_3)
        val _existingSettingsConfiguration: TableInfo = TableInfo.read(connection, "settings_configuration")
        if (!_infoSettingsConfiguration.equals(_existingSettingsConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |settings_configuration(com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity).
              | Expected:
              |""".trimMargin() + _infoSettingsConfiguration + """
              |
              | Found:
              |""".trimMargin() + _existingSettingsConfiguration)
        }
        // screen_set is declared AUTOINCREMENT in SQL, but this description records only INTEGER,
        // NOT NULL and key position 1. AUTOINCREMENT is not among the properties that Column
        // holds.
        val map_4: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_4.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_4.put("user_action", Column("user_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // SQLite INTEGER columns hold signed 64-bit values, so second-based times such as
        // expiry_in_seconds and fetch_time_in_seconds fit without overflow.
        map_4.put("expiry_in_seconds", Column("expiry_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_4.put("fetch_time_in_seconds", Column("fetch_time_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The is_seen flag of screen_set. screen and content_items each have their own is_seen
        // column, which this one does not affect.
        map_4.put("is_seen", Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_4.put("ad_config_content_source_config", Column("ad_config_content_source_config",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_4: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_4: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScreenSet: TableInfo = TableInfo("screen_set", map_4, _foreignKeys_4, _indices_4)
        val _existingScreenSet: TableInfo = TableInfo.read(connection, "screen_set")
        if (!_infoScreenSet.equals(_existingScreenSet)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |screen_set(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity).
              | Expected:
              |""".trimMargin() + _infoScreenSet + """
              |
              | Found:
              |""".trimMargin() + _existingScreenSet)
        }
        val map_5: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // screenId is the primary key of screen. screen_set_id below is a plain NOT NULL INTEGER,
        // and its link to screen_set is described by the foreign key further down.
        map_5.put("screenId", Column("screenId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_5.put("screen_set_id", Column("screen_set_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Belongs to each screen row, separately from the is_seen of its parent screen_set.
        map_5.put("is_seen", Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_5.put("is_content_fetched", Column("is_content_fetched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_5.put("layout_default_mpu_item_type_", Column("layout_default_mpu_item_type_", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_5.put("layout_default_mpu_content_directives",
            Column("layout_default_mpu_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_5.put("layout_default_banner_item_type_", Column("layout_default_banner_item_type_",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_5.put("layout_default_banner_content_directives",
            Column("layout_default_banner_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_5.put("layout_carousel_single_item_item_type_",
            Column("layout_carousel_single_item_item_type_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_5.put("layout_carousel_single_item_content_directives",
            Column("layout_carousel_single_item_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_5: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. This describes screen_set_id
        // referring to screen_set.id with CASCADE on delete and NO ACTION on update, as in the
        // CREATE statement. Changing either action in only one place makes validation fail.
        _foreignKeys_5.add(ForeignKey("screen_set", "CASCADE", "NO ACTION", listOf("screen_set_id"),
            listOf("id")))
        // No index is expected on screen_set_id, which matches the CREATE statements, since they
        // create none.
        val _indices_5: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScreen: TableInfo = TableInfo("screen", map_5, _foreignKeys_5, _indices_5)
        val _existingScreen: TableInfo = TableInfo.read(connection, "screen")
        if (!_infoScreen.equals(_existingScreen)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |screen(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity).
              | Expected:
              |""".trimMargin() + _infoScreen + """
              |
              | Found:
              |""".trimMargin() + _existingScreen)
        }
        // content_items check. The key is TEXT here, unlike the INTEGER ids of the configuration
        // tables.
        val map_6: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_6.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("description", Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("image_url", Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("click_url", Column("click_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A NOT NULL INTEGER, so every content item row must carry a publish time.
        map_6.put("publish_time_stamp", Column("publish_time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("expiry_in_seconds", Column("expiry_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("publisher_name", Column("publisher_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("layout_item_type", Column("layout_item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("show_on_lockscreen", Column("show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("fetch_time_in_seconds", Column("fetch_time_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("is_seen", Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Stored as NOT NULL TEXT, so an item with no impression metadata still needs a non-NULL
        // string.
        map_6.put("impression_metadata", Column("impression_metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("is_app_link", Column("is_app_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("backend_source", Column("backend_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("post_click_content_type", Column("post_click_content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("widget_click_url", Column("widget_click_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("impression_tracker_urls", Column("impression_tracker_urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only entry in this map that passes false for NOT NULL. Every other content_items
        // column passes true.
        map_6.put("google_attribution_url", Column("google_attribution_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("category_name", Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("category_image_url", Column("category_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("ad_choice_url", Column("ad_choice_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_6.put("ad_choice_show_on_lockscreen", Column("ad_choice_show_on_lockscreen", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_6: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_6: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentItems: TableInfo = TableInfo("content_items", map_6, _foreignKeys_6,
            _indices_6)
        val _existingContentItems: TableInfo = TableInfo.read(connection, "content_items")
        if (!_infoContentItems.equals(_existingContentItems)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |content_items(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity).
              | Expected:
              |""".trimMargin() + _infoContentItems + """
              |
              | Found:
              |""".trimMargin() + _existingContentItems)
        }
        // topics check. All four columns are NOT NULL, and the TEXT id is the single key column.
        val map_7: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_7.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_7.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_7.put("icon", Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A NOT NULL INTEGER, so every topic row needs a value here.
        map_7.put("is_selected", Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_7: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_7: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTopics: TableInfo = TableInfo("topics", map_7, _foreignKeys_7, _indices_7)
        val _existingTopics: TableInfo = TableInfo.read(connection, "topics")
        if (!_infoTopics.equals(_existingTopics)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |topics(com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity).
              | Expected:
              |""".trimMargin() + _infoTopics + """
              |
              | Found:
              |""".trimMargin() + _existingTopics)
        }
        // landing_configuration check. The last two entries pass false, matching the two nullable
        // TEXT columns in the CREATE statement.
        val map_8: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_8.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_8.put("header_description", Column("header_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_8.put("welcome_image_url", Column("welcome_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A NOT NULL TEXT column. Every landing row must hold a string here, whatever list value
        // is written to it.
        map_8.put("list_item", Column("list_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_8.put("video_url", Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_8.put("background_animation_url", Column("background_animation_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_8.put("foreground_animation_url", Column("foreground_animation_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_8.put("footer_description", Column("footer_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_8.put("text_animation_url", Column("text_animation_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_8.put("text_animation_text", Column("text_animation_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_8: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_8: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLandingConfiguration: TableInfo = TableInfo("landing_configuration", map_8,
            _foreignKeys_8, _indices_8)
        val _existingLandingConfiguration: TableInfo = TableInfo.read(connection, "landing_configuration")
        if (!_infoLandingConfiguration.equals(_existingLandingConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |landing_configuration(com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity).
              | Expected:
              |""".trimMargin() + _infoLandingConfiguration + """
              |
              | Found:
              |""".trimMargin() + _existingLandingConfiguration)
        }
        val map_9: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // privacy_configuration has a composite key, so the fourth Column argument counts
        // positions: state_suppression_do_not_sell_data is 1,
        // state_suppression_expiry_time_in_millis is 2 and state_suppression_region is 3, matching
        // the order in PRIMARY KEY(...). Reordering the key in the CREATE statement alone would
        // change the positions read from the file and fail this check.
        map_9.put("state_suppression_do_not_sell_data",
            Column("state_suppression_do_not_sell_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_9.put("state_suppression_expiry_time_in_millis",
            Column("state_suppression_expiry_time_in_millis", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        map_9.put("state_suppression_region", Column("state_suppression_region", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_9: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_9: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPrivacyConfiguration: TableInfo = TableInfo("privacy_configuration", map_9,
            _foreignKeys_9, _indices_9)
        val _existingPrivacyConfiguration: TableInfo = TableInfo.read(connection, "privacy_configuration")
        if (!_infoPrivacyConfiguration.equals(_existingPrivacyConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |privacy_configuration(com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity).
              | Expected:
              |""".trimMargin() + _infoPrivacyConfiguration + """
              |
              | Found:
              |""".trimMargin() + _existingPrivacyConfiguration)
        }
        // chips check. The camelCase keys here must match the names in the CREATE statement
        // exactly.
        val map_10: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_10.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_10.put("imageUrl", Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_10.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_10.put("url", Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // showOnLockscreen is camelCase here, while content_items uses show_on_lockscreen. Each
        // spelling has to match its own table's CREATE statement.
        map_10.put("showOnLockscreen", Column("showOnLockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_10.put("gradientColorList", Column("gradientColorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_10: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_10: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChips: TableInfo = TableInfo("chips", map_10, _foreignKeys_10, _indices_10)
        val _existingChips: TableInfo = TableInfo.read(connection, "chips")
        if (!_infoChips.equals(_existingChips)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |chips(com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity).
              | Expected:
              |""".trimMargin() + _infoChips + """
              |
              | Found:
              |""".trimMargin() + _existingChips)
        }
        // personalize_screen_configuration check. All entries pass true, and only id is in the
        // key.
        val map_11: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_11.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_11.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_11.put("description", Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A NOT NULL INTEGER spelled in camelCase, like the matching column in the CREATE
        // statement.
        map_11.put("minimumTopicsSelected", Column("minimumTopicsSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_11.put("action_button_label", Column("action_button_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_11.put("action_button_url", Column("action_button_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_11: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_11: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPersonalizeScreenConfiguration: TableInfo =
            TableInfo("personalize_screen_configuration", map_11, _foreignKeys_11, _indices_11)
        val _existingPersonalizeScreenConfiguration: TableInfo = TableInfo.read(connection, "personalize_screen_configuration")
        if (!_infoPersonalizeScreenConfiguration.equals(_existingPersonalizeScreenConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |personalize_screen_configuration(com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity).
              | Expected:
              |""".trimMargin() + _infoPersonalizeScreenConfiguration + """
              |
              | Found:
              |""".trimMargin() + _existingPersonalizeScreenConfiguration)
        }
        // onboarding_campaign check. campaign_id holds position 1 and is the only key column.
        val map_12: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_12.put("campaign_id", Column("campaign_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("run_id", Column("run_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only nullable column before the campaign_data group. run_id, just above, is NOT
        // NULL.
        map_12.put("analytics_metadata", Column("analytics_metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_title", Column("campaign_data_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_image_url", Column("campaign_data_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_logo_url", Column("campaign_data_logo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_description", Column("campaign_data_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_cta_button_label", Column("campaign_data_cta_button_label",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_terms_of_use_text", Column("campaign_data_terms_of_use_text",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_text_with_link", Column("campaign_data_text_with_link", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // From here to the end of this map, the checkbox, close-button and remind-me-later entries
        // pass false, matching their nullable columns.
        map_12.put("campaign_data_checkbox_label", Column("campaign_data_checkbox_label", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_checkbox_is_checked",
            Column("campaign_data_checkbox_is_checked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_close_button_icon_url",
            Column("campaign_data_close_button_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_close_button_delay_load_in_seconds",
            Column("campaign_data_close_button_delay_load_in_seconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_12.put("campaign_data_remind_me_later_button_label",
            Column("campaign_data_remind_me_later_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_12: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_12: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOnboardingCampaign: TableInfo = TableInfo("onboarding_campaign", map_12,
            _foreignKeys_12, _indices_12)
        val _existingOnboardingCampaign: TableInfo = TableInfo.read(connection, "onboarding_campaign")
        if (!_infoOnboardingCampaign.equals(_existingOnboardingCampaign)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |onboarding_campaign(com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity).
              | Expected:
              |""".trimMargin() + _infoOnboardingCampaign + """
              |
              | Found:
              |""".trimMargin() + _existingOnboardingCampaign)
        }
        // lockscreen_modular_items check. The TEXT id is the key, and every column except the last
        // is NOT NULL.
        val map_13: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_13.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("layout_type", Column("layout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both underscore-suffixed names are matched here exactly as written in SQL.
        map_13.put("modular_item_", Column("modular_item_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("gradient_color_", Column("gradient_color_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("category_id", Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("category_name", Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("category_iconUrl", Column("category_iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("more_button_label", Column("more_button_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("more_button_iconUrl", Column("more_button_iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("more_button_gradientColors", Column("more_button_gradientColors", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        map_13.put("more_button_nav_action", Column("more_button_nav_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only nullable column of lockscreen_modular_items.
        map_13.put("more_button_nav_action_url", Column("more_button_nav_action_url", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_13: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_13: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLockscreenModularItems: TableInfo = TableInfo("lockscreen_modular_items", map_13,
            _foreignKeys_13, _indices_13)
        val _existingLockscreenModularItems: TableInfo = TableInfo.read(connection, "lockscreen_modular_items")
        if (!_infoLockscreenModularItems.equals(_existingLockscreenModularItems)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |lockscreen_modular_items(com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularItemEntity).
              | Expected:
              |""".trimMargin() + _infoLockscreenModularItems + """
              |
              | Found:
              |""".trimMargin() + _existingLockscreenModularItems)
        }
        // discovery_feed_modular_items check. Three NOT NULL columns, with id as the key.
        val map_14: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_14.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        map_14.put("itemType", Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The declared type is BLOB, so the expected affinity is BLOB. Storing this column as TEXT
        // in the file would fail the check.
        map_14.put("serializedContentItem", Column("serializedContentItem", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_14: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_14: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDiscoveryFeedModularItems: TableInfo =
            TableInfo("discovery_feed_modular_items", map_14, _foreignKeys_14, _indices_14)
        val _existingDiscoveryFeedModularItems: TableInfo =
            TableInfo.read(connection, "discovery_feed_modular_items")
        if (!_infoDiscoveryFeedModularItems.equals(_existingDiscoveryFeedModularItems)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |discovery_feed_modular_items(com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity).
              | Expected:
              |""".trimMargin() + _infoDiscoveryFeedModularItems + """
              |
              | Found:
              |""".trimMargin() + _existingDiscoveryFeedModularItems)
        }
        // category_feed_modular_items check. It repeats the discovery feed columns and adds
        // categoryId.
        val map_15: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_15.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // categoryId is NOT NULL but outside the key (position 0), so the key is still id alone.
        map_15.put("categoryId", Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_15.put("itemType", Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        map_15.put("serializedContentItem", Column("serializedContentItem", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_15: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_15: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategoryFeedModularItems: TableInfo =
            TableInfo("category_feed_modular_items", map_15, _foreignKeys_15, _indices_15)
        val _existingCategoryFeedModularItems: TableInfo =
            TableInfo.read(connection, "category_feed_modular_items")
        if (!_infoCategoryFeedModularItems.equals(_existingCategoryFeedModularItems)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |category_feed_modular_items(com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.CategoryFeedModularItemEntity).
              | Expected:
              |""".trimMargin() + _infoCategoryFeedModularItems + """
              |
              | Found:
              |""".trimMargin() + _existingCategoryFeedModularItems)
        }
        // configuration_state is the last table checked. Its key is the INTEGER id.
        val map_16: MutableMap<String, TableInfo.Column> = mutableMapOf()
        map_16.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // A NOT NULL INTEGER, so every configuration_state row must hold a sync state value.
        map_16.put("essentialConfigSyncState", Column("essentialConfigSyncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys_16: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices_16: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConfigurationState: TableInfo = TableInfo("configuration_state", map_16,
            _foreignKeys_16, _indices_16)
        val _existingConfigurationState: TableInfo = TableInfo.read(connection, "configuration_state")
        if (!_infoConfigurationState.equals(_existingConfigurationState)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |configuration_state(com.lanvora.headlines.v2.data.cache.room.entities.ConfigurationStateEntity).
              | Expected:
              |""".trimMargin() + _infoConfigurationState + """
              |
              | Found:
              |""".trimMargin() + _existingConfigurationState)
        }
        // Reached only when all sixteen tables matched. A true result with no message lets the
        // open go ahead.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The delegate object keeps no fields of its own. Every method works only on the connection it
    // is given, plus the tracker setup in onOpen.
    return _openDelegate
  }

  /**
   * Lists the tables whose changes the tracker watches. Only the sixteen names given here are
   * tracked. The shadow-table map and the view map are passed empty, so no table is mapped to a
   * shadow table and no view is linked to the tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "lockscreen_configuration",
        "onboarding_configuration", "settings_configuration", "screen_set", "screen",
        "content_items", "topics", "landing_configuration", "privacy_configuration", "chips",
        "personalize_screen_configuration", "onboarding_campaign", "lockscreen_modular_items",
        "discovery_feed_modular_items", "category_feed_modular_items", "configuration_state")
  }

  /**
   * Deletes the rows of the sixteen listed tables but keeps the tables. room_master_table is not
   * listed, so its identity hash survives and the next open still matches.
   */
  public override fun clearAllTables() {
    super.performClear(false, "lockscreen_configuration", "onboarding_configuration",
        "settings_configuration", "screen_set", "screen", "content_items", "topics",
        "landing_configuration", "privacy_configuration", "chips", "personalize_screen_configuration",
        "onboarding_campaign", "lockscreen_modular_items", "discovery_feed_modular_items",
        "category_feed_modular_items", "configuration_state")
  }

  /**
   * Maps each of the fifteen DAO interfaces to the type converter classes it requires. Every list
   * is empty, so no converter instance has to be supplied for any DAO when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LockscreenConfigurationDao::class, listOf())
    _typeConvertersMap.put(LandingPageConfigurationDao::class, listOf())
    _typeConvertersMap.put(OnboardingConfigurationDao::class, listOf())
    _typeConvertersMap.put(SettingsConfigurationDao::class, listOf())
    _typeConvertersMap.put(ContentItemsDao::class, listOf())
    _typeConvertersMap.put(ContentMixDao::class, listOf())
    _typeConvertersMap.put(TopicsDao::class, listOf())
    _typeConvertersMap.put(PrivacyConfigurationDao::class, listOf())
    _typeConvertersMap.put(PersonalizeScreenConfigurationDao::class, listOf())
    _typeConvertersMap.put(ChipsDao::class, listOf())
    _typeConvertersMap.put(OnboardingCampaignDao::class, listOf())
    _typeConvertersMap.put(CategoryFeedModularItemsDao::class, listOf())
    _typeConvertersMap.put(DiscoveryFeedModularItemsDao::class, listOf())
    _typeConvertersMap.put(LockscreenModularItemsDao::class, listOf())
    _typeConvertersMap.put(ConfigurationStateDao::class, listOf())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec class is required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns a new empty list no matter which specs are passed in, so this class contributes no
   * automatic migrations for any version change.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazy field's value. The DAO is built once per database object, on
   * the first call, and every later caller gets that same instance.
   */
  public override fun lockscreenConfigurationDao(): LockscreenConfigurationDao =
      _lockscreenConfigurationDao.value

  public override fun landingPageConfigurationDao(): LandingPageConfigurationDao =
      _landingPageConfigurationDao.value

  public override fun onboardingConfigurationDao(): OnboardingConfigurationDao =
      _onboardingConfigurationDao.value

  public override fun settingsConfigurationDao(): SettingsConfigurationDao =
      _settingsConfigurationDao.value

  /**
   * Same pattern. Callers may keep the returned DAO or ask again, since both give the same object.
   */
  public override fun contentItemsDao(): ContentItemsDao = _contentItemsDao.value

  public override fun contentMixDao(): ContentMixDao = _contentMixDao.value

  /**
   * Returns the single TopicsDao instance held by _topicsDao.
   */
  public override fun topicsDao(): TopicsDao = _topicsDao.value

  public override fun privacyConfigurationDao(): PrivacyConfigurationDao = _privacyConfigurationDao.value

  public override fun personalizeScreenConfigurationDao(): PersonalizeScreenConfigurationDao =
      _personalizeScreenConfigurationDao.value

  /**
   * Returns the single ChipsDao instance held by _chipsDao.
   */
  public override fun chipsDao(): ChipsDao = _chipsDao.value

  public override fun onboardingCampaignDao(): OnboardingCampaignDao = _onboardingCampaignDao.value

  /**
   * Reads the lazy field declared over several lines above, with the same build-once behaviour.
   */
  public override fun categoryFeedModularItemsDao(): CategoryFeedModularItemsDao =
      _categoryFeedModularItemsDao.value

  public override fun discoveryFeedModularItemsDao(): DiscoveryFeedModularItemsDao =
      _discoveryFeedModularItemsDao.value

  public override fun lockscreenModularItemsDao(): LockscreenModularItemsDao =
      _lockscreenModularItemsDao.value

  /**
   * The last accessor, following the same build-once pattern as the fourteen before it.
   */
  public override fun configurationStateDao(): ConfigurationStateDao = _configurationStateDao.value
}
