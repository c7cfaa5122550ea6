/*
 * Holds a vehicle model's code, year and a MultiLanguageString description. VehicleDetail reads
 * the description for getNickName and parcels this object as a nested Parcelable. The three values
 * travel through a Parcel in the order code, year, description.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.MultiLanguageString;

/**
 * Model object for vehicle's detail information.
 */
public class VehicleDetailModel implements Parcelable {

    private String modelCode;
    private String modelYear;
    /**
     * VehicleDetail.getNickName calls getString on this value, so it has to be set before that
     * method runs.
     */
    private MultiLanguageString modelDescription;

    public VehicleDetailModel() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.modelCode);
        dest.writeString(this.modelYear);
        // Written as a nested Parcelable after the two strings. The constructor reads it with
        // MultiLanguageString's class loader so the platform can find that type's CREATOR.
        dest.writeParcelable(this.modelDescription, flags);
    }

    protected VehicleDetailModel(Parcel in) {
        this.modelCode = in.readString();
        this.modelYear = in.readString();
        this.modelDescription = in.readParcelable(MultiLanguageString.class.getClassLoader());
    }

    public static final Parcelable.Creator<VehicleDetailModel> CREATOR = new Parcelable.Creator<VehicleDetailModel>() {
        @Override
        public VehicleDetailModel createFromParcel(Parcel source) {
            return new VehicleDetailModel(source);
        }

        @Override
        public VehicleDetailModel[] newArray(int size) {
            return new VehicleDetailModel[size];
        }
    };
}
