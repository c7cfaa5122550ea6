/*
 * Color data mapped by Gson from JSON: a code string plus two localized texts held as
 * MultiLanguageString. It travels through a Parcel by writing the code as a string and each
 * localized text as a nested Parcelable.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Color implements Parcelable
{

    @Expose
    @SerializedName(value = "colorCode")
    private String colorCode;

    @Expose
    @SerializedName(value = "colorDescription")
    private MultiLanguageString colorDescription;

    @Expose
    @SerializedName(value = "marketingColor")
    private MultiLanguageString marketingColor;

    public Color() {
    }

    public String getColorCode() {
        return colorCode;
    }

    public MultiLanguageString getColorDescription() {
        return colorDescription;
    }

    public MultiLanguageString getMarketingColor() {
        return marketingColor;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorDescription(MultiLanguageString colorDescription) {
        this.colorDescription = colorDescription;
    }

    public void setMarketingColor(MultiLanguageString marketingColor) {
        this.marketingColor = marketingColor;
    }

    protected Color(Parcel in) {
        this.colorCode = in.readString();
        // readParcelable needs the class loader of MultiLanguageString to rebuild the nested
        // object; a null written by writeParcelable comes back as null.
        this.colorDescription = in.readParcelable(MultiLanguageString.class.getClassLoader());
        this.marketingColor = in.readParcelable(MultiLanguageString.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: code, description, then marketing color. Both
        // localized fields are MultiLanguageString, so swapping them would raise no error but
        // would exchange their texts.
        dest.writeString(colorCode);
        dest.writeParcelable(this.colorDescription, flags);
        dest.writeParcelable(this.marketingColor, flags);
    }

    public static final Parcelable.Creator<Color> CREATOR = new Parcelable.Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            return new Color(in);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
