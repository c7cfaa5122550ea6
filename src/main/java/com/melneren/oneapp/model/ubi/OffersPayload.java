/*
 * Carries the offers payload for a vehicle: vin, guid, two flags and a list of OfferDetail, which
 * Gson fills from the JSON keys in @SerializedName. It is Parcelable: writeToParcel and the Parcel
 * constructor share a fixed order of vin, guid and the opt-in flag, and CREATOR goes through that
 * constructor.
 */
package com.melneren.oneapp.model.ubi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OffersPayload implements Parcelable {

    @Expose
    @SerializedName("vin")
    private String vin;

    @Expose
    @SerializedName("guid")
    private String guid;



    @Expose
    @SerializedName("ubiOptedIn")
    private boolean ubiOptedIn;

    @Expose
    @SerializedName("showUbiCard")
    private boolean showUbiCard;

    @Expose
    @SerializedName("offerDetails")
    private ArrayList<OfferDetail> offerDetails;

    public static final Creator<OffersPayload> CREATOR = new Creator<OffersPayload>() {
        @Override
        public OffersPayload createFromParcel(Parcel in) {
            return new OffersPayload(in);
        }

        @Override
        public OffersPayload[] newArray(int size) {
            return new OffersPayload[size];
        }
    };

    public String getGuid() {
        return guid;
    }
    public boolean getUbiOptedIn() {
        return ubiOptedIn;
    }
    /**
     * Returns the field itself rather than a copy, so changes the caller makes to the list show up
     * here. It is null when the JSON had no offerDetails.
     */
    public ArrayList<OfferDetail> getOfferDetails() {
        return offerDetails;
    }
    public boolean getShowUbiCard() {
        return showUbiCard;
    }



    public String getVin() {
        return vin;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }


    public void setUbiOptedIn(boolean ubiOptedIn) {
        this.ubiOptedIn = ubiOptedIn;
    }
    public void setOfferDetails(ArrayList<OfferDetail> offerDetails) {
        this.offerDetails = offerDetails;
    }
    public void setShowUbiCard(boolean showUbiCard) {
        this.showUbiCard = showUbiCard;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes vin, guid, and then ubiOptedIn as a single byte (1 for true, 0 for false). Only
        // these three values are written.
        dest.writeString(vin);
        dest.writeString(guid);
        dest.writeByte((byte) (ubiOptedIn ? 1 : 0));
    }

    protected OffersPayload(Parcel in) {
        vin = in.readString();
        guid = in.readString();
        // Any nonzero byte reads as true, which matches the 1/0 encoding in writeToParcel.
        ubiOptedIn = in.readByte() != 0;
    }

}
