/*
 * Removes the upload data snackbar message from the carousel lock screen state by setting it to
 * null.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

fun CarouselLockScreenViewModel.clearSnackBarMessage() = intent {
    reduce {
        state.copy(uploadDataMessageCarouselLockScreen = null)
    }
}
