/*
 * Builds once at class load a table from each usage request type's ordinal to a case number: all
 * packages 1, single package 2, list of packages 3.
 */
package com.valsaro.dm.ms.internal.util;

import com.valsaro.dm.ms.usage.UsageManager;

public abstract class UsageTypeMapping {
    // Maps each usage request type's ordinal to its switch case index.
    public static final int[] $SwitchMap$com$tmobile$dm$ms$usage$UsageManager$UsageTypeOfRequest;

    static {
        // Unlisted or missing constants leave 0 in their slot, which matches none of these case
        // numbers.
        int[] is = new int[UsageManager.UsageTypeOfRequest.values().length];
        try {
            is[UsageManager.UsageTypeOfRequest.ALL_PACKAGES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UsageManager.UsageTypeOfRequest.SINGLE_PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UsageManager.UsageTypeOfRequest.LIST_PACKAGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tmobile$dm$ms$usage$UsageManager$UsageTypeOfRequest = is;
    }
}
