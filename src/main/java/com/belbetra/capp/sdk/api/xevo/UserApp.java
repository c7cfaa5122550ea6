/*
 * An app entry for a user's list, made of an ID and a nullable visibility flag and converted to
 * and from JSON under the keys app_id and show. equals and hashCode both use id and show, with
 * null equal only to null, so the type works as a set or map key while neither field changes.
 */
package com.belbetra.capp.sdk.api.xevo;

import com.belbetra.capp.sdk.api.model.AppInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class UserApp implements AppInterface {
    public String id;
    public Boolean show;

    public UserApp(String id, Boolean show) {
        this.id = id;
        this.show = show;
    }

    public UserApp(String id) {
        this.id = id;
        this.show = true;
    }

    /**
     * A missing app_id throws JSONException, while a missing show key gives false, unlike the
     * one-argument constructor, which defaults to true.
     */
    public static UserApp fromJson(JSONObject element)
            throws JSONException {
        return new UserApp(
                element.getString("app_id"),
                element.optBoolean("show", false)
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserApp.class != o.getClass()) return false;

        UserApp app = (UserApp) o;

        if (id != null ? !id.equals(app.id) : app.id != null)
            return false;
        return show != null ? show.equals(app.show) : app.show == null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (show != null ? show.hashCode() : 0);
        return result;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jobject = new JSONObject();
        jobject.put("app_id", this.id);
        jobject.put("show", this.show);
        return jobject;
    }

    @Override
    public String toString() {
        return "UserApp(id=" + this.id + "/show=" + this.show + ')';
    }
}
