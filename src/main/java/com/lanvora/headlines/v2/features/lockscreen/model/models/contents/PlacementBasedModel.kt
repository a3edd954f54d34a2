/*
 * Holds a list of placement strings in the order given.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class PlacementBasedModel(val placements: List<String>)
