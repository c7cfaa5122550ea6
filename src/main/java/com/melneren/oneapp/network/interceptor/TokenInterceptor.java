/*
 * Adds a bearer access token from IDPHelper to outgoing OkHttp requests. Two paths, app-details
 * and applog, pass through untouched. PIN registration and reset URLs also get the refresh token
 * appended after a comma, and three subscription URLs get an extra att-token header with the id
 * token. When no token is available, the request never reaches the network and a local response
 * with code 600 and a JSON-serialized empty BaseResponse is returned instead.
 */
package com.melneren.oneapp.network.interceptor;

import android.text.TextUtils;

import app.network.request.header.injection.AuthHeaderInjector;

import com.google.gson.Gson;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.component.IDPHelper;
import com.melneren.oneapp.model.BaseResponse;

import app.sdk.logging.AppLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {

    private static final String TAG = "TokenInterceptor";
    private final IDPHelper idpHelper;
    private final IDPData data;

    public TokenInterceptor(IDPHelper idpHelper, IDPData data) {
        this.idpHelper = idpHelper;
        this.data = data;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // Compares the exact path, ignoring case. The query string is excluded, but a trailing
        // slash or a different prefix stops the match.
        if (request.url().url().getPath().equalsIgnoreCase("/v1/mobile-utilites/app-details/andriod")
                || request.url().url().getPath().equalsIgnoreCase("/v1/mobile/applog")) {

            return chain.proceed(request);

        } else {


            // Starts empty so that a failed fetch falls through to the no-token branch.
            String token = "";

            try {
                token = idpHelper.fetchAccessToken();
            } catch (Exception e) {
                AppLogger.error(TAG, "Error occurred while fetching access token", e);
            }

            if (!TextUtils.isEmpty(token)) {
                Request newRequest;
                // Substring match on the full URL, query included. So "pinRegistration" appearing
                // anywhere in the URL selects this branch.
                if(chain.request().url().toString().contains("pinRegistration") || chain.request().url().toString().contains("pinReset") ){
                    AppLogger.debug(TAG, "Inside Add PIN Token");
                    // The value becomes "Bearer <access>,<refresh>", and header() replaces any
                    // AUTHORIZATION header already on the request.
                    Request.Builder builder = request.newBuilder().header("AUTHORIZATION", "Bearer " + token+","+data.getRefreshToken());
                    AuthHeaderInjector.inject(builder);
                    newRequest = builder.build();
                }else {
                    AppLogger.debug(TAG, "Inside Add Token");
                    Request.Builder builder = request.newBuilder().header("AUTHORIZATION", "Bearer " + token);
                    AuthHeaderInjector.inject(builder);
                    newRequest = builder.build();
                }

                // endsWith is checked against the original URL, so these endpoints match only when
                // no query string or trailing slash follows the path.
                if (chain.request().url().toString().endsWith("/v1/subscription/subscriptions") || chain.request().url().toString().endsWith("/v5/subpreview") || chain.request().url().toString().endsWith("/v1/subscription/cancel")) {
                    // addHeader appends rather than replaces, so any att-token already on the
                    // request is kept alongside this one.
                    Request.Builder builder = newRequest.newBuilder().addHeader("att-token", data.getIdToken());
                    AuthHeaderInjector.inject(builder);
                    newRequest = builder.build();
                }
                return chain.proceed(newRequest);
            } else {
                // no access token: answer locally with a status-600 response instead of calling the server
                BaseResponse baseResponse = new BaseResponse();
                // OkHttp needs a code, protocol, message and request before build. Because 600 is
                // not 2xx, Retrofit treats the response as unsuccessful, and RxCallback routes it
                // to handleError.
                return new Response.Builder()
                        .code(600)
                        .protocol(Protocol.HTTP_2)
                        .message("")
                        .body(ResponseBody.create(MediaType.parse("application/json"), new Gson().toJson(baseResponse)))
                        .request(chain.request()).build();
            }

        }
    }


}
