/*
 * Defers one of three composable calls until Compose invokes it with a Composer: the generic
 * landing view content in mode 0, a discovery modular item in mode 1 and a rounded-corner button
 * from the disable screen for any other mode. Four reference slots and one boolean are shared by
 * all modes, and each branch casts the slots to its own parameter types, so what a constructor
 * stores must agree with the mode it sets. The second invoke argument is read but ignored.
 */
package com.lanvora.headlines.v2.features.landing.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel;
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel;
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.DiscoveryModularItemKt;
import com.lanvora.headlines.v2.features.settings.view.components.DisableScreenComponentsKt;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModularItemLambda implements Function2 {
    // Selects which composable is called
    public final int mode;
    /**
     * A Modifier in modes 0 and 2, and the LockscreenModularItemModel in mode 1.
     */
    public final Object modifierOrItem;
    public final Object content;
    public final boolean flag;
    public final Object styleOrContent;
    /**
     * Stored as the general Function type and cast in invoke: to Function1 in modes 0 and 1, and
     * to Function0 in the button mode.
     */
    public final Function callback;

    /**
     * Used for mode 0 and the button mode; changed is dropped, and for mode 0 the modifier must be
     * Modifier.Companion because that branch casts to it.
     */
    public ModularItemLambda(Modifier modifier, Object content, boolean flag, Object styleOrContent, Function callback, int changed, int mode) {
        this.mode = mode;
        this.modifierOrItem = modifier;
        this.content = content;
        this.flag = flag;
        this.styleOrContent = styleOrContent;
        this.callback = callback;
    }

    /**
     * Discovery item constructor: sets mode 1, stores the image in content and the item composable
     * in styleOrContent.
     */
    public ModularItemLambda(LockscreenModularItemModel item, ImageBitmap image, Function1 callback, boolean flag, ComposableLambdaImpl itemContent, int changed) {
        this.mode = 1;
        this.modifierOrItem = item;
        this.content = image;
        this.callback = callback;
        this.flag = flag;
        this.styleOrContent = itemContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                GenericLandingScreenKt.AppLandingViewContent((Modifier.Companion) this.modifierOrItem, (AppLandingModel) this.content, this.flag, (GenericLandingScreenStyle) this.styleOrContent, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LockscreenModularItemModel lockscreenModularItemModel = (LockscreenModularItemModel) this.modifierOrItem;
                ImageBitmap imageBitmap = (ImageBitmap) this.content;
                Function1 function1 = (Function1) this.callback;
                boolean booleanValue = this.flag;
                // Passes a fixed 24577 to updateChangedFlags, unlike the fixed 1 used by the other
                // two branches.
                DiscoveryModularItemKt.DiscoveryModularItem(lockscreenModularItemModel, imageBitmap, function1, booleanValue, (ComposableLambdaImpl) this.styleOrContent, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            default:
                DisableScreenComponentsKt.showRoundedCornerButton((Modifier) this.modifierOrItem, (String) this.content, this.flag, (DisableScreenStyle.DisableButtonStyle) this.styleOrContent, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
