package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Stable

/**
 * Lets Compose treat implementations as stable when passed into composables.
 */
@Stable
interface StatusBarController
