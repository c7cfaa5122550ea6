/*
 * Holds a vehicle's status texts for fuel, miles to empty, engine oil and smart-key battery, plus
 * two lists of VehicleAlertIcon entries that pair a device name with an icon URL. Gson fills the
 * fields from the JSON keys named in @SerializedName. The two icon-URL lookups scan a list for the
 * caller's device name and fall back to the list's last entry. The object crosses Android
 * component boundaries as a Parcelable, so writeToParcel and the Parcel constructor must handle
 * the fields in the same order.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VehicleStatus implements Parcelable{
    @Expose
    @SerializedName("fuelIconDesc")
    private String fuelIconDesc;
    @Expose
    @SerializedName("milesToEmptyDesc")
    private String milesToEmptyDesc;
    @Expose
    @SerializedName("engOilLevelIconDesc")
    private String engOilLevelIconDesc;
    @Expose
    @SerializedName("imgUrlEngOilLevelStatus")
    private List<VehicleAlertIcon> imgUrlEngOilLevelStatus;
    @Expose
    @SerializedName("smartKeyBatteryDesc")
    private String smartKeyBatteryDesc;
    @Expose
    @SerializedName("imgUrlSmartKeyBatteryStatus")
    private List<VehicleAlertIcon> imgUrlSmartKeyBatteryStatus;

    public String getEngOilLevelIconDesc() {
        return engOilLevelIconDesc;
    }

    /**
     * Returns the same field as getEngOilLevelIconDesc.
     */
    public String getEngOilLevelStatus(){
        return this.engOilLevelIconDesc;
    }

    /**
     * Scans the oil-level icons in list order and returns the URL of the first entry whose device
     * name equals deviceName, calling equals on the entry's name. With no match, the last entry's
     * URL is returned: for entries named A, B and C and deviceName X, C's URL comes back. The list
     * must be non-null and non-empty, since an empty list makes the fallback ask for index -1.
     */
    public String getEngineOilIconUrl(String deviceName){
        for (int i = 0; i< imgUrlEngOilLevelStatus.size(); i++){
            if (imgUrlEngOilLevelStatus.get(i).getDeviceName().equals(deviceName)){
                return imgUrlEngOilLevelStatus.get(i).getDeviceUrl();
            }
        }
        return imgUrlEngOilLevelStatus.get(imgUrlEngOilLevelStatus.size() - 1).getDeviceUrl();
    }

    public String getFuelIconDesc() {
        return fuelIconDesc;
    }

    public List<VehicleAlertIcon> getImgUrlEngOilLevelStatus() {
        return imgUrlEngOilLevelStatus;
    }

    public List<VehicleAlertIcon> getImgUrlSmartKeyBatteryStatus() {
        return imgUrlSmartKeyBatteryStatus;
    }

    public String getMilesToEmptyDesc() {
        return milesToEmptyDesc;
    }

    public String getSmartKeyBatteryDesc() {
        return smartKeyBatteryDesc;
    }

    /**
     * Same lookup as getEngineOilIconUrl, over the smart-key battery icons: the first entry whose
     * device name equals deviceName wins, and otherwise the last entry's URL is returned. The list
     * must hold at least one entry.
     */
    public String getSmartKeyBatteryIconUrl(String deviceName){
        for (int i = 0; i< imgUrlSmartKeyBatteryStatus.size(); i++){
            if (imgUrlSmartKeyBatteryStatus.get(i).getDeviceName().equals(deviceName)){
                return imgUrlSmartKeyBatteryStatus.get(i).getDeviceUrl();
            }
        }
        return imgUrlSmartKeyBatteryStatus.get(imgUrlSmartKeyBatteryStatus.size() - 1).getDeviceUrl();
    }

    public void setEngOilLevelIconDesc(String engOilLevelIconDesc) {
        this.engOilLevelIconDesc = engOilLevelIconDesc;
    }

    public void setFuelIconDesc(String fuelIconDesc) {
        this.fuelIconDesc = fuelIconDesc;
    }

    public void setImgUrlEngOilLevelStatus(List<VehicleAlertIcon> imgUrlEngOilLevelStatus) {
        this.imgUrlEngOilLevelStatus = imgUrlEngOilLevelStatus;
    }

    public void setImgUrlSmartKeyBatteryStatus(List<VehicleAlertIcon> imgUrlSmartKeyBatteryStatus) {
        this.imgUrlSmartKeyBatteryStatus = imgUrlSmartKeyBatteryStatus;
    }

    public void setMilesToEmptyDesc(String milesToEmptyDesc) {
        this.milesToEmptyDesc = milesToEmptyDesc;
    }

    public void setSmartKeyBatteryDesc(String smartKeyBatteryDesc) {
        this.smartKeyBatteryDesc = smartKeyBatteryDesc;
    }

    /**
     * Gson can build instances through this no-argument constructor before it sets the fields from
     * JSON.
     */
    public VehicleStatus() {
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. Each instance is read by the
     * protected Parcel constructor.
     */
    public static final Creator<VehicleStatus> CREATOR = new Creator<VehicleStatus>() {
        @Override
        public VehicleStatus createFromParcel(Parcel in) {
            return new VehicleStatus(in);
        }

        @Override
        public VehicleStatus[] newArray(int size) {
            return new VehicleStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values only by position, so this write order (three strings, oil list,
        // battery string, battery list) is the contract that the Parcel constructor reads back.
        dest.writeString(fuelIconDesc);
        dest.writeString(milesToEmptyDesc);
        dest.writeString(engOilLevelIconDesc);
        // writeList records each element together with its type, so the reader needs a class
        // loader that can resolve VehicleAlertIcon.
        dest.writeList(imgUrlEngOilLevelStatus);
        dest.writeString(smartKeyBatteryDesc);
        dest.writeList(imgUrlSmartKeyBatteryStatus);
    }

    protected VehicleStatus(Parcel in) {
        // Reads the fields in exactly the order writeToParcel wrote them; moving any line here or
        // there misaligns every later field.
        fuelIconDesc = in.readString();
        milesToEmptyDesc = in.readString();
        engOilLevelIconDesc = in.readString();
        // readList adds into an existing list, so an empty ArrayList is created first. After
        // unparceling, both icon lists are therefore non-null.
        imgUrlEngOilLevelStatus = new ArrayList<VehicleAlertIcon>();
        // VehicleAlertIcon's class loader lets the Parcel resolve the element type of each stored
        // entry.
        in.readList(imgUrlEngOilLevelStatus, VehicleAlertIcon.class.getClassLoader());
        smartKeyBatteryDesc = in.readString();
        imgUrlSmartKeyBatteryStatus = new ArrayList<VehicleAlertIcon>();
        in.readList(imgUrlSmartKeyBatteryStatus, VehicleAlertIcon.class.getClassLoader());
    }

}
