/*
 * Defines the discovery screen's inputs; the interface is not sealed, so a when over it needs an
 * else branch.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

/**
 * What the discovery screen sends to DiscoveryHomeViewModel.handleAction.
 */
interface DiscoveryAction {
    /**
     * Drawer is an enum nested in the interface, with OPEN as its only value.
     */
    enum class Drawer : DiscoveryAction { OPEN }
}

object MenuClick : DiscoveryAction

object CustomizeContentCardClick : DiscoveryAction

object PlusOneView : DiscoveryAction

object OnRetryClick : DiscoveryAction

object OnScrollToTop : DiscoveryAction
