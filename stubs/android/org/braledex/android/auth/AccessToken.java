// Stand-in for the sign-in SDK core (see README, "Stand-ins"): the OAuth2 tokens of the signed-in
// user, as SignInService issues them.
package org.braledex.android.auth;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessToken implements Serializable {
    private final String accessToken;
    private final String idToken;
    private final String refreshToken;
    private final String tokenType;
    private final String scope;
    private final long expiresIn;
    private final Date expiration;

    public AccessToken(String accessToken, String idToken, String refreshToken, String tokenType,
                       String scope, long expiresIn, Date expiration) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.scope = scope;
        this.expiresIn = expiresIn;
        this.expiration = expiration;
    }

    public String getAccessToken() { return accessToken; }
    public String getIdToken() { return idToken; }
    public String getRefreshToken() { return refreshToken; }
    public String getTokenType() { return tokenType; }
    public String getScope() { return scope; }
    public long getExpiresIn() { return expiresIn; }
    public Date getExpiration() { return expiration; }

    public boolean isExpired() {
        return expiration.getTime() <= System.currentTimeMillis();
    }

    String toJson() throws JSONException {
        return new JSONObject().put("access_token", accessToken).put("id_token", idToken)
                .put("refresh_token", refreshToken).put("token_type", tokenType).put("scope", scope)
                .put("expires_in", expiresIn).put("expiration", expiration.getTime()).toString();
    }

    static AccessToken fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new AccessToken(o.getString("access_token"), o.optString("id_token"),
                o.getString("refresh_token"), o.getString("token_type"), o.optString("scope"),
                o.getLong("expires_in"), new Date(o.getLong("expiration")));
    }
}
