/*
 * A lock-screen action carrying a public list of item indices, which may be empty.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class OnModularItemChanged(val itemIndexList: List<Int>) : LockScreenAction
