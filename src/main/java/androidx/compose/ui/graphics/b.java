/*
 * Static helpers for more BlendMode ordinals, a BlendModeColorFilter factory and single-property
 * RenderNode setters. Each method makes one platform call on the objects passed in and keeps no
 * state.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public abstract class b {
    public static int t() {
        return android.graphics.BlendMode.SRC_OVER.ordinal();
    }

    /**
     * Whether drawing is clipped to the node's outline, which j sets.
     */
    public static void l(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static int A() {
        return android.graphics.BlendMode.DST_OUT.ordinal();
    }

    public static int B() {
        return android.graphics.BlendMode.SRC_ATOP.ordinal();
    }

    public static int C() {
        return android.graphics.BlendMode.DST_ATOP.ordinal();
    }

    public static int D() {
        return android.graphics.BlendMode.XOR.ordinal();
    }

    public static int a() {
        return android.graphics.BlendMode.LUMINOSITY.ordinal();
    }

    /**
     * The filter blends the given ARGB color into drawn content using blendMode.
     */
    public static android.graphics.BlendModeColorFilter c(int color, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(color, blendMode);
    }

    public static void d() {
    }

    public static void h(RenderNode renderNode, float value) {
        renderNode.setScaleY(value);
    }

    public static void j(RenderNode renderNode, android.graphics.Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void k(RenderNode renderNode, android.graphics.Paint paint) {
        // Turns on the offscreen compositing layer, drawn with the given paint. r makes the same
        // call with false.
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static int n() {
        return android.graphics.BlendMode.DST.ordinal();
    }

    public static void p(RenderNode renderNode) {
        // Marks the node's content as overlapping, so alpha is applied to the whole node at once.
        // u clears this.
        renderNode.setHasOverlappingRendering(true);
    }

    public static void q(RenderNode renderNode, float value) {
        renderNode.setAlpha(value);
    }

    public static void r(RenderNode renderNode, android.graphics.Paint paint) {
        // Disables the compositing layer while still passing the paint.
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static int s() {
        return android.graphics.BlendMode.PLUS.ordinal();
    }

    public static void u(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void v(RenderNode renderNode, float value) {
        renderNode.setScaleX(value);
    }

    public static int w() {
        return android.graphics.BlendMode.SRC_IN.ordinal();
    }

    /**
     * Elevation affects shadow casting along with the outline set by j.
     */
    public static void x(RenderNode renderNode, float value) {
        renderNode.setElevation(value);
    }

    public static int y() {
        return android.graphics.BlendMode.DST_IN.ordinal();
    }

    public static int z() {
        return android.graphics.BlendMode.SRC_OUT.ordinal();
    }
}
