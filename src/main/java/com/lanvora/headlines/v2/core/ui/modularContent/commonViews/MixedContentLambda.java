/*
 * Replays one of four single-argument composables with a stored payload: a brush background,
 * callback content, an ad placeholder or a carousel item layout. invoke casts its first argument
 * to Composer, sets bit 0 of the stored change flags, and casts the payload to the type the
 * selected composable expects. The second invoke argument is ignored.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItemKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonComposablesKt;
import com.lanvora.lib.ads.AdPlaceholdersKt;
import com.lanvora.lib.ads.core.ui.view.placeholder.PlaceholderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MixedContentLambda implements Function2 {
    // Selects the composable and how the payload is cast
    public final int variant;
    /**
     * The caller must store a value whose type matches the variant: Brush for 0, Function1 for 1,
     * PlaceholderType for 2 and LayoutVariantModel otherwise. A mismatch throws ClassCastException
     * when invoke runs, not at construction.
     */
    public final Object payload;
    public final int changed;

    public MixedContentLambda(Object payload, int changed, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ModularContentCommonViewsKt.BrushBackground((Brush) this.payload, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CommonComposablesKt.CallbackContent((Function1) this.payload, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AdPlaceholdersKt.AdPlaceholder((PlaceholderType) this.payload, composer, flags);
                    return Unit.INSTANCE;
                }
            // Every variant other than 0, 1 and 2 lands here, so the payload must be a
            // LayoutVariantModel for all of them.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CarouselItemKt.CarouselItemLayout((LayoutVariantModel) this.payload, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
