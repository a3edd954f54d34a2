/*
 * Replays one of seven text composables, each taking a text, a modifier, the Composer and change
 * flags. This lets a single class relaunch labels from the modular content views, the in-app
 * review dialog, the lock screen, the settings screen and the carousel. The variant chosen at
 * construction selects the target in invoke; the first invoke argument is the Composer and the
 * second is unused.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialogKt;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CommonKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenComponentsKt;
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelModifierLambda implements Function2 {
    // Selects which text composable is rendered
    public final int variant;
    /**
     * Forwarded unchanged as the first argument of every target.
     */
    public final String text;
    public final Modifier modifier;

    public LabelModifierLambda(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch reads a local copy of variant, and the Composer cast happens once before
        // branching because every case needs it.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    // Flags are derived from the constant 1 alone, not from any stored state, so
                    // each replay sends the same flags with just bit 0 set before normalisation.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ModularContentCommonViewsKt.ContentLabel(this.text, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    InAppReviewLoveDialogKt.DialogTitle(this.text, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    InAppReviewLoveDialogKt.DialogMessage(this.text, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LockScreenComponentsKt.LockScreenLabel(this.text, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SettingsScreenViewKt.SettingsLabel(this.text, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CarouselContentComponentsKt.CarouselLabel(this.text, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any variant outside 0 to 5, including negative numbers, falls through to
            // CommonLabel, so an out-of-range variant still renders a label instead of failing.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CommonKt.CommonLabel(this.text, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
