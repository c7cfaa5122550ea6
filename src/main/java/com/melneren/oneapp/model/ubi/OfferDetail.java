/*
 * Holds one offer as Gson reads it from JSON under the keys named in @SerializedName, plus a vin
 * that is set in code, and carries it between Android components as a Parcel. writeToParcel and
 * the Parcel constructor walk all eight string fields in one fixed order. CREATOR relies on that
 * order to rebuild the object, so the two methods must change together.
 */
package com.melneren.oneapp.model.ubi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import elbenex.commonlib.recyclerview.HttpOperation;

public class OfferDetail extends HttpOperation implements Parcelable {
    @Expose
    @SerializedName("offerid")
    private String offerid;
    @Expose
    @SerializedName("offertype")
    private String offertype;

    @Expose
    @SerializedName("offerprovider")
    private String offerprovider;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("cta")
    private String cta;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("secondoptinflag")
    private String secondoptinflag;


    private String vin;


    /**
     * Parcel readers use this to rebuild instances; it delegates to the protected Parcel
     * constructor, and newArray only allocates a null-filled array.
     */
    public static final Creator<OfferDetail> CREATOR = new Creator<OfferDetail>() {
        @Override
        public OfferDetail createFromParcel(Parcel in) {
            return new OfferDetail(in);
        }

        @Override
        public OfferDetail[] newArray(int size) {
            return new OfferDetail[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getCta() {
        return cta;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOfferid() {
        return offerid;
    }

    public String getOfferprovider() {
        return offerprovider;
    }

    public String getOffertype() {
        return offertype;
    }

    public String getSecondoptinflag() {
        return secondoptinflag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOfferid(String offerid) {
        this.offerid = offerid;
    }

    public void setOfferprovider(String offerprovider) {
        this.offerprovider = offerprovider;
    }

    public void setOffertype(String offertype) {
        this.offertype = offertype;
    }

    public void setSecondoptinflag(String secondoptinflag) {
        this.secondoptinflag = secondoptinflag;
    }

    /**
     * The no-argument constructor lets Gson and callers create an empty instance whose fields stay
     * null until they are set.
     */
    public OfferDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public String getVin() {
        return vin;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: secondoptinflag comes before
        // imageUrl and cta. writeString accepts null, so unset fields round-trip as null.
        dest.writeString(offerid);
        dest.writeString(offertype);
        dest.writeString(offerprovider);
        dest.writeString(content);
        dest.writeString(secondoptinflag);
        dest.writeString(imageUrl);
        dest.writeString(cta);
        dest.writeString(vin);
    }


    /**
     * Reads the strings in exactly the order writeToParcel wrote them. All eight are strings, so
     * swapping two reads would not fail; it would silently put one field's value into another.
     */
    protected OfferDetail(Parcel in) {
        offerid = in.readString();
        offertype = in.readString();
        offerprovider = in.readString();
        content = in.readString();
        secondoptinflag = in.readString();
        imageUrl = in.readString();
        cta = in.readString();
        vin = in.readString();
    }


}
