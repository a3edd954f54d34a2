/*
 * Extends the base EAP packet with an AKA header and sparse attributes, and prints headers plus
 * hex type data for debugging.
 */
package com.valsaro.dm.ms.internal.eapaka;

import android.util.SparseArray;

import app.compat.ComposeUtils;

public final class EapAkaPacket extends EapPacket {
    public EapAkaPacket() {
        super();
    }

    /**
     * Stays null until assigned, since neither constructor sets it; only the EAP header is created
     * by the parent.
     */
    public AkaHeader akaHeader;
    public SparseArray<EapAttribute> attributes;

    @Override
    public final java.lang.String toString() {
        final EapHeader eapHeader = this.eapHeader;
        final AkaHeader akaHeader = this.akaHeader;

        final java.lang.String typeData = com.valsaro.dm.ms.internal.util.ByteUtils.toHex(this.typeData);

        // The attributes array is not part of this string.
        final java.lang.StringBuilder sb = new java.lang.StringBuilder("[ EAP PACKET { eap-header: ").append(eapHeader).append(", aka-header: ").append(akaHeader).append(", type-data: ");

        final java.lang.String string = ComposeUtils.appendTwoStrings(sb, typeData, " } ]");

        return string;
    }
}
