/*
 * Answers whether the device has an app for a given kind of intent, using the application
 * context's PackageManager. Browser and URL checks resolve an ACTION_VIEW intent and dialing
 * resolves ACTION_DIAL. The browser and dial checks also require the resolved activity to be
 * exported. The camera check uses the secure still-image intent while the keyguard is locked,
 * otherwise the normal one.
 */
package com.lanvora.headlines.v2.core.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class AppIntentHandlerUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    private val keyguardManager: KeyguardManager,
) {
    fun getDefaultBrowserIntent(): Intent? {
        // Resolving a plain http link finds the activity that would open web pages, which serves
        // as the probe for the default browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(BROWSER_DEFAULT_URI))
        val resolveInfo = intent.resolveActivityInfo(context.packageManager, 0)
        val isDefaultBrowserExported: Boolean = resolveInfo != null && resolveInfo.exported
        var openDefaultBrowser: Intent? = null
        if (isDefaultBrowserExported) {
            val defaultBrowserPackageName = resolveInfo.packageName
            // getLaunchIntentForPackage gives null when the browser package has no launcher entry,
            // so the result can be null even here.
            openDefaultBrowser = context.packageManager.getLaunchIntentForPackage(defaultBrowserPackageName)
        } else {
            Timber.d("Can't open default browser - there's none!")
        }

        return openDefaultBrowser
    }

    fun canHandleUrl(url: String): Boolean {
        val pm = context.packageManager
        // MATCH_ALL counts every matching activity, not only default ones, so a single handler of
        // any kind makes this true.
        val resolveInfos = pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url)), PackageManager.MATCH_ALL)
        return resolveInfos.isNotEmpty()
    }

    fun canOpenDefaultBrowser(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(BROWSER_DEFAULT_URI))
        val resolveInfo = intent.resolveActivityInfo(context.packageManager, 0)
        return resolveInfo != null && resolveInfo.exported
    }

    fun isCameraAvailable(): Boolean {
        return when (keyguardManager.isKeyguardLocked) {
            true -> {
                // While locked, only a camera that can run over the lock screen is looked for.
                val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)
                intent.resolveActivity(context.packageManager) !== null
            }

            else -> {
                val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                intent.resolveActivity(context.packageManager) !== null
            }
        }
    }

    fun canDial(): Boolean {
        val intent = Intent(Intent.ACTION_DIAL)
        val resolveInfo = intent.resolveActivityInfo(context.packageManager, intent.flags)
        return resolveInfo != null && resolveInfo.exported
    }

    companion object {
        private const val VIDEO_MIME_TYPE: String = "video/*"
        const val BROWSER_DEFAULT_URI = "http://www.google.com"
    }
}
