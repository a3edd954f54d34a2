/*
 * Lists the request handlers AssistedLauncher can route a launch to.
 */
package com.lanvora.headlines.v2.launcher

enum class QueryProvider {
    ADAPT,
    MS,
    MVS,
}
