/*
 * Dashboard card carrying a location as latitude and longitude, an optional last-parked time and
 * an address, with its stored order and deleted state loaded through the base constructor.
 */
package com.melneren.oneapp.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class CurrentLocationItem extends BaseCardDataItem implements Parcelable {
    private String address;
    /**
     * May be null; the constructor and getter pass it on unchanged.
     */
    @Nullable
    private String lastParkedTime;
    private double longitude;
    private double latitude;

    /**
     * Takes latitude before longitude, the reverse of the field declarations; swapping two doubles
     * compiles and places the point elsewhere.
     */
    public CurrentLocationItem(double lat, double lon, @Nullable String lastParkedTime, String address) {
        super(CurrentLocationItem.class.getSimpleName());
        this.latitude = lat;
        this.longitude = lon;
        this.lastParkedTime = lastParkedTime;
        this.address = address;
    }

    /**
     * Get address
     *
     * @return address address
     */
    public String getAddress() {
        // Address has no setter, so it is fixed once the card is constructed.
        return address;
    }

    /**
     * Get Last Parked Time.
     *
     * @return lastParkedTime lastParkedTime
     */
    @Nullable
    public String getLastParkedTime() {
        return lastParkedTime;
    }

    /**
     * Get latitude.
     *
     * @return latitude latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Get longitude.
     *
     * @return longitude longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Set LastParkedTime.
     *
     * @param lastParkedTime lastParkedTime
     */
    public void setLastParkedTime(String lastParkedTime) {
        this.lastParkedTime = lastParkedTime;
    }

    /**
     * Set latitude
     *
     * @param latitude latitude
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Set longitude
     *
     * @param longitude longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CurrentLocationItem(Parcel in) {
        super(CurrentLocationItem.class.getSimpleName());
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected Parcel constructor, and
     * newArray sizes typed arrays for bulk unparceling.
     */
    public static final Creator<CurrentLocationItem> CREATOR = new Creator<CurrentLocationItem>() {
        @Override
        public CurrentLocationItem createFromParcel(Parcel source) {
            return new CurrentLocationItem(source);
        }

        @Override
        public CurrentLocationItem[] newArray(int size) {
            return new CurrentLocationItem[size];
        }
    };
}
