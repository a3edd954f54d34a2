/*
 * Stores and reads analytics event rows in the analytics_events table through Room. Every write
 * runs inside a database transaction, using either CoroutinesRoom.execute with its transaction
 * flag set or withTransaction. Every read binds its arguments to a pooled RoomSQLiteQuery, walks
 * the cursor and maps each row back to an EventEntity. Event params are stored as JSON text: they
 * are written with the converter's gson and read back through its fromJson. Each pooled query or
 * shared statement that a method acquires is released in a finally block, so it returns to the
 * pool even when the SQL fails.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.DBTypeConverters
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase_Impl
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity
import java.util.concurrent.Callable

/**
 * Receives the concrete database but keeps it only as a RoomDatabase, the type that every adapter,
 * shared statement and execute call below takes.
 */
public class EventsDao_Impl(
  __db: EventsDatabase_Impl
) : EventsDao {
  private val __db: RoomDatabase

  /**
   * One insertion adapter serves both insertEvent and insertEvents, so the binding order below
   * must match the column list in its SQL.
   */
  private val __insertionAdapterOfEventEntity: EntityInsertionAdapter<EventEntity>

  /**
   * Deletes by primary key only; the other fields of the passed entity play no part in which row
   * is removed.
   */
  private val __deletionAdapterOfEventEntity: EntityDeletionOrUpdateAdapter<EventEntity>

  /**
   * Shared statements are compiled once and handed out by acquire; each caller must release its
   * statement so that later calls can reuse it.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __preparedStmtOfDeleteExpiredEvents: SharedSQLiteStatement

  /**
   * A single converter instance handles params in both directions: gson when writing and fromJson
   * when reading.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  init {
    this.__db = __db
    this.__insertionAdapterOfEventEntity = object : EntityInsertionAdapter<EventEntity>(__db) {
      // nullif binds an id of 0 as NULL and passes any other id through unchanged; OR REPLACE then
      // overwrites any existing row that clashes on a unique key instead of failing.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `analytics_events` (`id`,`eventName`,`params`,`timeStampInSeconds`) VALUES (nullif(?, 0),?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.eventName)
        // The params map is serialised to a JSON string so it fits the text column bound at
        // position 3.
        val _tmp: String = __dBTypeConverters.gson.toJson(entity.params)
        statement.bindString(3, _tmp)
        statement.bindLong(4, entity.timeStampInSeconds)
      }
    }
    this.__deletionAdapterOfEventEntity = object : EntityDeletionOrUpdateAdapter<EventEntity>(__db)
        {
      // Only the id is bound, so an entity whose id matches no row deletes nothing and raises no
      // error.
      override fun createQuery(): String = "DELETE FROM `analytics_events` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM analytics_events"
        return _query
      }
    }
    this.__preparedStmtOfDeleteExpiredEvents = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The comparison is <=, so a row stamped exactly at the bound value is deleted too.
        val _query: String = "DELETE FROM analytics_events WHERE timeStampInSeconds <=?"
        return _query
      }
    }
  }

  /**
   * Passing true runs the callable in Room's transaction context. If insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  public override suspend fun insertEvent(eventEntity: EventEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfEventEntity.insert(eventEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * All rows go in under one transaction, so if any single insert fails, none of the list is kept.
   */
  public override suspend fun insertEvents(eventEntities: List<EventEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfEventEntity.insert(eventEntities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The number of rows removed is discarded, so the caller cannot tell whether a row was found.
   */
  public override suspend fun deleteEvent(event: EventEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfEventEntity.handle(event)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the id delete once per entity inside a single transaction, so either all
   * of the deletes commit or none do.
   */
  public override suspend fun deleteEvents(events: List<EventEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfEventEntity.handleMultiple(events)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the interface's own default body inside withTransaction, so every DAO call that body
   * makes commits or rolls back together.
   */
  public override suspend fun deleteEventsBetween(fromTime: Long, toTime: Long): Unit =
      __db.withTransaction {
    super@EventsDao_Impl.deleteEventsBetween(fromTime, toTime)
  }

  /**
   * Uses the same pattern as deleteEventsBetween: the default body runs inside one transaction.
   */
  public override suspend fun deleteExpiredEvents(expiryTime: Long): Unit = __db.withTransaction {
    super@EventsDao_Impl.deleteExpiredEvents(expiryTime)
  }

  /**
   * Clears the whole table in one statement; on an empty table it simply affects zero rows.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction begins and released in the outer finally,
      // after endTransaction, even if the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * For example, an expiryTimeStamp of 1000 removes rows stamped 1000 and every earlier row, while
   * a row stamped 1001 stays.
   */
  public override suspend fun deleteExpired(expiryTimeStamp: Long): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteExpiredEvents.acquire()
      // The bound value fills the single placeholder in the shared DELETE statement.
      _stmt.bindLong(1, expiryTimeStamp)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteExpiredEvents.release(_stmt)
      }
    }
  })

  /**
   * Uses a strict bound: with fromTime 100, a row stamped 100 is left out, while
   * getEventsBeforeOrAt(100) includes it. Rows come back oldest first.
   */
  public override suspend fun getEventsBefore(fromTime: Long): List<EventEntity> {
    val _sql: String =
        "\n        SELECT * FROM analytics_events \n        where timeStampInSeconds < ? \n        ORDER BY timeStampInSeconds ASC\n        "
    // The query is taken from Room's pool with one argument slot; the finally block below returns
    // it to the pool.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, fromTime)
    // The signal lets cancellation of the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EventEntity>> {
      public override fun call(): List<EventEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up once before the loop; a missing column throws instead
          // of returning wrong data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEventName: Int = getColumnIndexOrThrow(_cursor, "eventName")
          val _cursorIndexOfParams: Int = getColumnIndexOrThrow(_cursor, "params")
          val _cursorIndexOfTimeStampInSeconds: Int =
              getColumnIndexOrThrow(_cursor, "timeStampInSeconds")
          // The list is presized to the cursor's row count, so an empty result gives an empty list
          // rather than null.
          val _result: MutableList<EventEntity> = ArrayList<EventEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EventEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpEventName: String
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName)
            val _tmpParams: Map<String, Any>
            val _tmp: String?
            _tmp = _cursor.getString(_cursorIndexOfParams)
            // The stored JSON text is read as a nullable String and passed unchanged to fromJson
            // to rebuild the params map.
            _tmpParams = __dBTypeConverters.fromJson(_tmp)
            val _tmpTimeStampInSeconds: Long
            _tmpTimeStampInSeconds = _cursor.getLong(_cursorIndexOfTimeStampInSeconds)
            // The constructor takes the timestamp before the name, an order that differs from the
            // column order, so the arguments must stay in this sequence.
            _item = EventEntity(_tmpId,_tmpTimeStampInSeconds,_tmpEventName,_tmpParams)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor before releasing the query frees the query for reuse only after the
          // rows have been read.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same mapping as getEventsBefore, except that <= keeps rows stamped exactly at toTime.
   */
  public override suspend fun getEventsBeforeOrAt(toTime: Long): List<EventEntity> {
    val _sql: String =
        "\n        SELECT * FROM analytics_events \n        where timeStampInSeconds <=? \n        ORDER BY timeStampInSeconds ASC\n        "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, toTime)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // A read outside a transaction that can be cancelled, as in getEventsBefore.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EventEntity>> {
      public override fun call(): List<EventEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEventName: Int = getColumnIndexOrThrow(_cursor, "eventName")
          val _cursorIndexOfParams: Int = getColumnIndexOrThrow(_cursor, "params")
          val _cursorIndexOfTimeStampInSeconds: Int =
              getColumnIndexOrThrow(_cursor, "timeStampInSeconds")
          val _result: MutableList<EventEntity> = ArrayList<EventEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EventEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpEventName: String
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName)
            val _tmpParams: Map<String, Any>
            val _tmp: String?
            _tmp = _cursor.getString(_cursorIndexOfParams)
            _tmpParams = __dBTypeConverters.fromJson(_tmp)
            val _tmpTimeStampInSeconds: Long
            _tmpTimeStampInSeconds = _cursor.getLong(_cursorIndexOfTimeStampInSeconds)
            // Mirrors the argument order used in getEventsBefore: id, timestamp, name, params.
            _item = EventEntity(_tmpId,_tmpTimeStampInSeconds,_tmpEventName,_tmpParams)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns at most 499 rows, newest first; if more rows exist, the oldest ones are left out.
   */
  public override suspend fun getLatestEvents(): List<EventEntity> {
    val _sql: String = "SELECT * FROM analytics_events ORDER BY timeStampInSeconds DESC LIMIT 499"
    // The SQL has no placeholders, so the pooled query is acquired with zero argument slots.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EventEntity>> {
      public override fun call(): List<EventEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEventName: Int = getColumnIndexOrThrow(_cursor, "eventName")
          val _cursorIndexOfParams: Int = getColumnIndexOrThrow(_cursor, "params")
          val _cursorIndexOfTimeStampInSeconds: Int =
              getColumnIndexOrThrow(_cursor, "timeStampInSeconds")
          val _result: MutableList<EventEntity> = ArrayList<EventEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EventEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpEventName: String
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName)
            val _tmpParams: Map<String, Any>
            val _tmp: String?
            _tmp = _cursor.getString(_cursorIndexOfParams)
            // Params are rebuilt from JSON exactly as in the other two reads.
            _tmpParams = __dBTypeConverters.fromJson(_tmp)
            val _tmpTimeStampInSeconds: Long
            _tmpTimeStampInSeconds = _cursor.getLong(_cursorIndexOfTimeStampInSeconds)
            _item = EventEntity(_tmpId,_tmpTimeStampInSeconds,_tmpEventName,_tmpParams)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Releasing the query returns it to Room's pool for later acquire calls.
          _statement.release()
        }
      }
    })
  }
}
