/*
 * Asks a content provider at a fixed authority to launch this app by querying its launch URI,
 * passing selection arguments that name this package as an activity target. A returned cursor
 * counts as success, while a null cursor or any thrown error becomes an Error status carrying the
 * message and the throwable.
 */
package com.lanvora.headlines.v2.data.network.adapt

import android.content.Context
import android.net.Uri
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.network.ContentQueryRequestHandler
import com.lanvora.headlines.v2.data.network.ContentQueryRequestStatus

class AdaptRequestHandler(
    private val context: Context,
    private val appInfoUtil: AppInfoUtil,
) : ContentQueryRequestHandler {

    override fun launch(connectDelayMillis: Int): ContentQueryRequestStatus {
        return try {
            // Calls content query for launch
            val launchUri = Uri.parse(CONTENT_LAUNCH_URI)

            (
                context.contentResolver.query(
                    launchUri,
                    null,
                    null,
                    arrayOf(
                        "package_name=${context.packageName}",
                        "class_name=",
                        "type=activity",
                    ),
                    null,
                ) ?: throw IllegalStateException("Launch query - Cursor is null")
            ).use {
                // The cursor's rows are never read, since only getting a non-null cursor matters,
                // and use closes it even though the block returns straight away.
                ContentQueryRequestStatus.Success("Launch command successful")
            }
        } catch (throwable: Throwable) {
            ContentQueryRequestStatus.Error(
                message = throwable.message,
                throwable = throwable,
            )
        }
    }

    companion object {
        private const val CONTENT_LAUNCH_URI = "content://com.valsaro.pr.adapt.provider/launch"
    }
}
