/*
 * Static wrappers around newer platform window-insets and SDK-extension calls, each a single
 * direct delegation with no state.
 */
package app.platform.compat;

public abstract class InsetsCompat {

    public static void noop() {}

    public static int getSdkExtensionVersion() {
        // SdkExtensions itself needs API 30, so callers must check the platform level before
        // calling.
        return android.os.ext.SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.R);
    }

    public static android.view.WindowInsetsAnimationControlListener asInsetsControlListener(Object o) {
        return (android.view.WindowInsetsAnimationControlListener) o;
    }

    public static void setInsetsAndAlpha(android.view.WindowInsetsAnimationController c, android.graphics.Insets i) {
        // Alpha is always 1 and fraction always 0, whatever the insets.
        c.setInsetsAndAlpha(i, 1f, 0f);
    }

    public static void controlInsetsAnimation(android.view.WindowInsetsController controller,
            int types,
            android.os.CancellationSignal cancel,
            android.view.WindowInsetsAnimationControlListener listener) {
        // Passes a duration of -1 and no interpolator, leaving only types, cancellation and
        // listener to the caller.
        controller.controlWindowInsetsAnimation(types, -1L, null, cancel, listener);
    }
}
