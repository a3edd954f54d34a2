/*
 * Implements SettingsConfigurationDao by binding a settings entity into thirteen positional
 * parameters and rebuilding it from settings_configuration. The nested offboarding object and its
 * additional comments input are written column by column and read back by column name.
 * DBTypeConverters turns the section list and the reasons list into text and back. Both operations
 * use performSuspending on the shared database: the save runs as a write in a transaction, the
 * load read-only.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsInputEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

/**
 * Row mapping for `settings_configuration`. The sections and the offboarding reasons are stored
 * as JSON text; the offboarding fields are flattened into columns.
 */
public class SettingsConfigurationDao_Impl(
  __db: RoomDatabase,
) : SettingsConfigurationDao {
  private val __db: RoomDatabase = __db

  /**
   * Each direction uses a matching pair of its methods, fromSettingSectionList with
   * toSettingSectionList and listToString with stringToList, so stored text must round-trip
   * through both.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  private val __insertAdapterOfSettingsConfigurationEntity: EntityInsertAdapter<SettingsConfigurationEntity> =
      object : EntityInsertAdapter<SettingsConfigurationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `settings_configuration` (`id`,`title`,`section_items`,`offboarding_id`,`offboarding_title`,`offboarding_description`,`offboarding_cancel_button_text`,`offboarding_disable_button_text`,`offboarding_reasons`,`offboarding_additional_comments_label`,`offboarding_additional_comments_placeholder`,`offboarding_additional_comments_optional_text`,`offboarding_additional_comments_max_length`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter numbers follow the column list in createQuery; the reasons are the ninth column,
    // between the disable button text and the additional comments fields.
    protected override fun bind(statement: SQLiteStatement, entity: SettingsConfigurationEntity) {
      // The Int id and maxLength are widened with toLong for bindLong and narrowed back with toInt
      // on read, so a stored maxLength of 120 returns as 120.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.title)
      statement.bindText(3, __dBTypeConverters.fromSettingSectionList(entity.sections))
      val _tmpOffboarding: OffboardingEntity = entity.offboarding
      statement.bindText(4, _tmpOffboarding.id)
      statement.bindText(5, _tmpOffboarding.title)
      statement.bindText(6, _tmpOffboarding.description)
      statement.bindText(7, _tmpOffboarding.cancelButtonText)
      statement.bindText(8, _tmpOffboarding.disableButtonText)
      statement.bindText(9, __dBTypeConverters.listToString(_tmpOffboarding.reasons))
      val _tmpAdditionalComments: AdditionalCommentsInputEntity = _tmpOffboarding.additionalComments
      statement.bindText(10, _tmpAdditionalComments.label)
      statement.bindText(11, _tmpAdditionalComments.placeholder)
      statement.bindText(12, _tmpAdditionalComments.optionalText)
      statement.bindLong(13, _tmpAdditionalComments.maxLength.toLong())
    }
  }

  /**
   * Runs as a write in a transaction; a row whose key conflicts is replaced.
   */
  public override suspend fun saveSettingsConfiguration(entity: SettingsConfigurationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSettingsConfigurationEntity.insert(_connection, entity)
  }

  /**
   * Read-only and without a transaction. Only the first row is read; null when the table is empty.
   */
  public override suspend fun getSettingsConfiguration(): SettingsConfigurationEntity? = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM settings_configuration").use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      // Columns are found by name, so a renamed or missing column makes getColumnIndexOrThrow
      // throw before the row is read.
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSections: Int = getColumnIndexOrThrow(_stmt, "section_items")
      val _columnIndexOfOffboardingId: Int = getColumnIndexOrThrow(_stmt, "offboarding_id")
      val _columnIndexOfOffboardingTitle: Int = getColumnIndexOrThrow(_stmt, "offboarding_title")
      val _columnIndexOfOffboardingDescription: Int = getColumnIndexOrThrow(_stmt, "offboarding_description")
      val _columnIndexOfCancelButtonText: Int = getColumnIndexOrThrow(_stmt, "offboarding_cancel_button_text")
      val _columnIndexOfDisableButtonText: Int = getColumnIndexOrThrow(_stmt, "offboarding_disable_button_text")
      val _columnIndexOfReasons: Int = getColumnIndexOrThrow(_stmt, "offboarding_reasons")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "offboarding_additional_comments_label")
      val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "offboarding_additional_comments_placeholder")
      val _columnIndexOfOptionalText: Int = getColumnIndexOrThrow(_stmt, "offboarding_additional_comments_optional_text")
      val _columnIndexOfMaxLength: Int = getColumnIndexOrThrow(_stmt, "offboarding_additional_comments_max_length")
      if (_stmt.step()) {
        // Built innermost first: the additional comments input feeds OffboardingEntity, which in
        // turn feeds the outer entity.
        val _tmpAdditionalComments = AdditionalCommentsInputEntity(
            _stmt.getText(_columnIndexOfLabel),
            _stmt.getText(_columnIndexOfPlaceholder),
            _stmt.getText(_columnIndexOfOptionalText),
            _stmt.getLong(_columnIndexOfMaxLength).toInt(),
        )
        // Arguments are positional: additionalComments comes sixth and the reasons list last, the
        // reverse of their column order, so any change to the constructor must be matched here.
        val _tmpOffboarding = OffboardingEntity(
            _stmt.getText(_columnIndexOfOffboardingId),
            _stmt.getText(_columnIndexOfOffboardingTitle),
            _stmt.getText(_columnIndexOfOffboardingDescription),
            _stmt.getText(_columnIndexOfCancelButtonText),
            _stmt.getText(_columnIndexOfDisableButtonText),
            _tmpAdditionalComments,
            __dBTypeConverters.stringToList(_stmt.getText(_columnIndexOfReasons)),
        )
        SettingsConfigurationEntity(
            _stmt.getLong(_columnIndexOfId).toInt(),
            _stmt.getText(_columnIndexOfTitle),
            __dBTypeConverters.toSettingSectionList(_stmt.getText(_columnIndexOfSections)),
            _tmpOffboarding,
        )
      } else {
        null
      }
    }
  }

  public companion object
}
