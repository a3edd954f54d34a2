package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * One page of the instruction dialog that a kebab menu item opens; empty when there is none.
 */
data class InstructionDialogModel(
    val id: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val descriptions: List<String> = emptyList(),
)
