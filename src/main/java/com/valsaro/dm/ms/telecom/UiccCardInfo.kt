/*
 * Describes one UICC card as a parcelable, mutable object. Every property is nullable, so any of
 * them may be absent.
 */
package com.valsaro.dm.ms.telecom

import android.os.Parcelable

/** One UICC card of the device. */
interface UiccCardInfo : Parcelable {
    var cardId: Int?
    var eid: String?
    var iccid: String?
    var physicalSlotIndex: Int?
    var slotIndex: Int?
    var ports: List<UiccPortInfo>?
    var isEuicc: Boolean?
    var isMultipleProfilesSupported: Boolean?
    var isRemovable: Boolean?
}
