package com.lanvora.headlines.v2.core.ui.utils

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.OrbitContainerDecorator
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

/**
 * Builds Orbit containers for view models, applying the shared default settings.
 */
object OrbitContainerFactory {
    private const val SAVED_STATE_KEY = "state"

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
    fun <STATE : Any, SIDE_EFFECT : Any> createTestContainer(
        viewModel: ViewModel,
        initialState: STATE,
        onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null
    ): Container<STATE, SIDE_EFFECT> = CountedContainer(viewModel.viewModelScope.container(
        initialState,
        { defaultBuildSettings() },
        onCreate
    ))

    /**
     * The views collect stateFlow and sideEffectFlow, and the view models' repeatOnSubscription blocks run while those
     * have collectors: orbit counts only its refCount flows as subscribers, so the plain names hand those.
     */
    private class CountedContainer<STATE : Any, SIDE_EFFECT : Any>(override val actual: Container<STATE, SIDE_EFFECT>) :
        OrbitContainerDecorator<STATE, STATE, SIDE_EFFECT> {
        override val stateFlow get() = actual.refCountStateFlow
        override val externalStateFlow get() = actual.externalRefCountStateFlow
        override val sideEffectFlow get() = actual.refCountSideEffectFlow
    }

    /** The same container as [createTestContainer], under the name the lock screen and main view models use. */
    fun <STATE : Any, SIDE_EFFECT : Any> createContainer(
        viewModel: ViewModel,
        initialState: STATE,
        onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null
    ): Container<STATE, SIDE_EFFECT> = createTestContainer(viewModel, initialState, onCreate)

    /** The same container as [createTestContainer], under the name the category and default lock screen view models use. */
    fun <STATE : Any, SIDE_EFFECT : Any> create(
        viewModel: ViewModel,
        initialState: STATE,
        onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null
    ): Container<STATE, SIDE_EFFECT> = createTestContainer(viewModel, initialState, onCreate)

    /**
     * STATE must be Parcelable so it can be held in the SavedStateHandle. A null onCreate runs
     * nothing on creation.
     */
    fun <STATE : Parcelable, SIDE_EFFECT : Any> createSavedStateContainer(
        viewModel: ViewModel,
        initialState: STATE,
        savedStateHandle: SavedStateHandle,
        onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null
    ): Container<STATE, SIDE_EFFECT> {
        // State restored from the handle takes precedence over the given initial state
        val savedState: STATE? = savedStateHandle[SAVED_STATE_KEY]
        val container = createTestContainer(viewModel, savedState ?: initialState, onCreate)
        // Each later state is stored back into the same handle for the next restore. Collecting
        // starts the container's onCreate, so it waits on the main queue until the view model's
        // constructor has set its container, which onCreate's intents read.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            (container as CountedContainer<STATE, SIDE_EFFECT>).actual.stateFlow.collect { savedStateHandle[SAVED_STATE_KEY] = it }
        }
        return container
    }
}
