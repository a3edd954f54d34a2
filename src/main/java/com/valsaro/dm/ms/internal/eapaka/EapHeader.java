/*
 * Holds four numeric EAP header fields, zero until set, and prints them as one bracketed line.
 */
package com.valsaro.dm.ms.internal.eapaka;

import app.compat.ComposeUtils;

public final class EapHeader {

    public int code;
    public int identifier;
    public int length;
    public int type;

    public EapHeader() {
        super();
    }

    @Override
    public final java.lang.String toString() {
        final int code = this.code;
        final int identifier = this.identifier;
        final int length = this.length;
        final int type = this.type;

        // The first two fields and their labels go through the helper; the remaining two are
        // appended to the builder it returns.
        final java.lang.String string = ComposeUtils.buildNumberedString(code, identifier, "[ EAP HEADER { code: ", ", identifier: ", ", length: ").append(length).append(", type: ").append(type).append(" } ]").toString();

        return string;
    }
}
