package com.lanvora.sharedlibs.analytics.backend.data.network.factories

/**
 * Dependency of AppContextFactory, which builds the device info itself from the analytics context.
 */
internal class EventDeviceInfoFactory
