package com.valsaro.dm.ms.usage

/** App usage and storage statistics. */
interface UsageManager {
    enum class UsageTypeOfRequest { ALL_PACKAGES, SINGLE_PACKAGE, LIST_PACKAGES }
}
