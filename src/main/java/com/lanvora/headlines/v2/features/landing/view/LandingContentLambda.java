/*
 * Carries the arguments of one of four composable calls and replays the chosen one when invoked
 * with a Composer: the two-row image button in mode 0, the lockscreen MPU content in mode 1, the
 * discovery lockscreen view in mode 2 and an AdMob banner for any other mode. All modes share six
 * Object slots and one int, and invoke casts each slot to the type its call expects, so what a
 * constructor stores must match the mode it sets. The second invoke argument is read but not used.
 */
package com.lanvora.headlines.v2.features.landing.view;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenViewKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;
import com.lanvora.headlines.v2.features.lockscreen.discovery.DiscoveryLockscreenNavigation;
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.LockscreenDiscoveryViewKt;
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation;
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleAdKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LandingContentLambda implements Function2 {
    // Selects which composable is called
    public final int mode;
    /**
     * Slots are named by their position in the general constructor, but the banner branch passes
     * second, third and fourth ahead of first, so a slot's name does not give its argument
     * position in every call.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final Object fifth;
    public final Object sixth;
    // Changed flags, or the plain int argument in mode 0
    public final int changedOrValue;

    /**
     * Banner constructor: sets mode 3 and stores text in first and the two modifiers and the ad
     * item in second to fourth, matching how the default branch reads them.
     */
    public LandingContentLambda(Modifier modifier, Modifier adModifier, SdkAdContentItemModel adItem, String text, Function1 onEvent, LayoutVariantModel layoutVariant, int changed) {
        this.mode = 3;
        this.second = modifier;
        this.third = adModifier;
        this.fourth = adItem;
        this.first = text;
        this.fifth = onEvent;
        this.sixth = layoutVariant;
        this.changedOrValue = changed;
    }

    /**
     * General constructor for modes 1 and 2 or any other value; the caller must supply objects of
     * the types the chosen branch casts to, for mode 1 a BoxScope first and a ContentType second,
     * or invoke throws ClassCastException.
     */
    public LandingContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedOrValue = changed;
    }

    /**
     * Button constructor: sets mode 0, stores the int argument in changedOrValue and drops the
     * changed argument.
     */
    public LandingContentLambda(String title, String subtitle, String buttonText, int value, GenericLandingScreenStyle style, Function0 onClick, Modifier.Companion modifier, int changed) {
        this.mode = 0;
        this.first = title;
        this.second = subtitle;
        this.third = buttonText;
        this.changedOrValue = value;
        this.fourth = style;
        this.fifth = onClick;
        this.sixth = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                GenericLandingScreenKt.TwoRowsImageButton((String) this.first, (String) this.second, (String) this.third, this.changedOrValue, (GenericLandingScreenStyle) this.fourth, (Function0) this.fifth, (Modifier.Companion) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                int i3 = this.changedOrValue;
                LockScreenViewKt.showMpuContent((BoxScope) this.first, (ContentType) this.second, (LockScreenViewState) this.third, (Function2) this.fourth, (Function1) this.fifth, (Function1) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 2:
                int i4 = this.changedOrValue;
                LockscreenDiscoveryViewKt.lockscreenDiscoveryView((DiscoveryLockScreenViewModel) this.first, (LockScreenNavigation) this.second, (DiscoveryLockscreenNavigation) this.third, (PagerState) this.fourth, (DeviceUnlocker) this.fifth, (State) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
            default:
                int i5 = this.changedOrValue;
                GoogleAdKt.AdMobBanner((Modifier) this.second, (Modifier) this.third, (SdkAdContentItemModel) this.fourth, (String) this.first, (Function1) this.fifth, (LayoutVariantModel) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(i5 | 1));
                return Unit.INSTANCE;
        }
    }
}
