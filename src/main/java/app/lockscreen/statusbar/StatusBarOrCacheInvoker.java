/*
 * Defers one of two calls until invoke runs. Variant 0 loads the dot icon from a
 * DynamicStatusBarNotificationsUtilImpl; any other variant creates a lazy value from a
 * SimpleMediaCache.
 */
package app.lockscreen.statusbar;

import com.lanvora.headlines.v2.features.landing.model.mediacache.SimpleMediaCache;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtilImpl;

import kotlin.jvm.functions.Function0;

public final class StatusBarOrCacheInvoker implements Function0<Object> {
    public final int variant;
    public final Object target;

    public StatusBarOrCacheInvoker(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return DynamicStatusBarNotificationsUtilImpl.loadDotIcon((DynamicStatusBarNotificationsUtilImpl)target);
            default:
                // target must have the type that matches variant, or the cast throws
                // ClassCastException.
                return SimpleMediaCache.createLazyValue((SimpleMediaCache)target);
        }
    }
}
