/*
 * Turns cached settings sections and their proto rows into the settings models. Each cached row is
 * a type tag plus the serialized proto of that item kind, and the tag chooses which proto parser
 * reads the bytes. Nested rows that arrive as proto ActionItem values are first wrapped into the
 * same tag-plus-bytes entity form, so one mapper handles cached and nested rows alike,
 * recursively. Proto enum integers become model enums by position through enumAt.
 */
package com.lanvora.headlines.v2.features.settings.model.repository.mappers

import com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.ActionButton
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.ItemCase
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingActionItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingActionType
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingSectionEntity
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingDialogType
import com.lanvora.headlines.v2.features.settings.model.models.SettingInAppDestinationType
import com.lanvora.headlines.v2.features.settings.model.models.SettingNestedType
import com.lanvora.headlines.v2.features.settings.model.models.SettingSection
import com.lanvora.headlines.v2.features.settings.model.models.SettingSwitchType

/** A cached section with each item read back from the proto bytes of its type; unknown items are dropped. */
fun SettingSectionEntity.toDomain() = SettingSection(id, title, items.mapNotNull { it.toDomain() })

/**
 * Returns null only for the Unknown tag. A parse exception from parseFrom, when the bytes don't
 * match the tagged message, reaches the caller.
 */
private fun SettingActionItemEntity.toDomain(): SettingActionItem? = when (type) {
    SettingActionType.LinkItem -> ActionItem.LinkItem.parseFrom(bytes).let {
        // The icon is left empty, and the item id doubles as the tracking name.
        SettingActionItem.LinkItem(it.id, it.displayLabel, "", it.linkUrl, it.id)
    }
    SettingActionType.SwitchItem -> ActionItem.SwitchItem.parseFrom(bytes).let {
        // Both tracking names derive from the id, e.g. id "headlines" gives "headlines_on" and
        // "headlines_off".
        SettingActionItem.SwitchItem(
            it.id, enumAt(it.switchTypeValue), it.displayLabel, it.secondaryDisplayLabel, "${it.id}_on", "${it.id}_off"
        )
    }
    SettingActionType.DialogItem -> ActionItem.DialogItem.parseFrom(bytes).let {
        val dialog = it.dialog
        SettingActionItem.DialogItem(
            it.id, it.displayLabel, "",
            DialogConfig(
                dialog.id, enumAt<SettingDialogType>(dialog.dialogTypeValue), dialog.imageUrl, dialog.title,
                dialog.descriptionList, dialog.actionButtonLeft.toConfig(), dialog.actionButtonRight.toConfig()
            )
        )
    }
    SettingActionType.InAppDestinationItem -> ActionItem.InAppDestinationItem.parseFrom(bytes).let {
        SettingActionItem.InAppDestinationItem(it.id, it.displayLabel, enumAt(it.destinationTypeValue))
    }
    // Children are proto ActionItems mapped through the wrapper below, so a child of an unknown
    // kind is dropped instead of failing the row.
    SettingActionType.NestedActionsItem -> ActionItem.NestedActionsItem.parseFrom(bytes).let {
        SettingActionItem.NestedActionsItem(
            it.id, it.displayLabel, enumAt(it.nestedItemScreenTypeValue), it.actionItemsList.mapNotNull { item -> item.toDomain() }
        )
    }
    SettingActionType.NestedSectionsItem -> ActionItem.NestedSectionsItem.parseFrom(bytes).let {
        SettingActionItem.NestedSectionsItem(
            it.id, it.displayLabel, enumAt(it.nestedItemScreenTypeValue), it.sectionsList.map { section -> section.toDomain() }
        )
    }
    SettingActionType.Unknown -> null
}

/**
 * Re-encodes the chosen oneof member to bytes and reuses the entity mapper. An unset or unknown
 * item case gives null, which the mapNotNull callers drop.
 */
private fun ActionItem.toDomain(): SettingActionItem? = when (itemCase) {
    ItemCase.LINK_ITEM -> SettingActionItemEntity(SettingActionType.LinkItem, linkItem.toByteArray())
    ItemCase.SWITCH_ITEM -> SettingActionItemEntity(SettingActionType.SwitchItem, switchItem.toByteArray())
    ItemCase.DIALOG_ITEM -> SettingActionItemEntity(SettingActionType.DialogItem, dialogItem.toByteArray())
    ItemCase.IN_APP_DESTINATION_ITEM ->
        SettingActionItemEntity(SettingActionType.InAppDestinationItem, inAppDestinationItem.toByteArray())
    ItemCase.NESTED_ACTIONS_ITEM -> SettingActionItemEntity(SettingActionType.NestedActionsItem, nestedActionsItem.toByteArray())
    ItemCase.NESTED_SECTIONS_ITEM -> SettingActionItemEntity(SettingActionType.NestedSectionsItem, nestedSectionsItem.toByteArray())
    else -> null
}?.toDomain()

/**
 * Same as the public entity mapper, but for the sections held in a proto NestedSectionsItem.
 */
private fun Section.toDomain() = SettingSection(id, title, actionItemsList.mapNotNull { it.toDomain() })

private fun ActionButton.toConfig() = ActionButtonConfig(buttonLabel, actionUrl, buttonLabel)

/** The proto enums and the model enums list their values in the same order. */
private inline fun <reified E : Enum<E>> enumAt(value: Int): E = enumValues<E>().getOrElse(value) { enumValues<E>()[0] }
