/*
 * Pairs a device name with an icon URL for VehicleAlert, which matches on deviceName and returns
 * deviceUrl. Both strings come from JSON via Gson and travel through Parcels.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * model class for Vehicle alert icon object
 */
public class VehicleAlertIcon implements Parcelable {
    @Expose
    @SerializedName(value = "deviceName")
    private String deviceName;

    @Expose
    @SerializedName(value = "deviceUrl")
    private String deviceUrl;

    public VehicleAlertIcon() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceUrl(String deviceUrl) {
        this.deviceUrl = deviceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name is written before URL, and the Parcel constructor reads them in that order. Each
        // icon is also an element of VehicleAlert's typed list, so changing this layout changes
        // that list's layout too.
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceUrl);
    }

    protected VehicleAlertIcon(Parcel in) {
        this.deviceName = in.readString();
        this.deviceUrl = in.readString();
    }

    /**
     * VehicleAlert passes this creator to createTypedArrayList to rebuild its icon list.
     */
    public static final Parcelable.Creator<VehicleAlertIcon> CREATOR = new Parcelable.Creator<VehicleAlertIcon>() {
        @Override
        public VehicleAlertIcon createFromParcel(Parcel source) {
            return new VehicleAlertIcon(source);
        }

        @Override
        public VehicleAlertIcon[] newArray(int size) {
            return new VehicleAlertIcon[size];
        }
    };
}
