/*
 * Shortcut choices left of the unlock control; UnlockMechanismModel defaults to DIAL.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class BottomLeftActionModel { DIAL, CAMERA, BROWSER, NONE }
