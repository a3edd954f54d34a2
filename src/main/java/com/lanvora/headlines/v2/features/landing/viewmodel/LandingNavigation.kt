/*
 * Navigation callbacks for the topics, lockscreen and settings destinations.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

interface LandingNavigation {
    fun onTopicsClick()
    fun onLockscreenClick()
    fun onSettingsClick()
}
