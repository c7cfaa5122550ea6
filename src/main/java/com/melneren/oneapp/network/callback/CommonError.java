/*
 * Holds an error code and its message. The negative constants name client-side failure kinds and
 * sit outside the range of HTTP status codes, so both kinds can share the errorCode field.
 */
package com.melneren.oneapp.network.callback;

public class CommonError {
    public static final int NETWORK_ERROR = -21;
    public static final int SERVER_ERROR = -22;
    public static final int REQUEST_TIMEOUT_ERROR = -23;
    public static final int HTTP_SERVER_ERROR = -24;
    public static final int HTTP_SSL_EXCEPTION = -25;
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public CommonError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * True only for -21, -23, -24 and -25. SERVER_ERROR (-22), which RxCallback reports when an
     * error body cannot be parsed, returns false, and so does any HTTP status such as 404.
     */
    public boolean isHttpError() {
        switch (errorCode) {
            case NETWORK_ERROR:
            case REQUEST_TIMEOUT_ERROR:
            case HTTP_SERVER_ERROR:
            case HTTP_SSL_EXCEPTION:
                return true;

            default:
                return false;
        }
    }

    /**
     * Leaves errorCode at 0 and errorMessage null until the setters run.
     */
    public CommonError() {
    }
}
