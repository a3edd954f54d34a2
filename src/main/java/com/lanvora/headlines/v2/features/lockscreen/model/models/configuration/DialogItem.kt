/*
 * Kebab menu item type that shows its listed instruction dialog pages.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class DialogItem(val instructionDialogs: List<InstructionDialogModel>) : ActionItemType
