/*
 * Discovery action listing modular group indices as viewed, empty by default.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

data class ModularGroupsView(
    val indices: List<Int> = listOf(),
) : DiscoveryAction
