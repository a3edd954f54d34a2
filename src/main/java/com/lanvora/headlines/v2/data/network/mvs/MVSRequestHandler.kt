/*
 * Asks an external content provider to launch this app's activity by sending a query whose
 * selection arguments carry the request. It converts the outcome into a ContentQueryRequestStatus.
 */
package com.lanvora.headlines.v2.data.network.mvs

import android.content.Context
import android.net.Uri
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.network.ContentQueryRequestHandler
import com.lanvora.headlines.v2.data.network.ContentQueryRequestStatus

class MVSRequestHandler(
    private val context: Context,
    private val appInfoUtil: AppInfoUtil
) : ContentQueryRequestHandler {

    override fun launch(flags: Int): ContentQueryRequestStatus =
        runCatching {
            // The query itself is the launch command. The package name, an empty class name, the
            // type and the caller's flags travel as selection arguments, with no projection,
            // selection or sort order.
            context.contentResolver.query(
                Uri.parse(CONTENT_LAUNCH_URI),
                null,
                null,
                arrayOf(
                    "package_name=${context.packageName}",
                    "class_name=",
                    "type=activity",
                    "flags=$flags"
                ),
                null
            )?.use {
                // The cursor's contents are ignored. Any non-null cursor counts as success, and
                // use closes it.
                ContentQueryRequestStatus.Success("Launch command successful")
            } ?: throw IllegalStateException("Launch query - Cursor is null")
        }.getOrElse { error ->
            ContentQueryRequestStatus.Error(error.message, error)
        }

    companion object {
        private const val CONTENT_LAUNCH_URI = "content://com.assisted.launcher/launch"
    }
}
