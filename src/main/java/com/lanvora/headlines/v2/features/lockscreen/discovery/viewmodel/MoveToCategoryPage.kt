/*
 * Side effect that asks the lock screen to open the category page for the given CategoryModel.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data class MoveToCategoryPage(
    public val categoryModel: CategoryModel
) : LockScreenSideEffects
