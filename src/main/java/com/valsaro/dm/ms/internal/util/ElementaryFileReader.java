/*
 * Interprets a file descriptor stored as bytes under tag 130 in records: byte 0 tells whether the
 * file is linear-fixed, bytes 2 and 3 give the record length and byte 4 the record count. Both
 * readers first call isLinearFixedStructure and return 0 on any failure, logging a warning, so 0
 * also means unknown.
 */
package com.valsaro.dm.ms.internal.util;

import android.util.SparseArray;

import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;

import timber.log.Timber;

public final class ElementaryFileReader {

    public ElementaryFileReader() {
        super();

        final SparseArray records = new SparseArray();
        this.records = records;
    }

    // Keyed by tag; tag 130 holds the file descriptor.
    public final SparseArray records;

    public final int readRecordCount() {
        // When the descriptor is missing, isLinearFixedStructure logs its own warning and this
        // method logs a second one.
        final boolean isLinearFixedStructure = this.isLinearFixedStructure();
        if (!isLinearFixedStructure) {
            Timber.Forest.w("getRecordCount(): Not a linear-fixed structure");
        } else {
            final Object value = this.records.get(130);
            if (value == null) {
                Timber.Forest.w("getRecordCount(): Object was null");
            } else {
                // A value under tag 130 that is not a byte array throws ClassCastException here.
                final byte[] bytes = (byte[]) value;
                if (bytes.length < 5) {
                    Timber.Forest.w("getRecordCount(): Failed to read descriptor");
                } else {
                    final byte recordCount = bytes[4];
                    // Masking reads the byte as unsigned, so 0xFF gives 255 rather than -1.
                    return recordCount & 0xff;
                }
            }
        }
        return 0;
    }

    public final int readRecordLength() {
        final boolean isLinFixStruct = this.isLinearFixedStructure();
        if (!isLinFixStruct) {
            Timber.Forest.w("getRecordLength(): Not a linear-fixed structure");
        } else {
            final Object value = this.records.get(130);
            if (value == null) {
                Timber.Forest.w("getRecordLength(): Object was null");
            } else {
                final byte[] bytes = (byte[]) value;
                if (bytes.length < 4) {
                    Timber.Forest.w("getRecordLength(): Failed to read descriptor");
                } else {
                    final byte[] slice = java.util.Arrays.copyOfRange(bytes, 2, 4);
                    final String hex = ByteUtils.toHex(slice);
                    CharsKt.checkRadix(16);
                    // Bytes 2 and 3 form a base-16 number; for example, hex text "001C" gives a
                    // record length of 28.
                    return Integer.parseInt(hex, 16);
                }
            }
        }
        return 0;
    }

    public final boolean isLinearFixedStructure() {
        Object value = this.records.get(130);
        if (value == null) {
            Timber.Forest.w("isLinearFixedStructure(): object was null");
            return false;
        } else {
            byte[] bytes = (byte[]) value;
            if (bytes.length == 0) {
                Timber.Forest.w("isLinearFixedStructure(): Failed to read descriptor");
                return false;
            } else {
                byte descriptor = bytes[0];
                // Only bit 0x02 matters: descriptor 0x42 gives true, 0x41 gives false.
                return ((descriptor & 2) == 2);
            }
        }
    }
}
