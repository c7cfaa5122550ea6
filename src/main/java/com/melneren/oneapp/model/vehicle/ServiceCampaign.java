/*
 * Holds one service campaign as six strings. Gson fills them from JSON through the @SerializedName
 * keys, and Android copies them through a Parcel. writeToParcel and the Parcel constructor move
 * the fields in one fixed order. CREATOR is how the platform rebuilds an instance from that
 * stream.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model object for service campaign.
 */
public class ServiceCampaign implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Filled from the JSON key remedyDesc, not remedy. Renaming the field keeps working, but
     * changing the annotation changes which key is read.
     */
    @SerializedName("remedyDesc")
    @Expose
    private String remedy;

    /**
     * Read from the JSON key activityDesc, so getDescription returns that key's text.
     */
    @SerializedName("activityDesc")
    @Expose
    private String description;

    @SerializedName("remedyAvailable")
    @Expose
    private String remedyAvailable;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("campaignDate")
    @Expose
    private String campaignDate;

    /**
     * Every field stays null until a setter or the parsed JSON sets it.
     */
    public ServiceCampaign() {}

    public String getCampaignDate() {
        return campaignDate;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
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

    public void setCampaignDate(String campaignDate) {
        this.campaignDate = campaignDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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
        // Parcel strings carry no names. This write order (title, remedy, description,
        // remedyAvailable, icon, campaignDate) must match the reads in the Parcel constructor
        // exactly. Swapping two lines on one side swaps those values when the object is rebuilt.
        dest.writeString(this.title);
        dest.writeString(this.remedy);
        dest.writeString(this.description);
        dest.writeString(this.remedyAvailable);
        dest.writeString(this.icon);
        dest.writeString(this.campaignDate);
    }

    protected ServiceCampaign(Parcel in) {
        this.title = in.readString();
        this.remedy = in.readString();
        this.description = in.readString();
        this.remedyAvailable = in.readString();
        this.icon = in.readString();
        this.campaignDate = in.readString();
    }

    public static final Parcelable.Creator<ServiceCampaign> CREATOR = new Parcelable.Creator<ServiceCampaign>() {
        @Override
        public ServiceCampaign createFromParcel(Parcel source) {
            return new ServiceCampaign(source);
        }

        @Override
        public ServiceCampaign[] newArray(int size) {
            return new ServiceCampaign[size];
        }
    };
}
