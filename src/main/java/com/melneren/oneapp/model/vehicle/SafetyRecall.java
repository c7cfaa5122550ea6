/*
 * Describes one safety recall (title, remedy, description, remedy availability, recall date and
 * icon), all stored as strings that Gson fills from the keys in @SerializedName. It is Parcelable:
 * writeToParcel writes the six strings in declaration order and the Parcel constructor reads them
 * in the same order, which CREATOR relies on.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SafetyRecall implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("remedy")
    private String remedy;

    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Kept as the string received rather than a boolean, so callers compare its text themselves;
     * nothing in this class interprets it.
     */
    @Expose
    @SerializedName("remedyAvailable")
    private String remedyAvailable;

    /**
     * The date is held as the raw JSON string; this class does no parsing or formatting.
     */
    @Expose
    @SerializedName("nhtsarecallDate")
    private String nhtsarecallDate;

    @Expose
    @SerializedName("icon")
    private String icon;

    public SafetyRecall(){

    }


    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getNhtsarecallDate() {
        return nhtsarecallDate;
    }

    public String getRemedy() {
        return remedy;
    }

    public String getRemedyAvailable() {
        return remedyAvailable;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNhtsarecallDate(String nhtsarecallDate) {
        this.nhtsarecallDate = nhtsarecallDate;
    }

    public void setRemedy(String remedy) {
        this.remedy = remedy;
    }

    public void setRemedyAvailable(String remedyAvailable) {
        this.remedyAvailable = remedyAvailable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.remedy);
        dest.writeString(this.description);
        dest.writeString(this.remedyAvailable);
        dest.writeString(this.nhtsarecallDate);
        dest.writeString(this.icon);
    }

    /**
     * Every field is a string, so an order mismatch with writeToParcel would not fail; it would
     * put values into the wrong fields. Both lists must stay aligned.
     */
    protected SafetyRecall(Parcel in) {
        this.title = in.readString();
        this.remedy = in.readString();
        this.description = in.readString();
        this.remedyAvailable = in.readString();
        this.nhtsarecallDate = in.readString();
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<SafetyRecall> CREATOR = new Parcelable.Creator<SafetyRecall>() {
        @Override
        public SafetyRecall createFromParcel(Parcel source) {
            return new SafetyRecall(source);
        }

        @Override
        public SafetyRecall[] newArray(int size) {
            return new SafetyRecall[size];
        }
    };
}
