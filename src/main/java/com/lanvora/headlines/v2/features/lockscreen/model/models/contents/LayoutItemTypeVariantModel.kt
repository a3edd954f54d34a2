/*
 * Layout variants; toLayoutItemTypeVariantModel maps any unmatched remote-config string to
 * LayoutA.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class LayoutItemTypeVariantModel { LayoutA, LayoutB }
