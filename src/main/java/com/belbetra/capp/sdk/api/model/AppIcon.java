/*
 * Holds the three icon strings of an app (selected, normal and tone-down) and carries them through
 * JSON and Parcels. The Parcel constructor and writeToParcel use the same order of three strings.
 * App depends on that order when it writes an icon inline in its own parcel.
 */
package com.belbetra.capp.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AppIcon implements Parcelable {

    public static final Parcelable.Creator<AppIcon> CREATOR = new Parcelable.Creator<AppIcon>() {
        @Override
        public AppIcon createFromParcel(Parcel in) {
            return new AppIcon(in);
        }

        @Override
        public AppIcon[] newArray(int size) {
            return new AppIcon[size];
        }
    };

    public String selected;
    public String normal;
    public String toneDown;

    /**
     * Reads exactly three strings, so the parcel position after this call is where App continues
     * reading its own fields.
     */
    public AppIcon(Parcel in) {
        this.selected = in.readString();
        this.normal = in.readString();
        this.toneDown = in.readString();
    }

    public AppIcon(String selected, String normal, String toneDown) {
        this.selected = selected;
        this.normal = normal;
        this.toneDown = toneDown;
    }

    /**
     * All three keys are required; a missing one makes getString throw JSONException.
     */
    public static AppIcon fromJson(JSONObject obj) throws JSONException {
        return new AppIcon(obj.getString("selected"), obj.getString("normal"), obj.getString("tone_down"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNormal() {
        return normal;
    }

    public String getSelected() {
        return selected;
    }

    public String getToneDown() {
        return toneDown;
    }

    /**
     * Uses the same 17 and 31 scheme as App, skipping null fields. Example: selected "a" with
     * normal and toneDown null gives 31*17+97 = 624.
     */
    public int makeHashCode() {
        int result = 17;
        if (this.selected != null) {
            result = 31 * result + this.selected.hashCode();
        }
        if (this.normal != null) {
            result = 31 * result + this.normal.hashCode();
        }
        if (this.toneDown != null) {
            result = 31 * result + this.toneDown.hashCode();
        }
        return result;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setToneDown(String toneDown) {
        this.toneDown = toneDown;
    }

    /**
     * Uses the same key names fromJson reads, including tone_down for toneDown.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("selected", this.selected);
        obj.put("normal", this.normal);
        obj.put("tone_down", this.toneDown);
        return obj;
    }

    /**
     * Writes the three strings in the order the Parcel constructor reads them; changing one order
     * without the other would swap the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selected);
        dest.writeString(this.normal);
        dest.writeString(this.toneDown);
    }
}
