package com.melneren.oneapp.model.campaignrecall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recall or campaign entry that can be passed between Android components as a Parcel. Every field
 * is a plain string, and no field is parsed or checked here.
 */
public class RecallItem implements Parcelable {
    private String id;
    private String locale;
    private String summary;
    private String body;
    private String expirationDate;
    private String campaignType;
    private String createdAt;
    private String updatedAt;

    /**
     * Constructor
     */
    public RecallItem() {
    }

    // Getters
    /**
     * Get Body.
     *
     * @return body
     */
    public String getBody() {
        return body;
    }

    /**
     * Get CampaignType.
     *
     * @return campaignType
     */
    public String getCampaignType() {
        return campaignType;
    }

    /**
     * Get CreatedAt.
     *
     * @return createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Get ExpirationDate.
     *
     * @return expirationDate
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Get Id.
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Get Locale.
     *
     * @return locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Get Summary.
     *
     * @return summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Get UpdatedAt.
     *
     * @return updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    // Setters

    /**
     * Set Body.
     *
     * @param body body
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Set CampaignType.
     *
     * @param campaignType campaignType
     */
    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    /**
     * Set CreatedAt.
     *
     * @param createdAt createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Set ExpirationDate.
     *
     * @param expirationDate expirationDate
     */
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Set Id.
     *
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set Locale.
     *
     * @param locale locale
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Set Summary.
     *
     * @param summary summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Set UpdatedAt.
     *
     * @param updatedAt updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    // Parcelable

    /**
     * describeContents.
     *
     * @return 0
     */
    @Override public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * writeToParcel.
     *
     * @param dest  Parcel.
     * @param flags flags.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that RecallItem(Parcel) reads back in the same
        // order. Adding, removing or reordering a field here without the same change in the reader
        // shifts every later value. Null strings are written and read back as null.
        dest.writeString(id);
        dest.writeString(locale);
        dest.writeString(summary);
        dest.writeString(body);
        dest.writeString(expirationDate);
        dest.writeString(campaignType);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }

    /**
     * RecallItem constructor for Parcel.
     *
     * @param in Parcel
     */
    protected RecallItem(Parcel in) {
        // Must mirror writeToParcel field for field. A mismatch does not fail; it puts values in
        // the wrong fields.
        id = in.readString();
        locale = in.readString();
        summary = in.readString();
        body = in.readString();
        expirationDate = in.readString();
        campaignType = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    /**
     * Used by Parcel readers to rebuild items, including createTypedArrayList in
     * RecallListResponse.
     */
    public static final Creator<RecallItem> CREATOR = new Creator<RecallItem>() {
        @Override public RecallItem createFromParcel(Parcel source) {
            return new RecallItem(source);
        }

        @Override public RecallItem[] newArray(int size) {
            return new RecallItem[size];
        }
    };
}
