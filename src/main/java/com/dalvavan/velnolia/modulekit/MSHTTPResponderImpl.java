/*
 * Gives a module a response interface that forwards to its MSModuleWrapper, enforcing that the
 * status and headers are started once and before any body data. The responseStarted flag is the
 * only state kept here: startResponse sets it, and a second start or a write before any start is
 * refused with a warning and false. Closing and gzip enabling pass straight through without
 * checking the flag.
 */
package com.dalvavan.velnolia.modulekit;

import com.dalvavan.velnolia.VelnoLia;
import com.dalvavan.velnolia.http.Header;

import java.util.Arrays;

class MSHTTPResponderImpl implements MSHTTPResponder {
    private String logTag = "MSHTPResponderImpl";
    private final MSModuleWrapper moduleWrapper;
    private boolean responseStarted;

    MSHTTPResponderImpl(MSModuleWrapper moduleWrapper) {
        this.moduleWrapper = moduleWrapper;
        this.responseStarted = false;
    }

    @Override
    public void closeResponse() {
        moduleWrapper.closeResponse();
    }

    @Override
    public void enableGzipEncoding() {
        moduleWrapper.enableGzipEncoding();
    }

    @Override
    public boolean isResponseStarted() {
        return responseStarted;
    }

    @Override
    public boolean startResponse(int statusCode, Header[] headers) {
        if (isResponseStarted()) {
            VelnoLia.Logger.w(logTag, "already start response");
            return false;
        }

        // The flag is set before forwarding, so it stays true even if the wrapper's startResponse
        // returns false; further starts are then refused while writes are let through.
        responseStarted = true;
        return moduleWrapper.startResponse(statusCode, Arrays.asList(headers));
    }

    @Override
    public boolean writeResponseData(byte[] data) {
        // Writes the whole array; a 10-byte array becomes start 0, length 10.
        return writeResponseData(data, 0, data.length);
    }

    @Override
    public void closeResponse(boolean sync) {
        moduleWrapper.closeResponse(sync);
    }

    @Override
    public boolean writeResponseData(byte[] data, int start, int length) {
        if (!isResponseStarted()) {
            VelnoLia.Logger.w(logTag, "not start response, yet");
            return false;
        }
        return moduleWrapper.writeResponseData(data, start, length);
    }
}
