package com.belbetra.capp.sdk.api.auth;

import app.auth.AuthImpl;
import app.auth.token.AuthManager;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public class AuthFactory {
    public static Auth theInstance;

    /**
     * SingleTon with lazy initialization, returns existing instance if is already instantiated.
     *
     * @param app              Application.
     * @param accountId        Account ID.
     * @param authProviderList List of Auth provider or empty if disabled.
     * @param enableBasicAuth  true will enable basic Auth.
     * @return instance of Auth.
     */
    @NonNull
    public static synchronized Auth getInstance(Context app, Long accountId,
                                                List<AuthProvider> authProviderList,
                                                Boolean enableBasicAuth) {
        // Only the first call's arguments count; later calls return the same object whatever they
        // pass.
        if (theInstance == null) {
            // An empty list selects AuthImpl, which never receives enableBasicAuth. A null list
            // throws here on the first call.
            if (authProviderList.isEmpty()) {
                theInstance = new AuthImpl(app, accountId, authProviderList, enableBasicAuth);
            } else {
                theInstance = new AuthManager(app, accountId, authProviderList, enableBasicAuth);
            }
        }

        // Never null, since both branches assign.
        return theInstance;
    }
}
