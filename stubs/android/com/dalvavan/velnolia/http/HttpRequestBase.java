// Part of the head-unit link runtime stand-in (see VelnoLia): a request that the micro server's
// proxy is about to send on for the head unit, which its interceptors may check.
package com.dalvavan.velnolia.http;

import java.net.URI;

public class HttpRequestBase {
    private final String method;
    private final URI uri;

    public HttpRequestBase(String method, URI uri) {
        this.method = method;
        this.uri = uri;
    }

    public String getMethod() {
        return method;
    }

    public URI getUri() {
        return uri;
    }
}
