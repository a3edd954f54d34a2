/*
 * Gives the notification listener service field injection. The first onCreate call asks a lazily
 * created component manager for the generated component and uses it to inject the concrete service
 * before the platform lifecycle continues.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import android.service.notification.NotificationListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_StatusBarNotificationService extends NotificationListenerService implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager. The second check stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ((StatusBarNotificationService_GeneratedInjector) generatedComponent()).injectMembers((StatusBarNotificationService) this);
        }
        super.onCreate();
    }
}
