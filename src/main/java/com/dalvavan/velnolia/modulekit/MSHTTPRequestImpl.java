/*
 * Pairs a request's HttpRequestInfo with its body bytes behind the MSHTTPRequest interface.
 * Headers and method are read from requestInfo on each call, while the body is held separately.
 */
package com.dalvavan.velnolia.modulekit;

import com.dalvavan.velnolia.HttpRequestInfo;
import com.dalvavan.velnolia.http.Header;

import java.util.List;

class MSHTTPRequestImpl implements MSHTTPRequest {
    private HttpRequestInfo requestInfo;
    private byte[] httpBody;

    MSHTTPRequestImpl(HttpRequestInfo requestInfo, byte[] httpBody) {
        this.requestInfo = requestInfo;
        this.httpBody = httpBody;
    }

    @Override
    public List<Header> getHeaders() {
        return requestInfo.getHeaders();
    }

    @Override
    public byte[] getHttpBody() {
        // Returns the very array given to the constructor, so any changes a caller makes to it are
        // seen by later callers.
        return httpBody;
    }

    @Override
    public String getMethod() {
        return requestInfo.getMethod();
    }

    @Override
    public HttpRequestInfo getRequestInfo() {
        return requestInfo;
    }
}
