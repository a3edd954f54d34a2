/*
 * Holds the arguments of one of eight screen or ad composables. When Compose invokes it with a
 * Composer and an Integer, it calls that composable again with them. The variant chosen at
 * construction picks the target. The four Object slots keep that target's other arguments in the
 * order its case casts them, and changed keeps the caller's change mask. The fields are final, so
 * every invocation repeats the same call with the same captured values; only the Composer differs,
 * and the result is always Unit.INSTANCE.
 */
package adloader;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.lanvora.headlines.v2.core.ui.composables.ChipStatesStyles;
import com.lanvora.headlines.v2.core.ui.composables.ChipsKt;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentScreenKt;
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeScreenStyle;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.MpuBottomNativeAdViewKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdAdaptiveBannerKt;
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdaptiveAdType;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentViewKt;
import com.lanvora.headlines.v2.features.plusonescreen.view.DiscoveryHomeViewKt;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation;
import com.lanvora.headlines.v2.features.settings.view.DisableScreenViewKt;
import com.lanvora.headlines.v2.features.settings.view.components.DisableScreenComponentsKt;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Chooses the case in invoke: 0 to 6 each name one composable, and any other value, negative
     * included, falls to the default radio-button group.
     */
    public final int variant;
    /**
     * Argument slots whose real type depends on variant; a slot holding the wrong type for its
     * variant fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Change mask captured from the original call; invoke ORs in bit 0 and passes it through
     * updateChangedFlags before each call.
     */
    public final int changed;

    /**
     * The caller must put each argument in the slot its variant's case reads, e.g. for variant 2
     * the Modifier, item list, CustomizeScreenStyle and callback in first to fourth.
     */
    public ScreenComposableLambda(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant at 3 and stores the callbacks crosswise: onReadyCallback goes to fourth and
     * onShowCallback to second. Case 3 reads them back as first, fourth, second, third, so
     * MpuBottomNativeAdView receives model, onReadyCallback, onShowCallback and interactionStore
     * in that order.
     */
    public ScreenComposableLambda(NativeAdContentItemModel shippedNativeAdModel, Function1 onReadyCallback, Function1 onShowCallback, ScreenInteractionStore interactionStore, int changed) {
        this.variant = 3;
        this.first = shippedNativeAdModel;
        this.fourth = onReadyCallback;
        this.second = onShowCallback;
        this.third = interactionStore;
        this.changed = changed;
    }

    /**
     * p1 must be the Composer and p2 a non-null Integer. The Integer is only unboxed or touched
     * with getClass, so a null or non-Integer throws before any composable runs; its value is
     * otherwise ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The variant selects which composable is re-invoked with the captured arguments.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting bit 0 of the captured mask and normalising it with updateChangedFlags
                // follows the Compose restart-lambda convention; every case does the same before
                // its call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GoogleAdAdaptiveBannerKt.GoogleAdAdaptiveBanner((Modifier) this.first, (AdaptiveBannerModel) this.second, (GoogleAdaptiveAdType) this.third, (Function1) this.fourth, composer, flags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike the other cases, first is cast to Modifier.Companion, so only the
                // companion Modifier passes; a chained Modifier would fail the cast.
                ChipStatesStyles style = (ChipStatesStyles) this.third;
                Function1 callback = (Function1) this.fourth;
                ChipsKt.ChipGroup((Modifier.Companion) this.first, (List) this.second, style, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CustomizeContentScreenKt.CustomizeContentList((Modifier) this.first, (List) this.second, (CustomizeScreenStyle) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MpuBottomNativeAdViewKt.MpuBottomNativeAdView((NativeAdContentItemModel) this.first, (Function1) this.fourth, (Function1) this.second, (ScreenInteractionStore) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LockScreenBottomContentStyle style = (LockScreenBottomContentStyle) this.third;
                Function1 callback = (Function1) this.fourth;
                LockScreenBottomContentViewKt.LockScreenBottomContentView((Modifier) this.first, (UnlockMechanismModel) this.second, style, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // DiscoveryHomeView is the one target here whose first argument is a view model
                // rather than a Modifier; the PagerState in second is passed through as is.
                PlusOneScreenNavigation navigation = (PlusOneScreenNavigation) this.third;
                NavHostController navController = (NavHostController) this.fourth;
                DiscoveryHomeViewKt.DiscoveryHomeView((DiscoveryHomeViewModel) this.first, (PagerState) this.second, navigation, navController, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Variant 6 passes the whole DisableScreenStyle from fourth, whereas the default
                // case takes only its nested RadioButtonsStyle, from third.
                DisableScreenViewKt.DisableScreenView((Modifier) this.first, (DisablePageViewState) this.second, (DisableSettingsViewModel) this.third, (DisableScreenStyle) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Catches every variant other than 0 to 6, such as 7 or -1, and draws the radio-button
            // group.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DisableScreenStyle.RadioButtonsStyle style = (DisableScreenStyle.RadioButtonsStyle) this.third;
                Function1 callback = (Function1) this.fourth;
                DisableScreenComponentsKt.RadioButtonGroup((Modifier) this.first, (List) this.second, style, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
