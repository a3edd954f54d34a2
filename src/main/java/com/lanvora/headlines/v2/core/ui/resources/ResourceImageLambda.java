/*
 * Replays a drawable-resource image: invoke casts its first argument to Composer and calls
 * ImageKt.DrawableImage with the stored resource id, content description, modifier, alignment,
 * content scale, alpha and BlendModeColorFilter.
 */
package com.lanvora.headlines.v2.core.ui.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceImageLambda implements Function2 {
    public final int resourceId;
    public final String contentDesc;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final BlendModeColorFilter colorFilter;
    public final int changed;
    public final int defaults;

    public ResourceImageLambda(int resourceId, String contentDesc, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, BlendModeColorFilter colorFilter, int changed, int defaults) {
        this.resourceId = resourceId;
        this.contentDesc = contentDesc;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The stored changed mask is ORed with 1 before updateChangedFlags, and defaults is
        // forwarded as stored, so any parameter that took its default on the first call takes it
        // again. The second invoke argument is not read, and a non-Composer first argument throws
        // ClassCastException.
        ImageKt.DrawableImage(this.resourceId, this.contentDesc, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
