/*
 * Watches the lifecycle of every activity in the app, logs each transition, and reacts only to
 * MainActivity and AdActivity. When MainActivity is created, a weak reference to it is stored and
 * in-app message observation starts. Resuming MainActivity starts observation again, and stopping
 * it unregisters the listener. When an AdActivity is created while MainActivity is still
 * reachable, a coroutine on MainActivity's lifecycle scope asks DeviceUnlocker to dismiss the
 * keyguard.
 */
package com.lanvora.headlines.v2.listeners

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdActivity
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivityLifecycleListener internal constructor(
    private val inAppMsgListener: InAppMsgListener,
    private val deviceUnlocker: DeviceUnlocker
) : Application.ActivityLifecycleCallbacks {

    /**
     * Weak so that this app-wide listener does not keep a destroyed MainActivity in memory; it is
     * replaced each time a new MainActivity is created.
     */
    private var refActivity: WeakReference<Activity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("Activity is created ${activity.localClassName}")
        if (activity is MainActivity) {
            refActivity = WeakReference(activity)
            inAppMsgListener.observeMessages(activity)
        } else {
            (refActivity?.get() as? LifecycleOwner)?.lifecycleScope?.launch {
                // The reference is read again inside the coroutine because it may be cleared
                // before the block runs; using MainActivity's lifecycleScope cancels the block if
                // that activity is destroyed, and nothing launches if the reference is already
                // empty.
                val mainActivity = refActivity?.get()
                if (activity is AdActivity) {
                    Timber.d("AdMob is opening an ad, requesting to dismiss keyguard")
                    val targetActivity = mainActivity
                    // Nothing happens if MainActivity is gone; the unlocker also skips a finishing one.
                    if (targetActivity != null) {
                        deviceUnlocker.unlockLockscreen(targetActivity, true) {
                            DeviceUnlocker.finishActivityIfNotAdUnlocked(deviceUnlocker, targetActivity)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("Activity is destroyed ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("Activity is paused ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("Activity is resumed ${activity.localClassName}")
        if (activity is MainActivity) {
            // Pairs with the unregister in onActivityStopped, so observation resumes each time
            // MainActivity comes back to the foreground.
            inAppMsgListener.observeMessages(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.d("Activity save instance state ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("Activity is started ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("Activity is stopped ${activity.localClassName}")
        if (activity is MainActivity) {
            inAppMsgListener.unregisterInAppEventsListener()
        }
    }
}
