/*
 * Reports whether the device is connected, and its connection kind both as a broad type and as a
 * network generation.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType

interface ConnectionTypeUtil {
    fun isConnected(): Boolean

    fun getConnectionType(): NetworkConnectionType

    fun getNetworkType(): AppNetworkType
}
