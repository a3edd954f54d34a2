/*
 * Zero-argument callback that reads the current value of a captured MutableState and passes it,
 * together with a captured backend item, to a two-argument action. The state is read when invoke
 * runs, not at construction, so writes made to it in between are seen. All three switch branches
 * do the same thing, so classId only tells creation sites apart.
 */
package com.lanvora.headlines.v2.core.ui.modularContent;

import androidx.compose.runtime.MutableState;

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Passes the item and the current state value to the action callback. */
public final class ModularItemStateAction implements Function0 {
    public final Function2 $onAction;
    public final ModularContentItemModel.BackendItemModel $this_ModularLargeCardBackendItem;
    public final int classId;
    /**
     * Read through getValue() on every call. The object keeps a reference to the state, not a
     * snapshot of its value.
     */
    public final MutableState $state;

    public ModularItemStateAction(final Function2 $onAction, final ModularContentItemModel.BackendItemModel $this_ModularLargeCardBackendItem, final MutableState $state, final int classId) {
        this.classId = classId;
        this.$onAction = $onAction;
        this.$this_ModularLargeCardBackendItem = $this_ModularLargeCardBackendItem;
        this.$state = $state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                final MutableState $state = this.$state;
                final ModularContentItemModel.BackendItemModel $this_ModularLargeCardBackendItem = this.$this_ModularLargeCardBackendItem;
                // Argument order is item first, state value second. If the state holds true, the
                // call is $onAction.invoke(item, true).
                $onAction.invoke($this_ModularLargeCardBackendItem, $state.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                final MutableState $state2 = this.$state;
                final ModularContentItemModel.BackendItemModel $this_ModularLargeCardBackendItem2 = this.$this_ModularLargeCardBackendItem;
                $onAction.invoke($this_ModularLargeCardBackendItem2, $state2.getValue());
                return Unit.INSTANCE;
            }
            // Reached for classId 2 and every value other than 0 and 1, with the same behaviour as
            // the two cases above.
            default: {
                final MutableState $state3 = this.$state;
                final ModularContentItemModel.BackendItemModel $this_ModularLargeCardBackendItem3 = this.$this_ModularLargeCardBackendItem;
                $onAction.invoke($this_ModularLargeCardBackendItem3, $state3.getValue());
                return Unit.INSTANCE;
            }
        }
    }

}
