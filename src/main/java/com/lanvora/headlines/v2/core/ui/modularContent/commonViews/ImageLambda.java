/*
 * Replays one of two image composables from captured arguments, and the constructor used decides
 * which. The Brush constructor fixes variant to 0 and leads invoke to ModularItemBackground; the
 * BlendModeColorFilter constructor fixes variant to 1 and leads to ImageKt.UrlImage. Both share
 * the same fields, so paint is typed as Object and cast back on the way out.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.ContentScale;

import com.lanvora.headlines.v2.core.ui.resources.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    // 0: image with a brush, 1: image with a color filter
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final String secondaryText;
    /**
     * Holds either a Brush or a BlendModeColorFilter. The cast in invoke works because each
     * constructor pairs its paint type with its own variant.
     */
    public final Object paint;
    public final int intValue;
    public final ContentScale contentScale;
    public final int changed;
    public final int defaults;

    public ImageLambda(Modifier modifier, String text, String secondaryText, BlendModeColorFilter paint, int intValue, ContentScale contentScale, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.paint = paint;
        this.intValue = intValue;
        this.contentScale = contentScale;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Parameter order differs from the other constructor (text before modifier, content scale
     * before intValue), yet both fill the same fields, so callers must match this order.
     */
    public ImageLambda(String text, Modifier modifier, Brush paint, String secondaryText, ContentScale contentScale, int intValue, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.paint = paint;
        this.secondaryText = secondaryText;
        this.contentScale = contentScale;
        this.intValue = intValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ModularContentCommonViewsKt.ModularItemBackground(this.text, this.modifier, (Brush) this.paint, this.secondaryText, this.contentScale, this.intValue, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
            // Only variant 1 reaches this branch, since the constructors set variant to 0 or 1
            // only. UrlImage takes the modifier first, while ModularItemBackground takes the text
            // first.
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImageKt.UrlImage(this.modifier, this.text, this.secondaryText, (BlendModeColorFilter) this.paint, this.intValue, this.contentScale, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
