/*
 * One Function2 class serves seven recomposition callbacks: variant picks which composable is
 * called and how the four Object slots are cast. Each branch casts the first invoke argument to
 * Composer, ignores the second, builds flags with updateChangedFlags from a fixed constant, and
 * passes the slots to the composable. The slots' runtime types must match the chosen variant. A
 * wrong pairing is not caught when the object is built; it throws ClassCastException only when
 * invoke runs.
 */
package com.lanvora.headlines.v2.core.ui.webview;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.exoplayer.ExoPlayer;

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.model.WebViewData;
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel;
import com.lanvora.headlines.v2.features.landing.view.CustomLandingScreenKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonComposablesKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle;
import com.lanvora.headlines.v2.features.onboarding.view.WelcomeOnboardingDialogKt;
import com.lanvora.headlines.v2.views.OnboardingDialogViewKt;
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel;
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel;
import com.lanvora.sharedlibs.inappreview.view.InAppReviewDialogComponentsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared recomposition callback; the variant selects which composable is re-invoked. */
public final class WebViewDispatchLambda implements Function2 {
    /**
     * 0 to 5 each have their own case; 6 and above, and any negative value, reach the
     * InAppReviewFeedback branch.
     */
    public final int variant;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;

    /**
     * Typed constructor for the landing screen: it fixes variant to 1 and fills the slots so that
     * first holds the modifier and second the player, matching the casts in case 1.
     */
    public WebViewDispatchLambda(ExoPlayer player, AppLandingModel landingModel, Modifier modifier,
            Function1 onAction, int changed) {
        variant = 1;
        this.second = player;
        this.third = landingModel;
        first = modifier;
        this.fourth = onAction;
    }

    /**
     * Used for every variant except the landing one. The Object parameters accept anything, so the
     * caller must supply exactly the types that the chosen case casts to.
     */
    public WebViewDispatchLambda(Object first, Object second, Object third, Object fourth, int changed,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Each branch uses its own fixed constant rather than a stored changed value;
                    // editing it changes the flags that every re-invoked call receives.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    WebViewStyle style = (WebViewStyle) this.third;
                    Function0 onClick = (Function0) this.fourth;
                    WebViewControlsKt.WebViewControls((Modifier) first, (WebViewData) this.second, style, onClick,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Slot names do not follow argument order here: the modifier stored in first
                    // is passed third, after the player from second and the model from third.
                    Modifier modifier = (Modifier) first;
                    Function1 onAction = (Function1) this.fourth;
                    CustomLandingScreenKt.mainSection((ExoPlayer) this.second, (AppLandingModel) this.third,
                            modifier, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                    LockScreenBottomContentStyle.ButtonStyle style =
                            (LockScreenBottomContentStyle.ButtonStyle) this.third;
                    Function0 action = (Function0) this.fourth;
                    // first must be the Modifier companion object itself; any chained Modifier
                    // would fail this cast, and the same holds in case 3.
                    CommonComposablesKt.bottomLeftImage((Modifier.Companion) first,
                            (BottomLeftActionModel) this.second, style, action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                    LockScreenBottomContentStyle.ButtonStyle style =
                            (LockScreenBottomContentStyle.ButtonStyle) this.third;
                    Function0 action = (Function0) this.fourth;
                    CommonComposablesKt.bottomRightImage((Modifier.Companion) first,
                            (BottomRightActionModel) this.second, style, action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function2 onClick = (Function2) this.third;
                    TextStyle textStyle = (TextStyle) this.fourth;
                    // Here first is a String and second a Map, so no slot holds a Modifier for
                    // this variant.
                    WelcomeOnboardingDialogKt.PrivacyText((String) first, (Map) this.second, onClick, textStyle,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(3121);
                    MutableState instance = (MutableState) this.second;
                    UserCentrics userCentrics = (UserCentrics) this.third;
                    MutableState dialogState = (MutableState) this.fourth;
                    // first is only read as State, so a MutableState also fits there; second and
                    // fourth must be MutableState.
                    OnboardingDialogViewKt.OnboardingDialogView((State) first, instance, userCentrics, dialogState,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BringIntoViewRequester requester = (BringIntoViewRequester) this.third;
                    Function1 sendFeedback = (Function1) this.fourth;
                    // first carries the review data model and second its style model. Since every
                    // unlisted variant lands here, a wrong variant value silently calls this
                    // composable instead of failing.
                    InAppReviewDialogComponentsKt.InAppReviewFeedback((InAppReviewDataModel) first,
                            (InAppReviewStyleModel) this.second, requester, sendFeedback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
