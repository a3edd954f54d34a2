/*
 * Holds a deeplink URI scheme and three destination names for MinusOneNavigationManager; the class
 * body declares only these constants.
 */
package com.lanvora.headlines.v2.minusone

import com.lanvora.headlines.v2.core.minusone.MinusOneNavigationManager

class MinusOneNavigationManagerImpl(
    private val deeplinkUriScheme: String
) : MinusOneNavigationManager {

    companion object {
        private const val SETTINGS = "settings"
        private const val CUSTOMIZE_TOPICS = "customize_topics"
        private const val LOCKSCREEN = "lockscreen"
    }
}
