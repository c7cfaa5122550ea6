/*
 * Request body sent as JSON with four fields: guid, signUpCardDeclineAction, ubiPreference and
 * vin. @Expose is used without @SerializedName, so the JSON keys are the field names as written.
 */
package com.melneren.oneapp.model.ubi;

import com.google.gson.annotations.Expose;

public class UserOptStatusRequest {

    @Expose
    String guid;

    /**
     * A boxed Boolean can be left null; under Gson's default settings a null field is left out of
     * the JSON rather than sent as false.
     */
    @Expose
    Boolean signUpCardDeclineAction;

    @Expose
    String ubiPreference;

    @Expose
    String vin;

    public String getGuid() {
        return guid;
    }

    public Boolean getSignUpCardDeclineAction() {
        return signUpCardDeclineAction;
    }

    public String getUbiPreference() {
        return ubiPreference;
    }

    public String getVin() {
        return vin;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSignUpCardDeclineAction(Boolean signUpCardDeclineAction) {
        this.signUpCardDeclineAction = signUpCardDeclineAction;
    }

    public void setUbiPreference(String ubiPreference) {
        this.ubiPreference = ubiPreference;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
