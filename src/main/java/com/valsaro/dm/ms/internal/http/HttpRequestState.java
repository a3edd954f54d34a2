/*
 * Holds a URL, a header map and a status code that starts at -1 rather than 0.
 */
package com.valsaro.dm.ms.internal.http;

import java.util.HashMap;

public final class HttpRequestState {

    public HttpRequestState() {
        super();

        final HashMap headers = new HashMap();

        this.headers = headers;
        this.statusCode = -1;
    }

    public final HashMap headers;
    public String url;
    public int statusCode;
}
