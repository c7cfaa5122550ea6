/*
 * Pairs a VIN with a vehicle report URL taken from JSON keys "vin" and "vhrUrl". It gives value
 * semantics through commons-lang3 builders and is parcelled with the two fields in a fixed order.
 * equals and hashCode use the same two fields, so instances behave consistently as set members or
 * map keys.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class VehicleReport implements Parcelable{

    @Expose
    @SerializedName("vin")
    private String vin;
    @Expose
    @SerializedName("vhrUrl")
    private String vhrUrl;

    public VehicleReport(){
    }

    public VehicleReport(String vin, String vhrUrl){
        this.vin = vin;
        this.vhrUrl = vhrUrl;
    }

    /**
     * Two reports are equal when both vin and vhrUrl match. EqualsBuilder compares them with
     * null-safe equals, so two nulls count as equal. Because the check uses instanceof, a subclass
     * instance can compare equal to a VehicleReport.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VehicleReport)) {
            return false;
        }
        VehicleReport rhs = ((VehicleReport) other);
        return new EqualsBuilder()
                .append(this.vin, rhs.vin)
                .append(this.vhrUrl, rhs.vhrUrl)
                .isEquals();
    }

    public String getVhrUrl() {
        return vhrUrl;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Hashes the same two fields that equals compares, so equal reports always share a hash code.
     * Changing either field afterwards changes the hash, which matters if the object is already
     * stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.vin)
                .append(this.vhrUrl)
                .toHashCode();
    }

    public void setVhrUrl(String vhrUrl) {
        this.vhrUrl = vhrUrl;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Produces a readable dump of both fields for logging, with the class name and identity prefix
     * added by ToStringBuilder.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("vin", this.vin)
                .append("vhrUrl", this.vhrUrl)
                .toString();
    }

    /**
     * vin is written first and vhrUrl second. VehicleReport(Parcel) depends on that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(vhrUrl);
    }

    protected VehicleReport(Parcel in) {
        this.vin = (String) in.readValue(String.class.getClassLoader());
        this.vhrUrl = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild VehicleReport instances and arrays of them from a
     * Parcel.
     */
    public static final Parcelable.Creator<VehicleReport> CREATOR = new Parcelable.Creator<VehicleReport>() {
        @Override
        public VehicleReport createFromParcel(Parcel source) {
            return new VehicleReport(source);
        }

        @Override
        public VehicleReport[] newArray(int size) {
            return new VehicleReport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
