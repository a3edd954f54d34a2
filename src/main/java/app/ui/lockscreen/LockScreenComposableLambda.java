/*
 * Captures up to seven arguments for one of five lock-screen or ad composables and replays the
 * call when Compose invokes it with a Composer and an Integer. The variant picks the target, and
 * the seven Object slots hold that target's arguments in the order its case casts them. changed
 * holds the caller's change mask; each case sets bit 0 on it and runs it through
 * updateChangedFlags. Two variants render a native ad through a provider object stored in first,
 * and the rest call top-level composables. Every call returns Unit.INSTANCE.
 */
package app.ui.lockscreen;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselViewKt;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenViewKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.navigation.AppNavigator;
import com.lanvora.headlines.v2.views.LockscreenComposableKt;
import com.lanvora.lib.ads.AppAdViewProviderImpl;
import com.lanvora.lib.ads.googleads.GoogleAdViewProviderImpl;
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig;
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockScreenComposableLambda implements Function2 {
    /**
     * Values 0 to 3 select explicit cases; every other value runs the default
     * AppAdViewProviderImpl branch.
     */
    public final int variant;
    /**
     * Untyped slots; each case casts them, so a slot of the wrong type throws ClassCastException
     * only at invocation.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changed;

    /**
     * Every slot must be filled in the layout its variant expects; variant 3, for example, needs
     * the state, navigator, unlocker, NavHostController and three MutableState values in first to
     * seventh.
     */
    public LockScreenComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * The Integer in p2 is only cast and null-checked; its value plays no part in the call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The variant selects which composable is re-invoked with the captured arguments.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Ad-render layout: first is the provider, and second to seventh are native
                // config, content lambda, tracker, interaction store, obstruction store and
                // modifier. The default case shares this layout with a different provider class.
                GoogleNativeConfig googleNativeConfig = (GoogleNativeConfig) this.second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.third;
                AdTracker adTracker = (AdTracker) this.fourth;
                ObstructionStore obstructionStore = (ObstructionStore) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                ((GoogleAdViewProviderImpl) this.first).renderAdView(googleNativeConfig, composableLambdaImpl, adTracker, (ScreenInteractionStore) this.fifth, obstructionStore, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Slot order matches LockScreenCarouselView's parameters. fifth and sixth are both
                // cast to raw Function1, so swapping them would pass both casts unnoticed.
                LayoutVariantModel layoutVariantModel = (LayoutVariantModel) this.fourth;
                Function1 callback = (Function1) this.sixth;
                State state = (State) this.seventh;
                LockScreenCarouselViewKt.LockScreenCarouselView((CarouselLockScreenViewModel) this.first, (AppNavigator) this.second, (DeviceUnlocker) this.third, layoutVariantModel, (Function1) this.fifth, callback, state, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // first must hold the BoxScope that LockScreenContent is called on as its
                // receiver.
                LockScreenViewKt.LockScreenContent((BoxScope) this.first, (ContentType) this.second, (Function2) this.third, (Function1) this.fourth, (LockScreenViewState) this.fifth, (LayoutVariantModel) this.sixth, (Function1) this.seventh, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // All three MutableState slots are cast to raw MutableState, so their value types
                // are not checked here.
                LockscreenComposableKt.LockscreenComposable((State) this.first, (AppNavigator) this.second, (DeviceUnlocker) this.third, (NavHostController) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.seventh, composer, flags);
                return Unit.INSTANCE;
            }
            // Same slot layout as variant 0 but with AppAdViewProviderImpl as the receiver;
            // variant 4 and above, and negative values, land here.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GoogleNativeConfig googleNativeConfig = (GoogleNativeConfig) this.second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.third;
                AdTracker adTracker = (AdTracker) this.fourth;
                ObstructionStore obstructionStore = (ObstructionStore) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                ((AppAdViewProviderImpl) this.first).renderAdView(googleNativeConfig, composableLambdaImpl, adTracker, (ScreenInteractionStore) this.fifth, obstructionStore, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
