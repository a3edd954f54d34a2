/*
 * Parses one tag-length header at offset 0 when constructed, recording the value's start and
 * length, and flags whether the value fits within the limit.
 */
package com.valsaro.dm.ms.internal.util;

public final class TlvReader {

    public TlvReader(final byte[] data, final int limit) {
        super();

        this.data = data;
        this.limit = limit;
        this.offset = 0;
        // Parsing never advances offset, so offset stays at 0 unless a caller changes it.
        this.valid = this.parseTlvHeader();
    }

    public final byte[] data;

    public final int limit;

    public int offset;

    public int valueOffset;

    public int valueLength;

    public boolean valid;

    // Reads the tag and length at the current offset; only the short length form and the one-byte long form (0x81) are accepted.
    public final boolean parseTlvHeader() {
        final byte[] data = this.data;
        int offset = this.offset;

        boolean status = false;

        try {
            final byte tag = data[offset];
            // A tag byte of 0 or 0xFF is rejected before any length is read.
            if (tag == 0) {
                return false;
            }

            if ((tag & 0xff) == 0xff) {
                return false;
            }

            final byte lenMrk = data[offset + 1];
            final int fieldLen = lenMrk & 0xff;

            final int startOffset;
            final int sizeValue;

            if (fieldLen < 0x80) {
                this.valueLength = fieldLen;
                startOffset = offset + 2;
                this.valueOffset = startOffset;
            } else {
                if (fieldLen != 0x81) {
                    return false;
                }

                final byte lenMrk2 = data[offset + 2];
                sizeValue = lenMrk2 & 0xff;

                this.valueLength = sizeValue;
                startOffset = offset + 3;
                this.valueOffset = startOffset;
            }

            // Limit is an absolute index into data: tag 0x84 with length 0x05 at offset 0 puts the
            // value at 2..6 and needs limit >= 7. valueOffset and valueLength stay set even when
            // this check fails.
            if ((startOffset + this.valueLength <= this.limit)) {
                return true;
            }

            return status;

        } catch (final java.lang.ArrayIndexOutOfBoundsException ignored) {
        }

        return status;
    }
}
