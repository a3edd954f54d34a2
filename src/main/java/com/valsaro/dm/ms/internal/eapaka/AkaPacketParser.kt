package com.valsaro.dm.ms.internal.eapaka

import android.util.SparseArray

import java.nio.ByteBuffer

import timber.log.Timber

/**
 * Splits an EAP packet into its header, its type data, and id/length/data attributes.
 */
object AkaPacketParser {

    /**
     * Returns null for null or empty input, for input shorter than the 5-byte header, or when no
     * type data follows the header.
     */
    fun parse(packetBytes: ByteArray?): EapAkaPacket? {

        val akaPacket = EapAkaPacket()
        akaPacket.setAttributes(SparseArray())
        var skip = 0

        var eapPacket: EapPacket? = null

        eapPacket = if ((packetBytes == null) || (packetBytes.size == 0)) {
            Timber.m("parse(): Packet was empty")
            null
        } else if (5 <= packetBytes.size) {
            EapPacket().apply {
                setEapHeader(EapHeader().apply {
                    code = packetBytes[0]
                    identifier = packetBytes[1]
                    // Bytes 2-3 are read big-endian, which is ByteBuffer's default; e.g. 0x00 0x24
                    // gives 36. The value is stored but not checked against the array size.
                    length = ByteBuffer.wrap(byteArrayOf(packetBytes[2], packetBytes[3])).getShort()
                    type = packetBytes[4]
                })
                // Type data is everything after the 5-byte header.
                setmTypeData(packetBytes?.copyOfRange(5, packetBytes.size))
            }
        } else {
            Timber.m("parse(): Packet was too small, could not parse EAP header")
            null
        }

        eapPacket?.let {
            akaPacket.setEapHeader(it.getEapHeader())
            it.getmTypeData()?.let {
                if (it.size == 0) {
                    Timber.m("AKA.parse(): Length of the data was too short")
                    return null
                }
            } ?: run {
                Timber.m("AKA.parse(): Length of the data was too short")
                return null
            }
        } ?: run {
            Timber.m("AKA.parse(): Couldn't pass EAP parsing, so bailing out of AKA parsing")
            return null
        }

        // 23 is the EAP-AKA method type
        if (eapPacket.getEapHeader().type.toInt() == 23) {
            if (3 <= packetBytes!!.size) {
                // NOTE: We ignore the flags
                akaPacket.setAkaHeader(AkaHeader().apply {
                    subtype = packetBytes[0]
                })
                // Three bytes (the subtype and two flag bytes) come before the attributes.
                skip = 3
            } else {
                Timber.m("AKA.parse(): Packet specified AKA authentication type, but does not contain AKA header")
                return null
            }
        }

        // With nothing after the skipped bytes, the packet is returned with the empty attribute
        // set created above.
        if (skip >= eapPacket.getmTypeData()!!.size) {
            return akaPacket
        }


        akaPacket.setAttributeBytes(eapPacket.getmTypeData()
            ?.copyOfRange(skip, eapPacket.getmTypeData()!!.size))


        var attributes: SparseArray<EapAttribute>? = null

        if ((akaPacket.getAttributeBytes()?.size ?: 0) != 0) {

            // Loop through the buffer, and pull off attributes
            attributes = SparseArray()

            var location = 0
            while (location < akaPacket.getAttributeBytes()!!.size) {
                val attribute = EapAttribute()

                attribute.setData(ByteArray(0))

                // Extract the type
                attribute.setId(akaPacket.getAttributeBytes()!![location])

                // Extract the length
                val attributeStart = location + 1
                if (attributeStart >= akaPacket.getAttributeBytes()!!.size) {
                    Timber.m("parseAttributes(): Attribute malformed, only id exists")
                    break
                }

                // The length byte counts 4-byte words and includes the id and length bytes. For
                // example, 3 means 12 bytes, of which 10 are data.
                attribute.setLength(akaPacket.getAttributeBytes()!![attributeStart] * 4)

                // The Sub-type and Length consume 2 bytes total
                attribute.setDataOffset(attribute.getLength() - 2)

                val dataStart = attributeStart + 1
                // Make sure we can read the data
                if (dataStart >= akaPacket.getAttributeBytes()!!.size) {
                    Timber.m("parseAttributes(): Attribute malformed, only id and length exist")
                    // A truncated attribute stops the loop; the attributes read before it are
                    // kept.
                    break
                } else if (dataStart + attribute.getDataOffset() > akaPacket.getAttributeBytes()!!.size) {
                    Timber.m("parseAttributes(): Attribute malformed, data smaller than length specifies")
                    break
                }

                // Get the data
                attribute.setData(akaPacket.getAttributeBytes()!!.copyOfRange(dataStart, (dataStart + attribute.getDataOffset())))

                // Increment the location
                location = dataStart + attribute.getDataOffset()

                // Store the attribute
                attributes.put(attribute.getId().toInt(), attribute)
            }

        } else {
            Timber.m("parseAttributes(): Attributes were null or empty")
            attributes = SparseArray<EapAttribute>(0)
        }

        akaPacket.setAttributes(attributes)
        return akaPacket
    }
}
