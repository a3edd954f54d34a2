/*
 * Maps OnboardingCampaignEntity objects to and from rows of onboarding_campaign for the
 * OnboardingCampaignDao contract. Writes go through one insert adapter that binds fifteen
 * positional parameters. Reads resolve every column by name and rebuild the nested campaign data
 * row by row. The text-with-link list passes through jsonParser in both directions. Writes run as
 * transactions and reads run read-only without one, both through performSuspending on the shared
 * database.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CampaignDataEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CheckBoxEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CloseButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.RemindMeLaterButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.TextWithLink

/**
 * Row mapping for `onboarding_campaign`. The campaign data is flattened into columns; each of its
 * three optional parts is NULL in all of its columns when absent.
 */
public class OnboardingCampaignDao_Impl(
  __db: RoomDatabase,
) : OnboardingCampaignDao {
  private val __db: RoomDatabase = __db

  /**
   * Only its jsonParser is used here, both to write the text-with-link list and to parse it back,
   * so both directions share one format.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Built once per DAO and reused for every insert; the statement text comes from createQuery and
   * the values from bind.
   */
  private val __insertAdapterOfOnboardingCampaignEntity: EntityInsertAdapter<OnboardingCampaignEntity> =
      object : EntityInsertAdapter<OnboardingCampaignEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `onboarding_campaign` (`campaign_id`,`run_id`,`analytics_metadata`,`campaign_data_title`,`campaign_data_image_url`,`campaign_data_logo_url`,`campaign_data_description`,`campaign_data_cta_button_label`,`campaign_data_terms_of_use_text`,`campaign_data_text_with_link`,`campaign_data_checkbox_label`,`campaign_data_checkbox_is_checked`,`campaign_data_close_button_icon_url`,`campaign_data_close_button_delay_load_in_seconds`,`campaign_data_remind_me_later_button_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter numbers follow the column list in createQuery one for one, so adding or reordering
    // a column means renumbering every later bind call; for example the checkbox label is the
    // eleventh column and binds to 11.
    protected override fun bind(statement: SQLiteStatement, entity: OnboardingCampaignEntity) {
      statement.bindText(1, entity.campaignId)
      statement.bindText(2, entity.runId)
      val _tmpAnalyticsMetadata: String? = entity.analyticsMetadata
      // A missing analytics metadata value is stored as SQL NULL rather than as text, and
      // getCampaigns turns it back into null.
      if (_tmpAnalyticsMetadata == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpAnalyticsMetadata)
      }
      val _tmpCampaignData: CampaignDataEntity = entity.campaignData
      statement.bindText(4, _tmpCampaignData.title)
      statement.bindText(5, _tmpCampaignData.imageUrl)
      statement.bindText(6, _tmpCampaignData.logoUrl)
      statement.bindText(7, _tmpCampaignData.description)
      statement.bindText(8, _tmpCampaignData.ctaButtonLabel)
      statement.bindText(9, _tmpCampaignData.termsOfUseText)
      // The whole list goes into a single text column through jsonParser.toJson and is parsed back
      // with a TypeToken for List<TextWithLink>.
      statement.bindText(10, __dBTypeConverters.jsonParser.toJson(_tmpCampaignData.textWithLink))
      val _tmpCheckBox: CheckBoxEntity? = _tmpCampaignData.checkBoxEntity
      // Both checkbox columns are written together; an absent checkbox writes NULL to both, which
      // is exactly the case getCampaigns reads back as null.
      if (_tmpCheckBox != null) {
        statement.bindText(11, _tmpCheckBox.label)
        // The flag is stored as an integer, with true as 1 and false as 0.
        statement.bindLong(12, if (_tmpCheckBox.isChecked) 1L else 0L)
      } else {
        statement.bindNull(11)
        statement.bindNull(12)
      }
      val _tmpCloseButton: CloseButtonEntity? = _tmpCampaignData.closeButtonEntity
      if (_tmpCloseButton != null) {
        statement.bindText(13, _tmpCloseButton.iconUrl)
        statement.bindLong(14, _tmpCloseButton.delayLoadInSeconds)
      } else {
        statement.bindNull(13)
        statement.bindNull(14)
      }
      val _tmpRemindMeLaterButton: RemindMeLaterButtonEntity? = _tmpCampaignData.remindMeLaterButtonEntity
      // This part has only one column, so its label alone decides whether it is present on read.
      if (_tmpRemindMeLaterButton != null) {
        statement.bindText(15, _tmpRemindMeLaterButton.label)
      } else {
        statement.bindNull(15)
      }
    }
  }

  /**
   * Runs as a write inside a transaction; because the statement is INSERT OR REPLACE, a campaign
   * whose key conflicts replaces the stored row.
   */
  public override suspend fun insertCampaign(campaign: OnboardingCampaignEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOnboardingCampaignEntity.insert(_connection, campaign)
  }

  /**
   * Runs as a write inside a transaction, like insertCampaign.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true, DaoActionFunction(4)) as Unit

  /**
   * Read-only and without a transaction. An empty table gives an empty list.
   */
  public override suspend fun getCampaigns(): List<OnboardingCampaignEntity> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM onboarding_campaign").use { _stmt ->
      val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaign_id")
      // Indexes are looked up by column name, so the SELECT * column order does not matter, but a
      // renamed or missing column makes getColumnIndexOrThrow throw before any row is read.
      val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "run_id")
      val _columnIndexOfAnalyticsMetadata: Int = getColumnIndexOrThrow(_stmt, "analytics_metadata")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "campaign_data_title")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "campaign_data_image_url")
      val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "campaign_data_logo_url")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "campaign_data_description")
      val _columnIndexOfCtaButtonLabel: Int = getColumnIndexOrThrow(_stmt, "campaign_data_cta_button_label")
      val _columnIndexOfTermsOfUseText: Int = getColumnIndexOrThrow(_stmt, "campaign_data_terms_of_use_text")
      val _columnIndexOfTextWithLink: Int = getColumnIndexOrThrow(_stmt, "campaign_data_text_with_link")
      val _columnIndexOfCheckboxLabel: Int = getColumnIndexOrThrow(_stmt, "campaign_data_checkbox_label")
      val _columnIndexOfCheckboxIsChecked: Int = getColumnIndexOrThrow(_stmt, "campaign_data_checkbox_is_checked")
      val _columnIndexOfCloseButtonIconUrl: Int = getColumnIndexOrThrow(_stmt, "campaign_data_close_button_icon_url")
      val _columnIndexOfCloseButtonDelay: Int = getColumnIndexOrThrow(_stmt, "campaign_data_close_button_delay_load_in_seconds")
      val _columnIndexOfRemindMeLaterLabel: Int = getColumnIndexOrThrow(_stmt, "campaign_data_remind_me_later_button_label")
      // Created once before the loop and reused for every row's list.
      val _textWithLinkType = object : TypeToken<List<TextWithLink>>() {}.type
      val _result: ArrayList<OnboardingCampaignEntity> = arrayListOf()
      // Each step advances to the next row; an empty table ends the loop at once and the empty
      // list is returned.
      while (_stmt.step()) {
        // A checkbox is rebuilt unless both of its columns are NULL. A stored 0 reads as false,
        // and 1 or any other nonzero value reads as true.
        val _tmpCheckBox: CheckBoxEntity? =
            if (_stmt.isNull(_columnIndexOfCheckboxLabel) && _stmt.isNull(_columnIndexOfCheckboxIsChecked)) null
            else CheckBoxEntity(_stmt.getText(_columnIndexOfCheckboxLabel), _stmt.getLong(_columnIndexOfCheckboxIsChecked) != 0L)
        // Same rule as the checkbox: the close button is null only when its icon URL and delay
        // columns are both NULL.
        val _tmpCloseButton: CloseButtonEntity? =
            if (_stmt.isNull(_columnIndexOfCloseButtonIconUrl) && _stmt.isNull(_columnIndexOfCloseButtonDelay)) null
            else CloseButtonEntity(_stmt.getText(_columnIndexOfCloseButtonIconUrl), _stmt.getLong(_columnIndexOfCloseButtonDelay))
        val _tmpRemindMeLaterButton: RemindMeLaterButtonEntity? =
            if (_stmt.isNull(_columnIndexOfRemindMeLaterLabel)) null
            else RemindMeLaterButtonEntity(_stmt.getText(_columnIndexOfRemindMeLaterLabel))
        // Parsed by the same jsonParser that wrote it in bind, using the TypeToken built before
        // the loop.
        val _tmpTextWithLink: List<TextWithLink> =
            __dBTypeConverters.jsonParser.fromJson(_stmt.getText(_columnIndexOfTextWithLink), _textWithLinkType)
        // Arguments are positional and follow the constructor, not the column order: the three
        // optional parts come before the terms of use text and the text-with-link list, so any
        // change to the constructor must be matched here.
        val _tmpCampaignData = CampaignDataEntity(
            _stmt.getText(_columnIndexOfTitle),
            _stmt.getText(_columnIndexOfImageUrl),
            _stmt.getText(_columnIndexOfLogoUrl),
            _stmt.getText(_columnIndexOfDescription),
            _stmt.getText(_columnIndexOfCtaButtonLabel),
            _tmpCheckBox,
            _tmpCloseButton,
            _tmpRemindMeLaterButton,
            _stmt.getText(_columnIndexOfTermsOfUseText),
            _tmpTextWithLink,
        )
        val _tmpAnalyticsMetadata: String? =
            if (_stmt.isNull(_columnIndexOfAnalyticsMetadata)) null else _stmt.getText(_columnIndexOfAnalyticsMetadata)
        _result.add(OnboardingCampaignEntity(_stmt.getText(_columnIndexOfCampaignId), _stmt.getText(_columnIndexOfRunId),
            _tmpAnalyticsMetadata, _tmpCampaignData))
      }
      _result
    }
  }

  public companion object
}
