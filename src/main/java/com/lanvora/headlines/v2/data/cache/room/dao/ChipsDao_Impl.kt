/*
 * Stores and loads chip rows in the `chips` table of a Room database. insertChips writes a batch
 * through a prepared insert-or-replace statement, clearChips empties the table, and getChips reads
 * every row back into ChipEntity objects. The boolean showOnLockscreen is stored as 1 or 0, and
 * the gradient color list is turned into a single text value by one shared DBTypeConverters
 * instance. Each method suspends and runs its SQL on a connection obtained from performSuspending:
 * getChips gets a read-only one, and the two writes run inside a transaction.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity

public class ChipsDao_Impl(
  __db: RoomDatabase,
) : ChipsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChipEntity: EntityInsertAdapter<ChipEntity>

  /**
   * The same converter instance serves bind and getChips, so stringToList must read back what
   * listToString wrote for the list to survive a round trip.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  init {
    this.__db = __db
    // OR REPLACE means a new row that conflicts with a stored row on a unique key replaces that
    // row instead of failing the insert.
    this.__insertAdapterOfChipEntity = object : EntityInsertAdapter<ChipEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chips` (`id`,`imageUrl`,`title`,`url`,`showOnLockscreen`,`gradientColorList`) VALUES (?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and follow the column order of the INSERT, so a chip with
      // showOnLockscreen true binds 1 at index 5.
      protected override fun bind(statement: SQLiteStatement, entity: ChipEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.imageUrl)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.url)
        val _tmp: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, __dBTypeConverters.listToString(entity.gradientColorList))
      }
    }
  }

  /**
   * The whole batch is written in one transaction, so a failure partway through leaves none of it
   * stored; an empty list writes nothing.
   */
  public override suspend fun insertChips(chips: ArrayList<ChipEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChipEntity.insert(_connection, chips)
  }

  /**
   * Removes every row without a filter; SQLite matches table names regardless of case, so CHIPS
   * names the same table as `chips`.
   */
  public override suspend fun clearChips(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CHIPS"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Runs read-only without a transaction and returns an empty list when the table has no rows.
   */
  public override suspend fun getChips(): ArrayList<ChipEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * from chips"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_stmt, "showOnLockscreen")
      val _columnIndexOfGradientColorList: Int = getColumnIndexOrThrow(_stmt,
          "gradientColorList")
      val _result: ArrayList<ChipEntity> = arrayListOf()
      while (_stmt.step()) {
        val _item: ChipEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpShowOnLockscreen: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfShowOnLockscreen).toInt()
        // Any non-zero stored value reads as true, so the 1 written by bind comes back as true and
        // 0 comes back as false.
        _tmpShowOnLockscreen = _tmp != 0
        val _tmpGradientColorList: List<String>
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfGradientColorList)
        _tmpGradientColorList = __dBTypeConverters.stringToList(_tmp_1)
        // Arguments are positional and must stay in the constructor's parameter order.
        _item = ChipEntity(_tmpId,_tmpImageUrl,_tmpTitle,_tmpUrl,_tmpShowOnLockscreen,_tmpGradientColorList)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object
}
