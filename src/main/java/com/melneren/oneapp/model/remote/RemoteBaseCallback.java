/*
 * Turns BaseCallback results into one success path and one failure path for remote API calls,
 * which subclasses implement as onCallbackSuccess and onCallbackFailError. onSuccess routes by the
 * text of the first status message, and onFailError builds a CommonError from the error body.
 */
package com.melneren.oneapp.model.remote;

import com.google.gson.Gson;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CommonError;

/**
 * 1. validate remote api error base.
 * 2. extend this class to do callback function.
 */
public abstract class RemoteBaseCallback<T extends RemoteBaseResponse> extends BaseCallback<T> {
    @Override
    public void onFailError(int errorCode, String errorBody) {
        // Starts from code -22 with the raw body as message; if Gson parsing or walking status and
        // messages throws, the exception is swallowed and whatever was set so far is reported, so
        // onCallbackFailError is reached on every path.
        CommonError error = new CommonError(-22, errorBody);
        try {
            Gson gson = new Gson();
            RemoteBaseResponse remoteByBody = gson.fromJson(errorBody, RemoteBaseResponse.class);
            if (remoteByBody != null) {
                // Uses only the first message's description and the body's code.
                error.setErrorMessage(remoteByBody.getStatus().getMessages().get(0).getDescription());
                error.setErrorCode(remoteByBody.getCode());

            } else {
                error.setErrorMessage("There was a problem contacting your vehicle. Please try again in a minute.");
                error.setErrorCode(-22);
            }

        } catch (Exception e) {
        }
        onCallbackFailError(error);
    }

    @Override
    public void onSuccess(T response) {
        if (response != null) {
            // Only the first status message counts: a description equal, ignoring case, to SUCCESS
            // or Request Completed Successfully means success; any other text becomes a failure
            // carrying the response code and that text. The response must have a status with at
            // least one message.
            if ("SUCCESS".equalsIgnoreCase(response.getStatus().getMessages().get(0).getDescription())
                    || "Request Completed Successfully".equalsIgnoreCase(response.getStatus().getMessages().get(0).getDescription())) {
                onCallbackSuccess(response);
            } else {
                onCallbackFailError(new CommonError(response.getCode(), response.getStatus().getMessages().get(0).getDescription()));
            }
        } else {
            onCallbackFailError(new CommonError(-22, "There was a problem contacting your vehicle. Please try again in a minute."));
        }
    }

    /**
     * success callback. handle the response when is success.
     */
    public abstract void onCallbackSuccess(T response);

    /**
     * fail callback.
     */
    public abstract void onCallbackFailError(CommonError error);

}
