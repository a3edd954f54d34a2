/*
 * Redraws one of two sponsored composables for a stored item, forwarding an event callback, when
 * called with a Composer and an Integer. Selector 0 draws the sponsored carousel content, and any
 * other value draws the MPU sponsored content.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsoredKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SponsoredContentRenderer implements Function2 {
    // Selects which composable invoke() re-runs.
    public final int classId;
    public final int changed;
    public final ContentItemModel model;
    public final Function1 onEvent;

    /**
     * Argument order is model, onEvent, flags, selector. The selector is last, and any value
     * except 0 selects the MPU branch.
     */
    public SponsoredContentRenderer(ContentItemModel contentItemModel, Function1 onEvent, int i, int i2) {
        this.classId = i2;
        this.model = contentItemModel;
        this.onEvent = onEvent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer argument is only cast. The flags with bit 0 set go through
                // updateChangedFlags, so 2 becomes 3.
                SponsoredCarouselContentKt.SponsoredCarouselContent(this.model, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The event callback is handed over as stored, so events raised inside either
                // composable reach whatever onEvent the creator supplied.
                MpuSponsoredKt.MpuSponsoredContent(this.model, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
