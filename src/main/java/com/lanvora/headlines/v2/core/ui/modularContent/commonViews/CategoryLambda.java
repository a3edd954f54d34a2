/*
 * Holds the values needed to call ModularItemCategory again and replays that call when invoked
 * with a Composer as the first argument; the second argument is ignored. Title, sizes, category,
 * selection state and modifier are passed through as stored, together with the stored defaults
 * value.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryLambda implements Function2 {
    public final int variant;
    public final String title;
    public final float width;
    public final float height;
    public final CategoryModel category;
    public final boolean selected;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed straight through as the callee's last argument; unlike changed, it is not altered
     * before the call.
     */
    public final int defaults;

    public CategoryLambda(String title, float width, float height, CategoryModel category, boolean selected, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.width = width;
        this.height = height;
        this.category = category;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The case 0 branch and the default branch issue the identical ModularItemCategory call,
        // so variant has no effect on the output.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Sets the low bit of the stored changed flags and lets the runtime's
                    // updateChangedFlags normalise them; for example, a stored changed of 6
                    // becomes 7 before normalisation.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ModularContentCommonViewsKt.ModularItemCategory(this.title, this.width, this.height, this.category, this.selected, this.modifier, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ModularContentCommonViewsKt.ModularItemCategory(this.title, this.width, this.height, this.category, this.selected, this.modifier, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
