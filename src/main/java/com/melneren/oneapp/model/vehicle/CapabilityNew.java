/*
 * Capability model that Gson reads from JSON (name, description, translation), with the value and
 * display flags set in code; it is Parcelable so it can pass between components. A second
 * constructor converts a CapabilityItem, carrying over its four fields and adding an empty
 * description. writeToParcel and the Parcel constructor use the same order: name, description,
 * translation, value, display.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melneren.oneapp.model.MultiLanguageString;

public class CapabilityNew implements Parcelable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("translation")
    private MultiLanguageString translation;
    private boolean value;
    private boolean display = true;

    public CapabilityNew(){

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public MultiLanguageString getTranslation() {
        return translation;
    }

    public void setTranslation(MultiLanguageString translation) {
        this.translation = translation;
    }

    /**
     * Assigns the item's MultiLanguageString reference directly, so both objects share one
     * translation instance. Because CapabilityItem has no description, this one starts as an empty
     * string instead of null.
     */
    public CapabilityNew(CapabilityItem capabilityItem){
        this.display = capabilityItem.isDisplay();
        this.name = capabilityItem.getName();
        this.translation = capabilityItem.getTranslation();
        this.value = capabilityItem.isValue();
        this.description = "";
    }

    protected CapabilityNew(Parcel in) {
        name = in.readString();
        description = in.readString();
        translation = in.readParcelable(MultiLanguageString.class.getClassLoader());
        value = in.readByte() != 0;
        // The order must mirror writeToParcel; reading display before value would swap the two
        // flags without any error.
        display = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeParcelable(translation, flags);
        dest.writeByte((byte) (value ? 1 : 0));
        dest.writeByte((byte) (display ? 1 : 0));
    }

    public static final Creator<CapabilityNew> CREATOR = new Creator<CapabilityNew>() {
        @Override
        public CapabilityNew createFromParcel(Parcel in) {
            return new CapabilityNew(in);
        }

        @Override
        public CapabilityNew[] newArray(int size) {
            return new CapabilityNew[size];
        }
    };
}
