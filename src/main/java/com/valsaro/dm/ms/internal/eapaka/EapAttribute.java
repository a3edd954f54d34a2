/*
 * Holds one attribute's id, length, byte data and data offset as plain public fields, with a debug
 * string for inspection.
 */
package com.valsaro.dm.ms.internal.eapaka;

import app.compat.ComposeUtils;

public final class EapAttribute {
    public EapAttribute() {
        super();
    }

    public int id;
    public int length;
    public byte[] data;
    public int dataOffset;

    @Override
    public final java.lang.String toString() {
        final int id = this.id;
        final int length = this.length;

        final java.lang.String data = com.valsaro.dm.ms.internal.util.ByteUtils.toHex(this.data);

        // The string shows id, length and hex data in that order; dataOffset is not printed.
        final java.lang.String string = ComposeUtils.appendTwoStrings(ComposeUtils.buildNumberedString(id, length, "[ ATTRIBUTE { id: ", ", length: ", ", data: "), data, " } ]");

        return string;
    }
}
