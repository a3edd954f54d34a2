package com.lanvora.headlines.v2.core.models.configuration

/** The device display as the screen broadcasts last reported it. */
enum class DeviceScreenState { SCREEN_ON, SCREEN_OFF, UNSPECIFIED }
