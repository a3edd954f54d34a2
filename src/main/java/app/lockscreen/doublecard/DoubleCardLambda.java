/*
 * Renders a double card layout for one ContentItemModel, using the editorial layout when variant
 * is 0 and the sponsored layout otherwise. Both branches share the stored model, modifier and
 * changed flags. They return Unit so the function fits the two-argument lambda shape Compose uses
 * to restart a composable.
 */
package app.lockscreen.doublecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard.EditorialDoubleCardLayoutKt;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard.SponsoredDoubleCardLayoutKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose lambda shared by the editorial and sponsored double card layouts
public final class DoubleCardLambda implements Function2 {
    public final int variant;
    public final ContentItemModel model;
    public final Modifier modifier;
    /**
     * Holds the caller's changed bitmask so each re-invocation can rebuild the flags from it.
     */
    public final int changed;

    public DoubleCardLambda(ContentItemModel model, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int mode = variant;
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        switch (mode) {
            case 0: {
                // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the mask; for
                // example, changed 4 becomes 5 before the call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EditorialDoubleCardLayoutKt.EditorialDoubleCardLayout(model, modifier, c, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SponsoredDoubleCardLayoutKt.SponsoredDoubleCardLayout(model, modifier, c, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
