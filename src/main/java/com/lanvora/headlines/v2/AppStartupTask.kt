/*
 * Callable startup step that, when invoked, starts the app's intent funnel monitoring and then
 * logs the integration method, in that order.
 */
package com.lanvora.headlines.v2

class AppStartupTask(val app: MainApp) : () -> Unit {

    override operator fun invoke() {
        app.apply {
            intentFunnel.startMonitoring()
            integrationMethodLogger.logIntegrationMethod()
        }
    }
}
