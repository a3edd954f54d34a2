/*
 * Redraws one of seven editorial article layouts for a stored item, wrapping caller content, when
 * called with a Composer and an Integer. The selector picks the carousel custom banner layout, the
 * banner article variants or the MPU article variants. The model, the content lambda and the
 * changed flags are forwarded unchanged apart from the flag update. Arguments must arrive as a
 * Composer and an Integer, or the casts throw.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticleKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticleLayoutAKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticleLayoutBKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticleKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticleLayoutAKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticleLayoutBKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditorialLayoutRenderer implements Function2 {
    // Selects which composable invoke() re-runs.
    public final int classId;
    public final int changed;
    public final Function2 content;
    public final ContentItemModel model;

    /**
     * Argument order is model, content, flags, selector. The selector is last and is not
     * range-checked.
     */
    public EditorialLayoutRenderer(ContentItemModel contentItemModel, Function2 content, int i, int i2) {
        this.classId = i2;
        this.model = contentItemModel;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mapping: 0 carousel custom banner, 1 to 3 banner article base, A and B, 4 and 5 MPU
        // article base and A. Any other value, including 6 or a negative number, falls to MPU
        // article layout B.
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // Every branch passes the flags with bit 0 set through updateChangedFlags. For
                // example, stored flags of 6 are sent as the result for 7.
                EditorialCarouselLayoutKt.editorialCustomBannerCarouselLayout(this.model, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                BannerArticleKt.BannerArticle(this.model, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                BannerArticleLayoutAKt.bannerArticleLayout(this.model, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                BannerArticleLayoutBKt.BannerArticleLayoutB(this.model, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                // The MPU branches take the same two values as the banner ones, so switching a
                // selector between the families needs no other change here.
                MpuArticleKt.MpuArticle(this.model, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                MpuArticleLayoutAKt.MpuArticleLayoutA(this.model, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The default branch also catches mistyped selectors, so a wrong value still draws
                // something instead of failing.
                MpuArticleLayoutBKt.MpuArticleLayoutB(this.model, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
