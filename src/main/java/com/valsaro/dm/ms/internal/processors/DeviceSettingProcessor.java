/*
 * Builds, once at class load, a table from each device setting's ordinal to a number from 1 to 7
 * that a switch can branch on.
 */
package com.valsaro.dm.ms.internal.processors;

import com.valsaro.dm.ms.device.DeviceManager;

public abstract class DeviceSettingProcessor {
    // Maps each device setting's ordinal to its switch case index.
    public static final int[] $SwitchMap$com$tmobile$dm$ms$device$DeviceManager$DeviceSetting;

    static {
        // Sized by the enum's current constant count, so any ordinal is a valid index; constants
        // not set below read 0.
        int[] is = new int[DeviceManager.DeviceSetting.values().length];
        // If a named constant is absent from the enum at run time, the entry is skipped instead of
        // failing class initialization.
        try {
            is[DeviceManager.DeviceSetting.AUTO_BRIGHTNESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceSetting.MOBILE_DATA_ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceSetting.AUTO_DATE_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceSetting.BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceSetting.DATA_ROAMING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceSetting.WIFI.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceSetting.NETWORK_SELECTION_MODE_AUTOMATIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tmobile$dm$ms$device$DeviceManager$DeviceSetting = is;
    }
}
