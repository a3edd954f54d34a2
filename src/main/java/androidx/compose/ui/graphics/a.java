/*
 * Static helpers that each return the ordinal of one android.graphics.BlendMode constant. The
 * ordinal is the constant's index in the platform enum's declaration order, so these are plain
 * ints rather than BlendMode references.
 */
package androidx.compose.ui.graphics;

public abstract class a {
    /**
     * For example, comparing this result with another helper's result tells two modes apart by
     * index alone.
     */
    public static int A() {
        return android.graphics.BlendMode.HARD_LIGHT.ordinal();
    }

    public static int C() {
        return android.graphics.BlendMode.SOFT_LIGHT.ordinal();
    }

    /**
     * MODULATE, like the others, is identified only by its enum position, not by any Compose-side
     * blend mode value.
     */
    public static int a() {
        return android.graphics.BlendMode.MODULATE.ordinal();
    }

    public static int d() {
        return android.graphics.BlendMode.CLEAR.ordinal();
    }

    public static int f() {
        return android.graphics.BlendMode.DST_OVER.ordinal();
    }

    public static int h() {
        return android.graphics.BlendMode.DIFFERENCE.ordinal();
    }

    public static int i() {
        return android.graphics.BlendMode.EXCLUSION.ordinal();
    }

    public static int j() {
        return android.graphics.BlendMode.SRC.ordinal();
    }

    public static int k() {
        return android.graphics.BlendMode.MULTIPLY.ordinal();
    }

    public static int l() {
        return android.graphics.BlendMode.HUE.ordinal();
    }

    public static int m() {
        return android.graphics.BlendMode.SATURATION.ordinal();
    }

    public static int n() {
        return android.graphics.BlendMode.COLOR.ordinal();
    }

    public static int o() {
        return android.graphics.BlendMode.SCREEN.ordinal();
    }

    public static int q() {
        return android.graphics.BlendMode.OVERLAY.ordinal();
    }

    public static int s() {
        return android.graphics.BlendMode.DARKEN.ordinal();
    }

    public static int u() {
        return android.graphics.BlendMode.LIGHTEN.ordinal();
    }

    public static int w() {
        return android.graphics.BlendMode.COLOR_DODGE.ordinal();
    }

    public static int y() {
        return android.graphics.BlendMode.COLOR_BURN.ordinal();
    }
}
