/*
 * Supplies a single user property, the carrier name, which is read from the telephony utility on
 * each call.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.sharedlibs.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import javax.inject.Singleton

/**
 * Implementation of FirebaseUserPropertiesFactory
 *
 * @constructor Create [LockScreenUserPropertiesFactory]
 *
 * @param telephonyInfoUtil exposes telephony related info
 */
@Singleton
public class LockScreenUserPropertiesFactory(private val telephonyInfoUtil: TelephonyInfoUtil) :
    FirebaseUserPropertiesFactory {
    public companion object {
        public const val CARRIER_NAME: String = "carrier_name"
    }

    /**
     * The carrier name is passed on as returned; if the utility returns null, the entry holds
     * null, which the String? value type allows.
     */
    override fun getUserProperties(): Map<String, String?> {
        return mapOf(CARRIER_NAME to telephonyInfoUtil.getCarrierName())
    }
}
