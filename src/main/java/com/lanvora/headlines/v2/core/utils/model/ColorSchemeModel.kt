package com.lanvora.headlines.v2.core.utils.model

/** The colour scheme a screen asks for; UNSPECIFIED follows the system. */
enum class ColorSchemeModel {
    DARK, LIGHT, UNSPECIFIED;

    fun isDarkMode(): Boolean = this == DARK
}
