/*
 * Redraws one of three size-aware editorial layouts when called with a Composer and an Integer.
 * Each layout gets the stored item, its Size, a content lambda and an action callback in that same
 * order, with updated changed flags last. Selector 0 picks the MPU carousel layout, 1 the
 * editorial view, and any other value the double card layout.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.core.utils.model.Size;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard.EditorialDoubleCardLayoutKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorialSizedRenderer implements Function2 {
    // Selects which composable invoke() re-runs.
    public final int classId;
    public final int changed;
    public final Function2 content;
    public final Function1 onAction;
    public final ContentItemModel model;
    public final Size size;

    /**
     * Argument order is model, size, content, onAction, flags, selector. The constructor keeps the
     * references it is given.
     */
    public EditorialSizedRenderer(ContentItemModel contentItemModel, Size size, Function2 content, Function1 onAction, int i, int i2) {
        this.classId = i2;
        this.model = contentItemModel;
        this.size = size;
        this.content = content;
        this.onAction = onAction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the Composer is cast first and then the Integer. A null or non-Integer
                // second argument throws before any drawing happens.
                EditorialCarouselLayoutKt.editorialMpuCarouselLayout(this.model, this.size, this.content, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags sent are updateChangedFlags of changed ORed with 1, so stored 0 goes
                // in as the result for 1.
                EditorialViewKt.EditorialView(this.model, this.size, this.content, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Selectors 2 and above, and negative ones, all end up in the double card layout.
                EditorialDoubleCardLayoutKt.EditorialDoubleCardLayout(this.model, this.size, this.content, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
