/*
 * Adapts both Retrofit's Callback and RxJava's Observer onto one BaseCallback, so one object can
 * serve a Call or an Observable. Successful bodies go through onSuccess. Transport failures are
 * mapped to CommonError codes, HTTP error responses are parsed by handleError, and a
 * NoNetworkException goes to GlobalNetworkListener instead. Every path ends in onComplete, which
 * disposes any subscription and checks the completed flag, so BaseCallback.onComplete runs at most
 * once per instance.
 */
package com.melneren.oneapp.network.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.melneren.oneapp.model.Message;
import com.melneren.oneapp.model.Status;
import com.melneren.oneapp.network.Exceptions.NoNetworkException;

import app.sdk.logging.AppLogger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RxCallback<T> implements Callback<T>, Observer<T> {

    private static final String TAG = "RxCallback";

    /**
     * Set only by onSubscribe, so it stays null on the Retrofit Callback path, and onComplete
     * checks for that.
     */
    protected Disposable disposable;

    @NonNull
    private final BaseCallback<T> callback;

    /**
     * Never reset, so an instance is meant for a single request.
     */
    private boolean completed;
    @NonNull
    private final GlobalNetworkListener globalNetworkListener;

    public RxCallback(@NonNull BaseCallback<T> callback, @NonNull GlobalNetworkListener globalNetworkListener) {
        this.callback = callback;
        this.globalNetworkListener = globalNetworkListener;
    }

    @Override
    public void onComplete() {
        if (disposable != null)
            disposable.dispose();
        // onError completes too, so a failure inside a response would otherwise complete twice.
        if (completed) return;
        completed = true;
        this.callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        // A missing connection only notifies the global listener: callback.onError and onFailError
        // are skipped, but onComplete still runs below.
        if(e instanceof NoNetworkException){
            globalNetworkListener.onNoNetwork();
        }else{
            // Runs before the specific failure callback for every throwable except
            // NoNetworkException.
            callback.onError();

            if (e instanceof HttpException) {

                Response response = ((HttpException) e).response();
                // The HttpException carries the non-2xx Response. If that is null, handleError
                // returns and only callback.onError has been reported.
                this.handleError(response);

            } else if (e instanceof UnknownHostException) {
                callback.onFailError(CommonError.NETWORK_ERROR, e.getMessage());
            } else if (e instanceof SocketTimeoutException) {
                callback.onFailError(CommonError.REQUEST_TIMEOUT_ERROR, e.getMessage());
            } else if (e instanceof SSLHandshakeException) {
                callback.onFailError(CommonError.HTTP_SSL_EXCEPTION, e.getMessage());
            } else {
                // Any other throwable lands here, including the "Empty Body" exception and
                // exceptions thrown from callback.onSuccess.
                callback.onFailError(CommonError.HTTP_SERVER_ERROR, e.getMessage());
            }
        }
        this.onComplete();
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable e) {
        this.onError(e);
    }

    @Override
    public void onResponse(@NonNull Call<T> call, final Response<T> response) {
        try {
            // isSuccessful covers codes 200 to 299, so a 302 or the interceptor's local 600 goes
            // to handleError.
            if (response.isSuccessful()) {
                final T body = response.body();
                if (body != null)
                    this.onSuccess(body);
                else
                    this.onError(new Exception("Empty Body"));
            } else {
                this.handleError(response);
            }
        } finally {
            // Runs even if a callback throws. When onError already ran, completed is set and this
            // call does nothing beyond disposing.
            this.onComplete();
        }
    }

    @Override
    public void onNext(T t) {
        // On the Rx path each emission is delivered separately. Completion comes from the stream's
        // own onComplete or onError.
        this.onSuccess(t);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
        // onComplete later disposes this same Disposable.
        this.callback.onDisposableReturn(d);
    }

    private void handleError(@Nullable Response<?> response) {
        if (response == null)
            return;
        // A 302 is reported as a redirect with its Location header, which is null if the header is
        // absent. The error body is then neither read nor closed here.
        if (response.code() == 302) {
            callback.onRedirect(response.headers().get("Location"));
            return;
        }

        final ResponseBody body = response.errorBody();
        // The body is closed in the finally block on every branch. With no error body, nothing
        // further is reported.
        if (body != null) {
            try {
                String errorMessage;
                try {
                    // A fresh Gson is built per error so that Status fields in the body are read
                    // through StatusDeserializer.
                    final GsonBuilder sGsonBuilder = new GsonBuilder();
                    sGsonBuilder.registerTypeAdapter(Status.class, new StatusDeserializer());
                    ErrorBody errorBody = sGsonBuilder.create().fromJson(body.charStream(), ErrorBody.class);
                    errorMessage = errorBody.errorMessage();

                    // With a payload only the payload overload is called. Without one the consumer
                    // gets two calls: one with the message, then one that adds the code from
                    // parseErrorCode, which may be null.
                    if (errorBody.getPayload() != null) {
                        callback.onFailError(response.code(), errorMessage, errorBody.getPayload());
                    } else {
                        callback.onFailError(response.code(), errorMessage);
                        // also send error code if available
                        callback.onFailError(response.code(), parseErrorCode(errorBody), errorMessage);
                    }
                } catch (Throwable e) {
                    // Any failure while parsing or reading the body becomes SERVER_ERROR with a
                    // null message.
                    AppLogger.warn(TAG, "Failed to parse error", e);
                    callback.onFailError(CommonError.SERVER_ERROR, null);
                }
            } finally {
                body.close();
            }
        }
    }

    @Nullable
    private String parseErrorCode(@NonNull ErrorBody errorBody) {
        try {
            String code = errorBody.getMessage();
            if (code != null)
                return code;
            Status status = errorBody.getStatus();
            if (status != null) {
                code = status.firstResponseCode();
                if (code != null)
                    return code;
            }
            List<Message> messages = errorBody.getMessages();
            if (messages != null && !messages.isEmpty()) {
                return messages.get(0).getCode();
            }
        } catch (Throwable e) {
            AppLogger.warn(TAG, "failed to parse error code", e);
        }
        return null;
    }

    private void onSuccess(@NonNull final T t) {
        // An exception from the consumer's success handler is fed through onError, so the consumer
        // then sees callback.onError plus a failure code for the same response.
        try {
            callback.onSuccess(t);
        } catch (Exception e) {
            onError(e);
        }
    }
}
