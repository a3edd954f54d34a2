/*
 * Saves and reloads one onboarding configuration record in the `onboarding_configuration` SQLite
 * table through Room. Each nested screen object is spread across its own run of prefixed columns.
 * Writes go through the insert adapter, whose bind step walks the entity in the exact order of the
 * column list and writes NULL for every column of a missing nested object. The update and delete
 * adapters use the same layout and pick the row by `id`. getConfiguration finds every column by
 * name, maps at most one row, and rebuilds a nested object only when at least one of its columns
 * is non-NULL. Lists and maps are stored as text through one shared DBTypeConverters instance,
 * booleans as 1 or 0, and the dialog variant as its constant name, so the write and read paths
 * must stay mirror images.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CheckBoxEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CloseButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.RemindMeLaterButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.WelcomeDialogVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.WelcomeInfoEntity

/**
 * Implements OnboardingConfigurationDao on the RoomDatabase passed to the constructor, and every
 * query runs against that database. The suppressions silence unchecked-cast warnings and warnings
 * about the underscore-prefixed local names used throughout.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class OnboardingConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : OnboardingConfigurationDao {
  /**
   * One converter instance is shared by both binders and by getConfiguration. Stored list and map
   * text can only be read back if what listToString and mapToString produce is exactly what
   * stringToList and stringToMap parse.
   */
  private val __dbTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Writes a whole entity as one row with INSERT OR REPLACE. If the new row clashes with an
   * existing row on a unique or primary-key constraint, SQLite deletes the old row first, so
   * saving again with the same key overwrites the row instead of failing.
   */
  private val __insertAdapterOfOnboardingConfigurationEntity:
      EntityInsertAdapter<OnboardingConfigurationEntity> = object :
      EntityInsertAdapter<OnboardingConfigurationEntity>() {
      // The query lists 51 columns and 51 placeholders, and bind fills them by position. Adding,
      // removing or reordering a column means changing the column list, the placeholder count and
      // every bind index together. The update query and the column lookups in getConfiguration
      // must change with them.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `onboarding_configuration` (`id`,`is_california_user`,`is_onboarding_disabled`,`show_on_lockscreen`,`welcome_dialog_variant`,`dismiss_as_opt_in`,`prominent_disclosure_info_id`,`prominent_disclosure_info_icon_url`,`prominent_disclosure_info_title`,`prominent_disclosure_info_descriptions`,`prominent_disclosure_info_terms_text`,`prominent_disclosure_info_right_button_label`,`prominent_disclosure_info_left_button_label`,`prominent_disclosure_info_checkbox_display_label`,`prominent_disclosure_info_text_link`,`prominent_disclosure_info_feature_icon_urls`,`ccpa_info_id`,`ccpa_info_icon_url`,`ccpa_info_title`,`ccpa_info_descriptions`,`ccpa_info_terms_text`,`ccpa_info_right_button_label`,`ccpa_info_left_button_label`,`ccpa_info_checkbox_display_label`,`ccpa_info_text_link`,`ccpa_info_feature_icon_urls`,`welcome_info_id`,`welcome_info_icon_url`,`welcome_info_logo_url`,`welcome_info_title`,`welcome_info_descriptions`,`welcome_info_terms_text`,`welcome_info_button_label`,`welcome_info_text_link`,`welcome_info_close_button_icon_url`,`welcome_info_close_button_delay_load_in_seconds`,`welcome_info_check_box_label`,`welcome_info_check_box_is_checked`,`welcome_info_remind_me_later_button_label`,`upgrade_info_id`,`upgrade_info_icon_url`,`upgrade_info_title`,`upgrade_info_descriptions`,`upgrade_info_terms_text`,`upgrade_info_right_button_label`,`upgrade_info_left_button_label`,`upgrade_info_checkbox_display_label`,`upgrade_info_text_link`,`upgrade_info_feature_icon_urls`,`display_frequency_threshold_in_minutes`,`display_frequency_interval_in_minutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 6 come from the top-level fields. Fixed blocks follow, one per nested
      // object: 7-16 prominent disclosure, 17-26 ccpa consent, 27-39 welcome, 40-49 upgrade and
      // 50-51 display frequency. Both branches of every null check give each position a value or
      // an explicit NULL, so no placeholder is left from an earlier use of the statement.
      protected override fun bind(
        statement: SQLiteStatement,
        entity: OnboardingConfigurationEntity,
      ) {
        // The Int id is widened to Long for binding. getConfiguration narrows it back with toInt,
        // which returns the same value for any id that started as an Int.
        statement.bindLong(1, entity.id.toLong())
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true, so a stored
        // 2 would also come back as true.
        val _tmp: Int = if (entity.isCaliforniaUser) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isOnboardingDisabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // The enum is stored as its constant name, so WELCOME_CANCELLABLE becomes the text
        // "WELCOME_CANCELLABLE". That text must match a branch of
        // __WelcomeDialogVariantEntity_stringToEnum when the row is read.
        val _tmp_3: String = __WelcomeDialogVariantEntity_enumToString(entity.welcomeDialogVariant)
        statement.bindText(5, _tmp_3)
        val _tmp_4: Int = if (entity.dismissAsOptIn) 1 else 0
        statement.bindLong(6, _tmp_4.toLong())
        // The property is read once into a local, so the null check smart-casts it and every field
        // read below uses the same object.
        val _tmpProminentDisclosureInfo: ScreenInfoEntity? = entity.prominentDisclosureInfo
        if (_tmpProminentDisclosureInfo != null) {
          statement.bindText(7, _tmpProminentDisclosureInfo.id)
          statement.bindText(8, _tmpProminentDisclosureInfo.iconUrl)
          statement.bindText(9, _tmpProminentDisclosureInfo.title)
          // The description list is turned into a single text value by the shared converter, and
          // stringToList turns it back into a list on read.
          val _tmp_5: String =
              __dbTypeConverters.listToString(_tmpProminentDisclosureInfo.descriptions)
          statement.bindText(10, _tmp_5)
          statement.bindText(11, _tmpProminentDisclosureInfo.termsText)
          statement.bindText(12, _tmpProminentDisclosureInfo.rightButtonLabel)
          statement.bindText(13, _tmpProminentDisclosureInfo.leftButtonLabel)
          // checkboxDisplayLabel is the only nullable value bound in this block. Column 14 can
          // therefore be NULL while the rest of the block is filled, and the reader still rebuilds
          // the object because its other columns are non-NULL.
          val _tmpCheckboxDisplayLabel: String? =
              _tmpProminentDisclosureInfo.checkboxDisplayLabel
          if (_tmpCheckboxDisplayLabel == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpCheckboxDisplayLabel)
          }
          // The textWithLink map is stored in one text column through mapToString, and
          // getConfiguration reverses it with stringToMap.
          val _tmp_6: String =
              __dbTypeConverters.mapToString(_tmpProminentDisclosureInfo.textWithLink)
          statement.bindText(15, _tmp_6)
          // featureIconUrls uses the same list conversion as descriptions but has its own column,
          // 16.
          val _tmp_7: String =
              __dbTypeConverters.listToString(_tmpProminentDisclosureInfo.featureIconUrls)
          statement.bindText(16, _tmp_7)
        } else {
          // A missing prominent disclosure object sets all ten of its columns, 7 to 16, to NULL.
          // getConfiguration checks for exactly this all-NULL pattern to decide that the object
          // was absent.
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        // This block has the same ten-column layout as the prominent disclosure block, moved to
        // positions 17-26, because both values are ScreenInfoEntity.
        val _tmpCcpaConsentInfo: ScreenInfoEntity? = entity.ccpaConsentInfo
        if (_tmpCcpaConsentInfo != null) {
          statement.bindText(17, _tmpCcpaConsentInfo.id)
          statement.bindText(18, _tmpCcpaConsentInfo.iconUrl)
          statement.bindText(19, _tmpCcpaConsentInfo.title)
          val _tmp_8: String =
              __dbTypeConverters.listToString(_tmpCcpaConsentInfo.descriptions)
          statement.bindText(20, _tmp_8)
          statement.bindText(21, _tmpCcpaConsentInfo.termsText)
          statement.bindText(22, _tmpCcpaConsentInfo.rightButtonLabel)
          statement.bindText(23, _tmpCcpaConsentInfo.leftButtonLabel)
          // As in the first block, a null checkbox label sets only column 24 to NULL and leaves
          // the other ccpa columns filled.
          val _tmpCheckboxDisplayLabel_1: String? =
              _tmpCcpaConsentInfo.checkboxDisplayLabel
          if (_tmpCheckboxDisplayLabel_1 == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpCheckboxDisplayLabel_1)
          }
          val _tmp_9: String =
              __dbTypeConverters.mapToString(_tmpCcpaConsentInfo.textWithLink)
          statement.bindText(25, _tmp_9)
          val _tmp_10: String =
              __dbTypeConverters.listToString(_tmpCcpaConsentInfo.featureIconUrls)
          statement.bindText(26, _tmp_10)
        } else {
          // Without ccpa consent info, columns 17-26 are all NULL, and the read path turns that
          // back into a null ccpaConsentInfo.
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
        // The welcome block spans 13 columns, 27 to 39. Eight of them hold WelcomeInfoEntity's own
        // values, and the last five hold the close button, the check box and the remind-me-later
        // button, each of which can be null on its own.
        val _tmpWelcomeInfo: WelcomeInfoEntity? = entity.welcomeInfo
        if (_tmpWelcomeInfo != null) {
          statement.bindText(27, _tmpWelcomeInfo.id)
          statement.bindText(28, _tmpWelcomeInfo.iconUrl)
          statement.bindText(29, _tmpWelcomeInfo.logoUrl)
          statement.bindText(30, _tmpWelcomeInfo.title)
          // The welcome descriptions go through the same list converter as the screen blocks, into
          // column 31.
          val _tmp_11: String = __dbTypeConverters.listToString(_tmpWelcomeInfo.descriptions)
          statement.bindText(31, _tmp_11)
          statement.bindText(32, _tmpWelcomeInfo.termsText)
          statement.bindText(33, _tmpWelcomeInfo.buttonLabel)
          // On the entity this map is named textLink, but it is stored in `welcome_info_text_link`
          // and read back with stringToMap as the constructor's eighth argument.
          val _tmp_12: String = __dbTypeConverters.mapToString(_tmpWelcomeInfo.textLink)
          statement.bindText(34, _tmp_12)
          // A null close button sets only columns 35 and 36 to NULL and leaves the rest of the
          // welcome block filled. On read, closeButton comes back null only when both of these
          // columns are NULL.
          val _tmpCloseButton: CloseButtonEntity? = _tmpWelcomeInfo.closeButton
          if (_tmpCloseButton != null) {
            statement.bindText(35, _tmpCloseButton.iconUrl)
            // delayLoadInSeconds is bound directly as a Long with no unit conversion, so a delay
            // of 5 is stored as 5.
            statement.bindLong(36, _tmpCloseButton.delayLoadInSeconds)
          } else {
            statement.bindNull(35)
            statement.bindNull(36)
          }
          // The check box takes two columns: 37 holds the label and 38 holds the flag as 1 or 0.
          val _tmpCheckBox: CheckBoxEntity? = _tmpWelcomeInfo.checkBox
          if (_tmpCheckBox != null) {
            statement.bindText(37, _tmpCheckBox.label)
            val _tmp_13: Int = if (_tmpCheckBox.isChecked) 1 else 0
            statement.bindLong(38, _tmp_13.toLong())
          } else {
            statement.bindNull(37)
            statement.bindNull(38)
          }
          // The remind-me-later button has a single column. On read, the button exists only if
          // that column is non-NULL.
          val _tmpRemindMeLaterButton: RemindMeLaterButtonEntity? =
              _tmpWelcomeInfo.remindMeLaterButton
          if (_tmpRemindMeLaterButton != null) {
            statement.bindText(39, _tmpRemindMeLaterButton.label)
          } else {
            statement.bindNull(39)
          }
        } else {
          // Without welcome info, all 13 columns are NULL, including the nested button and check
          // box columns. This matches the 13-column all-NULL test in getConfiguration.
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
        // This is the third ScreenInfoEntity block, at positions 40-49, bound the same way as the
        // prominent disclosure and ccpa blocks.
        val _tmpUpgradeInfo: ScreenInfoEntity? = entity.upgradeInfo
        if (_tmpUpgradeInfo != null) {
          statement.bindText(40, _tmpUpgradeInfo.id)
          statement.bindText(41, _tmpUpgradeInfo.iconUrl)
          statement.bindText(42, _tmpUpgradeInfo.title)
          val _tmp_14: String = __dbTypeConverters.listToString(_tmpUpgradeInfo.descriptions)
          statement.bindText(43, _tmp_14)
          statement.bindText(44, _tmpUpgradeInfo.termsText)
          statement.bindText(45, _tmpUpgradeInfo.rightButtonLabel)
          statement.bindText(46, _tmpUpgradeInfo.leftButtonLabel)
          // Column 47 is the only column in the upgrade block that can be NULL while the object
          // itself is present.
          val _tmpCheckboxDisplayLabel_2: String? = _tmpUpgradeInfo.checkboxDisplayLabel
          if (_tmpCheckboxDisplayLabel_2 == null) {
            statement.bindNull(47)
          } else {
            statement.bindText(47, _tmpCheckboxDisplayLabel_2)
          }
          val _tmp_15: String = __dbTypeConverters.mapToString(_tmpUpgradeInfo.textWithLink)
          statement.bindText(48, _tmp_15)
          val _tmp_16: String = __dbTypeConverters.listToString(_tmpUpgradeInfo.featureIconUrls)
          statement.bindText(49, _tmp_16)
        } else {
          // Without upgrade info, columns 40-49 are all NULL, and the reader maps that to a null
          // upgradeInfo.
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
        }
        // Display frequency fills the last two positions. A threshold of 30 and an interval of 60
        // minutes are stored as 30 in column 50 and 60 in column 51.
        val _tmpDisplayFrequency: DisplayFrequencyEntity? = entity.displayFrequency
        if (_tmpDisplayFrequency != null) {
          statement.bindLong(50, _tmpDisplayFrequency.thresholdInMinutes)
          statement.bindLong(51, _tmpDisplayFrequency.intervalInMinutes)
        } else {
          statement.bindNull(50)
          statement.bindNull(51)
        }
      }
    }

  /**
   * Rewrites every column of the row whose id equals the entity's id. If no row has that id,
   * nothing changes. With OR REPLACE, a unique-constraint conflict caused by the new values makes
   * SQLite delete the conflicting row instead of aborting.
   */
  private val __updateAdapterOfOnboardingConfigurationEntity:
      EntityDeleteOrUpdateAdapter<OnboardingConfigurationEntity> = object :
      EntityDeleteOrUpdateAdapter<OnboardingConfigurationEntity>() {
      // The query has 52 placeholders: 51 for the SET list, in the same order as the insert
      // columns, and one for the WHERE clause.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `onboarding_configuration` SET `id` = ?,`is_california_user` = ?,`is_onboarding_disabled` = ?,`show_on_lockscreen` = ?,`welcome_dialog_variant` = ?,`dismiss_as_opt_in` = ?,`prominent_disclosure_info_id` = ?,`prominent_disclosure_info_icon_url` = ?,`prominent_disclosure_info_title` = ?,`prominent_disclosure_info_descriptions` = ?,`prominent_disclosure_info_terms_text` = ?,`prominent_disclosure_info_right_button_label` = ?,`prominent_disclosure_info_left_button_label` = ?,`prominent_disclosure_info_checkbox_display_label` = ?,`prominent_disclosure_info_text_link` = ?,`prominent_disclosure_info_feature_icon_urls` = ?,`ccpa_info_id` = ?,`ccpa_info_icon_url` = ?,`ccpa_info_title` = ?,`ccpa_info_descriptions` = ?,`ccpa_info_terms_text` = ?,`ccpa_info_right_button_label` = ?,`ccpa_info_left_button_label` = ?,`ccpa_info_checkbox_display_label` = ?,`ccpa_info_text_link` = ?,`ccpa_info_feature_icon_urls` = ?,`welcome_info_id` = ?,`welcome_info_icon_url` = ?,`welcome_info_logo_url` = ?,`welcome_info_title` = ?,`welcome_info_descriptions` = ?,`welcome_info_terms_text` = ?,`welcome_info_button_label` = ?,`welcome_info_text_link` = ?,`welcome_info_close_button_icon_url` = ?,`welcome_info_close_button_delay_load_in_seconds` = ?,`welcome_info_check_box_label` = ?,`welcome_info_check_box_is_checked` = ?,`welcome_info_remind_me_later_button_label` = ?,`upgrade_info_id` = ?,`upgrade_info_icon_url` = ?,`upgrade_info_title` = ?,`upgrade_info_descriptions` = ?,`upgrade_info_terms_text` = ?,`upgrade_info_right_button_label` = ?,`upgrade_info_left_button_label` = ?,`upgrade_info_checkbox_display_label` = ?,`upgrade_info_text_link` = ?,`upgrade_info_feature_icon_urls` = ?,`display_frequency_threshold_in_minutes` = ?,`display_frequency_interval_in_minutes` = ? WHERE `id` = ?"

      // Positions 1-51 are bound exactly as in the insert adapter's bind, so a change to one
      // binder must be repeated in the other.
      protected override fun bind(
        statement: SQLiteStatement,
        entity: OnboardingConfigurationEntity,
      ) {
        // Position 1 sets id to the entity's own id. For id 7 the statement becomes SET id = 7 ...
        // WHERE id = 7, so the row keeps its id.
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.isCaliforniaUser) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isOnboardingDisabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // The enum is stored by the same name mapping as in the insert binder, so updated and
        // inserted rows read back the same way.
        val _tmp_3: String = __WelcomeDialogVariantEntity_enumToString(entity.welcomeDialogVariant)
        statement.bindText(5, _tmp_3)
        val _tmp_4: Int = if (entity.dismissAsOptIn) 1 else 0
        statement.bindLong(6, _tmp_4.toLong())
        // From here to position 51, the null handling matches the insert binder block for block. A
        // null nested object still sets all of its columns to NULL.
        val _tmpProminentDisclosureInfo: ScreenInfoEntity? = entity.prominentDisclosureInfo
        if (_tmpProminentDisclosureInfo != null) {
          statement.bindText(7, _tmpProminentDisclosureInfo.id)
          statement.bindText(8, _tmpProminentDisclosureInfo.iconUrl)
          statement.bindText(9, _tmpProminentDisclosureInfo.title)
          val _tmp_5: String =
              __dbTypeConverters.listToString(_tmpProminentDisclosureInfo.descriptions)
          statement.bindText(10, _tmp_5)
          statement.bindText(11, _tmpProminentDisclosureInfo.termsText)
          statement.bindText(12, _tmpProminentDisclosureInfo.rightButtonLabel)
          statement.bindText(13, _tmpProminentDisclosureInfo.leftButtonLabel)
          val _tmpCheckboxDisplayLabel: String? =
              _tmpProminentDisclosureInfo.checkboxDisplayLabel
          if (_tmpCheckboxDisplayLabel == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpCheckboxDisplayLabel)
          }
          val _tmp_6: String =
              __dbTypeConverters.mapToString(_tmpProminentDisclosureInfo.textWithLink)
          statement.bindText(15, _tmp_6)
          val _tmp_7: String =
              __dbTypeConverters.listToString(_tmpProminentDisclosureInfo.featureIconUrls)
          statement.bindText(16, _tmp_7)
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpCcpaConsentInfo: ScreenInfoEntity? = entity.ccpaConsentInfo
        if (_tmpCcpaConsentInfo != null) {
          statement.bindText(17, _tmpCcpaConsentInfo.id)
          statement.bindText(18, _tmpCcpaConsentInfo.iconUrl)
          statement.bindText(19, _tmpCcpaConsentInfo.title)
          val _tmp_8: String =
              __dbTypeConverters.listToString(_tmpCcpaConsentInfo.descriptions)
          statement.bindText(20, _tmp_8)
          statement.bindText(21, _tmpCcpaConsentInfo.termsText)
          statement.bindText(22, _tmpCcpaConsentInfo.rightButtonLabel)
          statement.bindText(23, _tmpCcpaConsentInfo.leftButtonLabel)
          val _tmpCheckboxDisplayLabel_1: String? =
              _tmpCcpaConsentInfo.checkboxDisplayLabel
          if (_tmpCheckboxDisplayLabel_1 == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpCheckboxDisplayLabel_1)
          }
          val _tmp_9: String =
              __dbTypeConverters.mapToString(_tmpCcpaConsentInfo.textWithLink)
          statement.bindText(25, _tmp_9)
          val _tmp_10: String =
              __dbTypeConverters.listToString(_tmpCcpaConsentInfo.featureIconUrls)
          statement.bindText(26, _tmp_10)
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
        // The update writes the same 13-column welcome block, and a null close button, check box
        // or remind-me-later button sets only its own columns to NULL.
        val _tmpWelcomeInfo: WelcomeInfoEntity? = entity.welcomeInfo
        if (_tmpWelcomeInfo != null) {
          statement.bindText(27, _tmpWelcomeInfo.id)
          statement.bindText(28, _tmpWelcomeInfo.iconUrl)
          statement.bindText(29, _tmpWelcomeInfo.logoUrl)
          statement.bindText(30, _tmpWelcomeInfo.title)
          val _tmp_11: String = __dbTypeConverters.listToString(_tmpWelcomeInfo.descriptions)
          statement.bindText(31, _tmp_11)
          statement.bindText(32, _tmpWelcomeInfo.termsText)
          statement.bindText(33, _tmpWelcomeInfo.buttonLabel)
          val _tmp_12: String = __dbTypeConverters.mapToString(_tmpWelcomeInfo.textLink)
          statement.bindText(34, _tmp_12)
          val _tmpCloseButton: CloseButtonEntity? = _tmpWelcomeInfo.closeButton
          if (_tmpCloseButton != null) {
            statement.bindText(35, _tmpCloseButton.iconUrl)
            statement.bindLong(36, _tmpCloseButton.delayLoadInSeconds)
          } else {
            statement.bindNull(35)
            statement.bindNull(36)
          }
          val _tmpCheckBox: CheckBoxEntity? = _tmpWelcomeInfo.checkBox
          if (_tmpCheckBox != null) {
            statement.bindText(37, _tmpCheckBox.label)
            val _tmp_13: Int = if (_tmpCheckBox.isChecked) 1 else 0
            statement.bindLong(38, _tmp_13.toLong())
          } else {
            statement.bindNull(37)
            statement.bindNull(38)
          }
          val _tmpRemindMeLaterButton: RemindMeLaterButtonEntity? =
              _tmpWelcomeInfo.remindMeLaterButton
          if (_tmpRemindMeLaterButton != null) {
            statement.bindText(39, _tmpRemindMeLaterButton.label)
          } else {
            statement.bindNull(39)
          }
        } else {
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
        val _tmpUpgradeInfo: ScreenInfoEntity? = entity.upgradeInfo
        if (_tmpUpgradeInfo != null) {
          statement.bindText(40, _tmpUpgradeInfo.id)
          statement.bindText(41, _tmpUpgradeInfo.iconUrl)
          statement.bindText(42, _tmpUpgradeInfo.title)
          val _tmp_14: String = __dbTypeConverters.listToString(_tmpUpgradeInfo.descriptions)
          statement.bindText(43, _tmp_14)
          statement.bindText(44, _tmpUpgradeInfo.termsText)
          statement.bindText(45, _tmpUpgradeInfo.rightButtonLabel)
          statement.bindText(46, _tmpUpgradeInfo.leftButtonLabel)
          val _tmpCheckboxDisplayLabel_2: String? = _tmpUpgradeInfo.checkboxDisplayLabel
          if (_tmpCheckboxDisplayLabel_2 == null) {
            statement.bindNull(47)
          } else {
            statement.bindText(47, _tmpCheckboxDisplayLabel_2)
          }
          val _tmp_15: String = __dbTypeConverters.mapToString(_tmpUpgradeInfo.textWithLink)
          statement.bindText(48, _tmp_15)
          val _tmp_16: String = __dbTypeConverters.listToString(_tmpUpgradeInfo.featureIconUrls)
          statement.bindText(49, _tmp_16)
        } else {
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
        }
        // The last two SET positions take the display frequency, or NULL for both when it is
        // absent.
        val _tmpDisplayFrequency: DisplayFrequencyEntity? = entity.displayFrequency
        if (_tmpDisplayFrequency != null) {
          statement.bindLong(50, _tmpDisplayFrequency.thresholdInMinutes)
          statement.bindLong(51, _tmpDisplayFrequency.intervalInMinutes)
        } else {
          statement.bindNull(50)
          statement.bindNull(51)
        }
        // Position 52 fills the WHERE clause with the same id bound at position 1, which selects
        // the row to update.
        statement.bindLong(52, entity.id.toLong())
      }
    }

  /**
   * Deletes by id alone. No other field of the passed entity affects which row is removed.
   */
  private val __deleteAdapterOfOnboardingConfigurationEntity:
      EntityDeleteOrUpdateAdapter<OnboardingConfigurationEntity> = object : EntityDeleteOrUpdateAdapter<OnboardingConfigurationEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `onboarding_configuration` WHERE `id` = ?"

      // Only the single WHERE placeholder is bound, using the entity's id widened to Long.
      protected override fun bind(statement: SQLiteStatement, entity: OnboardingConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }

  /**
   * Runs the insert adapter on a writable connection (read-only false) inside a transaction
   * (in-transaction true). Because the adapter uses INSERT OR REPLACE, saving a configuration
   * whose key is already stored replaces that row.
   */
  public override suspend fun insertConfiguration(configuration: OnboardingConfigurationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOnboardingConfigurationEntity.insert(_connection, configuration)
  }

  /**
   * Returns the stored configuration, or null when the table has no rows. The statement is stepped
   * only once, so at most one row is mapped even when more exist.
   */
  public override suspend fun getConfiguration(): OnboardingConfigurationEntity? {
    // The query has no WHERE, ORDER BY or LIMIT, so the first row SQLite returns is the one mapped
    // below.
    val _sql: String = "SELECT * from onboarding_configuration"
    // The connection is read-only and not inside a transaction. The lambda's last expression
    // becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement on every path, including when a column
      // lookup, a converter or the enum mapping throws.
      try {
        // Columns are found by name, not by position, so the column order of SELECT * does not
        // matter. If any expected column is missing, the lookup throws before a row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsCaliforniaUser: Int = getColumnIndexOrThrow(_stmt, "is_california_user")
        val _columnIndexOfIsOnboardingDisabled: Int = getColumnIndexOrThrow(_stmt, "is_onboarding_disabled")
        val _columnIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_stmt, "show_on_lockscreen")
        val _columnIndexOfWelcomeDialogVariant: Int = getColumnIndexOrThrow(_stmt, "welcome_dialog_variant")
        val _columnIndexOfDismissAsOptIn: Int = getColumnIndexOrThrow(_stmt, "dismiss_as_opt_in")
        val _columnIndexOfProminentDisclosureInfoId: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_id")
        val _columnIndexOfProminentDisclosureInfoIconUrl: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_icon_url")
        val _columnIndexOfProminentDisclosureInfoTitle: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_title")
        val _columnIndexOfProminentDisclosureInfoDescriptions: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_descriptions")
        val _columnIndexOfProminentDisclosureInfoTermsText: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_terms_text")
        val _columnIndexOfProminentDisclosureInfoRightButtonLabel: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_right_button_label")
        val _columnIndexOfProminentDisclosureInfoLeftButtonLabel: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_left_button_label")
        val _columnIndexOfProminentDisclosureInfoCheckboxDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_checkbox_display_label")
        val _columnIndexOfProminentDisclosureInfoTextWithLink: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_text_link")
        val _columnIndexOfProminentDisclosureInfoFeatureIconUrls: Int = getColumnIndexOrThrow(_stmt, "prominent_disclosure_info_feature_icon_urls")
        // The ccpa lookups use the `ccpa_info_` prefix, not the property name ccpaConsentInfo. The
        // names here must match the insert and update column lists.
        val _columnIndexOfCcpaConsentInfoId: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_id")
        val _columnIndexOfCcpaConsentInfoIconUrl: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_icon_url")
        val _columnIndexOfCcpaConsentInfoTitle: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_title")
        val _columnIndexOfCcpaConsentInfoDescriptions: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_descriptions")
        val _columnIndexOfCcpaConsentInfoTermsText: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_terms_text")
        val _columnIndexOfCcpaConsentInfoRightButtonLabel: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_right_button_label")
        val _columnIndexOfCcpaConsentInfoLeftButtonLabel: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_left_button_label")
        val _columnIndexOfCcpaConsentInfoCheckboxDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_checkbox_display_label")
        val _columnIndexOfCcpaConsentInfoTextWithLink: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_text_link")
        val _columnIndexOfCcpaConsentInfoFeatureIconUrls: Int = getColumnIndexOrThrow(_stmt, "ccpa_info_feature_icon_urls")
        // All 13 welcome columns are looked up, including the nested close button, check box and
        // remind-me-later columns, because the welcome all-NULL test below uses all of them.
        val _columnIndexOfWelcomeInfoId: Int = getColumnIndexOrThrow(_stmt, "welcome_info_id")
        val _columnIndexOfWelcomeInfoIconUrl: Int = getColumnIndexOrThrow(_stmt, "welcome_info_icon_url")
        val _columnIndexOfWelcomeInfoLogoUrl: Int = getColumnIndexOrThrow(_stmt, "welcome_info_logo_url")
        val _columnIndexOfWelcomeInfoTitle: Int = getColumnIndexOrThrow(_stmt, "welcome_info_title")
        val _columnIndexOfWelcomeInfoDescriptions: Int = getColumnIndexOrThrow(_stmt, "welcome_info_descriptions")
        val _columnIndexOfWelcomeInfoTermsText: Int = getColumnIndexOrThrow(_stmt, "welcome_info_terms_text")
        val _columnIndexOfWelcomeInfoButtonLabel: Int = getColumnIndexOrThrow(_stmt, "welcome_info_button_label")
        val _columnIndexOfWelcomeInfoTextWithLink: Int = getColumnIndexOrThrow(_stmt, "welcome_info_text_link")
        val _columnIndexOfWelcomeInfoCloseButtonIconUrl: Int = getColumnIndexOrThrow(_stmt, "welcome_info_close_button_icon_url")
        val _columnIndexOfWelcomeInfoCloseButtonDelayLoadInSeconds: Int = getColumnIndexOrThrow(_stmt, "welcome_info_close_button_delay_load_in_seconds")
        val _columnIndexOfWelcomeInfoCheckBoxLabel: Int = getColumnIndexOrThrow(_stmt, "welcome_info_check_box_label")
        val _columnIndexOfWelcomeInfoCheckBoxIsChecked: Int = getColumnIndexOrThrow(_stmt, "welcome_info_check_box_is_checked")
        val _columnIndexOfWelcomeInfoRemindMeLaterButtonLabel: Int = getColumnIndexOrThrow(_stmt, "welcome_info_remind_me_later_button_label")
        val _columnIndexOfUpgradeInfoId: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_id")
        val _columnIndexOfUpgradeInfoIconUrl: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_icon_url")
        val _columnIndexOfUpgradeInfoTitle: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_title")
        val _columnIndexOfUpgradeInfoDescriptions: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_descriptions")
        val _columnIndexOfUpgradeInfoTermsText: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_terms_text")
        val _columnIndexOfUpgradeInfoRightButtonLabel: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_right_button_label")
        val _columnIndexOfUpgradeInfoLeftButtonLabel: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_left_button_label")
        val _columnIndexOfUpgradeInfoCheckboxDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_checkbox_display_label")
        val _columnIndexOfUpgradeInfoTextWithLink: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_text_link")
        val _columnIndexOfUpgradeInfoFeatureIconUrls: Int = getColumnIndexOrThrow(_stmt, "upgrade_info_feature_icon_urls")
        // The two display frequency columns are the last lookups, matching bind positions 50 and
        // 51.
        val _columnIndexOfDisplayFrequencyThresholdInMinutes: Int = getColumnIndexOrThrow(_stmt, "display_frequency_threshold_in_minutes")
        val _columnIndexOfDisplayFrequencyIntervalInMinutes: Int = getColumnIndexOrThrow(_stmt, "display_frequency_interval_in_minutes")
        // Stays null unless step() returns a row.
        val _result: OnboardingConfigurationEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // The stored Long is narrowed to Int, reversing the toLong widening done in the binders.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsCaliforniaUser: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCaliforniaUser).toInt()
          // Any non-zero stored value reads as true, and only 0 reads as false. The same rule
          // applies to every boolean column below.
          _tmpIsCaliforniaUser = _tmp != 0
          val _tmpIsOnboardingDisabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsOnboardingDisabled).toInt()
          _tmpIsOnboardingDisabled = _tmp_1 != 0
          val _tmpShowOnLockscreen: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfShowOnLockscreen).toInt()
          _tmpShowOnLockscreen = _tmp_2 != 0
          val _tmpWelcomeDialogVariant: WelcomeDialogVariantEntity
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfWelcomeDialogVariant)
          // Text that matches no constant name, including a different letter case such as
          // "default", makes the mapping throw IllegalArgumentException. The exception leaves
          // getConfiguration after finally has closed the statement.
          _tmpWelcomeDialogVariant = __WelcomeDialogVariantEntity_stringToEnum(_tmp_3)
          val _tmpDismissAsOptIn: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfDismissAsOptIn).toInt()
          _tmpDismissAsOptIn = _tmp_4 != 0
          // An embedded object is null only when all of its columns are null.
          val _tmpProminentDisclosureInfo: ScreenInfoEntity?
          if (_stmt.isNull(_columnIndexOfProminentDisclosureInfoId) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoIconUrl) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoTitle) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoDescriptions) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoTermsText) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoRightButtonLabel) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoLeftButtonLabel) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoCheckboxDisplayLabel) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoTextWithLink) &&
              _stmt.isNull(_columnIndexOfProminentDisclosureInfoFeatureIconUrls)) {
            // All ten columns being NULL is exactly what the binders write for a null
            // prominentDisclosureInfo, so the round trip gives null back.
            _tmpProminentDisclosureInfo = null
          } else {
            // Here at least one column is non-NULL, so the object is rebuilt. A row in which only
            // column 14 is NULL gives an object whose checkboxDisplayLabel is null.
            val _tmpId_1: String
            _tmpId_1 = _stmt.getText(_columnIndexOfProminentDisclosureInfoId)
            val _tmpIconUrl: String
            _tmpIconUrl = _stmt.getText(_columnIndexOfProminentDisclosureInfoIconUrl)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfProminentDisclosureInfoTitle)
            val _tmpDescriptions: List<String>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfProminentDisclosureInfoDescriptions)
            // The description text is turned back into a list by the same converter instance that
            // wrote it.
            _tmpDescriptions = __dbTypeConverters.stringToList(_tmp_5)
            val _tmpTermsText: String
            _tmpTermsText = _stmt.getText(_columnIndexOfProminentDisclosureInfoTermsText)
            val _tmpRightButtonLabel: String
            _tmpRightButtonLabel = _stmt.getText(_columnIndexOfProminentDisclosureInfoRightButtonLabel)
            val _tmpLeftButtonLabel: String
            _tmpLeftButtonLabel = _stmt.getText(_columnIndexOfProminentDisclosureInfoLeftButtonLabel)
            val _tmpCheckboxDisplayLabel: String?
            if (_stmt.isNull(_columnIndexOfProminentDisclosureInfoCheckboxDisplayLabel)) {
              _tmpCheckboxDisplayLabel = null
            } else {
              _tmpCheckboxDisplayLabel = _stmt.getText(_columnIndexOfProminentDisclosureInfoCheckboxDisplayLabel)
            }
            val _tmpTextWithLink: Map<String, String>
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfProminentDisclosureInfoTextWithLink)
            // The text is turned back into the map that was passed to mapToString on write.
            _tmpTextWithLink = __dbTypeConverters.stringToMap(_tmp_6)
            val _tmpFeatureIconUrls: List<String>
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfProminentDisclosureInfoFeatureIconUrls)
            _tmpFeatureIconUrls = __dbTypeConverters.stringToList(_tmp_7)
            // The values are passed in the same order as the block's columns.
            _tmpProminentDisclosureInfo = ScreenInfoEntity(_tmpId_1, _tmpIconUrl, _tmpTitle, _tmpDescriptions, _tmpTermsText,
                _tmpRightButtonLabel, _tmpLeftButtonLabel, _tmpCheckboxDisplayLabel, _tmpTextWithLink, _tmpFeatureIconUrls)
          }
          // The ccpa consent block uses the same all-NULL test and rebuild as the prominent
          // disclosure block, over its `ccpa_info_` columns.
          val _tmpCcpaConsentInfo: ScreenInfoEntity?
          if (_stmt.isNull(_columnIndexOfCcpaConsentInfoId) && _stmt.isNull(_columnIndexOfCcpaConsentInfoIconUrl) &&
              _stmt.isNull(_columnIndexOfCcpaConsentInfoTitle) && _stmt.isNull(_columnIndexOfCcpaConsentInfoDescriptions) &&
              _stmt.isNull(_columnIndexOfCcpaConsentInfoTermsText) && _stmt.isNull(_columnIndexOfCcpaConsentInfoRightButtonLabel) &&
              _stmt.isNull(_columnIndexOfCcpaConsentInfoLeftButtonLabel) && _stmt.isNull(_columnIndexOfCcpaConsentInfoCheckboxDisplayLabel)
              && _stmt.isNull(_columnIndexOfCcpaConsentInfoTextWithLink) && _stmt.isNull(_columnIndexOfCcpaConsentInfoFeatureIconUrls))
              {
            _tmpCcpaConsentInfo = null
          } else {
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfCcpaConsentInfoId)
            val _tmpIconUrl_1: String
            _tmpIconUrl_1 = _stmt.getText(_columnIndexOfCcpaConsentInfoIconUrl)
            val _tmpTitle_1: String
            _tmpTitle_1 = _stmt.getText(_columnIndexOfCcpaConsentInfoTitle)
            val _tmpDescriptions_1: List<String>
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfCcpaConsentInfoDescriptions)
            _tmpDescriptions_1 = __dbTypeConverters.stringToList(_tmp_8)
            val _tmpTermsText_1: String
            _tmpTermsText_1 = _stmt.getText(_columnIndexOfCcpaConsentInfoTermsText)
            val _tmpRightButtonLabel_1: String
            _tmpRightButtonLabel_1 = _stmt.getText(_columnIndexOfCcpaConsentInfoRightButtonLabel)
            val _tmpLeftButtonLabel_1: String
            _tmpLeftButtonLabel_1 = _stmt.getText(_columnIndexOfCcpaConsentInfoLeftButtonLabel)
            val _tmpCheckboxDisplayLabel_1: String?
            if (_stmt.isNull(_columnIndexOfCcpaConsentInfoCheckboxDisplayLabel)) {
              _tmpCheckboxDisplayLabel_1 = null
            } else {
              _tmpCheckboxDisplayLabel_1 = _stmt.getText(_columnIndexOfCcpaConsentInfoCheckboxDisplayLabel)
            }
            val _tmpTextWithLink_1: Map<String, String>
            val _tmp_9: String
            _tmp_9 = _stmt.getText(_columnIndexOfCcpaConsentInfoTextWithLink)
            _tmpTextWithLink_1 = __dbTypeConverters.stringToMap(_tmp_9)
            val _tmpFeatureIconUrls_1: List<String>
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfCcpaConsentInfoFeatureIconUrls)
            _tmpFeatureIconUrls_1 = __dbTypeConverters.stringToList(_tmp_10)
            _tmpCcpaConsentInfo = ScreenInfoEntity(_tmpId_2, _tmpIconUrl_1, _tmpTitle_1, _tmpDescriptions_1, _tmpTermsText_1,
                _tmpRightButtonLabel_1, _tmpLeftButtonLabel_1, _tmpCheckboxDisplayLabel_1, _tmpTextWithLink_1, _tmpFeatureIconUrls_1)
          }
          // The welcome object is null only if all 13 of its columns are NULL, including the
          // nested close button, check box and remind-me-later columns.
          val _tmpWelcomeInfo: WelcomeInfoEntity?
          if (_stmt.isNull(_columnIndexOfWelcomeInfoId) && _stmt.isNull(_columnIndexOfWelcomeInfoIconUrl) &&
              _stmt.isNull(_columnIndexOfWelcomeInfoLogoUrl) && _stmt.isNull(_columnIndexOfWelcomeInfoTitle) &&
              _stmt.isNull(_columnIndexOfWelcomeInfoDescriptions) && _stmt.isNull(_columnIndexOfWelcomeInfoTermsText) &&
              _stmt.isNull(_columnIndexOfWelcomeInfoButtonLabel) && _stmt.isNull(_columnIndexOfWelcomeInfoTextWithLink) &&
              _stmt.isNull(_columnIndexOfWelcomeInfoCloseButtonIconUrl) &&
              _stmt.isNull(_columnIndexOfWelcomeInfoCloseButtonDelayLoadInSeconds) &&
              _stmt.isNull(_columnIndexOfWelcomeInfoCheckBoxLabel) && _stmt.isNull(_columnIndexOfWelcomeInfoCheckBoxIsChecked) &&
              _stmt.isNull(_columnIndexOfWelcomeInfoRemindMeLaterButtonLabel)) {
            _tmpWelcomeInfo = null
          } else {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfWelcomeInfoId)
            val _tmpIconUrl_2: String
            _tmpIconUrl_2 = _stmt.getText(_columnIndexOfWelcomeInfoIconUrl)
            val _tmpLogoUrl: String
            _tmpLogoUrl = _stmt.getText(_columnIndexOfWelcomeInfoLogoUrl)
            val _tmpTitle_2: String
            _tmpTitle_2 = _stmt.getText(_columnIndexOfWelcomeInfoTitle)
            val _tmpDescriptions_2: List<String>
            val _tmp_11: String
            _tmp_11 = _stmt.getText(_columnIndexOfWelcomeInfoDescriptions)
            _tmpDescriptions_2 = __dbTypeConverters.stringToList(_tmp_11)
            val _tmpTermsText_2: String
            _tmpTermsText_2 = _stmt.getText(_columnIndexOfWelcomeInfoTermsText)
            val _tmpButtonLabel: String
            _tmpButtonLabel = _stmt.getText(_columnIndexOfWelcomeInfoButtonLabel)
            val _tmpTextWithLink_2: Map<String, String>
            val _tmp_12: String
            _tmp_12 = _stmt.getText(_columnIndexOfWelcomeInfoTextWithLink)
            // The welcome map is rebuilt with the same stringToMap converter used for the screen
            // blocks.
            _tmpTextWithLink_2 = __dbTypeConverters.stringToMap(_tmp_12)
            // Nested objects get their own all-NULL test inside the welcome branch, so a welcome
            // screen saved without a close button reads back with closeButton null.
            val _tmpCloseButton: CloseButtonEntity?
            if (_stmt.isNull(_columnIndexOfWelcomeInfoCloseButtonIconUrl) &&
                _stmt.isNull(_columnIndexOfWelcomeInfoCloseButtonDelayLoadInSeconds)) {
              _tmpCloseButton = null
            } else {
              val _tmpIconUrl_3: String
              _tmpIconUrl_3 = _stmt.getText(_columnIndexOfWelcomeInfoCloseButtonIconUrl)
              val _tmpDelayLoadInSeconds: Long
              // The delay is read as a Long without narrowing, so the value bound at position 36
              // comes back unchanged.
              _tmpDelayLoadInSeconds = _stmt.getLong(_columnIndexOfWelcomeInfoCloseButtonDelayLoadInSeconds)
              _tmpCloseButton = CloseButtonEntity(_tmpIconUrl_3, _tmpDelayLoadInSeconds)
            }
            // When both check box columns are NULL there is no check box. Otherwise the flag is
            // turned back into a Boolean by the same non-zero rule.
            val _tmpCheckBox: CheckBoxEntity?
            if (_stmt.isNull(_columnIndexOfWelcomeInfoCheckBoxLabel) && _stmt.isNull(_columnIndexOfWelcomeInfoCheckBoxIsChecked)) {
              _tmpCheckBox = null
            } else {
              val _tmpLabel: String
              _tmpLabel = _stmt.getText(_columnIndexOfWelcomeInfoCheckBoxLabel)
              val _tmpIsChecked: Boolean
              val _tmp_13: Int
              _tmp_13 = _stmt.getLong(_columnIndexOfWelcomeInfoCheckBoxIsChecked).toInt()
              _tmpIsChecked = _tmp_13 != 0
              _tmpCheckBox = CheckBoxEntity(_tmpLabel, _tmpIsChecked)
            }
            // Whether the button exists is decided by its single label column.
            val _tmpRemindMeLaterButton: RemindMeLaterButtonEntity?
            if (_stmt.isNull(_columnIndexOfWelcomeInfoRemindMeLaterButtonLabel)) {
              _tmpRemindMeLaterButton = null
            } else {
              val _tmpLabel_1: String
              _tmpLabel_1 = _stmt.getText(_columnIndexOfWelcomeInfoRemindMeLaterButtonLabel)
              _tmpRemindMeLaterButton = RemindMeLaterButtonEntity(_tmpLabel_1)
            }
            // The arguments are positional: the nested close button, check box and remind-me-later
            // button follow the eight plain welcome values.
            _tmpWelcomeInfo = WelcomeInfoEntity(_tmpId_3, _tmpIconUrl_2, _tmpLogoUrl, _tmpTitle_2, _tmpDescriptions_2, _tmpTermsText_2,
                _tmpButtonLabel, _tmpTextWithLink_2, _tmpCloseButton, _tmpCheckBox, _tmpRemindMeLaterButton)
          }
          // Upgrade info uses the same ten-column ScreenInfoEntity mapping as the other two screen
          // blocks.
          val _tmpUpgradeInfo: ScreenInfoEntity?
          if (_stmt.isNull(_columnIndexOfUpgradeInfoId) && _stmt.isNull(_columnIndexOfUpgradeInfoIconUrl) &&
              _stmt.isNull(_columnIndexOfUpgradeInfoTitle) && _stmt.isNull(_columnIndexOfUpgradeInfoDescriptions) &&
              _stmt.isNull(_columnIndexOfUpgradeInfoTermsText) && _stmt.isNull(_columnIndexOfUpgradeInfoRightButtonLabel) &&
              _stmt.isNull(_columnIndexOfUpgradeInfoLeftButtonLabel) &&
              _stmt.isNull(_columnIndexOfUpgradeInfoCheckboxDisplayLabel) && _stmt.isNull(_columnIndexOfUpgradeInfoTextWithLink) &&
              _stmt.isNull(_columnIndexOfUpgradeInfoFeatureIconUrls)) {
            _tmpUpgradeInfo = null
          } else {
            val _tmpId_4: String
            _tmpId_4 = _stmt.getText(_columnIndexOfUpgradeInfoId)
            val _tmpIconUrl_4: String
            _tmpIconUrl_4 = _stmt.getText(_columnIndexOfUpgradeInfoIconUrl)
            val _tmpTitle_3: String
            _tmpTitle_3 = _stmt.getText(_columnIndexOfUpgradeInfoTitle)
            val _tmpDescriptions_3: List<String>
            val _tmp_14: String
            _tmp_14 = _stmt.getText(_columnIndexOfUpgradeInfoDescriptions)
            _tmpDescriptions_3 = __dbTypeConverters.stringToList(_tmp_14)
            val _tmpTermsText_3: String
            _tmpTermsText_3 = _stmt.getText(_columnIndexOfUpgradeInfoTermsText)
            val _tmpRightButtonLabel_2: String
            _tmpRightButtonLabel_2 = _stmt.getText(_columnIndexOfUpgradeInfoRightButtonLabel)
            val _tmpLeftButtonLabel_2: String
            _tmpLeftButtonLabel_2 = _stmt.getText(_columnIndexOfUpgradeInfoLeftButtonLabel)
            val _tmpCheckboxDisplayLabel_2: String?
            if (_stmt.isNull(_columnIndexOfUpgradeInfoCheckboxDisplayLabel)) {
              _tmpCheckboxDisplayLabel_2 = null
            } else {
              _tmpCheckboxDisplayLabel_2 = _stmt.getText(_columnIndexOfUpgradeInfoCheckboxDisplayLabel)
            }
            val _tmpTextWithLink_3: Map<String, String>
            val _tmp_15: String
            _tmp_15 = _stmt.getText(_columnIndexOfUpgradeInfoTextWithLink)
            _tmpTextWithLink_3 = __dbTypeConverters.stringToMap(_tmp_15)
            val _tmpFeatureIconUrls_2: List<String>
            val _tmp_16: String
            _tmp_16 = _stmt.getText(_columnIndexOfUpgradeInfoFeatureIconUrls)
            _tmpFeatureIconUrls_2 = __dbTypeConverters.stringToList(_tmp_16)
            _tmpUpgradeInfo = ScreenInfoEntity(_tmpId_4, _tmpIconUrl_4, _tmpTitle_3, _tmpDescriptions_3, _tmpTermsText_3,
                _tmpRightButtonLabel_2, _tmpLeftButtonLabel_2, _tmpCheckboxDisplayLabel_2, _tmpTextWithLink_3, _tmpFeatureIconUrls_2)
          }
          // Display frequency is absent only when both minute columns are NULL. Otherwise both are
          // read as Long, so stored 30 and 60 become DisplayFrequencyEntity(30, 60).
          val _tmpDisplayFrequency: DisplayFrequencyEntity?
          if (_stmt.isNull(_columnIndexOfDisplayFrequencyThresholdInMinutes) &&
              _stmt.isNull(_columnIndexOfDisplayFrequencyIntervalInMinutes)) {
            _tmpDisplayFrequency = null
          } else {
            val _tmpThresholdInMinutes: Long
            _tmpThresholdInMinutes = _stmt.getLong(_columnIndexOfDisplayFrequencyThresholdInMinutes)
            val _tmpIntervalInMinutes: Long
            _tmpIntervalInMinutes = _stmt.getLong(_columnIndexOfDisplayFrequencyIntervalInMinutes)
            _tmpDisplayFrequency = DisplayFrequencyEntity(_tmpThresholdInMinutes, _tmpIntervalInMinutes)
          }
          // The constructor order differs from the column order. After id come the four nested
          // screen objects, then the three flags, then display frequency, the variant and
          // dismissAsOptIn last. Keep the arguments in this order rather than the table's.
          _result = OnboardingConfigurationEntity(_tmpId, _tmpProminentDisclosureInfo, _tmpCcpaConsentInfo, _tmpWelcomeInfo,
              _tmpUpgradeInfo, _tmpIsCaliforniaUser, _tmpIsOnboardingDisabled, _tmpShowOnLockscreen, _tmpDisplayFrequency,
              _tmpWelcomeDialogVariant, _tmpDismissAsOptIn)
        } else {
          // An empty table gives null rather than an exception.
          _result = null
        }
        // This expression is evaluated inside try, so its value is returned after finally has
        // closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each enum constant to its exact name. The when covers all three constants as an
   * expression, so a new constant in WelcomeDialogVariantEntity stops this compiling until a
   * branch is added.
   */
  private fun __WelcomeDialogVariantEntity_enumToString(_value: WelcomeDialogVariantEntity): String = when (_value) {
      WelcomeDialogVariantEntity.DEFAULT -> "DEFAULT"
      WelcomeDialogVariantEntity.WELCOME_DNSS -> "WELCOME_DNSS"
      WelcomeDialogVariantEntity.WELCOME_CANCELLABLE -> "WELCOME_CANCELLABLE"
    }

  /**
   * Reverses the function above. Matching is exact and case-sensitive, and any other string, such
   * as "WELCOME", throws IllegalArgumentException with the value in the message.
   */
  private fun __WelcomeDialogVariantEntity_stringToEnum(_value: String): WelcomeDialogVariantEntity = when (_value) {
      "DEFAULT" -> WelcomeDialogVariantEntity.DEFAULT
      "WELCOME_DNSS" -> WelcomeDialogVariantEntity.WELCOME_DNSS
      "WELCOME_CANCELLABLE" -> WelcomeDialogVariantEntity.WELCOME_CANCELLABLE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

  public companion object
}
