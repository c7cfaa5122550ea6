/*
 * Describes a model by year, code and localized description, filled by Gson from the matching JSON
 * keys and carried through a Parcel in that same field order.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model implements Parcelable
{

    @Expose
    @SerializedName(value = "modelYear")
    private String modelYear;

    @Expose
    @SerializedName(value = "modelCode")
    private String modelCode;

    @Expose
    @SerializedName(value = "modelDescription")
    private MultiLanguageString modelDescription;

    public String getModelCode() {
        return modelCode;
    }

    public MultiLanguageString getModelDescription() {
        return modelDescription;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelDescription(MultiLanguageString modelDescription) {
        this.modelDescription = modelDescription;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public Model() {
    }

    protected Model(Parcel in) {
        this.modelYear = (String) in.readValue(String.class.getClassLoader());
        this.modelCode = (String) in.readValue(String.class.getClassLoader());
        // readValue rebuilds the nested MultiLanguageString from the type tag that writeValue
        // stored, so it needs that class's loader. The cast fails with ClassCastException if the
        // write order ever puts a String in this slot.
        this.modelDescription = (MultiLanguageString) in.readValue(MultiLanguageString.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.modelYear);
        dest.writeValue(this.modelCode);
        // For a Parcelable, writeValue writes a type tag and then the object's class name and
        // contents, so the reader above can use readValue instead of readParcelable.
        dest.writeValue(this.modelDescription);
    }

    public static final Parcelable.Creator<Model> CREATOR = new Parcelable.Creator<Model>() {
        @Override
        public Model createFromParcel(Parcel in) {
            return new Model(in);
        }

        @Override
        public Model[] newArray(int size) {
            return new Model[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
