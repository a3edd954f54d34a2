/*
 * Holds one AKA subtype number and prints it inside a bracketed debug string.
 */
package com.valsaro.dm.ms.internal.eapaka;

public final class AkaHeader {

    public int subtype;

    @Override
    public final java.lang.String toString() {
        final java.lang.String string = "[ AKA HEADER { subtype: " + this.subtype + " } ]";
        return string;
    }
}
