/*
 * Redraws one of eight sponsored layouts for a stored item when called with a Composer and an
 * Integer. Each layout receives the model, a content lambda and an event callback, then the
 * changed flags after updateChangedFlags. The selector picks the carousel custom banner, the
 * banner base, A and B variants, the MPU base, A and B variants, or the adaptive banner layout.
 * The same four values go to every branch, so moving between layouts means changing only the
 * selector.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsoredKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsoredLayoutAKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsoredLayoutBKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsoredKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsoredLayoutAKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsoredLayoutBKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.contentItem.AdaptiveBannerSponsoredLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SponsoredLayoutRenderer implements Function2 {
    // Selects which composable invoke() re-runs.
    public final int classId;
    public final int changed;
    public final Function2 content;
    public final ContentItemModel model;
    public final Function1 onEvent;

    /**
     * Argument order is model, content, onEvent, flags, selector. The constructor keeps the
     * references as given and does not check the selector.
     */
    public SponsoredLayoutRenderer(ContentItemModel contentItemModel, Function2 content, Function1 onEvent, int i, int i2) {
        this.classId = i2;
        this.model = contentItemModel;
        this.content = content;
        this.onEvent = onEvent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mapping: 0 carousel, 1 to 3 banner base, A and B, 4 to 6 MPU base, A and B. The value 7,
        // and any other unlisted value, goes to the adaptive banner layout.
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // Every branch sends changed with bit 0 set through updateChangedFlags. For
                // example, stored 8 reaches the layout as the result for 9.
                SponsoredCarouselLayoutKt.SponsoredCustomBannerCarouselLayout(this.model, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                BannerSponsoredKt.BannerSponsored(this.model, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                BannerSponsoredLayoutAKt.bannerSponsoredLayout(this.model, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                BannerSponsoredLayoutBKt.BannerSponsoredLayoutB(this.model, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                MpuSponsoredKt.MpuSponsored(this.model, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                MpuSponsoredLayoutAKt.MpuSponsoredLayoutA(this.model, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                // Selector 6 calls the MpuSponsoredLayout function from the layout B file, not a
                // function named LayoutB.
                MpuSponsoredLayoutBKt.MpuSponsoredLayout(this.model, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Because this branch is the fallback, a negative or too-large selector draws the
                // adaptive banner rather than throwing.
                AdaptiveBannerSponsoredLayoutKt.AdaptiveBannerSponsoredLayout(this.model, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
