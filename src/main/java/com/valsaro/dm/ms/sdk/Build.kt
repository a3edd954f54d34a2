/*
 * Constants that name this SDK's build and release; SDK_VERSION_NAME and SDK_VERSION_CODE match
 * the KNIGHT entry in VERSIONS.
 */
package com.valsaro.dm.ms.sdk

object Build {
    const val SDK_BUILD_VERSION_NAME = "2.1.0-SNAPSHOT"
    const val SDK_BUILD_VERSION_CODE = 20100
    const val SDK_VERSION_NAME = "KNIGHT"
    const val SDK_VERSION_CODE = 24

    /**
     * Each release name maps to a distinct code. BADGER (5) is declared before WILDCAT (4), so
     * compare codes by value, not by where they appear.
     */
    object VERSIONS {
        const val TIGER = 1
        const val LION = 2
        const val CARDINAL = 3
        const val BADGER = 5
        const val WILDCAT = 4
        const val BEARCAT = 6
        const val MULE = 7
        const val JAYHAWK = 8
        const val KANGAROO = 9
        const val CYCLONE = 10
        const val BEAR = 11
        const val EAGLE = 12
        const val OWL = 13
        const val FALCON = 14
        const val LONGHORN = 15
        const val HORNED_FROG = 16
        const val UNICORN = 17
        const val GOAT = 18
        const val COUGAR = 19
        const val WOLF = 20
        const val RAZORBACK = 21
        const val BUFFALO = 22
        const val MUSTANG = 23
        const val KNIGHT = 24
    }
}
