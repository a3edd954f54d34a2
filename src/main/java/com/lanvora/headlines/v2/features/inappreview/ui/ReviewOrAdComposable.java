/*
 * Packs the arguments of one of two composable calls into a single Function2 that Compose can
 * re-run with a Composer: the in-app review love dialog or an AdMob MPU ad. Each constructor fixes
 * the mode and fills shared Object fields whose meaning depends on that mode, and invoke casts
 * them back to the parameter types of the call it makes. The second invoke argument is read as a
 * number but not used.
 */
package com.lanvora.headlines.v2.features.inappreview.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleAdKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewOrAdComposable implements Function2 {
    /**
     * Holds the caller's changed flags; invoke ORs in 1 before passing them through
     * updateChangedFlags, so bit 0 is always set on the value handed to the re-run call.
     */
    public final int $$changed;
    /**
     * Passed to the called composable unchanged as its defaults mask.
     */
    public final int $$default;
    // 0 draws the in-app review dialog, anything else the ad
    public final int mode;
    public final Modifier modifier;
    public final String text;
    public final Object secondTextOrAdModifier;
    public final Object thirdTextOrAdItem;
    public final Object fourthTextOrOnEvent;
    public final Object firstActionOrColor;
    public final Object secondActionOrLayoutVariant;

    /**
     * Ad constructor: sets mode 1, keeps text in its own field and spreads the rest over the
     * shared slots, with onEvent in the fourth slot, color in the first-action slot and the layout
     * variant in the second-action slot.
     */
    public ReviewOrAdComposable(Modifier modifier, Modifier adModifier, SdkAdContentItemModel adItem, String text, Function1 onEvent, Color color, LayoutVariantModel layoutVariant, int changed, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.secondTextOrAdModifier = adModifier;
        this.thirdTextOrAdItem = adItem;
        this.text = text;
        this.fourthTextOrOnEvent = onEvent;
        this.firstActionOrColor = color;
        this.secondActionOrLayoutVariant = layoutVariant;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Dialog constructor: sets mode 0, fills the shared slots with the three further strings and
     * the two Function0 actions in order, and stores the modifier in the common modifier field.
     */
    public ReviewOrAdComposable(String text, String secondText, String thirdText, String fourthText, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed, int defaults) {
        this.mode = 0;
        this.text = text;
        this.secondTextOrAdModifier = secondText;
        this.thirdTextOrAdItem = thirdText;
        this.fourthTextOrOnEvent = fourthText;
        this.firstActionOrColor = firstAction;
        this.secondActionOrLayoutVariant = secondAction;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts below must match the constructor that set the mode; for example in mode 0
        // firstActionOrColor holds a Function0, so reading it as a Color in the ad branch would
        // throw ClassCastException.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                InAppReviewLoveDialogKt.InAppReviewLoveDialog(this.text, (String) this.secondTextOrAdModifier, (String) this.thirdTextOrAdItem, (String) this.fourthTextOrOnEvent, (Function0) this.firstActionOrColor, (Function0) this.secondActionOrLayoutVariant, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                GoogleAdKt.AdMobMpu(this.modifier, (Modifier) this.secondTextOrAdModifier, (SdkAdContentItemModel) this.thirdTextOrAdItem, this.text, (Function1) this.fourthTextOrOnEvent, (Color) this.firstActionOrColor, (LayoutVariantModel) this.secondActionOrLayoutVariant, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
