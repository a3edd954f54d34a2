package com.lanvora.headlines.v2.testing;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Robolectric's device has no ANDROID_ID, which every real device has and which the app's start reads (NimbusSdk's
 * session id): this gives it one until a test puts its own. Registered in robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class ShadowSecureAndroidId extends ShadowSettings.ShadowSecure {
    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        String value = ShadowSettings.ShadowSecure.getString(cr, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "0123456789abcdef" : value;
    }
}
