package com.valsaro.dm.scopes

import android.os.Handler
import android.os.Looper
import android.os.Message
import timber.log.Timber

/**
 * Receives the framework's replies: finds the pending request by the smf_unique_id of the
 * original request, stores the response body and wakes the sender.
 */
class FrameworkHandler(looper: Looper, private val client: FrameworkClient) : Handler(looper) {

    /** A sent request waiting for its reply. */
    class PendingReply {
        val lock: Any = Any()

        @Volatile
        var response: String? = null
    }

    override fun handleMessage(msg: Message) {
        val data = msg.data ?: return
        val uniqueId = data.getBundle(MsContract.Responses.EXTRA_ORIGINAL_REQUEST)?.getString("smf_unique_id")
        val reply = synchronized(client.pendingReplies) { client.pendingReplies.remove(uniqueId) }
        if (reply == null) {
            Timber.w("handleMessage(): no request waits for %s", uniqueId)
            return
        }
        synchronized(reply.lock) {
            reply.response = data.getString(MsContract.Responses.EXTRA_RESPONSE_BODY)
            (reply.lock as Object).notifyAll()
        }
    }
}
