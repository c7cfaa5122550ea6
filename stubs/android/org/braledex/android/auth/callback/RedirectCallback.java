// Stand-in for the sign-in SDK core (see README, "Stand-ins"): sends the user to another site
// (a social identity provider) that redirects back to the app.
package org.braledex.android.auth.callback;

public class RedirectCallback extends Callback {
    private final String redirectUrl;

    public RedirectCallback(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
