/*
 * Registers named view attributes with an inspection PropertyMapper and returns the int id the
 * mapper assigns to each one. A later read phase uses these ids when it reports the property
 * values. UninitializedPropertyMapException is the error an InspectionCompanion reports when
 * properties are read before they are mapped. Two helpers are unrelated to inspection: one checks
 * the usage-stats app op, and one changes a window's status-bar contrast setting.
 */
package app.compat;

import android.app.AppOpsManager;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewPropertyHelpers {
    public static int mapBackgroundTint(PropertyMapper mapper, int resourceId) {
        // Tint and tint-mode attributes use mapObject because their values are objects rather than
        // ints.
        return mapper.mapObject("backgroundTint", resourceId);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int resourceId) {
        // Auto-size attributes hold plain int values, so they use mapInt.
        return mapper.mapInt("autoSizeStepGranularity", resourceId);
    }

    public static int mapButtonTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("buttonTint", resourceId);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("backgroundTintMode", resourceId);
    }

    public static int checkUsageStatsOp(AppOpsManager mgr, int uid, String packageName) {
        // Returns an AppOpsManager mode such as MODE_ALLOWED. A uid and package that do not match
        // comes back as an error mode instead of a SecurityException.
        return mgr.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("drawableTint", resourceId);
    }

    public static int mapAutoSizeTextType(PropertyMapper mapper, int resourceId, IntFunction enumMapping) {
        // mapIntEnum records an int that the inspector shows by name. enumMapping turns each int
        // value into its display name.
        return mapper.mapIntEnum("autoSizeTextType", resourceId, enumMapping);
    }

    public static int mapButtonTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("buttonTintMode", resourceId);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        // The exception is returned, not thrown, so the caller decides where to throw it.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static int mapDrawableTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("drawableTintMode", resourceId);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("autoSizeMinTextSize", resourceId);
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        // Passing false stops the system from adding a scrim behind a transparent status bar to
        // keep its contents readable.
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("autoSizeMaxTextSize", resourceId);
    }
}
