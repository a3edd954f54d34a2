/*
 * Prepares the Robolectric device the valsaro tests share. setUp resets the SDK's process-wide
 * singletons, grants phone-state permissions, and loads the telephony and subscription shadows
 * with the SIM identifiers below. The RAND, AUTN, RES, CK and IK arrays are also handed to
 * DegEntitlementServer by other tests. usimResponse packs RES, CK and IK into the AUTHENTICATE
 * answer the shadow returns, so the EAP-AKA exchange can succeed end to end. Tests that need the
 * ISIM IMPI or the SIM's presence must also register ShadowIsimTelephonyManager through @Config.
 */
package com.valsaro.dm

import android.Manifest
import android.app.Application
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Base64
import com.valsaro.dm.ms.internal.pref.SecurePreferenceStore
import com.valsaro.dm.scopes.FrameworkClient
import com.valsaro.dm.scopes.MsManager
import com.valsaro.dm.scopes.ServiceHandler
import com.valsaro.dm.scopes.TmobileServicesImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSubscriptionManager
import org.robolectric.shadows.ShadowTelephonyManager

/** The Robolectric device the valsaro tests run on: one T-Mobile SIM on subscription [SUB_ID]. */
object ValsaroDevice {
    const val SUB_ID = 3
    const val IMSI = "310260123456789"
    const val IMEI = "35123456789012"
    const val ICCID = "8901260123456789012"
    const val MSISDN = "4255550100"
    val RAND = ByteArray(16) { (it + 1).toByte() }
    val AUTN = ByteArray(16) { (0x20 + it).toByte() }
    /**
     * RES is 8 bytes while CK and IK are 16, so usimResponse packs 1 + 1 + 8 + 1 + 16 + 1 + 16 =
     * 44 bytes before Base64.
     */
    val RES = byteArrayOf(0x0a, 0x0b, 0x0c, 0x0d, 0x0e, 0x0f, 0x10, 0x11)
    val CK = ByteArray(16) { (0x40 + it).toByte() }
    val IK = ByteArray(16) { (0x60 + it).toByte() }

    /** The SIM's presence and ISIM IMPI, which no built-in shadow answers. */
    @Implements(TelephonyManager::class)
    class ShadowIsimTelephonyManager : ShadowTelephonyManager() {
        /**
         * The IMPI is built from IMSI, so changing IMSI changes the IMPI as well.
         */
        @Implementation
        protected fun getIsimImpi(): String = "$IMSI@ims.mnc260.mcc310.3gppnetwork.org"

        @Implementation
        protected fun hasIccCard(): Boolean = true
    }

    fun setUp(): Application {
        val app = RuntimeEnvironment.getApplication()
        // The SDK keeps process-wide singletons; each test starts from a fresh application.
        ServiceHandler::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        FrameworkClient.instance = null
        MsManager.instance = null
        TmobileServicesImpl.instance = null
        SecurePreferenceStore.instance = null
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PRIVILEGED_PHONE_STATE,
            Manifest.permission.MODIFY_PHONE_STATE,
        )
        val tm = app.getSystemService(TelephonyManager::class.java)
        shadowOf(tm).apply {
            // Registers the same shadowed manager for SUB_ID, so lookups for that subscription see
            // the values set here.
            setTelephonyManagerForSubscriptionId(SUB_ID, tm)
            setGroupIdLevel1("544D")
            setSubscriberId(IMSI)
            setImei(IMEI)
            setSimSerialNumber(ICCID)
            setLine1Number(MSISDN)
            // Every ICC authentication call returns the packed USIM answer built below.
            setIccAuthentication(usimResponse())
        }
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setPhoneNumber(SUB_ID, MSISDN)
        // Makes SUB_ID the default subscription, in addition to setting its phone number above.
        ShadowSubscriptionManager.setDefaultSubscriptionId(SUB_ID)
        return app
    }

    /** What the USIM answers to AUTHENTICATE: 0xDB, then RES, CK and IK, each after its length. */
    fun usimResponse(): String = Base64.encodeToString(
        byteArrayOf(0xDB.toByte(), RES.size.toByte()) + RES + byteArrayOf(CK.size.toByte()) + CK +
            byteArrayOf(IK.size.toByte()) + IK,
        Base64.NO_WRAP,
    )
}
