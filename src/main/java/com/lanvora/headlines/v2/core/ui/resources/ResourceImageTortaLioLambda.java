/*
 * Replays one of two images: a bitmap drawn by ImageKt.BitmapImage, or an ad choice logo drawn by
 * TortaLioLogoKt.TortaLioLogo. The first constructor sets variant 0 and the second sets variant 1.
 * The untyped image, alignment and contentScale fields carry different types in each variant, and
 * invoke casts them back before the call; flags and defaults go through the same way in both.
 */
package com.lanvora.headlines.v2.core.ui.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogoKt;
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResourceImageTortaLioLambda implements Function2 {
    // 0: bitmap image, 1: ad choice logo
    public final int variant;
    /**
     * This holds an ImageBitmap in variant 0 and an TortaLioConfigModel in variant 1.
     */
    public final Object image;
    public final Modifier modifier;
    /**
     * Holds an Alignment in variant 0 and the logo's Color in variant 1.
     */
    public final Object alignment;
    /**
     * Holds a ContentScale in variant 0 and the logo's onClick Function1 in variant 1.
     */
    public final Object contentScale;
    public final float alpha;
    public final int flags;
    public final int defaults;

    public ResourceImageTortaLioLambda(ImageBitmap imageBitmap, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, int changed, int defaults) {
        this.variant = 0;
        this.image = imageBitmap;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.flags = changed;
        this.defaults = defaults;
    }

    public ResourceImageTortaLioLambda(Modifier modifier, TortaLioConfigModel config, Color color, float alpha, Function1 onClick, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.image = config;
        this.alignment = color;
        this.alpha = alpha;
        this.contentScale = onClick;
        this.flags = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 1 falls through the empty case to the logo call after the switch. Any other
        // value, which here can only be the 0 set by the first constructor, draws the bitmap.
        switch (this.variant) {
            default: {
                Composer composer = (Composer)composerArg;
                ImageKt.BitmapImage((ImageBitmap)this.image, this.modifier, (Alignment)this.alignment, (ContentScale)this.contentScale, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: 
        }
        Composer composer = (Composer)composerArg;
        // As in the bitmap branch, the flags mask is ORed with 1 before updateChangedFlags and
        // defaults is passed on unchanged.
        TortaLioLogoKt.TortaLioLogo(this.modifier, (TortaLioConfigModel)this.image, (Color)this.alignment, this.alpha, (Function1)this.contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
