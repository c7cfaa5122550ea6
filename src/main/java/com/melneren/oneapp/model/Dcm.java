/*
 * Plain data holder for a set of string attributes read by Gson from same-named JSON keys, with no
 * parsing or validation. The public no-argument constructor lets Gson and callers build an empty
 * instance, while the protected Parcel constructor and CREATOR rebuild one from the eight values
 * that writeToParcel emits.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dcm implements Parcelable {

    public Dcm() {
    }

    /**
     * Every field is a String that may be null when its JSON key is missing; writeValue and
     * readValue carry such nulls through the parcel.
     */
    @Expose
    @SerializedName(value = "dcmModelYear")
    private String dcmModelYear;

    @Expose
    @SerializedName(value = "dcmDestination")
    private String dcmDestination;

    @Expose
    @SerializedName(value = "countryCode")
    private String countryCode;

    @Expose
    @SerializedName(value = "dcmSupplier")
    private String dcmSupplier;

    @Expose
    @SerializedName(value = "dcmGrade")
    private String dcmGrade;

    @Expose
    @SerializedName(value = "euiccid")
    private String euiccid;

    @Expose
    @SerializedName(value = "hardwareType")
    private String hardwareType;

    @Expose
    @SerializedName(value = "vehicleUnitTerminalNumber")
    private String vehicleUnitTerminalNumber;

    public String getCountryCode() {
        return countryCode;
    }

    public String getDcmDestination() {
        return dcmDestination;
    }

    public String getDcmGrade() {
        return dcmGrade;
    }

    public String getDcmModelYear() {
        return dcmModelYear;
    }

    public String getDcmSupplier() {
        return dcmSupplier;
    }

    public String getEuiccid() {
        return euiccid;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getVehicleUnitTerminalNumber() {
        return vehicleUnitTerminalNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDcmDestination(String dcmDestination) {
        this.dcmDestination = dcmDestination;
    }

    public void setDcmGrade(String dcmGrade) {
        this.dcmGrade = dcmGrade;
    }

    public void setDcmModelYear(String dcmModelYear) {
        this.dcmModelYear = dcmModelYear;
    }

    public void setDcmSupplier(String dcmSupplier) {
        this.dcmSupplier = dcmSupplier;
    }

    public void setEuiccid(String euiccid) {
        this.euiccid = euiccid;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setVehicleUnitTerminalNumber(String vehicleUnitTerminalNumber) {
        this.vehicleUnitTerminalNumber = vehicleUnitTerminalNumber;
    }

    protected Dcm(Parcel in) {
        // Reads must follow the exact order of writeToParcel. Since all eight values are strings,
        // a mismatch raises no error: swapping countryCode and dcmSupplier on one side would make
        // getCountryCode return the supplier text.
        this.dcmModelYear = (String) in.readValue(String.class.getClassLoader());
        this.dcmDestination = (String) in.readValue(String.class.getClassLoader());
        this.countryCode = (String) in.readValue(String.class.getClassLoader());
        this.dcmSupplier = (String) in.readValue(String.class.getClassLoader());
        this.dcmGrade = (String) in.readValue(String.class.getClassLoader());
        this.euiccid = (String) in.readValue(String.class.getClassLoader());
        this.hardwareType = (String) in.readValue(String.class.getClassLoader());
        this.vehicleUnitTerminalNumber =
                (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag, which lets readValue return either a
        // String or null and takes more space than writeString.
        dest.writeValue(this.dcmModelYear);
        dest.writeValue(this.dcmDestination);
        dest.writeValue(this.countryCode);
        dest.writeValue(this.dcmSupplier);
        dest.writeValue(this.dcmGrade);
        dest.writeValue(this.euiccid);
        dest.writeValue(this.hardwareType);
        dest.writeValue(this.vehicleUnitTerminalNumber);
    }

    /**
     * Android looks up this static field by name to rebuild Dcm instances from a Parcel, including
     * arrays of them through newArray.
     */
    public static final Parcelable.Creator<Dcm> CREATOR = new Parcelable.Creator<Dcm>() {
        @Override
        public Dcm createFromParcel(Parcel in) {
            return new Dcm(in);
        }

        @Override
        public Dcm[] newArray(int size) {
            return new Dcm[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
