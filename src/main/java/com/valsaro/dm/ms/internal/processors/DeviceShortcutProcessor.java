/*
 * Builds at class load a table that turns each device shortcut's ordinal into a case number from 1
 * to 16, read by position, so code switching on it keeps working if the enum's order changes.
 */
package com.valsaro.dm.ms.internal.processors;

import com.valsaro.dm.ms.device.DeviceManager;

public abstract class DeviceShortcutProcessor {
    // Maps each device shortcut's ordinal to its switch case index.
    public static final int[] $SwitchMap$com$tmobile$dm$ms$device$DeviceManager$DeviceShortcut;

    static {
        // The length equals the current number of shortcuts, so indexing by any ordinal stays in
        // range; a shortcut missing from the list below keeps 0.
        int[] is = new int[DeviceManager.DeviceShortcut.values().length];
        // Each assignment is guarded alone, so one constant that no longer exists at run time only
        // leaves its slot 0 while the rest are still filled.
        try {
            // For example, is[LANGUAGE_SHORTCUT.ordinal()] becomes 1, whatever position that
            // constant has in the enum.
            is[DeviceManager.DeviceShortcut.LANGUAGE_SHORTCUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.SOUND_NOTIFICATION_SHORTCUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.DISPLAY_SHORTCUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.NETWORK_SETTINGS_SHORTCUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.STORAGE_SHORTCUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.ACCESSIBILITY_SHORTCUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.SECURITY_SHORTCUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.LOCATION_SHORTCUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.DEFAULT_SMS_SHORTCUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.ACCOUNT_SHORTCUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.KEYBOARD_SHORTCUT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.BATTERY_SHORTCUT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.NFC_PAYMENT_SHORTCUT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.DATA_SAVER_SHORTCUT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.SATELLITE_SHORTCUT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceManager.DeviceShortcut.AIRPLANE_MODE_SHORTCUT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after all sixteen slots have been attempted.
        $SwitchMap$com$tmobile$dm$ms$device$DeviceManager$DeviceShortcut = is;
    }
}
