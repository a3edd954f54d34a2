/*
 * Computes a value from a stored list on demand. Index 0 returns the list's size as an Integer;
 * any other index reads SerializersCacheKt.a and returns the result of Z() called on the first
 * element, cast to KType.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;

public final class ModularGroupSizeProvider implements Function0 {

    // Selects which value is computed from the list
    public final int caseIndex;

    public final List items;

    public ModularGroupSizeProvider(int caseIndex, List list) {
        this.caseIndex = caseIndex;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        List list = this.items;
        switch (this.caseIndex) {
            case 0:
                // Works on an empty list, returning 0.
                return Integer.valueOf(list.size());
            // These branches need a non-empty list whose first element is a KType. An empty list
            // throws IndexOutOfBoundsException, and an element of another type throws
            // ClassCastException.
            case 1: {
                int cacheMarker = SerializersCacheKt.a;
                return ((KType) list.get(0)).Z();
            }
            default: {
                int cacheMarker = SerializersCacheKt.a;
                return ((KType) list.get(0)).Z();
            }
        }
    }
}
