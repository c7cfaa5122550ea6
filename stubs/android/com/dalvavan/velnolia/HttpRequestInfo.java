// Part of the head-unit link runtime stand-in (see VelnoLia): the request line and headers of a
// request that the head unit sent to a micro-server module.
package com.dalvavan.velnolia;

import com.dalvavan.velnolia.http.Header;

import java.util.ArrayList;
import java.util.List;

public class HttpRequestInfo {
    private final String method;
    private final String requestUri;
    private final List<Header> headers;

    public HttpRequestInfo(String method, String requestUri, List<Header> headers) {
        this.method = method;
        this.requestUri = requestUri;
        this.headers = new ArrayList<>(headers);
    }

    public String getMethod() {
        return method;
    }

    /** The path and query, as the request line gives them. */
    public String getRequestUri() {
        return requestUri;
    }

    /** The query string without '?', or "" when there is none. */
    public String getQueries() {
        int start = requestUri.indexOf('?');
        return start < 0 ? "" : requestUri.substring(start + 1);
    }

    public List<Header> getHeaders() {
        return headers;
    }

    /** The first header of that name (case-insensitive), or null. */
    public Header getHeader(String name) {
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                return header;
            }
        }
        return null;
    }

    /** The Content-Length header's value, 0 when it is missing or not a number. */
    public int getContentLength() {
        Header header = getHeader("Content-Length");
        try {
            return header == null ? 0 : Integer.parseInt(header.getValue().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
