/*
 * Turns one native ad item into ad events on a handler supplied by the caller, whenever it is
 * called with no arguments. The constructor fixes the handler, the item and a selector. invoke()
 * then sends either one regular click or a three-step sequence: started loading, loaded, then
 * impression. Every event wraps the same item, and the result is Unit, so the object fits any
 * no-argument Kotlin callback slot.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_;

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdContentEventDispatcher implements Function0 {
    // Selects which events invoke() sends to onEvent.
    public final int classId;
    public final NativeAdContentItemModel model;
    public final Function1 onEvent;

    /**
     * The selector is stored as given and never range-checked, so any value other than 1 or 4
     * behaves like a click.
     */
    public AdContentEventDispatcher(Function1 onEvent, NativeAdContentItemModel nativeAdContentItemModel, int i) {
        this.classId = i;
        this.onEvent = onEvent;
        this.model = nativeAdContentItemModel;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 2, 3 and 5, and every value not listed, send a single OnAdClicked.Regular.
        // Only 1 and 4 send the loading sequence.
        switch (this.classId) {
            case 0:
                this.onEvent.invoke(new AdContentEvent.OnAdClicked.Regular(this.model));
                return Unit.INSTANCE;
            case 1:
                AdContentEvent.OnAdStartedLoading onAdStartedLoading = new AdContentEvent.OnAdStartedLoading(this.model);
                Function1 handler = this.onEvent;
                // The three events reach the same handler in this fixed order, so a listener
                // always sees started loading before loaded and loaded before impression. Each
                // event is a new object over the same model.
                handler.invoke(onAdStartedLoading);
                handler.invoke(new AdContentEvent.OnAdLoaded(this.model));
                handler.invoke(new AdContentEvent.OnAdImpression(this.model));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new AdContentEvent.OnAdClicked.Regular(this.model));
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(new AdContentEvent.OnAdClicked.Regular(this.model));
                return Unit.INSTANCE;
            case 4:
                AdContentEvent.OnAdStartedLoading onAdStartedLoading2 = new AdContentEvent.OnAdStartedLoading(this.model);
                Function1 handler2 = this.onEvent;
                handler2.invoke(onAdStartedLoading2);
                handler2.invoke(new AdContentEvent.OnAdLoaded(this.model));
                handler2.invoke(new AdContentEvent.OnAdImpression(this.model));
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(new AdContentEvent.OnAdClicked.Regular(this.model));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new AdContentEvent.OnAdClicked.Regular(this.model));
                return Unit.INSTANCE;
        }
    }
}
