/*
 * Packs the arguments for one of four composables behind Function2, storing them in two Object
 * fields and a boolean that invoke casts back according to variant. Variant 0 calls SelectableIcon
 * with a Modifier and a Function0. Variant 1 calls SettingsContainer with a Modifier and a
 * ComposableLambdaImpl. Variant 2 calls SettingsScreen with an AppSettingsNavigation and a
 * SettingsViewModel. Any other value calls InAppReviewDialogButton with a Color and a Function0.
 * No constructor stores its changed argument, so every mask passed on is a fixed value run through
 * updateChangedFlags.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.lanvora.headlines.v2.features.settings.view.SettingsScreenViewKt;
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel;
import com.lanvora.sharedlibs.inappreview.view.InAppReviewDialogComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsActionLambda implements Function2 {
    // Selects which composable call this lambda makes
    public final int variant;
    public final boolean flag;
    /**
     * Holds a Modifier, an AppSettingsNavigation or a Color, depending on variant. If it does not
     * match the variant, invoke throws ClassCastException.
     */
    public final Object firstArgument;
    /**
     * Holds a Function0, a ComposableLambdaImpl or a SettingsViewModel, depending on variant.
     */
    public final Object secondArgument;

    /**
     * Fixes variant at 0 for SelectableIcon. The Modifier goes into firstArgument and the callback
     * into secondArgument.
     */
    public SettingsActionLambda(Modifier modifier, Function0 function0, boolean flag, int changed) {
        this.variant = 0;
        this.firstArgument = modifier;
        this.secondArgument = function0;
        this.flag = flag;
    }

    /**
     * Fixes variant at 3, so invoke reaches the default branch and builds the review dialog
     * button.
     */
    public SettingsActionLambda(boolean flag, Function0 function0, Color color, int changed) {
        this.variant = 3;
        this.flag = flag;
        this.secondArgument = function0;
        this.firstArgument = color;
    }

    /**
     * General form for any variant. The caller must supply firstArgument and secondArgument of the
     * types that the chosen variant's branch casts them to.
     */
    public SettingsActionLambda(int changed, int variant, Object firstArgument, Object secondArgument, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onClick = (Function0) this.secondArgument;
                boolean flag = this.flag;
                CommonComposablesKt.SelectableIcon((Modifier) this.firstArgument, onClick, flag, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                // Only this branch uses the fixed mask 385; the other branches use 1.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                boolean flag2 = this.flag;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondArgument;
                SettingsScreenViewKt.SettingsContainer(flag2, (Modifier) this.firstArgument, content, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag3 = this.flag;
                AppSettingsNavigation appSettingsNavigation = (AppSettingsNavigation) this.firstArgument;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.secondArgument;
                SettingsScreenViewKt.SettingsScreen(flag3, appSettingsNavigation, settingsViewModel, composer, changedFlags3);
                return Unit.INSTANCE;
            // Reached for variant 3 and for any value outside 0 to 2. The Color cast needs
            // firstArgument to be a boxed Color.
            default:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onClick2 = (Function0) this.secondArgument;
                Color color = (Color) this.firstArgument;
                InAppReviewDialogComponentsKt.InAppReviewDialogButton(this.flag, onClick2, color, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
