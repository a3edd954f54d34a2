// Stand-in for Google Mobile Ads' InitializationStatus (the SDK's API is not served): the status of each adapter by class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public final class InitializationStatus {
    private final Map<String, AdapterStatus> adapterStatusMap;

    public InitializationStatus(Map<String, AdapterStatus> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() { return adapterStatusMap; }

    @Override
    public String toString() {
        return adapterStatusMap.toString();
    }
}
