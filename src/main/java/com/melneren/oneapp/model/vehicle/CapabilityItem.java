/*
 * Represents a named vehicle capability with an on/off value, a display flag and an optional
 * MultiLanguageString translation, and can be passed through a Parcel. getTranslationName picks
 * the label shown to the user. The Parcel constructor and writeToParcel share one field order,
 * which CREATOR relies on.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.MultiLanguageString;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

public class CapabilityItem implements Parcelable {

    private String name;
    private boolean value;
    /**
     * Defaults to true, so items built with the no-argument constructor are shown unless
     * setDisplay(false) is called. The Parcel constructor overwrites it with the parcelled value.
     */
    private boolean display = true;
    private MultiLanguageString translation;

    public CapabilityItem(){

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

    public MultiLanguageString getTranslation() {
        return translation;
    }

    public void setTranslation(MultiLanguageString translation) {
        this.translation = translation;
    }

    /**
     * This used to get translation according to current language preference,
     * falling back to the name when there is no translation
     */
    public String getTranslationName(LanguagePreferenceModel langPref){
        if(translation==null){
            return name;
        } else {
            return translation.getString(langPref);
        }
    }

    protected CapabilityItem(Parcel in) {
        name = in.readString();
        // Booleans travel as single bytes: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        value = in.readByte() != 0;
        display = in.readByte() != 0;
        // Passing MultiLanguageString's class loader lets the Parcel rebuild the translation. A
        // null translation written by writeParcelable comes back as null, and getTranslationName
        // then returns name.
        translation = in.readParcelable(MultiLanguageString.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (value ? 1 : 0));
        dest.writeByte((byte) (display ? 1 : 0));
        dest.writeParcelable(translation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CapabilityItem> CREATOR = new Creator<CapabilityItem>() {
        @Override
        public CapabilityItem createFromParcel(Parcel in) {
            return new CapabilityItem(in);
        }

        @Override
        public CapabilityItem[] newArray(int size) {
            return new CapabilityItem[size];
        }
    };
}
