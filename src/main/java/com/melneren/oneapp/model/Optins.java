/*
 * Holds one offer: an image string, short and long descriptions, two opt-in values and whether the
 * offer was accepted, all kept as raw strings from the JSON keys. Instances come from Gson, from
 * the six-argument constructor, or from a Parcel through CREATOR, and the Parcel path keeps the
 * same field order as the constructor's parameters.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Optins implements Parcelable
{

    @Expose
    @SerializedName(value = "offerImage")
    private String offerImage;

    @Expose
    @SerializedName(value = "offerShortDesc")
    private String offerShortDesc;

    @Expose
    @SerializedName(value = "offerLongDesc")
    private String offerLongDesc;

    @Expose
    @SerializedName(value = "toyotaOpt")
    private String toyotaOpt;

    @Expose
    @SerializedName(value = "progressiveOpt")
    private String progressiveOpt;

    /**
     * Kept as text rather than a boolean, so callers compare the string themselves; null means the
     * key was absent.
     */
    @Expose
    @SerializedName(value = "offerAccepted")
    private String offerAccepted;

    public String getOfferAccepted() {
        return offerAccepted;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public String getOfferLongDesc() {
        return offerLongDesc;
    }

    public String getOfferShortDesc() {
        return offerShortDesc;
    }

    public String getProgressiveOpt() {
        return progressiveOpt;
    }

    public String getToyotaOpt() {
        return toyotaOpt;
    }

    public void setOfferAccepted(String offerAccepted) {
        this.offerAccepted = offerAccepted;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    public void setOfferLongDesc(String offerLongDesc) {
        this.offerLongDesc = offerLongDesc;
    }

    public void setOfferShortDesc(String offerShortDesc) {
        this.offerShortDesc = offerShortDesc;
    }

    public void setProgressiveOpt(String progressiveOpt) {
        this.progressiveOpt = progressiveOpt;
    }

    public void setToyotaOpt(String toyotaOpt) {
        this.toyotaOpt = toyotaOpt;
    }

    /**
     * Lets Gson and callers start from an empty instance whose fields are all null.
     */
    public Optins() {
    }

    protected Optins(Parcel in) {
        // Six reads in the order writeToParcel wrote them. All are strings, so a reordering would
        // silently shift values, for example putting the long description into offerShortDesc.
        this.offerImage = (String) in.readValue(String.class.getClassLoader());
        this.offerShortDesc = (String) in.readValue(String.class.getClassLoader());
        this.offerLongDesc = (String) in.readValue(String.class.getClassLoader());
        this.toyotaOpt = (String) in.readValue(String.class.getClassLoader());
        this.progressiveOpt = (String) in.readValue(String.class.getClassLoader());
        this.offerAccepted = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue lets each of the six fields be null, and readValue returns it as null.
        dest.writeValue(this.offerImage);
        dest.writeValue(this.offerShortDesc);
        dest.writeValue(this.offerLongDesc);
        dest.writeValue(this.toyotaOpt);
        dest.writeValue(this.progressiveOpt);
        dest.writeValue(this.offerAccepted);
    }

    /**
     * Required by Android to unmarshal Optins, including arrays through newArray.
     */
    public static final Parcelable.Creator<Optins> CREATOR = new Parcelable.Creator<Optins>() {
        @Override
        public Optins createFromParcel(Parcel in) {
            return new Optins(in);
        }

        @Override
        public Optins[] newArray(int size) {
            return new Optins[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills all six fields in the same order they are parceled; super() only runs the Object
     * constructor.
     */
    public Optins(String offerImage, String offerShortDesc, String offerLongDesc,
                  String toyotaOpt, String progressiveOpt, String offerAccepted) {
        super();
        this.offerImage = offerImage;
        this.offerShortDesc = offerShortDesc;
        this.offerLongDesc = offerLongDesc;
        this.toyotaOpt = toyotaOpt;
        this.progressiveOpt = progressiveOpt;
        this.offerAccepted = offerAccepted;
    }

}
