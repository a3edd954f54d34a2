/*
 * Turns a pointer position into a GestureInfo and hands it to the onGesture callback. The info is
 * tagged LONG_PRESS when variant is 0 and CLICK for any other variant. The two branches differ
 * only in that tag.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.lanvora.headlines.v2.domain.model.utils.GestureInfo;
import com.lanvora.headlines.v2.domain.model.utils.GestureType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GestureDispatcher implements Function1 {
    public final int variant;
    public final Function1 onGesture;
    public final PointerInputScope pointerScope;

    public GestureDispatcher(Function1 onGesture, PointerInputScope pointerScope, int variant) {
        this.variant = variant;
        this.onGesture = onGesture;
        this.pointerScope = pointerScope;
    }

    // Size and offset are packed: the high 32 bits hold width / x, the low 32 bits height / y.
    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                Offset offset = (Offset) p1;
                long mask = 0xffffffffL;
                // Each half of the position is reinterpreted as float bits and then cast to int,
                // which truncates toward zero: an x of 12.7 gives 12, and -0.5 gives 0. The value
                // from pointerScope.b() is split into ints directly, with no float step, and b()
                // is read once per half.
                GestureInfo gestureInfo = new GestureInfo((int) (this.pointerScope.b() >> 32), (int) (this.pointerScope.b() & mask), (int) Float.intBitsToFloat((int) (offset.p() >> 32)), (int) Float.intBitsToFloat((int) (offset.p() & mask)), GestureType.LONG_PRESS);
                Function1 longPressCallback = this.onGesture;
                longPressCallback.invoke(gestureInfo);
                return Unit.INSTANCE;
            default:
                Offset clickOffset = (Offset) p1;
                long clickMask = 0xffffffffL;
                GestureInfo clickInfo = new GestureInfo((int) (this.pointerScope.b() >> 32), (int) (this.pointerScope.b() & clickMask), (int) Float.intBitsToFloat((int) (clickOffset.p() >> 32)), (int) Float.intBitsToFloat((int) (clickOffset.p() & clickMask)), GestureType.CLICK);
                Function1 clickCallback = this.onGesture;
                clickCallback.invoke(clickInfo);
                return Unit.INSTANCE;
        }
    }
}
