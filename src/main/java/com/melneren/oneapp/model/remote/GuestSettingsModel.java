/*
 * Pairs a display name and enabled flag with an optional GuestProfileSettingsProfile, plus an
 * isProgress flag, and makes the set Parcelable. Fields are public and mutable; neither
 * constructor sets isProgress, so it starts false.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestSettingsModel implements Parcelable {
    public String name;
    public boolean enable;
    public boolean isProgress;
    public GuestProfileSettingsProfile settingsProfile;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Booleans travel as single bytes 1 or 0 and read back as true for any nonzero byte; the
        // order name, enable, isProgress, settingsProfile must match the Parcel constructor.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isProgress ? (byte) 1 : (byte) 0);
        // writeParcelable handles a null profile, as left by the two-argument constructor, and
        // readParcelable then returns null.
        dest.writeParcelable(this.settingsProfile, flags);
    }

    public GuestSettingsModel(String name, boolean enable) {
        this.name = name;
        this.enable = enable;
    }

    public GuestSettingsModel(String name, boolean enable, GuestProfileSettingsProfile settingsProfile) {
        this.name = name;
        this.enable = enable;
        this.settingsProfile = settingsProfile;
    }

    protected GuestSettingsModel(Parcel in) {
        this.name = in.readString();
        this.enable = in.readByte() != 0;
        this.isProgress = in.readByte() != 0;
        this.settingsProfile = in.readParcelable(GuestProfileSettingsProfile.class.getClassLoader());
    }

    public static final Parcelable.Creator<GuestSettingsModel> CREATOR = new Parcelable.Creator<GuestSettingsModel>() {
        @Override
        public GuestSettingsModel createFromParcel(Parcel source) {
            return new GuestSettingsModel(source);
        }

        @Override
        public GuestSettingsModel[] newArray(int size) {
            return new GuestSettingsModel[size];
        }
    };
}
