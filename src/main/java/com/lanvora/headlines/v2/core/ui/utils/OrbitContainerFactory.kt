package com.lanvora.headlines.v2.core.ui.utils

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.SavedStateContainerDecorator
import timber.log.Timber

/**
 * Builds Orbit containers for view models, applying the shared default settings.
 */
object OrbitContainerFactory {
    /**
     * Exceptions from intents are logged at debug level and handled here instead of propagating
     * through the view model scope.
     */
    private val defaultBuildSettings: (SettingsBuilder.() -> Unit) = {
        exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.d(exception, "Orbit exception: ${exception.message} \n ${exception.stackTrace.contentToString()}")
        }
    }

    /**
     * This container has no saved state, so its state starts from initialState every time it is
     * built.
     */
    fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.createTestContainer(
        initialState: STATE,
        onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)?
    ) = viewModelScope.container(
        initialState,
        { defaultBuildSettings() },
        onCreate
    )

    /**
     * STATE must be Parcelable so it can be held in the SavedStateHandle. A null onCreate runs
     * nothing on creation.
     */
    fun <STATE : Parcelable, SIDE_EFFECT : Any> ViewModel.createSavedStateContainer(
        initialState: STATE,
        savedStateHandle: SavedStateHandle,
        onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)?
    ): SavedStateContainerDecorator<STATE, SIDE_EFFECT> {
        // State restored from the handle takes precedence over the given initial state
        val savedState: STATE? = savedStateHandle.c("state")
        val container = viewModelScope.container(
            savedState ?: initialState,
            { defaultBuildSettings() },
            onCreate
        )
        // Wrapping with the same handle lets later states be stored back into it for the next
        // restore.
        return SavedStateContainerDecorator(container, savedStateHandle)
    }
}
