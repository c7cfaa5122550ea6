// Stand-in for the sign-in SDK core (see README, "Stand-ins"): the sign-in settings (server, realm,
// journey names, OAuth2 client). The stand-in's service runs in the app, so url and realm only
// name it in the logs.
package org.braledex.android.auth;

import android.content.Context;

public class Config {
    public static Context appContext;
    private static Config instance;

    String url;
    String realm = "alpha";
    String authServiceName = "Login";
    String registrationServiceName = "Register";
    String customizeStorage;
    String clientId = "oneapp";
    String scope = "openid profile email";
    String redirectUri;
    String cookieName;

    public static synchronized Config getInstance(Context context) {
        if (appContext == null && context != null) appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new Config();
            instance.updateConfigByEnvironment("stg");
        }
        return instance;
    }

    /** Takes the server of the environment from the string "braledex_<env>_oauth_url". */
    public void updateConfigByEnvironment(String env) {
        if (appContext == null) return;
        int id = appContext.getResources().getIdentifier("braledex_" + env + "_oauth_url", "string",
                appContext.getPackageName());
        if (id != 0) url = appContext.getString(id);
    }

    public void updateConfig(String url, String realm, String authServiceName,
                             String registrationServiceName, String customizeStorage, String clientId,
                             String scope, String redirectUri, String cookieName) {
        if (url != null) this.url = url;
        if (realm != null) this.realm = realm;
        if (authServiceName != null) this.authServiceName = authServiceName;
        if (registrationServiceName != null) this.registrationServiceName = registrationServiceName;
        if (customizeStorage != null) this.customizeStorage = customizeStorage;
        if (clientId != null) this.clientId = clientId;
        if (scope != null) this.scope = scope;
        if (redirectUri != null) this.redirectUri = redirectUri;
        if (cookieName != null) this.cookieName = cookieName;
    }
}
