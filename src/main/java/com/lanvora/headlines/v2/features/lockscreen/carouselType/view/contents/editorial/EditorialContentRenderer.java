/*
 * Redraws one of two editorial composables for a stored content item when called with a Composer
 * and an Integer. Selector 0 draws the custom banner carousel content, and any other value draws
 * the shared category content.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CommonKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditorialContentRenderer implements Function2 {
    // Selects which composable invoke() re-runs.
    public final int classId;
    public final int changed;
    public final ContentItemModel model;

    /**
     * The changed flags come second and the selector comes last, unlike the field order, so
     * callers must not swap the two ints.
     */
    public EditorialContentRenderer(ContentItemModel contentItemModel, int i, int i2) {
        this.classId = i2;
        this.model = contentItemModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer argument is cast and unboxed but never passed on. The stored flags
                // get their lowest bit ORed in before updateChangedFlags, so 4 becomes 5 and 5
                // stays 5.
                EditorialCarouselContentKt.EditorialCustomBannerCarouselContent(this.model, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                CommonKt.CategoryContent(this.model, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
