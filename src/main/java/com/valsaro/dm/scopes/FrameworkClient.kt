package com.valsaro.dm.scopes

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.text.TextUtils
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.valsaro.dm.ms.configuration.ConfigurationWork
import com.valsaro.dm.ms.internal.util.PackageUtils
import org.json.JSONObject
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Interface into the Service Management Framework service that is listening at the point of "connections". Will handle
 * bind operations, sending messages, and all SMF features that are related to accessing the service through a remote
 * connection.
 * NOTE: All sending methods will block to wait for a response. _DO NOT CALL THESE ON THE UI THREAD_ OR YOU RISK
 * ALIENATING YOUR USERS WITH ANR POPUPS. ALWAYS CALL FROM A NON-UI THREAD.
 */
class FrameworkClient(context: Context) {

    /**
     * Handler for getting messages from a service, instead of listening for and processing replies on the main thread
     * instead listen for and process replies from this separate thread.
     */
    val messageHandler: FrameworkHandler

    /**
     * Used to pass along as the reply messenger for services.
     */
    val replyMessenger: Messenger

    /**
     * An association of unique IDs with locks for waiting and notifying when a reply has arrived.
     */
    val pendingReplies: MutableMap<String, FrameworkHandler.PendingReply>

    /**
     * Messenger that is connecting to the framework service.  This methods that send() is actually using.
     */
    var serviceMessenger: Messenger? = null

    /**
     * Flag for whether we are bound to the service or not, used during connect, disconnect.
     */
    @Volatile
    var bound: Boolean = false

    /**
     * Application context derived from the caller's context.
     */
    val context: Context = context.applicationContext

    /**
     * Connection between the app and smf.
     */
    val connection = FrameworkConnection(this)

    /**
     * Handler asked to reconnect; also serves as the lock while waiting for that reconnect.
     */
    val connectionLock = ConnectionHandler(this)

    /**
     * Default constructor.
     * @param context   Caller's Context
     */
    init {
        pendingReplies = ConcurrentHashMap()
        // Replies arrive on this dedicated thread, so they can still be handled while a sender
        // thread is blocked in wait.
        val handlerThread = HandlerThread(TAG)
        handlerThread.start()
        messageHandler = FrameworkHandler(handlerThread.looper, this)
        replyMessenger = Messenger(messageHandler)
    }

    /**
     * Tries to setup an explicit Intent that can be used to start a bind operation for the service.
     */
    fun resolveServiceIntent(action: String): Intent? {
        val context = this.context
        val packageName = PackageUtils.getFrameworkClientPackage(context, false)
        val intent = Intent(action)
        Timber.Forest.w("findFrameworkService(): adding extra")
        // These extras give the service the caller's app label and package name.
        intent.putExtra(
            "com.sprint.ms.smf.services.extra.APP_LABEL",
            context.applicationInfo.loadLabel(context.packageManager).toString()
        )
        intent.putExtra(
            "com.sprint.ms.smf.services.extra.PACKAGE_NAME",
            context.packageName
        )
        // Only a service from the framework client package is accepted, and the first match
        // becomes the explicit component. Returns null when none match.
        val services = context.packageManager.queryIntentServices(intent, 0)
        for (service in services) {
            val serviceInfo = (service ?: continue).serviceInfo
            if (serviceInfo != null && TextUtils.equals(packageName, serviceInfo.packageName)) {
                val componentName = ComponentName(service.serviceInfo.packageName, service.serviceInfo.name)
                intent.component = componentName
                return intent
            }
        }
        return null
    }

    /**
     * Sends a message to the SMF service, either locally within this application's process or
     * remotely via an established bound connection. Once the request has been sent, will block until a reply is
     * received or 70 seconds has lapsed, whichever happens first.
     * @param message   Message that will be processed via the service, which should have the replyTo (i.e. callback)
     * information set within it.
     * @return          The result of sending that message.
     */
    fun send(message: Message): JSONObject? {
        // Binding completes asynchronously, so readiness is checked afterwards. isReady may wait
        // up to 3 s on connection.
        bindToFramework()
        var ready = isReady()

        if (!ready) {
            // This is a second chance. ConnectionHandler is asked to reconnect (message 1), and
            // the wait on it lasts up to 3 s. An interrupt just ends the wait early. Together with
            // the two isReady calls, send can spend about 9 s before giving up.
            synchronized(connectionLock) {
                connectionLock.sendEmptyMessage(1)
                try {
                    (connectionLock as Object).wait(3000L)
                } catch (e: InterruptedException) {
                    Timber.Forest.w("send(): Timed out waiting for reconnect")
                }
            }
            ready = isReady()
        }

        if (!ready) {
            Timber.Forest.w("send(): Service is not ready to send (within %s)", context.packageName)
            unbindFromFramework2()
            return null
        }

        // A fresh UUID keys this request in pendingReplies. It travels as "smf_unique_id" so the
        // reply can be tied back to r.
        val uniqueId = UUID.randomUUID().toString()
        Timber.Forest.d("send(): Sending request with unique ID (within %s): %s", context.packageName, uniqueId)
        val r = FrameworkHandler.PendingReply()
        Timber.Forest.d("send(): Lock ID (within %s): %s", context.packageName, r.lock)
        pendingReplies[uniqueId] = r
        val data = message.data
        data.putString("smf_unique_id", uniqueId)
        data.putInt("smf_sdk_api_level", 24)
        message.data = data
        try {
            message.replyTo = replyMessenger

            // A bound messenger is used first. Otherwise the message goes to the in-process
            // ServiceHandler, with the caller uid added as "smf_uid". With neither available,
            // send returns null.
            val sm = serviceMessenger
            if (sm != null) {
                Timber.Forest.d("Sending message remotely (within %s)", context.packageName)
                sm.send(message)
            } else {
                val serviceHandler = ServiceHandler.getInstance(context)
                if (null != serviceHandler) {
                    Timber.Forest.d("Sending message locally (within %s)", context.packageName)
                    data.putInt("smf_uid", Process.myUid())
                    message.data = data
                    serviceHandler.handler.sendMessage(message)  // talks to ServiceHandler (same process)
                } else {
                    Timber.Forest.w(
                        "ServiceHandler not available and there is no connection currently (within %s)",
                        context.packageName
                    )
                    unbindFromFramework2()
                    return null
                }
            }
            // Blocks for at most 70 s. If no reply arrives, r.response stays null and send
            // returns null.
            synchronized(r.lock!!) {
                if (r.response == null) {
                    (r.lock!! as Object).wait(70000L)
                }
            }
            pendingReplies.remove(uniqueId)
            // A null or empty response counts as failure. Every exit after the bind attempt calls
            // unbindFromFramework2.
            val response = r.response
            if (response != null && !TextUtils.isEmpty(response)) {
                unbindFromFramework2()
                val jsonObject = JSONObject(r.response!!)
                return jsonObject

            } else {
                Timber.Forest.w("send(): Received a null response (within %s)", context.packageName)
            }
        } catch (e: Exception) {
            Timber.Forest.e(e, "send(): Send failed (within %s)", context.packageName)
        }
        unbindFromFramework2()
        return null

    }

    fun bindToFramework() {
        Timber.Forest.d("bindToFramework(): Attempt to Bind from the SMF Client")
        if (serviceMessenger != null) {
            Timber.Forest.w("bindToFramework(): Binding failed, service already bound (within %s)", context.packageName)
            return
        }

        val request = OneTimeWorkRequest.Builder(ConfigurationWork::class.java).build()
        WorkManager.getInstance(context).enqueueUniqueWork("smf_config_work", ExistingWorkPolicy.KEEP, request)
        val frameworkClientPackage =
            PackageUtils.getFrameworkClientPackage(context, false)
        // Nothing is bound when the framework client package is unknown or is this app. In that
        // case isReady reports ready and send delivers locally.
        if (TextUtils.isEmpty(frameworkClientPackage)
            || TextUtils.equals(frameworkClientPackage, context.packageName)
        ) {
            Timber.Forest.d(
                "bindToFramework(): Framework client doesn't exist or we are the client so not binding to client (within %s)",
                context.packageName
            )
            return
        }

        // bound is claimed under the connection lock before any work, so only one caller goes on
        // to bind. Each failure path below resets it to false.
        synchronized(connection) {
            if (bound) {
                return
            } else {
                bound = true
            }
        }

        // The com.valsaro action is tried first and the com.sprint action second.
        var smfIntent = resolveServiceIntent("com.valsaro.dm.ms.services.action.CARRIER_SERVICE")
        if (smfIntent == null) {
            smfIntent = resolveServiceIntent("com.sprint.ms.smf.services.action.CARRIER_SERVICE")
        }

        if (smfIntent == null) {
            Timber.Forest.d("bindToFramework(): service not found")
            synchronized(connection) {
                bound = false
            }
            return
        } else {
            Timber.Forest.d(
                "bindToFramework(): Intent to use when binding (within %s): %s",
                context.packageName,
                smfIntent.toString()
            )
        }

        try {
            // The service is started in the foreground before binding. If that start throws, bound
            // is cleared and no bind is attempted.
            context.startForegroundService(smfIntent)
        } catch (e: Exception) {
            Timber.Forest.e(e, "bindToFramework(): unable to go foreground")
            synchronized(connection) {
                bound = false
            }
            return
        }

        // BIND_AUTO_CREATE creates the service if it is not running. A SecurityException or a
        // refused bind clears bound here.
        try {
            if (!context.bindService(
                    smfIntent,
                    connection,
                    Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT
                )
            ) {
                synchronized(connection) {
                    bound = false
                }
            }
        } catch (e: SecurityException) {
            Timber.Forest.e(e, "bindToFramework(): unable to bind to service")
            synchronized(connection) {
                bound = false
                return
            }
        }
    }

    /**
     * Ready when a messenger is held, or when one appears within 3 s while a bind is underway.
     * Also ready when there is no separate framework client package, because local delivery is
     * then used.
     */
    fun isReady(): Boolean {
        var ready = false
        if (serviceMessenger != null) {
            ready = true
        } else {
            synchronized(connection) {
                if (bound) {
                    Timber.Forest.d("isReady(): Preparing to wait for a connection")
                    try {
                        (connection as Object).wait(3000L)

                    } catch (e: InterruptedException) {
                        Timber.Forest.d("isReady(): wait time interrupted")
                    }

                    if (serviceMessenger != null) {
                        ready = true
                    }
                }
            }
        }

        if (!ready) {
            val packageName = PackageUtils.getFrameworkClientPackage(context, false)
            ready = TextUtils.isEmpty(packageName) || TextUtils.equals(packageName, context.packageName)
        }
        return ready
    }

    /**
     * Acts only when a messenger is held or a bind is underway. bound is cleared first, and serviceMessenger is reset
     * even if unbindService throws.
     */
    fun unbindFromFramework2() {
        Timber.Forest.d("unbindFromFramework(): Attempt to unbind from the SMF Client")
        if (serviceMessenger == null && !bound) {
            Timber.Forest.d("unbindFromFramework(): Unbinding failed, service not bound (within %s)", context.packageName)
            return
        }
        synchronized(connection) {
            bound = false
        }

        try {
            context.unbindService(connection)
        } catch (e: Exception) {
            Timber.Forest.e(e, "unbindFromFramework(): Issue while attempting to unbind from the Framework service")
        } finally {
            serviceMessenger = null
        }
    }

    /**
     * Unbinds when the client is collected, for the case where no send path has already unbound
     * it.
     */
    @Throws(Throwable::class)
    protected fun finalize() {
        Timber.Forest.w("finalize(): Call to unbind from SMF Client")
        unbindFromFramework2()
    }

    companion object {

        val TAG = "MS_TMO_" + FrameworkClient::class.java.simpleName
        var instance: FrameworkClient? = null
    }
}
