/*
 * Mutable record of three strings, an app's policy ID, launch URL and Play Store URL, that is read
 * from JSON, written back to JSON and passed between Android components as a Parcelable. fromJson
 * turns absent keys into empty strings, while toJson writes the fields as they are. The Parcel
 * constructor reads the strings in the order writeToParcel writes them, so the two must change
 * together.
 */
package com.belbetra.capp.sdk.api.xevo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class SDLAndroidApp implements Parcelable {
    public String policyAppID;
    public String launchURL;
    public String playStoreURL;

    public SDLAndroidApp(String policyAppID, String launchURL, String playStoreURL) {
        this.policyAppID = policyAppID;
        this.launchURL = launchURL;
        this.playStoreURL = playStoreURL;
    }

    public static String getStringNullIsEmpty(JSONObject obj, String key) {
        String str = obj.optString(key);
        return str == null ? "" : str;
    }

    /**
     * Each key is read through optString, so an absent field becomes an empty string instead of
     * throwing.
     */
    public static SDLAndroidApp fromJson(JSONObject element) {
        return new SDLAndroidApp(
                getStringNullIsEmpty(element, "policy_app_id"),
                getStringNullIsEmpty(element, "launch_url"),
                getStringNullIsEmpty(element, "play_store_url")
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this creator, which delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<SDLAndroidApp> CREATOR = new Parcelable.Creator<SDLAndroidApp>() {
        public SDLAndroidApp createFromParcel(Parcel in) {
            return new SDLAndroidApp(in);
        }

        public SDLAndroidApp[] newArray(int size) {
            return new SDLAndroidApp[size];
        }
    };

    public String getLaunchURL() {
        return launchURL;
    }

    public String getPlayStoreURL() {
        return playStoreURL;
    }

    public String getPolicyAppID() {
        return policyAppID;
    }

    /**
     * Seeded with 17 and folded with multiplier 31, wrapping on overflow; all fields null gives
     * 17, and only policyAppID set gives 527 plus its hash. Because this is not hashCode,
     * hash-based collections do not use it.
     */
    public int makeHashCode() {
        // Null fields are skipped entirely rather than contributing zero
        int result = policyAppID != null ? 17 * 31 + policyAppID.hashCode() : 17;

        if (launchURL != null) {
            result = result * 31 + launchURL.hashCode();
        }
        if (playStoreURL != null) {
            result = result * 31 + playStoreURL.hashCode();
        }

        return result;
    }

    public void setLaunchURL(String launchURL) {
        this.launchURL = launchURL;
    }

    public void setPlayStoreURL(String playStoreURL) {
        this.playStoreURL = playStoreURL;
    }

    public void setPolicyAppID(String policyAppID) {
        this.policyAppID = policyAppID;
    }

    /**
     * A null field is omitted from the result, since JSONObject.put with a null value removes the
     * key.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jobject = new JSONObject();
        jobject.put("policy_app_id", policyAppID);
        jobject.put("launch_url", launchURL);
        jobject.put("play_store_url", playStoreURL);
        return jobject;
    }

    /**
     * Write order is policy ID, launch URL, Play Store URL; the Parcel constructor depends on it.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(policyAppID);
        out.writeString(launchURL);
        out.writeString(playStoreURL);

    }

    /**
     * Reads in writeToParcel's order; a null string written there reads back as null.
     */
    public SDLAndroidApp(Parcel in) {
        policyAppID = in.readString();
        launchURL = in.readString();
        playStoreURL = in.readString();
    }
}
