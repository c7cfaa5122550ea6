/*
 * A named boolean flag mapped by Gson from the "name" and "value" JSON keys and passable through a
 * Parcel.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capability implements Parcelable {

    public Capability() {
    }

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "value")
    private Boolean value;

    public String getName() {
        return name;
    }

    public Boolean getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    protected Capability(Parcel in) {
        // readValue returns whatever writeValue stored, including null, so these reads must stay
        // in the same order as writeToParcel: name, then value.
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.value = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.name);
        dest.writeValue(this.value);
    }

    public static final Creator<Capability> CREATOR = new Creator<Capability>() {
        @Override
        public Capability createFromParcel(Parcel in) {
            return new Capability(in);
        }

        @Override
        public Capability[] newArray(int size) {
            return new Capability[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
