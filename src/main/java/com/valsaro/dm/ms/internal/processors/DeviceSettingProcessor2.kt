/*
 * Applies one requested device setting through the system settings, telephony or Wi-Fi APIs, and
 * records the outcome as a local event. applySetting picks a branch by setting and turns the
 * platform's answer into Success(true) or a Failure code. It then records a SET_DEVICE_SETTINGS
 * event carrying that code, the setting name and the subscription id read at construction. The
 * failure codes follow one scheme: -1 for a state other than ON or OFF, -2 when the platform
 * refuses or throws, -3 for a denied or unsupported call, -5 when the device lacks the telephony
 * radio feature.
 */
package com.valsaro.dm.ms.internal.processors

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.valsaro.dm.diareporting.events.EventData
import com.valsaro.dm.diareporting.events.EventManager
import com.valsaro.dm.diareporting.events.EventResult
import com.valsaro.dm.ms.device.DeviceManager
import timber.log.Timber

@Suppress("spotbugs:DE_MIGHT_IGNORE")
internal class DeviceSettingProcessor2(
    private val context: Context,
    private val source: String,
    private val setting: DeviceManager.DeviceSetting,
    private val state: DeviceManager.DeviceSettingState,
) {
    /**
     * Read once when the processor is built, so the event is tagged with the default subscription
     * at that moment, even if it changes before applySetting runs.
     */
    private val subscriptionId = SubscriptionManager.getDefaultSubscriptionId()
    private val eventManager = EventManager.get(context)

    // Applies the requested state to the setting and reports the outcome as an event
    suspend fun applySetting(): ProcessorBase {
        // Used as an expression with no else, this when must cover every DeviceSetting. A new
        // setting needs a branch here or the code won't compile.
        val result = when (setting) {
            DeviceManager.DeviceSetting.AUTO_BRIGHTNESS -> {
                Timber.d("auto brightness state = %s", state)
                // The try wraps the whole ON/OFF chain, so a SecurityException from either putInt
                // maps to -3. Settings.System writes throw one when the app may not modify system
                // settings.
                val brightnessResult = try {
                if (state == DeviceManager.DeviceSettingState.ON) {
                    val updated = Settings.System.putInt(
                        context.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                    )
                    // putInt's boolean says whether the value was stored. false becomes -2 here
                    // and in every other settings branch.
                    if (updated) {
                        Success(true)
                    } else {
                        Failure(-2, "failed_to_set_state")
                    }
                } else if (state == DeviceManager.DeviceSettingState.OFF) {
                    val updated = Settings.System.putInt(
                        context.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                    )
                    if (updated) {
                        Success(true)
                    } else {
                        Failure(-2, "failed_to_set_state")
                    }
                } else {
                    // Any state besides ON and OFF is rejected without touching the settings.
                    Failure(-1, "invalid_state")
                }
                } catch (e: SecurityException) {
                    Timber.d(e, "unable to set auto brightness, permission denied")
                    Failure(-3, "no_permission_to_set_state")
                }
                Timber.d("result=%s", brightnessResult)
                brightnessResult
            }
            DeviceManager.DeviceSetting.MOBILE_DATA_ON -> {
                if (state == DeviceManager.DeviceSettingState.ON || state == DeviceManager.DeviceSettingState.OFF) {
                    try {
                        val enable = state == DeviceManager.DeviceSettingState.ON
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // From API 31 the per-reason call toggles the user data switch.
                            // Earlier releases go through the isDataEnabled setter instead.
                            telephonyManager?.setDataEnabledForReason(
                                TelephonyManager.DATA_ENABLED_REASON_USER,
                                enable,
                            )
                        } else {
                            telephonyManager?.isDataEnabled = enable
                        }
                        Success(true)
                    } catch (e: Exception) {
                        // Unlike the settings branches, every exception here, permission errors
                        // included, maps to -2 rather than -3.
                        Timber.d(e, "unable to change data enabled")
                        Failure(-2, "failed_to_set_state")
                    }
                } else {
                    Failure(-1, "invalid_state")
                }
            }

            DeviceManager.DeviceSetting.AUTO_DATE_TIME -> {
                if (state == DeviceManager.DeviceSettingState.OFF || state == DeviceManager.DeviceSettingState.ON) {
                    // AUTO_TIME is written as 1 for automatic network time and 0 for manual. A
                    // SecurityException from the global write becomes -3.
                    val mode = if (state == DeviceManager.DeviceSettingState.OFF) 0 else 1
                    try {
                        val updated = Settings.Global.putInt(
                            context.contentResolver,
                            Settings.Global.AUTO_TIME,
                            mode,
                        )
                        if (updated) {
                            Success(true)
                        } else {
                            Failure(-2, "failed_to_set_state")
                        }
                    } catch (e: SecurityException) {
                        Timber.d(e, "unable to set time, permission denied")
                        Failure(-3, "no_permission_to_set_state")
                    }
                } else {
                    Failure(-1, "invalid_state")
                }
            }
            DeviceManager.DeviceSetting.BLUETOOTH -> {
                if (state == DeviceManager.DeviceSettingState.OFF || state == DeviceManager.DeviceSettingState.ON) {
                    // Same 0/1 mapping, written to the global BLUETOOTH_ON value. Success means
                    // the value was stored.
                    val mode = if (state == DeviceManager.DeviceSettingState.OFF) 0 else 1
                    try {
                        val updated = Settings.Global.putInt(
                            context.contentResolver,
                            Settings.Global.BLUETOOTH_ON,
                            mode,
                        )
                        if (updated) {
                            Success(true)
                        } else {
                            Failure(-2, "failed_to_set_state")
                        }
                    } catch (e: SecurityException) {
                        Timber.d(e, "unable to set bluetooth, permission denied")
                        Failure(-3, "no_permission_to_set_state")
                    }
                } else {
                    Failure(-1, "invalid_state")
                }
            }
            DeviceManager.DeviceSetting.DATA_ROAMING -> {
                if (state == DeviceManager.DeviceSettingState.OFF || state == DeviceManager.DeviceSettingState.ON) {
                    // Same 0/1 mapping, written to the global DATA_ROAMING value.
                    val mode = if (state == DeviceManager.DeviceSettingState.OFF) 0 else 1
                    try {
                        val updatePreference = Settings.Global.putInt(
                            context.contentResolver,
                            Settings.Global.DATA_ROAMING,
                            mode,
                        )
                        if (updatePreference) {
                            Success(true)
                        } else {
                            Failure(-2, "failed_to_set_state")
                        }
                    } catch (e: SecurityException) {
                        Timber.d(e, "unable to set roaming, permission denied")
                        Failure(-3, "no_permission_to_set_state")
                    }
                } else {
                    Failure(-1, "invalid_state")
                }
            }
            DeviceManager.DeviceSetting.WIFI -> {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                when (state) {
                    DeviceManager.DeviceSettingState.OFF, DeviceManager.DeviceSettingState.ON -> {
                        val mode = state == DeviceManager.DeviceSettingState.ON
                        // setWifiEnabled is deprecated. A false return from it lands in -2, like
                        // any other refusal.
                        @Suppress("DEPRECATION", "spotbugs:DE_MIGHT_IGNORE")
                        val wifiResult = wifiManager?.setWifiEnabled(mode)
                        // Comparing the nullable Boolean with true turns both false and a missing
                        // WifiManager into -2.
                        if (wifiResult == true) {
                            Success(true)
                        } else {
                            Failure(-2, "failed_to_set_state")
                        }
                    }
                    else -> {
                        Failure(-1, "invalid_state")
                    }
                }
            }
            DeviceManager.DeviceSetting.NETWORK_SELECTION_MODE_AUTOMATIC -> {
                // This branch never looks at state. Without the telephony radio feature it returns
                // -5; otherwise it requests automatic network selection whatever state was passed.
                val hasFlag = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_RADIO_ACCESS)
                if (hasFlag) {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    try {
                        telephonyManager?.setNetworkSelectionModeAutomatic()
                        Success(true)
                    } catch (e: UnsupportedOperationException) {
                        // An unsupported operation is reported with the same -3 as a permission
                        // denial.
                        Timber.d(e, "unable to set network selection mode")
                        Failure(-3, "no_permission_to_set_state")
                    } catch (e: SecurityException) {
                        Timber.d(e, "unable to set roaming, permission denied")
                        Failure(-3, "no_permission_to_set_state")
                    }
                } else {
                    Failure(-5, "feature_not_supported_on_device")
                }
            }
        }
        // Every non-Failure result here is Success(true) and reports status 100. A Failure reports
        // its own code, for example -5 for a device without radio access.
        val code = when (result) {
            is Failure -> result.code
            else -> 100
        }
        // details carries the setting's name, so the event shows which setting was attempted but
        // not the requested state.
        val event = EventData.LocalData(
            source = source,
            type = "SET_DEVICE_SETTINGS",
            apiStatus = code,
            details = setting.name,
        )
        // Event errors are only logged; the setting's result is returned either way.
        val eventResult = eventManager.addEventWithResult(event, subscriptionId)
        if (eventResult is EventResult.Error) {
            Timber.d(eventResult.error, "process(): unable to add event")
        }
        return result
    }
}
