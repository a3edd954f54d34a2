/*
 * Zero-argument callback that opens the URL carried by a lock screen side effect and then ends the
 * activity's task. Variants 0 and 1 open the URL through the carousel view's openMraidUrl and
 * finish through the shared side effect handler. Variant 2 and any other value open it through the
 * default lock screen view's openUrl and call finishAndRemoveTask on the activity directly.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view;

import android.app.Activity;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenUriWithSuitableApp;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenViewKt;
import com.lanvora.headlines.v2.features.lockscreen.view.LockscreenSideEffectHandlerKt;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockScreenUrlHandler implements Function0<Unit> {
    public final int variant;
    public final LockScreenSideEffects sideEffect;
    public final Activity activity;

    public LockScreenUrlHandler(LockScreenSideEffects lockScreenSideEffects, Activity activity, int variant) {
        this.variant = variant;
        this.sideEffect = lockScreenSideEffects;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // There is no try/catch here. A side effect of the wrong class for the variant throws
        // ClassCastException out of invoke, and an exception while opening the URL skips the
        // finish step.
        switch (this.variant) {
            case 0:
                // Variant 0 expects OpenUriWithSuitableApp and variant 1 expects
                // OpenLinkOnBrowser, but once the URL is read, both are handled identically.
                String url = ((OpenUriWithSuitableApp) this.sideEffect).getUrl();
                Activity activity = this.activity;
                LockScreenCarouselViewKt.openMraidUrl(url, activity);
                LockscreenSideEffectHandlerKt.finishAndRemoveTask(activity);
                return Unit.INSTANCE;
            case 1:
                String url2 = ((OpenLinkOnBrowser) this.sideEffect).getUrl();
                Activity activity2 = this.activity;
                LockScreenCarouselViewKt.openMraidUrl(url2, activity2);
                LockscreenSideEffectHandlerKt.finishAndRemoveTask(activity2);
                return Unit.INSTANCE;
            case 2:
                LockScreenViewKt.openUrl(((com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser) this.sideEffect).getUrl(), this.activity);
                this.activity.finishAndRemoveTask();
                return Unit.INSTANCE;
            default:
                LockScreenViewKt.openUrl(((com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenUriWithSuitableApp) this.sideEffect).getUrl(), this.activity);
                this.activity.finishAndRemoveTask();
                return Unit.INSTANCE;
        }
    }
}
