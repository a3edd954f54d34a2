/*
 * A lock-screen action for an activity resume, holding a private Boolean named
 * shouldTriggerInitialAnimation.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class OnDiscoveryLockScreenActivityResume(private val shouldTriggerInitialAnimation: Boolean) : LockScreenAction
