/*
 * Declares the destinations the lockscreen can navigate to, plus actions that open the camera and
 * the dialer.
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation

internal interface LockScreenNavigation {
    fun navigateToSettings()
    fun navigateToInAppUpdate()
    fun navigateToHeadlines()
    fun navigateToArticle()
    fun navigateToWebView()
    fun navigateToSearch()
    fun openCamera()
    fun navigateToPrivacy()
    fun openDialer()
    fun navigateToNotificationSettings()
}
