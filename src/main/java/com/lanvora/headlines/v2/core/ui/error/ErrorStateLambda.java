/*
 * Holds every argument of one ErrorStateView call so that call can be run again with a new
 * Composer. The constructor stores the error type, retry callback, modifier, four colours packed
 * as long values, button colours, gradient and two int masks. invoke(Composer, int) hands them
 * back to ErrorStateView in the same order, and invoke(Object, Object) unboxes its arguments and
 * delegates to it.
 */
package com.lanvora.headlines.v2.core.ui.error;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart lambda that re-invokes ErrorStateView with the captured arguments on recomposition. */
public final class ErrorStateLambda implements Function2 {
    public final Function0 $onRetry;
    public final LinearGradient $overlayGradient;
    public final long $primaryColor;
    public final long $secondaryColor;
    public final long $tertiaryColor;
    public final ButtonColors $buttonColors;
    public final long $accentColor;
    public final ErrorType $errorType;
    public final Modifier $modifier;
    /**
     * Both masks are fixed at construction and forwarded on every replay; $defaultBits goes
     * through unchanged as the last argument of ErrorStateView.
     */
    public final int $changed;
    public final int $defaultBits;

    public ErrorStateLambda(final ErrorType $errorType, final Function0 $onRetry, final Modifier $modifier, final long $primaryColor, final long $secondaryColor, final long $tertiaryColor, final long $accentColor, final ButtonColors $buttonColors, final LinearGradient $overlayGradient, final int $changed, final int $defaultBits) {
        this.$errorType = $errorType;
        this.$onRetry = $onRetry;
        this.$modifier = $modifier;
        this.$primaryColor = $primaryColor;
        this.$secondaryColor = $secondaryColor;
        this.$tertiaryColor = $tertiaryColor;
        this.$accentColor = $accentColor;
        this.$buttonColors = $buttonColors;
        this.$overlayGradient = $overlayGradient;
        this.$changed = $changed;
        this.$defaultBits = $defaultBits;
    }

    /**
     * The $changed parameter is not read. The stored mask is used with bit 0 forced on by the | 1,
     * so a stored 6 becomes 7 before updateChangedFlags processes it.
     */
    public final void invoke(Composer $composer, int $changed) {
        ErrorStateViewKt.ErrorStateView(this.$errorType, this.$onRetry, this.$modifier, this.$primaryColor, this.$secondaryColor, this.$tertiaryColor, this.$accentColor, this.$buttonColors, this.$overlayGradient, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaultBits);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
