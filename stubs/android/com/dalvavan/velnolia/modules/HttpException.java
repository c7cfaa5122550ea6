// Part of the head-unit link runtime stand-in (see VelnoLia): a request that a module or a proxy
// interceptor refuses, with the HTTP status to answer and an optional message.
package com.dalvavan.velnolia.modules;

public class HttpException extends Exception {
    private final int statusCode;

    public HttpException(int statusCode) {
        this(statusCode, null);
    }

    public HttpException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The message as the answer's body, or null when there is none. */
    public byte[] getErrorBytes() {
        return getMessage() == null ? null : getMessage().getBytes();
    }
}
