/*
 * Wraps one of two ContentMix screen queries in a Function1 that takes a SQLiteConnection, with
 * the filter values captured as fields. Kind 0 counts matching screens directly with SQL; any
 * other kind delegates to queryByUserActionAndExpiry with the same filters.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.sqlite.SQLiteConnection
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

/**
 * Shared function object; [kind] 0 counts unfetched screens, any other value delegates to the DAO.
 */
internal class ContentMixQueryFunction(
    val dao: ContentMixDao_Impl,
    val userAction: UserActionEntity,
    val expiryTimeStamp: Long,
    val minScreenId: Int,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                // Counts screens whose set has this user action, whose fetch time plus expiry is
                // still after expiryTimeStamp, that are not yet fetched and whose screenId exceeds
                // minScreenId.
                val _sql = "\n        SELECT COUNT(screenId) from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and fetch_time_in_seconds + expiry_in_seconds >?\n        and screen.is_content_fetched = 0 \n         and screen.screenId >? \n        "
                val _stmt = _connection.prepare(_sql)
                val _result: Int = try {
                    _stmt.bindText(1, dao.userActionToString(userAction))
                    _stmt.bindLong(2, expiryTimeStamp)
                    _stmt.bindLong(3, minScreenId.toLong())
                    // The 0 fallback covers a step that yields no row, and the long count is
                    // narrowed to Int.
                    if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                } finally {
                    // Closed in finally so a failed bind or step does not leak the statement.
                    _stmt.close()
                }
                return _result
            }
            else -> {
                val _connection = p1 as SQLiteConnection
                return dao.queryByUserActionAndExpiry(userAction, expiryTimeStamp, -1, minScreenId, _connection)
            }
        }
    }
}
