package com.lanvora.headlines.v2.wifi.duration

import com.lanvora.headlines.v2.analytics.firebase.UserProperties
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reports the network state as user properties whenever connectivity changes: the connection status (as the
 * backend's global params send it) and the days on Wi-Fi counted by WifiDurationLogWorker, in the remote-config
 * unit. Keeps the session's Wi-Fi flag, which the backend global params read, in step.
 */
class NetworkStateLogger(
    private val networkMonitor: NetworkMonitor,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val sessionDataSource: CacheSessionDataSource,
    private val timeUtil: TimeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val coroutineScopeIo: CoroutineScope,
) {

    /** Observes connectivity in the IO scope; the first state is logged at once, then every change. */
    fun startLogging() {
        networkMonitor.observeConnectivity().onEach {
            sessionDataSource.setNetworkInWifi(connectionTypeUtil.getConnectionType() == NetworkConnectionType.WIFI)
            propertiesLogger.logProperty(UserProperties.CONNECTION_STATUS, connectionTypeUtil.getNetworkType().name.lowercase())
            // The remote-config defaults give DAYS; that unit also stands until they are loaded.
            val unit = WifiConnectionDurationUnit.entries.firstOrNull { it.name == remoteConfig.getWifiConnectionDurationUnit() }
                ?: WifiConnectionDurationUnit.DAYS
            propertiesLogger.logProperty(
                UserProperties.NETWORK_IN_WIFI,
                timeUtil.convertDuration(sessionDataSource.getWifiDuration().toLong(), unit).toString(),
            )
        }.launchIn(coroutineScopeIo)
    }
}
