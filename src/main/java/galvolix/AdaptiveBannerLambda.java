/*
 * Replays one adaptive banner composable with a captured modifier, banner model and callback when
 * Compose invokes it with a Composer and an Integer. Variant 0 draws the Nimbus banner, and every
 * other value draws the valuation-engine banner. The captured change mask gets bit 0 set and goes
 * through updateChangedFlags before each call, and the result is always Unit.INSTANCE.
 */
package galvolix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel;
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner.NimbusAdaptiveBannerKt;
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.ValuationEngineAdaptiveBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdaptiveBannerLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final AdaptiveBannerModel model;
    public final Function1 callback;
    /**
     * Change mask of the original call, reused unchanged on every invocation.
     */
    public final int changed;

    public AdaptiveBannerLambda(Modifier modifier, AdaptiveBannerModel adaptiveBannerModel, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.model = adaptiveBannerModel;
        this.callback = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Fields are read into locals and p1 and p2 cast before the switch, so a wrong-typed
        // argument fails for every variant alike.
        int variant = this.variant;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) p1;
        Integer changedArg = (Integer) p2;
        switch (variant) {
            case 0: {
                // The Integer is only unboxed here; a null p2 throws before the banner is drawn.
                changedArg.intValue();
                NimbusAdaptiveBannerKt.NimbusAdaptiveBanner(modifier, this.model, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Case 1 and the default run the same call, so any variant besides 0, e.g. 1, 2 or -1,
            // shows the valuation-engine banner.
            case 1: {
                changedArg.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdaptiveBannerModel adModel = this.model;
                Function1 onReadyCallback = this.callback;
                ValuationEngineAdaptiveBannerKt.ValuationEngineAdaptiveBanner(modifier, adModel, onReadyCallback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changedArg.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdaptiveBannerModel adModel = this.model;
                Function1 onReadyCallback = this.callback;
                ValuationEngineAdaptiveBannerKt.ValuationEngineAdaptiveBanner(modifier, adModel, onReadyCallback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
