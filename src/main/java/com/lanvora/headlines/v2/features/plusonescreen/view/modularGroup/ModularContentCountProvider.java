/*
 * Returns, as a boxed Integer, one more than the number of items in a ModularContentGroupModel.
 * The count is read from getItems() on each invoke, so it reflects the list's current size.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup;

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel;

import kotlin.jvm.functions.Function0;

public final class ModularContentCountProvider implements Function0 {

    public final int caseIndex;

    public final ModularContentGroupModel groupModel;

    public ModularContentCountProvider(ModularContentGroupModel modularContentGroupModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.groupModel = modularContentGroupModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // For example, a group with 4 items yields 5 and an empty list yields 1. Either
                // case index gives the same result.
                return Integer.valueOf(this.groupModel.getItems().size() + 1);
            default:
                return Integer.valueOf(this.groupModel.getItems().size() + 1);
        }
    }
}
