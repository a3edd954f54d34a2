/*
 * Replays a ModularItemBackgroundWithPlayIconOverlay call from captured arguments. The first
 * invoke argument is cast to Composer, the stored change flags get bit 0 set and are normalised,
 * and every stored field is forwarded in constructor order.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentScaleLambda implements Function2 {
    public final String source;
    public final long longValue;
    public final Modifier modifier;
    public final int intValue;
    public final ContentScale contentScale;
    public final boolean flag;
    public final int changed;

    public ContentScaleLambda(String source, long longValue, Modifier modifier, int intValue, ContentScale contentScale, boolean flag, int changed) {
        this.source = source;
        this.longValue = longValue;
        this.modifier = modifier;
        this.intValue = intValue;
        this.contentScale = contentScale;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The last argument is a literal 0 rather than a stored value, so every replay passes the
        // same final value no matter how the object was built.
        ModularContentCommonViewsKt.ModularItemBackgroundWithPlayIconOverlay(this.source, this.longValue, this.modifier, this.intValue, this.contentScale, this.flag, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
