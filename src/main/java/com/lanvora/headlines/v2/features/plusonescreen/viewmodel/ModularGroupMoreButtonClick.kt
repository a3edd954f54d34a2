/*
 * Discovery action for a modular group's more button, carrying the group and an index.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

data class ModularGroupMoreButtonClick(
    val modularGroup: ModularContentGroupModel,
    val index: Int,
) : DiscoveryAction
