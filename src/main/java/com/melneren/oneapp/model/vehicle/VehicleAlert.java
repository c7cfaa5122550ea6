/*
 * Describes one vehicle alert as name, date and description strings plus a list of per-device
 * icons, read from JSON by Gson and passed through Parcels. getIconUrl picks a URL from that list
 * by device name. The icon list is parcelled as a typed list and rebuilt with
 * VehicleAlertIcon.CREATOR.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for vehicle alert object.
 */
public class VehicleAlert implements Parcelable {
    @Expose
    @SerializedName("wngname")
    private String wngname;

    @Expose
    @SerializedName("wngdate")
    private String wngdate;

    @Expose
    @SerializedName("wngdesc")
    private String wngdesc;

    @Expose
    @SerializedName("wngicon")
    private List<VehicleAlertIcon> wngicon;

    public VehicleAlert() {

    }

    public String getWngname() {
        return wngname;
    }

    public String getWngdate() {
        return wngdate;
    }

    public String getWngdesc() {
        return wngdesc;
    }

    public List<VehicleAlertIcon> getWngicon() {
        return wngicon;
    }

    /**
     * Walks wngicon in order and returns the URL of the first entry whose device name equals
     * divice exactly, case-sensitive. With no match it falls back to the last entry's URL.
     * Example: with icons [a, b, c], divice "b" gives b's URL and divice "x" gives c's URL.
     */
    public String getIconUrl(String divice) {
        for (int i = 0; i < wngicon.size(); i++) {
            VehicleAlertIcon icon = wngicon.get(i);
            if (icon.getDeviceName().equals(divice)) {
                return icon.getDeviceUrl();
            }
        }
        return wngicon.get(wngicon.size() - 1).getDeviceUrl();
    }

    public void setWngdate(String wngdate) {
        this.wngdate = wngdate;
    }

    public void setWngdesc(String wngdesc) {
        this.wngdesc = wngdesc;
    }

    public void setWngicon(List<VehicleAlertIcon> wngicon) {
        this.wngicon = wngicon;
    }

    public void setWngname(String wngname) {
        this.wngname = wngname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wngname);
        dest.writeString(this.wngdate);
        dest.writeString(this.wngdesc);
        // writeTypedList writes a count and then each icon's own fields. createTypedArrayList in
        // the Parcel constructor reads them back from the same position, after the three strings.
        dest.writeTypedList(this.wngicon);
    }

    protected VehicleAlert(Parcel in) {
        this.wngname = in.readString();
        this.wngdate = in.readString();
        this.wngdesc = in.readString();
        this.wngicon = in.createTypedArrayList(VehicleAlertIcon.CREATOR);
    }

    public static final Parcelable.Creator<VehicleAlert> CREATOR = new Parcelable.Creator<VehicleAlert>() {
        @Override
        public VehicleAlert createFromParcel(Parcel source) {
            return new VehicleAlert(source);
        }

        @Override
        public VehicleAlert[] newArray(int size) {
            return new VehicleAlert[size];
        }
    };
}
