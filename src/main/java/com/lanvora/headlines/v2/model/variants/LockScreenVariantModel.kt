package com.lanvora.headlines.v2.model.variants

import com.lanvora.headlines.v2.core.variants.VariantModel
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel

/**
 * Represents a variant of the lock screen.
 */
interface LockScreenVariantModel: VariantModel {

    /**
     * Has no default, so every lock screen variant must supply its own layout variant.
     */
    val layoutVariant: LayoutVariantModel

}
