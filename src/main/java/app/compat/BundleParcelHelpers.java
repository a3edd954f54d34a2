/*
 * Reads typed values out of a Parcel or Bundle by passing the expected class to the platform's
 * typed getters, and registers a back callback with an OnBackInvokedDispatcher. Each method is a
 * single call. The Bundle readers use one fixed key per value, so the writer must have stored each
 * value under that same key.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.valsaro.dm.ms.device.ApnInfo;
import com.valsaro.dm.ms.device.BatteryInfo;
import com.valsaro.dm.ms.device.DeviceManager;
import com.valsaro.dm.ms.device.NetworkInfo;
import com.valsaro.dm.ms.device.SubscriberInfo;
import com.valsaro.dm.ms.telecom.UiccPortInfo;

import java.io.Serializable;

/**
 * Abstract so it cannot be instantiated directly; every member is static and keeps no state.
 */
public abstract class BundleParcelHelpers {
    /**
     * Parcel reads are positional: this must be called at the same point in the read sequence
     * where the writer wrote the NetworkInfo. The classLoader resolves the parcelable's class.
     */
    public static Object readNetworkInfo(Parcel in, ClassLoader classLoader) {
        return in.readParcelable(classLoader, NetworkInfo.class);
    }

    public static Object readNotificationChannel(Bundle bundle) {
        // Returns null when the bundle has no entry under this key. Callers receive Object and
        // must cast.
        return bundle.getParcelable("notificationChannel", NotificationChannel.class);
    }

    public static Object readSubscriberInfo(Parcel in, ClassLoader classLoader) {
        return in.readParcelable(classLoader, SubscriberInfo.class);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // This is a plain cast, so callers can hold the callback as Object. A null passes through,
        // and any other type throws ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static Serializable readDeviceSetting(Bundle bundle) {
        return bundle.getSerializable("deviceSetting", DeviceManager.DeviceSetting.class);
    }

    public static Object readNotification(Bundle bundle) {
        return bundle.getParcelable("notification", Notification.class);
    }

    public static void registerBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // 1000000 is the dispatcher's overlay priority. It ranks above default-priority callbacks
        // (0), so this callback gets back events ahead of them.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object readIntentOptions(Bundle bundle) {
        return bundle.getParcelable("intentOptions", Bundle.class);
    }

    public static Object readIntent(Bundle bundle) {
        return bundle.getParcelable("intent", Intent.class);
    }

    public static Object readApnInfo(Parcel in, ClassLoader classLoader) {
        return in.readParcelable(classLoader, ApnInfo.class);
    }

    public static Serializable readDeviceShortcut(Bundle bundle) {
        // The class argument makes getSerializable check that the stored value is a DeviceShortcut
        // before returning it.
        return bundle.getSerializable("deviceShortcut", DeviceManager.DeviceShortcut.class);
    }

    public static Object readBatteryInfo(Parcel in, ClassLoader classLoader) {
        return in.readParcelable(classLoader, BatteryInfo.class);
    }

    /**
     * Reading the list also advances the parcel position so that later reads line up with the
     * written data.
     */
    public static java.util.List<UiccPortInfo> readUiccPortInfoList(Parcel in, ClassLoader classLoader) {
        return in.readArrayList(classLoader, UiccPortInfo.class);
    }

    public static Serializable readDeviceSettingState(Bundle bundle) {
        // The state is stored under the key settingState, not deviceSettingState.
        return bundle.getSerializable("settingState", DeviceManager.DeviceSettingState.class);
    }
}
