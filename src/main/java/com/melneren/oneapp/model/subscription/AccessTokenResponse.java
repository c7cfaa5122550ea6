/*
 * Holds an access token response as Gson-mapped fields, filled either by the two-argument
 * constructor or by deserialization.
 */
package com.melneren.oneapp.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {
    @SerializedName("scope")
    @Expose
    private String api_key;

    @SerializedName("access_token")
    @Expose
    private String access_token;

    public AccessTokenResponse(String api_key, String access_token) {

        this.api_key = api_key;
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }
}
