/*
 * Static one-call helpers over newer Android text, ICU and accessibility APIs. They cover
 * hour-cycle ordinals, line-break config, boring-layout measuring and building, a listener cast
 * and an editor-bounds builder. No method keeps state or depends on another.
 */
package androidx.compose.foundation.text.input.internal;

import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;

import androidx.compose.ui.text.platform.AndroidTextPaint;

public abstract class d {
    /**
     * ordinal() gives the constant's index in DateFormat.HourCycle declaration order, not an hour
     * count or clock value.
     */
    public static int A() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int C() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int v() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static LineBreakConfig.Builder d() {
        return new LineBreakConfig.Builder();
    }

    /**
     * The true argument is the fallback-line-spacing flag, and the null means no Metrics object is
     * reused, so a new one is allocated. The result is null when the text is not boring.
     */
    public static BoringLayout.Metrics h(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    /**
     * A spacing multiplier of 1.0 and an added amount of 0.0 leave line height unscaled. The final
     * true turns on fallback line spacing, matching the flag used in h.
     */
    public static BoringLayout i(CharSequence charSequence, AndroidTextPaint androidTextPaint, int outerWidth, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        return new BoringLayout(charSequence, androidTextPaint, outerWidth, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    /**
     * An unchecked downcast, which throws ClassCastException if the object is not that listener
     * type.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener j(Object obj) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static EditorBoundsInfo.Builder m() {
        return new EditorBoundsInfo.Builder();
    }

    public static void q(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
