/*
 * Round-trips a UiccCardInfoImpl holding one UiccPortInfoImpl through a Parcel while leaving
 * several nullable fields unset. It checks that the set fields come back unchanged and the unset
 * ones read back as null. That only holds if each null field is written in a form the reader
 * consumes in step.
 */
package com.valsaro.dm.ms.telecom

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiccCardInfoImplTest {

    @Test
    fun unsetFieldsKeepTheParcelAligned() {
        val port = UiccPortInfoImpl().apply { iccid = "8901"; portIndex = 0; isActive = true }
        val card = UiccCardInfoImpl().apply { eid = "eid1"; slotIndex = 2; ports = listOf(port); isRemovable = true }
        val parcel = Parcel.obtain()
        card.writeToParcel(parcel, 0)
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0)

        val read = UiccCardInfoImpl.CREATOR.createFromParcel(parcel)

        // If the unset fields went out of step, this and every read after it would pick up the
        // wrong values.
        assertNull(read.cardId)
        assertEquals("eid1", read.eid)
        assertNull(read.physicalSlotIndex)
        assertEquals(2, read.slotIndex)
        assertEquals(true, read.isRemovable)
        assertNull(read.isEuicc)
        val readPort = read.ports!!.single() as UiccPortInfoImpl
        assertNull(readPort.logicalSlotIndex)
        assertEquals(0, readPort.portIndex)
        assertEquals(true, readPort.isActive)
    }
}
