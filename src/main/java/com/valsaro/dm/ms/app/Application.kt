package com.valsaro.dm.ms.app

/**
 * Application base of a host app that wants to hear of DEG configuration updates: its
 * getSystemService("smf_deg_provider") answers a [DegNotificationListener].
 */
open class Application : android.app.Application()
