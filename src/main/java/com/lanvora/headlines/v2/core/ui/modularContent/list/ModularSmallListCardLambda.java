/*
 * Captures the arguments of one small list card so that invoke can draw it again with a given
 * Composer. The constructor stores every argument except changed. invoke hands the stored width,
 * height, index, modifier, publisher, headline, source and onClick to
 * ModularSmallListCardViewKt.smallListCard and returns Unit, as the Function2 contract requires.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModularSmallListCardLambda implements Function2 {
    public final Modifier modifier;
    public final PublisherModel publisher;
    public final Function1 onClick;
    public final String headline;
    public final String source;
    public final int index;
    public final float cardWidth;
    public final float cardHeight;

    public ModularSmallListCardLambda(float cardWidth, float cardHeight, int index, int changed, Modifier modifier, PublisherModel publisher, String headline, String source, Function1 onClick) {
        this.modifier = modifier;
        this.headline = headline;
        this.source = source;
        this.publisher = publisher;
        this.onClick = onClick;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed mask is built from the constant 1 on each call rather than from a stored
        // value. composerArg is cast to Composer, so any other type throws ClassCastException, and
        // changedArg is not read.
        ModularSmallListCardViewKt.smallListCard(this.cardWidth, this.cardHeight, this.index, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.publisher, this.headline, this.source, this.onClick);
        return Unit.INSTANCE;
    }
}
