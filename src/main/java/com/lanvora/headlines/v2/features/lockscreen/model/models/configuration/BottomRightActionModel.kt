/*
 * Shortcut choices right of the unlock control; UnlockMechanismModel defaults to CAMERA.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class BottomRightActionModel { UNLOCK, CAMERA, BROWSER, NONE }
