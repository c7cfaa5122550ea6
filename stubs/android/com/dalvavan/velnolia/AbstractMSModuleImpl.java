// Part of the head-unit link runtime stand-in (see VelnoLia): the base of the micro-server modules.
// The runtime hands a module the head unit's request through start(); the module reads it and
// answers with sendResponse, or with startResponse / writeResponseData / closeResponse for a
// streamed body. The closed answer (status, headers, body) goes to the head unit's side of the
// link (VelnoLia.request).
package com.dalvavan.velnolia;

import android.content.Context;
import android.net.Uri;

import com.dalvavan.velnolia.http.BasicHeader;
import com.dalvavan.velnolia.http.Header;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class AbstractMSModuleImpl implements MSModule {
    /** Headers of every module answer: no caching, open to the head unit's web pages. */
    protected static final List<Header> COMMON_RESPONSE_HEADERS = Collections.unmodifiableList(Arrays.<Header>asList(
            new BasicHeader("Cache-Control", "no-cache, no-store, must-revalidate"),
            new BasicHeader("Access-Control-Allow-Origin", "*"),
            new BasicHeader("Access-Control-Allow-Headers", "*"),
            new BasicHeader("Access-Control-Allow-Credentials", "true")));

    private HttpRequestInfo requestInfo;
    private byte[] wholeBody;
    private int statusCode;
    private final List<Header> responseHeaders = new ArrayList<>();
    private final ByteArrayOutputStream responseBody = new ByteArrayOutputStream();
    private boolean responseStarted;
    private boolean responseClosed;
    private boolean gzipEncoding;
    /** Where the closed answer goes: the request the head unit sent. */
    VelnoLia.Answer answer;

    @Override
    public final byte[] start(HttpRequestInfo requestInfo, byte[] body) {
        this.requestInfo = requestInfo;
        this.wholeBody = body == null ? new byte[0] : body;
        return doStart();
    }

    /** Serves the request; the answer goes through the response calls. */
    protected abstract byte[] doStart();

    public HttpRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public Uri getRequestUri() {
        return Uri.parse(requestInfo.getRequestUri());
    }

    public byte[] getWholeBody() {
        return wholeBody;
    }

    public Context getContext() {
        return VelnoLia.getInstance().getContext();
    }

    public boolean isGetMethod() {
        return "GET".equalsIgnoreCase(requestInfo.getMethod());
    }

    public boolean isPostMethod() {
        return "POST".equalsIgnoreCase(requestInfo.getMethod());
    }

    public boolean isPutMethod() {
        return "PUT".equalsIgnoreCase(requestInfo.getMethod());
    }

    public boolean isDeleteMethod() {
        return "DELETE".equalsIgnoreCase(requestInfo.getMethod());
    }

    public void sendResponse(int statusCode) {
        sendResponse(statusCode, null, COMMON_RESPONSE_HEADERS, null);
    }

    public void sendResponse(int statusCode, String phrase) {
        sendResponse(statusCode, phrase, COMMON_RESPONSE_HEADERS, null);
    }

    public void sendResponse(int statusCode, String phrase, Header[] headers, byte[] body) {
        sendResponse(statusCode, phrase, headers == null ? null : Arrays.asList(headers), body);
    }

    /** The whole answer at once: status, headers and body (phrase null gives the standard one). */
    public void sendResponse(int statusCode, String phrase, List<Header> headers, byte[] body) {
        if (startResponse(statusCode, headers == null ? Collections.<Header>emptyList() : headers)) {
            if (body != null) {
                writeResponseData(body, 0, body.length);
            }
            closeResponse();
        }
    }

    public boolean startResponse(int statusCode, Header[] headers) {
        return startResponse(statusCode, Arrays.asList(headers));
    }

    /** Starts a streamed answer; false when an answer was started already. */
    public boolean startResponse(int statusCode, List<Header> headers) {
        if (responseStarted) {
            return false;
        }
        responseStarted = true;
        this.statusCode = statusCode;
        responseHeaders.addAll(headers);
        return true;
    }

    public boolean writeResponseData(byte[] data, int start, int length) {
        if (!responseStarted || responseClosed) {
            return false;
        }
        responseBody.write(data, start, length);
        return true;
    }

    public void enableGzipEncoding() {
        gzipEncoding = true;
    }

    public void closeResponse() {
        closeResponse(false);
    }

    public void closeResponse(boolean sync) {
        if (responseClosed) {
            return;
        }
        responseClosed = true;
        if (answer != null) {
            answer.complete(statusCode, new ArrayList<>(responseHeaders), responseBody.toByteArray());
        }
    }

    boolean isResponseStarted() {
        return responseStarted;
    }
}
