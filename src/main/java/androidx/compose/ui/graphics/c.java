/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator. The input is boxed to Double, the
 * function is invoked, and the result is cast to Number and unboxed. Both tag values take the same
 * path.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class c implements DoubleUnaryOperator {
    // Selects the branch in applyAsDouble; both branches apply the function.
    public final int a;
    public final Function1 b;

    public c(int i, Function1 function1) {
        this.a = i;
        this.b = function1;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double value) {
        switch (this.a) {
            case 0:
                // A non-Number result throws ClassCastException, and a null result throws
                // NullPointerException on doubleValue.
                return ((Number) this.b.invoke(Double.valueOf(value))).doubleValue();
            default:
                return ((Number) this.b.invoke(Double.valueOf(value))).doubleValue();
        }
    }
}
