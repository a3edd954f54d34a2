/*
 * Maps one DeviceManager.DeviceShortcut to a settings Intent, starts it as a new-task activity and
 * records the outcome as a LAUNCH_SETTINGS_SHORTCUT event tagged with the shortcut name. The
 * default subscription id and the event manager are captured at construction, and the id is also
 * passed to the network operator screen. Two shortcuts can end early. NFC payment ends early when
 * the device has no NFC adapter; it records its own event with status -2. Satellite ends early
 * when the telephony satellite feature is absent; it returns -3 without recording anything.
 * Otherwise the result is Success(true) with event status 100, or Failure(-1) with status -1.
 */
package com.valsaro.dm.ms.internal.processors

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.nfc.NfcManager
import android.provider.Settings
import android.telephony.SubscriptionManager
import com.valsaro.dm.diareporting.events.EventData
import com.valsaro.dm.diareporting.events.EventManager
import com.valsaro.dm.diareporting.events.EventResult
import com.valsaro.dm.ms.device.DeviceManager
import com.valsaro.dm.ms.device.DeviceManager.DeviceShortcut.*
import timber.log.Timber

class ShortcutLauncher(
    val context: Context,
    val eventName: String,
    val shortcut: DeviceManager.DeviceShortcut
) {
    val subscriptionId: Int
    val eventManager: EventManager

    init {
        subscriptionId = SubscriptionManager.getDefaultSubscriptionId()

        eventManager = EventManager.get(context)
    }

    internal suspend fun launchShortcut(): ProcessorBase {
        // The when is exhaustive over the enum, so a new shortcut constant needs a branch here
        // before this compiles.
        val intent: Intent = when (shortcut) {
            LANGUAGE_SHORTCUT -> Intent(Settings.ACTION_LOCALE_SETTINGS)

            SOUND_NOTIFICATION_SHORTCUT -> Intent(Settings.ACTION_SOUND_SETTINGS)

            DISPLAY_SHORTCUT -> Intent(Settings.ACTION_DISPLAY_SETTINGS)

            NETWORK_SETTINGS_SHORTCUT -> Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
                .putExtra("android.provider.extra.SUB_ID", subscriptionId)

            STORAGE_SHORTCUT -> Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)

            ACCESSIBILITY_SHORTCUT -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)

            SECURITY_SHORTCUT -> Intent(Settings.ACTION_SECURITY_SETTINGS)

            LOCATION_SHORTCUT -> Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

            DEFAULT_SMS_SHORTCUT -> Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)

            ACCOUNT_SHORTCUT -> Intent(Settings.ACTION_SYNC_SETTINGS)

            KEYBOARD_SHORTCUT -> Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)

            // Targets a specific activity of the com.android.settings package by class name. If
            // that component is absent, the start below throws ActivityNotFoundException and
            // yields Failure(-1).
            BATTERY_SHORTCUT -> Intent(Intent.ACTION_MAIN).setComponent(
                ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$PowerUsageSummaryActivity"
                )
            )
            NFC_PAYMENT_SHORTCUT -> {
                val nfcManager = context.getSystemService(Context.NFC_SERVICE)
                        as NfcManager?

                if (nfcManager?.defaultAdapter == null) {
                    val event = EventData.LocalData(source = eventName, type = "LAUNCH_SETTINGS_SHORTCUT", apiStatus = -2)
                    val result = eventManager.addEventWithResult(event, subscriptionId)

                    if (result is EventResult.Error) {
                        Timber.d(result.error, "process(): unable to add event")
                    }

                    return Failure(-2, "no_nfc")
                } else {
                    Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS)
                }
            }
            DATA_SAVER_SHORTCUT -> Intent("android.settings.DATA_SAVER_SETTINGS")

            SATELLITE_SHORTCUT -> {
                if (context.packageManager.hasSystemFeature("android.hardware.telephony.satellite")) {
                    Intent("android.settings.SATELLITE_SETTING")
                } else {
                    // Returns before the event step, so no event is recorded for this case.
                    return Failure(-3, "no_satellite")
                }
            }

            AIRPLANE_MODE_SHORTCUT -> Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
        }

        val result = try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            Success(true)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e, "failed to launch shortcut")
            Failure(-1, "failed_to_launch_shortcut")
        }

        // Only Success or Failure can come from the try above, so the cast holds: Success gives
        // 100 and a missing activity gives -1.
        val res = when (result) {
            is Success -> 100
            else -> (result as Failure).code
        }

        val event = EventData.LocalData(source = eventName,
            type = "LAUNCH_SETTINGS_SHORTCUT",
            apiStatus = res,
            details = shortcut.name)

        val addedEvent = eventManager.addEventWithResult(event, subscriptionId)

        if (addedEvent is EventResult.Error) {
            Timber.d(addedEvent.error, "process(): unable to add event")
        }

        // Errors from event recording are only logged, and the launch result is returned
        // unchanged.
        return result
    }
}
