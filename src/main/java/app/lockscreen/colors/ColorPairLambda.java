/*
 * Calls the default-type ColorPair composable with the two stored color values and the current
 * Composer, then returns Unit, so Compose can run it again as a recompose lambda.
 */
package app.lockscreen.colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorPairLambda implements Function2 {
    public final long first;
    public final long second;

    public ColorPairLambda(int changed, long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed-flags argument is derived from the constant 1 on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CommonKt.ColorPair(first, second, c, flags);
        return Unit.INSTANCE;
    }
}
