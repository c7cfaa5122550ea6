/*
 * Pairs a device name with an image URL and carries the pair through a Parcel, writing and reading
 * deviceName before deviceUrl; CREATOR rebuilds instances using that order.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageIcon implements Parcelable {
    private String deviceName;
    private String deviceUrl;

    /**
     * Both fields start as null, and writeString and readString carry null values through the
     * Parcel unchanged.
     */
    public ImageIcon(){

    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceUrl() {
        return deviceUrl;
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
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceUrl);
    }

    protected ImageIcon(Parcel in) {
        this.deviceName = in.readString();
        this.deviceUrl = in.readString();
    }

    public static final Parcelable.Creator<ImageIcon> CREATOR = new Parcelable.Creator<ImageIcon>() {
        @Override
        public ImageIcon createFromParcel(Parcel source) {
            return new ImageIcon(source);
        }

        @Override
        public ImageIcon[] newArray(int size) {
            return new ImageIcon[size];
        }
    };
}
