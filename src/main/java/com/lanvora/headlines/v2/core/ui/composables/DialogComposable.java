/*
 * Replays one of three composables from arguments captured at construction: linkedText,
 * DialogFrameView or lockscreenActionButton. Each constructor fixes the variant that picks the
 * branch in invoke. To hold three different argument sets in one class, the Object fields are
 * shared, so the same field carries a Modifier in one variant and a slot lambda in another. invoke
 * casts each field back to the type its constructor stored, so a change to any constructor's
 * assignments must be matched in its branch, or the casts throw ClassCastException.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameViewKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonComposablesKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
    public final int variant;
    /**
     * The shared slots are typed per variant. Variant 0 holds Modifier, TextStyle, Map and
     * Function2. Variant 1 holds four Function2 slots. Variant 2 holds Modifier, Function0, String
     * and ButtonStyle.
     */
    public final Object modifierOrTitle;
    public final Object styleOrContent;
    public final String text;
    public final Object mapOrSlot;
    public final Object callbackOrStyle;
    public final int number;
    public final int flags;

    /**
     * Variant 0: number becomes the changed mask with bit 0 set, and flags is passed to linkedText
     * unchanged as the defaults mask.
     */
    public DialogComposable(Modifier modifier, TextStyle textStyle, String text, Map map, Function2 callback, int number, int flags) {
        this.variant = 0;
        this.modifierOrTitle = modifier;
        this.styleOrContent = textStyle;
        this.text = text;
        this.mapOrSlot = map;
        this.callbackOrStyle = callback;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Variant 2: number is a content argument passed straight to lockscreenActionButton, and flags
     * serves as the changed mask. No defaults mask is captured.
     */
    public DialogComposable(Modifier modifier, Function0 action, int number, String text, String secondText, LockScreenBottomContentStyle.ButtonStyle buttonStyle, int flags) {
        this.variant = 2;
        this.modifierOrTitle = modifier;
        this.styleOrContent = action;
        this.number = number;
        this.text = text;
        this.mapOrSlot = secondText;
        this.callbackOrStyle = buttonStyle;
        this.flags = flags;
    }

    /**
     * Variant 1: the first slot goes into callbackOrStyle and the second into modifierOrTitle, so
     * field order differs from parameter order. Branch 1 reads them back in the same crossed way.
     */
    public DialogComposable(Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, String text, Function2 fourthSlot, int number, int flags) {
        this.variant = 1;
        this.callbackOrStyle = firstSlot;
        this.modifierOrTitle = secondSlot;
        this.styleOrContent = thirdSlot;
        this.text = text;
        this.mapOrSlot = fourthSlot;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.modifierOrTitle;
                TextStyle textStyle = (TextStyle) this.styleOrContent;
                Map map = (Map) this.mapOrSlot;
                Function2 callback = (Function2) this.callbackOrStyle;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                CommonKt.linkedText(modifier, textStyle, this.text, map, callback, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            case 1:
                Function2 firstSlot = (Function2) this.callbackOrStyle;
                Function2 secondSlot = (Function2) this.modifierOrTitle;
                Function2 thirdSlot = (Function2) this.styleOrContent;
                Function2 fourthSlot = (Function2) this.mapOrSlot;
                int frameFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                DialogFrameViewKt.DialogFrameView(firstSlot, secondSlot, thirdSlot, this.text, fourthSlot, composer, frameFlags, this.flags);
                return Unit.INSTANCE;
            default:
                Modifier buttonModifier = (Modifier) this.modifierOrTitle;
                Function0 action = (Function0) this.styleOrContent;
                String secondText = (String) this.mapOrSlot;
                LockScreenBottomContentStyle.ButtonStyle buttonStyle = (LockScreenBottomContentStyle.ButtonStyle) this.callbackOrStyle;
                // Unlike the other two branches, the mask is built from flags, because number is a
                // content value in this variant.
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CommonComposablesKt.lockscreenActionButton(buttonModifier, action, this.number, this.text, secondText, buttonStyle, composer, buttonFlags);
                return Unit.INSTANCE;
        }
    }
}
