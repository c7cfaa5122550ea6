package com.dalvavan.velnolia.modulekit;

import com.dalvavan.velnolia.HttpRequestInfo;
import com.dalvavan.velnolia.http.Header;

import java.util.List;

/** The head unit's request as a kit module reads it. */
public interface MSHTTPRequest {
    List<Header> getHeaders();

    byte[] getHttpBody();

    String getMethod();

    HttpRequestInfo getRequestInfo();
}
