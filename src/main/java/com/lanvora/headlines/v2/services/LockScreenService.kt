/*
 * Runs a foreground service whose only visible part is a low-priority, silent, ongoing
 * notification. A start command with the start action builds that notification once, caches it in
 * a field and moves the service to the foreground with it. The stop action removes the foreground
 * notification and stops the service. On Android 12 and later the notification has a title and
 * opens MainActivity with a tracking extra. Older versions show a custom collapsed layout instead.
 * Every start command returns START_STICKY, the stop path included.
 */
package com.lanvora.headlines.v2.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.model.notification.NotificationTrackerModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.equals

@Singleton
@AndroidEntryPoint
class LockScreenService : Hilt_LockScreenService() {

    /**
     * Built on the first start-foreground command and reused by later ones. The channel is
     * therefore also created only on that first build.
     */
    private var serviceNotification: Notification? = null

    @Inject
    lateinit var stringResolver: StringResolver

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var androidVersionUtil: AndroidVersionUtil

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Kotlin's nullable equals returns false when the action or the intent is null, so a null
        // intent matches neither action and falls through to return START_STICKY.
        if (intent?.action.equals(STOP_FOREGROUND, false)) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_STICKY
        }

        if (intent?.action.equals(START_FOREGROUND, false)) {
            if (serviceNotification == null) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                channel.setShowBadge(false)

                notificationManager.createNotificationChannel(channel)

                val builder = NotificationCompat.Builder(this, CHANNEL_ID)

                builder.setCategory(Notification.CATEGORY_SERVICE)
                builder.setPriority(NotificationCompat.PRIORITY_MIN)
                // The notification itself is secret on the lock screen, which is stricter than the
                // channel's private setting above.
                builder.setVisibility(NotificationCompat.VISIBILITY_SECRET)
                builder.setSilent(true)
                builder.setSound(null)
                builder.setOngoing(true)
                builder.setAutoCancel(false)
                builder.setShowWhen(false)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val intent = Intent(this, MainActivity::class.java)
                    // NEW_TASK is needed to start an activity from a service context, and
                    // CLEAR_TASK drops any existing task so MainActivity opens fresh.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    intent.putExtra(
                        "PUSH_NOTIFICATION_PRESSED_KEY",
                        NotificationTrackerModel(
                            stringResolver.resolve(R.string.settings),
                            stringResolver.resolve(R.string.lockscreen)
                        )
                    )

                    // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with
                    // the same request code. FLAG_IMMUTABLE gives it the explicit mutability that
                    // Android 12 requires.
                    val activity = PendingIntent.getActivity(
                        context,
                        NOTIFICATION_REQUEST_CODE,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val finalTitle = stringResolver.resolve(R.string.lockscreen)
                    builder.setContentIntent(activity)
                    builder.setContentTitle(finalTitle)
                    builder.setSmallIcon(R.drawable.ic_active_icon)
                } else {
                    builder.setSmallIcon(R.drawable.ic_small_icon)
                    val collapsedView =
                        RemoteViews(packageName, R.layout.layout_notification_collapsed)
                    builder.setCustomContentView(collapsedView)
                }

                serviceNotification = builder.build()
            }

            // serviceNotification is non-null here because the branch above assigns it whenever it
            // is absent.
            startForeground(FOREGROUND_NOTIFICATION_ID, serviceNotification!!)
        }
        return START_STICKY
    }

    companion object {
        const val START_FOREGROUND = "start_foreground"
        const val STOP_FOREGROUND = "stop_foreground"
        /**
         * startForeground needs a non-zero id; the same id lets later start commands reuse the
         * same notification slot.
         */
        const val FOREGROUND_NOTIFICATION_ID = 7654
        private const val LOCKSCREEN = "lockscreen"
        private const val CHANNEL_ID = "foreground_service"
        private const val CHANNEL_NAME = "Lockscreen Notification"
        private const val NOTIFICATION_REQUEST_CODE = 7655
    }
}
