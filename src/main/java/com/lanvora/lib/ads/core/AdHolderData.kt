package com.lanvora.lib.ads.core

/**
 * What an ad state holder keeps for one ad: where it is in its life and when it was created.
 */
interface AdHolderData {
    val state: AdEventState
    val creationTimestamp: Long
}

enum class AdEventState {
    PLACEHOLDER,
    CREATED,
    LOADING,
    LOADED,
    IMPRESSION,
    ERROR,
}

/**
 * Loading state of an ad slot as Compose reads it.
 */
data class AdLoadingState(
    val isLoading: Boolean,
    val isFailed: Boolean,
)
