/*
 * Re-invokes one of two TitleAndSubtitle composables with the stored modifier, title and subtitle
 * when Compose calls this function with a Composer. Variant 0 selects the carousel version; any
 * other value selects the default-type version.
 */
package app.lockscreen.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose lambda shared by two composables; variant picks which one is called
public final class CarouselContentLambda implements Function2 {
    /**
     * Any value other than 0 falls to the default branch, so only 0 selects the carousel
     * composable.
     */
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;

    public CarouselContentLambda(int changed, String title, String subtitle, Modifier modifier, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int mode = variant;
        // Compose passes the Composer first and a boxed Integer second; any other argument types
        // fail these casts.
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CarouselContentComponentsKt.TitleAndSubtitle(modifier, title, subtitle, c, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Each branch passes its own fixed constant through updateChangedFlags, so the two
                // composables receive different flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                CommonKt.TitleAndSubtitle(modifier, title, subtitle, c, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
