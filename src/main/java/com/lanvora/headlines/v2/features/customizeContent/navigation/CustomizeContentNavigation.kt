/*
 * Declares the navigation actions the customize content screen can ask for.
 */
package com.lanvora.headlines.v2.features.customizeContent.navigation

interface CustomizeContentNavigation {

    fun navigateToHome()
    fun navigateToHomeWithRefresh(refreshOnStart: Boolean)
    fun navigateBack3()
}
