/*
 * Writes PrivacyConfigurationEntity rows for PrivacyConfigurationDao through one insert adapter,
 * run as a write in a transaction on the shared database.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity

public class PrivacyConfigurationDao_Impl(
  __db: RoomDatabase,
) : PrivacyConfigurationDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfPrivacyConfigurationEntity: EntityInsertAdapter<PrivacyConfigurationEntity> =
      object : EntityInsertAdapter<PrivacyConfigurationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `privacy_configuration` (`state_suppression_do_not_sell_data`,`state_suppression_expiry_time_in_millis`,`state_suppression_region`) VALUES (?,?,?)"

    // Only the state suppression part is written, as three columns in createQuery order: the
    // do-not-sell flag as 1 or 0, the expiry in milliseconds, then the region text.
    protected override fun bind(statement: SQLiteStatement, entity: PrivacyConfigurationEntity) {
      val _tmpStateSuppression = entity.stateSuppression
      val _tmp: Int = if (_tmpStateSuppression.doNotSellData) 1 else 0
      statement.bindLong(1, _tmp.toLong())
      statement.bindLong(2, _tmpStateSuppression.expiryTimeInMillis)
      statement.bindText(3, _tmpStateSuppression.region)
    }
  }

  /**
   * Because the statement is INSERT OR REPLACE, a conflicting stored row is replaced rather than
   * causing an error.
   */
  public override suspend fun savePrivacyConfiguration(entity: PrivacyConfigurationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPrivacyConfigurationEntity.insert(_connection, entity)
  }

  public companion object
}
