/*
 * Base EAP packet: a header plus raw type data, printed with the data as hex.
 */
package com.valsaro.dm.ms.internal.eapaka;

public class EapPacket {
    public EapPacket() {
        super();

        // A fresh header per packet means eapHeader is non-null after construction, while typeData
        // starts null.
        final EapHeader header = new EapHeader();

        this.eapHeader = header;
    }

    public byte[] typeData;
    public EapHeader eapHeader;

    @Override
    public java.lang.String toString() {
        final EapHeader eapHeader = this.eapHeader;

        final java.lang.String typeData = com.valsaro.dm.ms.internal.util.ByteUtils.toHex(this.typeData);

        final java.lang.String sb = "[ EAP PACKET { eapHeader: " + eapHeader + ", type-data: " + typeData + " } ]";

        return sb;
    }
}
