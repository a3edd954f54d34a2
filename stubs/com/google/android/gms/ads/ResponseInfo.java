// Stand-in for Google Mobile Ads' ResponseInfo (the SDK's API is not served).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    private final String mediationAdapterClassName;
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(String mediationAdapterClassName, AdapterResponseInfo loadedAdapterResponseInfo) {
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public String getMediationAdapterClassName() { return mediationAdapterClassName; }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loadedAdapterResponseInfo; }

    /**
     * Always empty here, whereas the SDK fills it from the ad response.
     */
    public Bundle getResponseExtras() { return new Bundle(); }
}
