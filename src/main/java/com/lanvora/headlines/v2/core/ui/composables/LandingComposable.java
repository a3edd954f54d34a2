/*
 * Replays one of two button composables from captured arguments. Variant 0, set by the first
 * constructor, calls roundedActionButton with a Modifier, a label and a TextStyle. Variant 1, set
 * by the second constructor, calls HeadlinesButton with button and item styles and a
 * ListItemModel. Three Object fields hold different types per variant and are cast back in invoke,
 * so each constructor's assignments and its branch's casts must stay in step.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel;
import com.lanvora.headlines.v2.features.landing.view.GenericLandingScreenKt;
import com.lanvora.headlines.v2.features.landing.view.GenericLandingScreenStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandingComposable implements Function2 {
    public final int variant;
    public final Object modifierOrButtonStyle;
    public final Object textOrItem;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;
    public final Object textStyleOrItemStyle;
    public final int number;
    public final int flags;

    /**
     * Variant 0: number is the changed mask and flags is the defaults mask passed to
     * roundedActionButton.
     */
    public LandingComposable(Modifier modifier, String text, boolean firstFlag, boolean secondFlag, Function0 onClick, TextStyle textStyle, int number, int flags) {
        this.variant = 0;
        this.modifierOrButtonStyle = modifier;
        this.textOrItem = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.textStyleOrItemStyle = textStyle;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Variant 1: number is a content argument for HeadlinesButton and flags is the changed mask.
     * No defaults mask is captured.
     */
    public LandingComposable(boolean firstFlag, boolean secondFlag, int number, GenericLandingScreenStyle.ButtonStyle buttonStyle, ListItemModel listItemModel, GenericLandingScreenStyle.ContentItemStyle contentItemStyle, Function0 onClick, int flags) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.number = number;
        this.modifierOrButtonStyle = buttonStyle;
        this.textOrItem = listItemModel;
        this.textStyleOrItemStyle = contentItemStyle;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Bit 0 is set on the captured mask before updateChangedFlags, so a captured 4
                // becomes 5. flags is passed unchanged as the defaults mask.
                CommonKt.roundedActionButton((Modifier) this.modifierOrButtonStyle, (String) this.textOrItem, this.firstFlag, this.secondFlag, this.onClick, (TextStyle) this.textStyleOrItemStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer buttonComposer = (Composer) p1;
                ((Number) p2).intValue();
                // The mask here is built from flags, because number is passed through as
                // HeadlinesButton's third argument.
                GenericLandingScreenKt.HeadlinesButton(this.firstFlag, this.secondFlag, this.number, (GenericLandingScreenStyle.ButtonStyle) this.modifierOrButtonStyle, (ListItemModel) this.textOrItem, (GenericLandingScreenStyle.ContentItemStyle) this.textStyleOrItemStyle, this.onClick, buttonComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
