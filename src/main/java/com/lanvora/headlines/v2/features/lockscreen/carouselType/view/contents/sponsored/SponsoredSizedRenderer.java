/*
 * Redraws one of three size-aware sponsored layouts when called with a Composer and an Integer.
 * Each layout gets the item, its Size, a content lambda, and select and action callbacks, but the
 * three callees take them in different orders, so every call below lists its own argument order.
 * Selector 0 picks the MPU carousel, 1 the sponsored view, and any other value the double card
 * layout. A second constructor fixes the selector at the double card branch.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.core.utils.model.Size;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard.SponsoredDoubleCardLayoutKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SponsoredSizedRenderer implements Function2 {
    // Selects which composable invoke() re-runs.
    public final int classId;
    public final int changed;
    public final Function2 content;
    public final Function1 onAction;
    /**
     * Kept apart from onAction, and both are forwarded to every layout, so the two callbacks must
     * not be swapped at construction.
     */
    public final Function1 onSelect;
    public final ContentItemModel sponsored;
    public final Size size;

    /**
     * Argument order is model, size, content, onSelect, onAction, flags, selector. The second
     * constructor swaps content and onSelect.
     */
    public SponsoredSizedRenderer(ContentItemModel contentItemModel, Size size, Function2 content, Function1 onSelect, Function1 onAction, int i, int i2) {
        this.classId = i2;
        this.sponsored = contentItemModel;
        this.size = size;
        this.content = content;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This call passes the flags and composer first, then size, model, onSelect, onAction
                // and content, unlike the editorial sized layouts.
                SponsoredCarouselLayoutKt.SponsoredMpuCarouselLayout(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.size, this.sponsored, this.onSelect, this.onAction, this.content);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The sponsored view takes size before model, then content, onSelect, onAction,
                // composer and flags.
                SponsoredViewKt.SponsoredView(this.size, this.sponsored, this.content, this.onSelect, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The double card layout takes model, size, onSelect, content, onAction, composer,
                // then flags. Unlike the other two branches, onSelect comes before content.
                SponsoredDoubleCardLayoutKt.SponsoredDoubleCardLayout(this.sponsored, this.size, this.onSelect, this.content, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes no selector and always builds the double card case. Its argument order is model, size,
     * onSelect, content, onAction, flags.
     */
    public SponsoredSizedRenderer(ContentItemModel contentItemModel, Size size, Function1 onSelect, Function2 content, Function1 onAction, int i) {
        // Any selector other than 0 or 1 reaches the default branch, so the value 2 picks
        // SponsoredDoubleCardLayout.
        this.classId = 2;
        this.sponsored = contentItemModel;
        this.size = size;
        this.onSelect = onSelect;
        this.content = content;
        this.onAction = onAction;
        this.changed = i;
    }
}
