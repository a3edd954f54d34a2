/*
 * Camera use in three states: in use, not in use, unknown.
 */
package com.lanvora.headlines.v2.utils

enum class CameraState { IN_USE, NOT_IN_USE, UNKNOWN }
