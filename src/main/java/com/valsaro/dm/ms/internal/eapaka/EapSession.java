/*
 * Groups one exchange's state: request and response parameters and extras, an identity, an event,
 * HTTP request state and a completion flag that starts false.
 */
package com.valsaro.dm.ms.internal.eapaka;

import android.os.Bundle;

import com.valsaro.dm.ms.internal.http.HttpRequestState;

import java.util.HashMap;

public final class EapSession {

    public EapSession() {
        super();
    }

    public HashMap responseParams;
    public Bundle responseExtras;
    public String identity;
    public StatusBarEffect eapEvent;

    public HashMap parameters;
    public Bundle extras;
    public HttpRequestState httpSession;

    public boolean complete;
}
