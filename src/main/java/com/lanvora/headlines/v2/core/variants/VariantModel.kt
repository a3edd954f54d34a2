package com.lanvora.headlines.v2.core.variants

/** Marks a remotely chosen variant of a screen. */
interface VariantModel
