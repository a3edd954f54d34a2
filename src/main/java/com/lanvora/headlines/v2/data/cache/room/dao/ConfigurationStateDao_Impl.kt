/*
 * Implements ConfigurationStateDao over a Room database by mapping the configuration_state row to
 * a ConfigurationStateEntity, with a Long id and the sync flag stored as 1 or 0. The insert goes
 * through a prepared insert-or-replace adapter inside a write transaction. getConfigurationState
 * runs its query once on a read-only connection. observeConfigurationState hands the same query to
 * createFlow, which runs it again each time configuration_state is marked changed. Both reads map
 * only the first row the statement returns and give null when there are no rows.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.ConfigurationStateEntity
import kotlinx.coroutines.flow.Flow

public class ConfigurationStateDao_Impl(
  __db: RoomDatabase,
) : ConfigurationStateDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfConfigurationStateEntity: EntityInsertAdapter<ConfigurationStateEntity>

  private val __updateAdapterOfConfigurationStateEntity: EntityDeleteOrUpdateAdapter<ConfigurationStateEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfConfigurationStateEntity = object : EntityInsertAdapter<ConfigurationStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `configuration_state` (`id`,`essentialConfigSyncState`) VALUES (?,?)"

      // Binds the id first and then the flag, with true stored as 1 and false as 0;
      // observeConfigurationState and getConfigurationState read them back in the same form.
      protected override fun bind(statement: SQLiteStatement, entity: ConfigurationStateEntity) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.essentialConfigSyncState) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
    this.__updateAdapterOfConfigurationStateEntity = object : EntityDeleteOrUpdateAdapter<ConfigurationStateEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `configuration_state` SET `id` = ?,`essentialConfigSyncState` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConfigurationStateEntity) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.essentialConfigSyncState) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * A second insert whose key conflicts with the stored row replaces it, so calling this twice
   * with the same id leaves one row holding the latest flag.
   */
  public override suspend fun insertConfigurationState(config: ConfigurationStateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConfigurationStateEntity.insert(_connection, config)
  }

  /**
   * The SQL string is built once, and the block passed to createFlow runs again for each change to
   * the listed table. A write through insertConfigurationState therefore produces a new emission.
   */
  public override fun observeConfigurationState(): Flow<ConfigurationStateEntity?> {
    val _sql: String = "SELECT * from configuration_state"
    return createFlow(__db, false, arrayOf("configuration_state")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally, so each run of the query releases it even when reading
      // a column throws.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEssentialConfigSyncState: Int = getColumnIndexOrThrow(_stmt,
            "essentialConfigSyncState")
        val _result: ConfigurationStateEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEssentialConfigSyncState: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEssentialConfigSyncState).toInt()
          // Any non-zero stored value reads as true, matching the 1 or 0 written by the insert
          // adapter.
          _tmpEssentialConfigSyncState = _tmp != 0
          _result = ConfigurationStateEntity(_tmpId,_tmpEssentialConfigSyncState)
        } else {
          _result = null
        }
        _result
      } finally {
          _stmt.close()
      }
    }
  }

  /**
   * Same mapping as observeConfigurationState, but it reads once on a read-only connection without
   * a transaction, and use closes the statement.
   */
  public override suspend fun getConfigurationState(): ConfigurationStateEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * from configuration_state"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfEssentialConfigSyncState: Int = getColumnIndexOrThrow(_stmt,
          "essentialConfigSyncState")
      val _result: ConfigurationStateEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpEssentialConfigSyncState: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfEssentialConfigSyncState).toInt()
        _tmpEssentialConfigSyncState = _tmp != 0
        _result = ConfigurationStateEntity(_tmpId,_tmpEssentialConfigSyncState)
      } else {
        _result = null
      }
      _result
    }
  }

  public companion object
}
