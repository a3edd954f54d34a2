/*
 * Runs one of four actions chosen by the constructor's kind: drawing a circle, or deleting rows
 * with a single bound cutoff. Kind 0 reads cutoffSeconds as a packed colour rather than a time.
 * Each delete prepares one statement, binds the cutoff, steps once, returns the changed-row count
 * and closes the statement. The argument must match the kind (DrawScope or SQLiteConnection), or
 * the cast throws ClassCastException.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

// Kind 0 draws a circle in the packed colour value; the other kinds delete expired rows older than the cutoff.
internal class CacheExpiryAction(private val kind: Int, private val cutoffSeconds: Long) : Function1<Any, Any?>{
    override fun invoke(value: Any): Any? =
        when(kind) {
            0 -> (value as DrawScope).let {
                // The circle uses the default centre with the larger side as radius, so a 100x40
                // area gets radius 100 and is fully covered.
                val radius = it.size.maxDimension
                // The Long's bits are reinterpreted as an unsigned packed colour value.
                it.drawCircle(color = Color(cutoffSeconds.toULong()), radius = radius)
            }
            1 -> (value as SQLiteConnection).let { connection ->
                val sql = "DELETE FROM content_items WHERE fetch_time_in_seconds <?"
                // Parameter indexes in SQLite start at 1, matching the single placeholder.
                val statement = connection.prepare(sql)
                try {
                    statement.bindLong(1, cutoffSeconds.toLong())
                    statement.step()
                    // This counts the rows changed by the latest statement on this connection, so
                    // it has to run before any other statement uses it.
                    getTotalChangedRows(connection)
                } finally {
                    // Closing in finally releases the statement even when step throws.
                    statement.close()
                }
            }
            // A row expires when fetch time plus expiry is at most the cutoff: fetch 1000, expiry
            // 300, cutoff 1300 deletes it. Kind 1 compares fetch time alone, strictly.
            2 -> (value as SQLiteConnection).let { connection ->
                val sql = "DELETE FROM content_items WHERE fetch_time_in_seconds + expiry_in_seconds <=?"
                val statement = connection.prepare(sql)
                try {
                    statement.bindLong(1, cutoffSeconds.toLong())
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            else -> (value as SQLiteConnection).let { connection ->
                val sql = "DELETE FROM screen_set WHERE fetch_time_in_seconds + expiry_in_seconds <=?"
                val statement = connection.prepare(sql)
                try {
                    statement.bindLong(1, cutoffSeconds.toLong())
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
        }
}
