/*
 * Models the rows of a settings section as a sealed hierarchy, so a when over a row can list every
 * kind. Every kind carries an id and a display title. The nested kinds hold either further rows or
 * whole sections, so a tree of any depth can be built. The enums below are filled by the mappers
 * from the proto's integer values by position, so the order of their constants matters.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of a settings section, in the kinds the settings configuration sends.
 */
sealed class SettingActionItem : Parcelable {
    abstract val id: String
    abstract val title: String

    @Parcelize
    data class LinkItem(
        override val id: String,
        override val title: String,
        val icon: String,
        val url: String,
        val trackingName: String,
    ) : SettingActionItem()

    @Parcelize
    data class SwitchItem(
        override val id: String,
        val type: SettingSwitchType,
        override val title: String,
        val alternativeTitle: String,
        val enableTrackingName: String,
        val disableTrackingName: String,
    ) : SettingActionItem()

    @Parcelize
    data class DialogItem(
        override val id: String,
        override val title: String,
        val icon: String,
        val dialog: DialogConfig,
    ) : SettingActionItem()

    @Parcelize
    data class InAppDestinationItem(
        override val id: String,
        override val title: String,
        val type: SettingInAppDestinationType,
    ) : SettingActionItem() {
        val destinationType: SettingInAppDestinationType get() = type
    }

    @Parcelize
    data class NestedActionsItem(
        override val id: String,
        override val title: String,
        val type: SettingNestedType,
        val nestedActions: List<SettingActionItem>,
    ) : SettingActionItem()

    @Parcelize
    data class NestedSectionsItem(
        override val id: String,
        override val title: String,
        val type: SettingNestedType,
        val sections: List<SettingSection>,
    ) : SettingActionItem()
}

/**
 * The mappers pick a constant by its position in this list, so reordering or inserting constants
 * changes which type a cached integer maps to. An out-of-range value falls back to the first,
 * UNSPECIFIED constant; the same holds for the other enums here.
 */
enum class SettingSwitchType { SWITCH_TYPE_UNSPECIFIED, SWITCH_TYPE_DISABLE_HEADLINES }

enum class SettingInAppDestinationType {
    IN_APP_DESTINATION_TYPE_UNSPECIFIED,
    IN_APP_DESTINATION_TYPE_OFFBOARDING,
    IN_APP_DESTINATION_TYPE_PERSONALIZE,
    IN_APP_DESTINATION_TYPE_DO_NOT_SELL_DATA,
}

enum class SettingNestedType { NESTED_TYPE_UNSPECIFIED, NESTED_TYPE_PRIVACY }

enum class SettingDialogType { DIALOG_TYPE_UNSPECIFIED, DIALOG_TYPE_DELETE_MY_DATA }
