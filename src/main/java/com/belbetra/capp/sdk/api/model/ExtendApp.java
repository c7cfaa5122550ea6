/*
 * Pairs an App with installed, enabled and new flags, and carries it through JSON, where the flags
 * sit beside the app's own fields in one object, and through a Parcel.
 */
package com.belbetra.capp.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendApp implements AppInterface, Parcelable {

    public App app;
    public boolean installed;
    public boolean isNew;
    public boolean enabled;

    /**
     * Reads in the order writeToParcel writes: the app's data first, then installed, enabled and
     * isNew as ints where 1 means true; changing the order on only one side would swap flags.
     */
    public ExtendApp(Parcel in) {
        app = new App(in);
        installed = in.readInt() == 1;
        enabled = in.readInt() == 1;
        isNew = in.readInt() == 1;
    }

    public static final Parcelable.Creator<ExtendApp> CREATOR = new Parcelable.Creator<ExtendApp>() {
        @Override
        public ExtendApp createFromParcel(Parcel in) {
            return new ExtendApp(in);
        }

        @Override
        public ExtendApp[] newArray(int size) {
            return new ExtendApp[size];
        }
    };


    public ExtendApp(App app, boolean installed, boolean enabled, boolean isNew) {
        this.app = app;
        this.installed = installed;
        this.enabled = enabled;
        this.isNew = isNew;
    }

    public static ExtendApp fromJson(JSONObject object) throws JSONException {
        App app = App.fromJson(object);
        // Missing flags default to false, so app JSON without them still parses.
        boolean installed = object.optBoolean("installed", false);
        boolean enabled = object.optBoolean("enabled", false);
        boolean isNew = object.optBoolean("isNew", false);
        return new ExtendApp(app, installed, enabled, isNew);
    }

    public App getApp() {
        return app;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getId() {
        return app.getId();
    }

    public JSONObject toJson() throws JSONException {
        // The flags are added to the object the app builds, so any installed, enabled or isNew key
        // already there is overwritten.
        JSONObject res = app.toJson();
        res.put("installed", installed);
        res.put("enabled", enabled);
        res.put("isNew", isNew);
        return res;
    }

    /**
     * Delegates to the app alone, so entries wrapping the same app give the same value whatever
     * their flags.
     */
    public int makeHashCode() {
        return app.makeHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.app.writeToParcel(dest, flags);
        dest.writeInt(this.installed ? 1 : 0);
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeInt(this.isNew ? 1 : 0);
    }
}
