/*
 * Lazily supplies system services and telephony objects for a device status collector, with the
 * selector choosing which one each supplier instance returns. Every branch reads the collector's
 * context at call time, so nothing is cached here and each invoke makes a fresh lookup.
 */
package app.platform.compat;

import android.accounts.AccountManager;
import android.app.UiModeManager;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsManager;
import android.view.accessibility.AccessibilityManager;

import com.valsaro.dm.ms.internal.processors.DeviceStatusCollector;
import com.valsaro.dm.ms.internal.util.SimUtils;

import kotlin.jvm.functions.Function0;

public final class SystemServiceSupplier implements Function0 {

    /**
     * Picks the service; any value outside 0 to 10 falls through to the telephony manager.
     */
    public final int selector;
    /**
     * Supplies the context for every lookup, and the subscription id used by selector 10.
     */
    public final DeviceStatusCollector owner;

    public SystemServiceSupplier(DeviceStatusCollector owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return (AccountManager) owner.context.getSystemService("account");
            case 1:
                return NfcAdapter.getDefaultAdapter(owner.context);
            case 2:
                return (BluetoothManager) owner.context.getSystemService("bluetooth");
            case 3:
                return (WifiManager) owner.context.getSystemService("wifi");
            case 4:
                return (ConnectivityManager) owner.context.getSystemService("connectivity");
            case 5:
                return (UiModeManager) owner.context.getSystemService("uimode");
            case 6:
                return (AccessibilityManager) owner.context.getSystemService("accessibility");
            case 7:
                return (LocationManager) owner.context.getSystemService("location");
            case 8:
                return (PowerManager) owner.context.getSystemService("power");
            case 9: {
                // Uses the system's default subscription, not the collector's own subscriptionId
                // that selector 10 uses.
                int subId = SubscriptionManager.getDefaultSubscriptionId();
                return SimUtils.createSimInfo(owner.context, subId);
            }
            case 10: {
                // ImsManager exists only from API 30, so older devices get null rather than a
                // failed lookup.
                if (Build.VERSION.SDK_INT >= 30) {
                    ImsManager ims = (ImsManager) owner.context.getSystemService("telephony_ims");
                    // A missing IMS service returns null instead of calling into it.
                    if (ims == null) return null;
                    return ims.getImsMmTelManager(owner.subscriptionId);
                }
                return null;
            }
            default:
                return (TelephonyManager) owner.context.getSystemService("phone");
        }
    }
}
