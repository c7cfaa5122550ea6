/*
 * Holds only the list of VehicleAlertIcon entries for safety recalls, which Gson reads from
 * "alertIcon" and which passes through a Parcel as a list. getIconUrl picks a URL by device name
 * using the same loop and fallback as MaintenanceInformation.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SafetyRecallResponse implements Parcelable {
    @Expose
    @SerializedName("alertIcon")
    private List<VehicleAlertIcon> alertIcon;

    public SafetyRecallResponse(){

    }

    public List<VehicleAlertIcon> getAlertIcon() {
        return alertIcon;
    }

    // Falls back to the last icon when no device name matches
    public String getIconUrl(String deviceName) {
        // Requires alertIcon to be non-null and non-empty, or the call throws. The first entry
        // whose name equals deviceName wins. For a list named A, B, a request for Z returns B's
        // URL.
        for (int i = 0; i < alertIcon.size(); i++) {
            if (alertIcon.get(i).getDeviceName().equals(deviceName))
                return (alertIcon.get(i).getDeviceUrl());
        }
        return alertIcon.get(alertIcon.size() - 1).getDeviceUrl();
    }

    public void setAlertIcon(List<VehicleAlertIcon> alertIcon) {
        this.alertIcon = alertIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.alertIcon);
    }

    protected SafetyRecallResponse(Parcel in) {
        // Parcel.readList fills the list passed in, so an empty list is created first; the
        // elements are rebuilt with VehicleAlertIcon's class loader.
        this.alertIcon = new ArrayList<VehicleAlertIcon>();
        in.readList(this.alertIcon, VehicleAlertIcon.class.getClassLoader());
    }

    public static final Parcelable.Creator<SafetyRecallResponse> CREATOR = new Parcelable.Creator<SafetyRecallResponse>() {
        @Override
        public SafetyRecallResponse createFromParcel(Parcel source) {
            return new SafetyRecallResponse(source);
        }

        @Override
        public SafetyRecallResponse[] newArray(int size) {
            return new SafetyRecallResponse[size];
        }
    };
}
