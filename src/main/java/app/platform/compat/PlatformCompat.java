/*
 * Static pass-throughs to newer graphics, telephony, translation and scroll-capture APIs, holding
 * no state; each method is a single call or cast, so callers stay responsible for checking the
 * platform level before invoking one.
 */
package app.platform.compat;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public abstract class PlatformCompat {

    public static void noop() {}

    public static void setRenderEffectOn(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void setDataEnabledForReason(android.telephony.TelephonyManager tm, boolean enable) {
        // Always uses reason 0; only the enabled flag comes from the caller.
        tm.setDataEnabledForReason(0, enable);
    }

    public static android.view.translation.ViewTranslationCallback asTranslationCallback(Object o) {
        return (android.view.translation.ViewTranslationCallback) o;
    }

    public static void setTranslationText(android.view.translation.ViewTranslationRequest.Builder b, android.view.translation.TranslationRequestValue value) {
        // Uses the same key that getTranslationText reads, so a value set here is looked up under
        // that key in the response.
        b.setValue("android:text", value);
    }

    public static android.view.translation.TranslationResponseValue getTranslationText(android.view.translation.ViewTranslationResponse r) {
        return r.getValue("android:text");
    }

    public static android.view.translation.ViewTranslationRequest.Builder createTranslationRequestBuilder(android.view.autofill.AutofillId id, long virtualChildId) {
        return new android.view.translation.ViewTranslationRequest.Builder(id, virtualChildId);
    }

    public static android.graphics.RenderEffect createZeroOffsetEffect() {
        // An offset of zero on both axes, so the effect moves nothing.
        return android.graphics.RenderEffect.createOffsetEffect(0f, 0f);
    }

    public static android.view.ScrollCaptureTarget createScrollCaptureTarget(
            android.view.View view,
            android.graphics.Rect rect,
            android.graphics.Point point,
            android.view.ScrollCaptureCallback cb) {
        return new android.view.ScrollCaptureTarget(view, rect, point, cb);
    }
}
