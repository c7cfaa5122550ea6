package com.dalvavan.velnolia.modulekit;

import com.dalvavan.velnolia.http.Header;

/** How a kit module answers: start the response once, write its data, close it. */
public interface MSHTTPResponder {
    void closeResponse();

    void closeResponse(boolean sync);

    void enableGzipEncoding();

    boolean isResponseStarted();

    boolean startResponse(int statusCode, Header[] headers);

    boolean writeResponseData(byte[] data);

    boolean writeResponseData(byte[] data, int start, int length);
}
