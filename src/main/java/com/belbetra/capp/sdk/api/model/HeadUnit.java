/*
 * Wraps a single code string read from and written to JSON under the key "code", and defines
 * equality and hashing by that code alone.
 */
package com.belbetra.capp.sdk.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadUnit {

    public String code;

    public HeadUnit(String code) {
        this.code = code;
    }

    public static HeadUnit fromJson(JSONObject object) throws JSONException {
        return new HeadUnit(object.getString("code"));
    }

    public String getCode() {
        return code;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("code", code);
        return object;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts subclasses, and two units whose codes are both null count as equal.
        if (!(o instanceof HeadUnit)) return false;

        HeadUnit that = (HeadUnit) o;

        return getCode() != null ? getCode().equals(that.getCode()) : that.getCode() == null;
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0, matching the null case of equals.
        return getCode() != null ? getCode().hashCode() : 0;
    }
}
