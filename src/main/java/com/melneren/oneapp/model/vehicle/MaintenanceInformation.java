/*
 * Holds the text and mileage shown for vehicle maintenance, plus a list of VehicleAlertIcon
 * entries, which Gson fills from the keys in @SerializedName. getIconUrl chooses an icon URL from
 * that list by device name. The object is Parcelable: writeToParcel writes seven strings and then
 * the icon list, and the Parcel constructor reads them back in that order, so the two must change
 * together.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceInformation implements Parcelable {
    @Expose
    @SerializedName("popupTitle")
    private String popupTitle;

    @Expose
    @SerializedName("popupDesc")
    private String popupDesc;

    @Expose
    @SerializedName("sectionTitle")
    private String sectionTitle;
    @Expose
    @SerializedName("mntServiceErrorMessage")
    private String mntServiceErrorMessage;

    @Expose
    @SerializedName("mntServiceVerbiage")
    private String mntServiceVerbiage;

    /**
     * Mileage and its unit are both kept as the strings received; this class does no numeric
     * parsing or unit conversion.
     */
    @Expose
    @SerializedName("currentMileage")
    private String currentMileage;

    @Expose
    @SerializedName("currentMileageUnit")
    private String currentMileageUnit;

    @Expose
    @SerializedName("alertIcon")
    private List<VehicleAlertIcon> alertIcon;

    public MaintenanceInformation() {

    }

    public List<VehicleAlertIcon> getAlertIcon() {
        return alertIcon;
    }

    public String getCurrentMileage() {
        return currentMileage;
    }

    public String getCurrentMileageUnit() {
        return currentMileageUnit;
    }

    // Falls back to the last icon when no device name matches
    public String getIconUrl(String deviceName) {
        // Needs alertIcon to be non-null and non-empty, and every entry checked before a match to
        // have a non-null device name. The first match wins: for entries named A, B, B, a request
        // for B returns the second entry's URL. Any name with no match, including null, returns
        // the third entry's URL.
        for (int i = 0; i < alertIcon.size(); i++) {
            if (alertIcon.get(i).getDeviceName().equals(deviceName))
                return (alertIcon.get(i).getDeviceUrl());
        }
        // Reached only when nothing matched; with an empty list the index is -1, and get throws
        // IndexOutOfBoundsException.
        return alertIcon.get(alertIcon.size() - 1).getDeviceUrl();
    }

    public String getMntServiceErrorMessage() {
        return mntServiceErrorMessage;
    }

    public String getMntServiceVerbiage() {
        return mntServiceVerbiage;
    }

    public String getPopupDesc() {
        return popupDesc;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setAlertIcon(List<VehicleAlertIcon> alertIcon) {
        this.alertIcon = alertIcon;
    }

    public void setCurrentMileage(String currentMileage) {
        this.currentMileage = currentMileage;
    }

    public void setCurrentMileageUnit(String currentMileageUnit) {
        this.currentMileageUnit = currentMileageUnit;
    }

    public void setMntServiceErrorMessage(String mntServiceErrorMessage) {
        this.mntServiceErrorMessage = mntServiceErrorMessage;
    }

    public void setMntServiceVerbiage(String mntServiceVerbiage) {
        this.mntServiceVerbiage = mntServiceVerbiage;
    }

    public void setPopupDesc(String popupDesc) {
        this.popupDesc = popupDesc;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.popupTitle);
        dest.writeString(this.popupDesc);
        dest.writeString(this.sectionTitle);
        dest.writeString(this.mntServiceErrorMessage);
        dest.writeString(this.mntServiceVerbiage);
        dest.writeString(this.currentMileage);
        dest.writeString(this.currentMileageUnit);
        // The icon list goes last, matching the constructor, which reads it after the seven
        // strings.
        dest.writeList(this.alertIcon);
    }

    protected MaintenanceInformation(Parcel in) {
        this.popupTitle = in.readString();
        this.popupDesc = in.readString();
        this.sectionTitle = in.readString();
        this.mntServiceErrorMessage = in.readString();
        this.mntServiceVerbiage = in.readString();
        this.currentMileage = in.readString();
        this.currentMileageUnit = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first; the class
        // loader lets Parcel rebuild the VehicleAlertIcon elements.
        this.alertIcon = new ArrayList<VehicleAlertIcon>();
        in.readList(this.alertIcon, VehicleAlertIcon.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaintenanceInformation> CREATOR = new Parcelable.Creator<MaintenanceInformation>() {
        @Override
        public MaintenanceInformation createFromParcel(Parcel source) {
            return new MaintenanceInformation(source);
        }

        @Override
        public MaintenanceInformation[] newArray(int size) {
            return new MaintenanceInformation[size];
        }
    };
}
