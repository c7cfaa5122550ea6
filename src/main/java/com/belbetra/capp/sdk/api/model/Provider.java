package com.belbetra.capp.sdk.api.model;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's provider, the "provider" object of an app entry: its id (which auth providers are
 * matched by) and its display name. App writes it inline into its own parcel: id, then name.
 */
public class Provider {
    public String id;
    public String name;

    public Provider(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public Provider(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int makeHashCode() {
        int result = 17;
        if (this.id != null) {
            result = 31 * result + this.id.hashCode();
        }
        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        }
        return result;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", this.id);
        obj.put("name", this.name);
        return obj;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }
}
