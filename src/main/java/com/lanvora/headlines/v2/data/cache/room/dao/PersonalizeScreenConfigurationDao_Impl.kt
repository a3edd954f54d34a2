/*
 * Implements PersonalizeScreenConfigurationDao on the shared Room database. Each entity is written
 * through one insert adapter inside a transaction, and the read is handed to DaoActionFunction(5)
 * run read-only.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity

public class PersonalizeScreenConfigurationDao_Impl(
  __db: RoomDatabase,
) : PersonalizeScreenConfigurationDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfPersonalizeScreenConfigurationEntity: EntityInsertAdapter<PersonalizeScreenConfigurationEntity> =
      object : EntityInsertAdapter<PersonalizeScreenConfigurationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `personalize_screen_configuration` (`id`,`title`,`description`,`minimumTopicsSelected`,`action_button_label`,`action_button_url`) VALUES (?,?,?,?,?,?)"

    // Parameter numbers follow the column list in createQuery. The action button is flattened into
    // columns named action_button_ followed by its ColumnInfo names label and url. The Int fields
    // are widened with toLong for bindLong.
    protected override fun bind(statement: SQLiteStatement, entity: PersonalizeScreenConfigurationEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      statement.bindLong(4, entity.minimumTopicsSelected.toLong())
      val _tmpActionButton: ActionButtonEntity = entity.actionButton
      statement.bindText(5, _tmpActionButton.buttonLabel)
      statement.bindText(6, _tmpActionButton.actionUrl)
    }
  }

  /**
   * Runs as a write in a transaction; an existing row with the same key is replaced, not
   * duplicated.
   */
  public override suspend fun savePersonalizeScreenConfiguration(entity: PersonalizeScreenConfigurationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPersonalizeScreenConfigurationEntity.insert(_connection, entity)
  }

  /**
   * Read-only and without a transaction. Only the first row is read; null when the table is empty.
   */
  public override suspend fun getPersonalizeScreenConfiguration(): PersonalizeScreenConfigurationEntity? =
      performSuspending(__db, true, false, DaoActionFunction(5)) as PersonalizeScreenConfigurationEntity?

  public companion object
}
