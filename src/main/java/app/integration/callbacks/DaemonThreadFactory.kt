package app.integration.callbacks

import java.util.concurrent.ThreadFactory
import okhttp3.internal.Util

/** Creates threads with the given [name] and daemon flag. */
class DaemonThreadFactory(
    @JvmField val name: String,
    @JvmField val daemon: Boolean,
) : ThreadFactory {
    /**
     * Every thread gets the same name; daemon threads do not keep the JVM from exiting.
     */
    override fun newThread(runnable: Runnable?): Thread {
        val emptyBytes = Util.EMPTY_BYTE_ARRAY
        val result = Thread(runnable, name)
        result.isDaemon = daemon
        return result
    }
}
