/*
 * Builds SnackBarMsgState values that pair a localized string resource with an English tracking
 * message. Each call gets a fresh random id.
 */
package com.lanvora.headlines.v2.data.network.utils

import com.lanvora.headlines.v2.core.R
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil

class SnackBarMsgStateProvider(
    private val connectionTypeUtil: ConnectionTypeUtil
) {

    /**
     * Chooses the message from current connectivity. When connected, the failure is reported as
     * something else; otherwise the no-connection text is used.
     */
    fun getConnectionMessage() = if (connectionTypeUtil.isConnected()) {
        SnackBarMsgState(
            localizedMessageResId = R.string.something_went_wrong,
            trackingMessage = "Something went wrong"
        )
    } else {
        SnackBarMsgState(
            localizedMessageResId = R.string.no_connection,
            trackingMessage = "You're not connected to the internet"
        )
    }

    /**
     * Same as the disconnected branch of getConnectionMessage, but without checking connectivity.
     */
    fun getOfflineSnackBarMsgState() = SnackBarMsgState(
        localizedMessageResId = R.string.no_connection,
        trackingMessage = "You're not connected to the internet"
    )

    fun dataDeletionRequestedState() = SnackBarMsgState(
        localizedMessageResId = R.string.data_deletion_requested,
        trackingMessage = "Data deletion requested"
    )

    companion object {
        // Leaves trackingMessage empty.
        @JvmStatic
        fun ofResId(resId: Int) = SnackBarMsgState(localizedMessageResId = resId)
    }
}
