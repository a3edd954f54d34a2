/*
 * Replays either a dialog checkbox row (variant 0) or a ModularLargeListCard (variant 1) from
 * arguments captured by one of two constructors. Text, modifier, both dimensions and the two masks
 * share fields across both variants. stateOrSubtitle, alignmentOrPublisher and colorsOrAction
 * change type with the variant and are cast back in invoke. In both branches, changed gets bit 0
 * set and passes through updateChangedFlags, while defaults is passed as captured.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.ui.modularContent.list.ModularLargeListCardKt;
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListCardComposable implements Function2 {
    public final int variant;
    public final String text;
    public final Object stateOrSubtitle;
    public final Object alignmentOrPublisher;
    public final Modifier modifier;
    public final Object colorsOrAction;
    public final float firstDimension;
    public final float secondDimension;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 stores the MutableState, the horizontal alignment and the CheckboxColors in the
     * shared Object fields.
     */
    public ListCardComposable(String text, MutableState state, Modifier modifier, float firstDimension, float secondDimension, Alignment.Horizontal horizontal, CheckboxColors checkboxColors, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.stateOrSubtitle = state;
        this.modifier = modifier;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.alignmentOrPublisher = horizontal;
        this.colorsOrAction = checkboxColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1 stores the subtitle, the publisher and the Function1 action in those same fields.
     * The parameter order differs from the field order, so match arguments by name.
     */
    public ListCardComposable(float firstDimension, float secondDimension, int changed, int defaults, Modifier modifier, PublisherModel publisherModel, String text, String subtitle, Function1 action) {
        this.variant = 1;
        this.text = text;
        this.stateOrSubtitle = subtitle;
        this.alignmentOrPublisher = publisherModel;
        this.modifier = modifier;
        this.colorsOrAction = action;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String label;
        Modifier cardModifier;
        float first;
        float second;
        int updatedFlags;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.variant) {
            case 0:
                // A captured changed of 2 becomes 3 here, and defaults goes to dialogCheckboxRow
                // unmodified.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                label = this.text;
                cardModifier = this.modifier;
                first = this.firstDimension;
                second = this.secondDimension;
                CommonKt.dialogCheckboxRow(label, (MutableState) this.stateOrSubtitle, cardModifier, first, second, (Alignment.Horizontal) this.alignmentOrPublisher, (CheckboxColors) this.colorsOrAction, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                first = this.firstDimension;
                second = this.secondDimension;
                label = this.text;
                String subtitle = (String) this.stateOrSubtitle;
                PublisherModel publisherModel = (PublisherModel) this.alignmentOrPublisher;
                cardModifier = this.modifier;
                Function1 action = (Function1) this.colorsOrAction;
                // ModularLargeListCard takes the dimensions and masks before the composer and the
                // content after it, so its argument order differs from dialogCheckboxRow's.
                ModularLargeListCardKt.ModularLargeListCard(first, second, updatedFlags, this.defaults, composer, cardModifier, publisherModel, label, subtitle, action);
                return Unit.INSTANCE;
        }
    }
}
