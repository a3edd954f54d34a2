/*
 * Pairs a fixed key with its own empty HashMap; both references are final but the map stays
 * mutable.
 */
package com.valsaro.dm.ms.internal.eapaka;

import java.util.HashMap;

public final class KeyedAttributes {

    public KeyedAttributes(final String key) {
        super();

        final HashMap values = new HashMap();

        this.key = key;
        this.values = values;
    }

    public final String key;
    public final HashMap values;
}
