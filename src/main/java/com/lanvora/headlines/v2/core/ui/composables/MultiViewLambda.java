/*
 * Replays one of twelve composables, from topic chips and web view errors to lock-screen content,
 * consent dialogs and settings items, when Compose restarts the recompose scope that first called
 * it. Constructors store up to three arguments in untyped fields plus one int, and invoke casts
 * the fields back in the order the kind's composable expects. The int plays two roles: kinds 0 and
 * 6 pass it as the defaults word with fixed flags of 1, and every other kind ORs it with 1 and
 * uses it as the changed flags.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.lanvora.headlines.v2.core.ui.error.ErrorType;
import com.lanvora.headlines.v2.core.ui.modularContent.list.ModularSmallListCardViewKt;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.core.ui.webview.WebViewKt;
import com.lanvora.headlines.v2.core.ui.webview.WebViewStyle;
import com.lanvora.headlines.v2.core.utils.model.TopicModel;
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.AdaptiveBannerViewKt;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.DoubleCardNativeAdViewKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenViewKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChipsKt;
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel;
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel;
import com.lanvora.headlines.v2.features.onboarding.view.CCPAOnboardingDialogKt;
import com.lanvora.headlines.v2.features.onboarding.view.ProminentDisclosureDialogKt;
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem;
import com.lanvora.headlines.v2.features.settings.view.components.SettingsSectionAndItemTypesKt;
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiViewLambda implements Function2 {
    /**
     * Values 0 to 10 have their own case; any other value reaches the InAppDestinationSettingItem
     * branch.
     */
    public final int kind;
    /**
     * What first, second and third hold depends on kind. For example, kind 8 holds the CCPA dialog
     * model, its dismiss callback and a content lambda, while kind 3 holds a BoxScopeInstance, a
     * banner model and a callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * It never carries both meanings at once, so a caller building kind 0 or 6 must put the
     * defaults word here, and a caller of any other kind must put the change bits here.
     */
    public final int flags;

    /**
     * General constructor; its argument order differs from the third constructor, which takes the
     * objects first and kind last.
     */
    public MultiViewLambda(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Stores onEvent in third and the interaction store in second. The kind 5 branch reads them
     * back in the order LockScreenContent takes them: state, onEvent, store.
     */
    public MultiViewLambda(LockScreenViewState viewState, Function1 onEvent, ScreenInteractionStore screenInteractionStore, int flags) {
        this.kind = 5;
        this.first = viewState;
        this.third = onEvent;
        this.second = screenInteractionStore;
        this.flags = flags;
    }

    /**
     * The changed argument is not kept; only flags reaches invoke.
     */
    public MultiViewLambda(Object first, Object second, Object third, int changed, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case unboxes the caller's int only as a type check, then builds fresh flags from
        // captured values.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Kind 0 passes flags as the TopicChip defaults word, so its changed flags come
                // from the constant 1, the force bit alone.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) this.third;
                int defaults = this.flags;
                ChipsKt.TopicChip((TopicModel) this.first, (ChipStatesStyles) this.second, callback, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here flags is the captured change word; OR-ing 1 sets the force bit so
                // ModularSmallListCardInfo runs rather than skips. Example: flags 4 becomes 5
                // before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ModularSmallListCardViewKt.ModularSmallListCardInfo((Modifier) this.first, (String) this.second, (PublisherModel) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // WebViewError takes the error type, the style and a no-argument callback, in
                // field order.
                WebViewKt.WebViewError((ErrorType) this.first, (WebViewStyle) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.third;
                // first holds the box scope object, which is passed as the composable's first
                // argument.
                AdaptiveBannerViewKt.AdaptiveBannerView((BoxScopeInstance) this.first, (AdaptiveBannerModel) this.second, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.third;
                // Like kind 3, the scope object in first leads the argument list, here a column
                // scope.
                DoubleCardNativeAdViewKt.DoubleCardNativeAdView((ColumnScopeInstance) this.first, (NativeAdContentItemModel) this.second, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LockScreenViewKt.LockScreenContent((LockScreenViewState) this.first, (Function1) this.third, (ScreenInteractionStore) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Kind 6, like kind 0, uses flags as the defaults word for LockScreenText and so
                // fixes its changed flags at 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TextStyle textStyle = (TextStyle) this.third;
                int defaults = this.flags;
                com.lanvora.headlines.v2.features.lockscreen.view.CommonKt.LockScreenText((String) this.first, (Modifier) this.second, textStyle, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // InAppUpdateChip takes the modifier first, so here first holds a Modifier rather
                // than a model.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InAppUpdateModel inAppUpdateModel = (InAppUpdateModel) this.second;
                Function1 callback = (Function1) this.third;
                LockScreenChipsKt.InAppUpdateChip((Modifier) this.first, inAppUpdateModel, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kinds 8 and 9 share one layout: the dialog model in first, the dismiss action in
                // second and a composable content lambda in third.
                Function0 onDismiss = (Function0) this.second;
                CCPAOnboardingDialogKt.CCPAOnboardingDialog((CCPADialogModel) this.first, onDismiss, (Function2) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 onDismiss = (Function0) this.second;
                ProminentDisclosureDialogKt.ProminentDisclosureDialog((ProminentDisclosureDialogModel) this.first, onDismiss, (Function2) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsStyle settingsStyle = (SettingsStyle) this.second;
                Function1 callback = (Function1) this.third;
                // Kind 10 and the default branch also share a layout, differing only in the
                // settings item type cast from first and the composable called.
                SettingsSectionAndItemTypesKt.DialogSettingItem((SettingActionItem.DialogItem) this.first, settingsStyle, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsStyle settingsStyle = (SettingsStyle) this.second;
                Function1 callback = (Function1) this.third;
                SettingsSectionAndItemTypesKt.InAppDestinationSettingItem((SettingActionItem.InAppDestinationItem) this.first, settingsStyle, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
