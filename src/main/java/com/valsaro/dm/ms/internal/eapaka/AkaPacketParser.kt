/*
 * Turns raw EAP bytes into an EapAkaPacket in three stages: the five-byte EAP header and the type
 * data after it, an optional AKA header when the method type is 23, then a run of
 * type-length-value attributes keyed by id in a SparseArray. Any input that cannot yield an EAP
 * header with at least one byte of type data gives null. A malformed attribute only stops the
 * attribute loop, so the packet keeps every attribute read before it. The parser holds no state
 * between calls.
 */
package com.valsaro.dm.ms.internal.eapaka

import android.util.SparseArray

import java.nio.ByteBuffer

import timber.log.Timber

object AkaPacketParser {

    fun parse(packetBytes: ByteArray?): EapAkaPacket? {

        val akaPacket = EapAkaPacket()
        // Set up front so that a packet returned early at the skip check still carries an empty,
        // non-null attribute array.
        akaPacket.attributes = SparseArray<EapAttribute>()
        var skip = 0

        var eapPacket: EapPacket? = null

        // Null, empty and one-to-four-byte inputs give no EAP packet. Exactly five bytes parse but
        // leave empty type data, which is rejected below, so at least six bytes are needed.
        eapPacket = if ((packetBytes == null) || (packetBytes.size == 0)) {
            Timber.w("parse(): Packet was empty")
            null
        } else if (5 <= packetBytes.size) {
            EapPacket().apply {
                eapHeader = EapHeader().apply {
                    code = packetBytes[0].toInt()
                    identifier = packetBytes[1].toInt()
                    // ByteBuffer reads bytes 2 and 3 big-endian as a signed short.
                    length = ByteBuffer.wrap(byteArrayOf(packetBytes[2], packetBytes[3])).getShort().toInt()
                    type = packetBytes[4].toInt()
                }
                typeData = packetBytes.copyOfRange(5, packetBytes.size)
            }
        } else {
            Timber.w("parse(): Packet was too small, could not parse EAP header")
            null
        }

        eapPacket?.let {
            akaPacket.eapHeader = it.eapHeader
            it.typeData?.let {
                if (it.size == 0) {
                    Timber.w("AKA.parse(): Length of the data was too short")
                    return null
                }
            } ?: run {
                Timber.w("AKA.parse(): Length of the data was too short")
                return null
            }
        } ?: run {
            Timber.w("AKA.parse(): Couldn't pass EAP parsing, so bailing out of AKA parsing")
            return null
        }

        // 23 is the EAP-AKA method type
        if (eapPacket.eapHeader.type == 23) {
            // The AKA header takes three bytes: the subtype in the first, then two bytes that are
            // skipped, and attributes start after them. For other method types skip stays 0, and
            // all of the type data is read as attributes.
            if (3 <= eapPacket.typeData!!.size) {
                // NOTE: We ignore the flags
                akaPacket.akaHeader = AkaHeader().apply {
                    subtype = eapPacket.typeData!![0].toInt()
                }
                skip = 3
            } else {
                Timber.w("AKA.parse(): Packet specified AKA authentication type, but does not contain AKA header")
                return null
            }
        }

        // Reached when the type data holds only the AKA header, for example exactly three bytes;
        // the packet is returned with the empty array set above.
        if (skip >= eapPacket.typeData!!.size) {
            return akaPacket
        }


        val attributeBytes = eapPacket.typeData
            ?.copyOfRange(skip, eapPacket.typeData!!.size)


        var attributes: SparseArray<EapAttribute>? = null

        if ((attributeBytes?.size ?: 0) != 0) {

            // Loop through the buffer, and pull off attributes
            attributes = SparseArray()

            var location = 0
            while (location < attributeBytes!!.size) {
                // Each pass reads one attribute. SparseArray.put replaces an earlier entry with
                // the same id, so a repeated id keeps only its last occurrence.
                val attribute = EapAttribute()

                attribute.data = ByteArray(0)

                // Extract the type
                attribute.id = attributeBytes!![location].toInt()

                // Extract the length
                val attributeStart = location + 1
                if (attributeStart >= attributeBytes!!.size) {
                    // Each break ends the loop but keeps the attributes already stored, because
                    // the array is still assigned to the packet below.
                    Timber.w("parseAttributes(): Attribute malformed, only id exists")
                    break
                }

                // The length byte counts 4-byte units of the whole attribute, id and length bytes
                // included. Masking with 0xFF keeps bytes above 127 positive, so the range is 0 to
                // 1020.
                attribute.length = (attributeBytes!![attributeStart].toInt() and 0xFF) * 4

                // The Sub-type and Length consume 2 bytes total
                attribute.dataOffset = attribute.length - 2

                // Example: id 1 with length byte 2 gives length 8 and dataOffset 6, so the data is
                // the six bytes after the length byte and the next attribute starts 8 bytes after
                // this one began. A length byte of 0 gives dataOffset -2 and stops the loop.
                val dataStart = attributeStart + 1
                // Make sure we can read the data
                if (dataStart >= attributeBytes!!.size) {
                    Timber.w("parseAttributes(): Attribute malformed, only id and length exist")
                    break
                } else if (attribute.dataOffset < 0) {
                    Timber.w("parseAttributes(): Attribute malformed, length is zero")
                    break
                } else if (dataStart + attribute.dataOffset > attributeBytes!!.size) {
                    Timber.w("parseAttributes(): Attribute malformed, data smaller than length specifies")
                    break
                }

                // Get the data
                attribute.data = attributeBytes!!.copyOfRange(dataStart, (dataStart + attribute.dataOffset))

                // Increment the location
                location = dataStart + attribute.dataOffset

                // Store the attribute
                attributes.put(attribute.id, attribute)
            }

        } else {
            Timber.w("parseAttributes(): Attributes were null or empty")
            attributes = SparseArray<EapAttribute>(0)
        }

        akaPacket.attributes = attributes
        return akaPacket
    }
}
