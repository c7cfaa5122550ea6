/*
 * Request body pairing a guid with a list of guest profiles. It is Parcelable: the guid is written
 * first, then the list as typed Parcelables, which are read back through
 * GuestProfileSettingsProfile.CREATOR. Before sending, checkGeoLocationAndAddress can fill in
 * missing geofence location data on each profile in place.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class GuestSettingsRequest implements Parcelable {
    public String getGuid() {
        return guid;
    }

    /**
     * Returns the stored list itself, so changes to the list or its profiles change this request.
     */
    public ArrayList<GuestProfileSettingsProfile> getProfile() {
        return profiles;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setProfile(ArrayList<GuestProfileSettingsProfile> profiles) {
        this.profiles = profiles;
    }

    public GuestSettingsRequest(String guid, ArrayList<GuestProfileSettingsProfile> profiles) {
        this.guid = guid;
        this.profiles = profiles;
    }

    private String guid;
    private ArrayList<GuestProfileSettingsProfile> profiles;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guid);
        dest.writeTypedList(this.profiles);
    }

    protected GuestSettingsRequest(Parcel in) {
        this.guid = in.readString();
        this.profiles = in.createTypedArrayList(GuestProfileSettingsProfile.CREATOR);
    }

    public static final Parcelable.Creator<GuestSettingsRequest> CREATOR = new Parcelable.Creator<GuestSettingsRequest>() {
        @Override
        public GuestSettingsRequest createFromParcel(Parcel source) {
            return new GuestSettingsRequest(source);
        }

        @Override
        public GuestSettingsRequest[] newArray(int size) {
            return new GuestSettingsRequest[size];
        }
    };

    /**
     * Add the default value to the GeolocationPoint and Radius of each profile.
     */
    public void checkGeoLocationAndAddress(double geoFencingLatitude, double geoFencingLongitude, String address) {
        // A null or empty list makes this a no-op.
        if (this.profiles != null && !this.profiles.isEmpty()) {
            for (GuestProfileSettingsProfile item : this.profiles) {

                // A profile takes the given coordinates and address when its own latitude and
                // longitude are both 0, or when the given address is empty; an empty address alone
                // is enough, so nonzero coordinates on the profile are replaced too.
                if ((item.getGeoFencingLatitude() == 0d && item.getGeoFencingLongitude() == 0d) || TextUtils.isEmpty(address)) {
                    // Example: a profile at (0, 0) with arguments (0, 0, empty address) ends with
                    // geoFencingOn "0", coordinates (0, 0) and an empty address; with arguments
                    // (35.1, -80.2, a non-empty address) the coordinates are copied and
                    // geoFencingOn is left as it was.
                    if (geoFencingLatitude == 0d && geoFencingLongitude == 0d) {
                        item.setGeoFencingOn("0");
                    }
                    item.setGeoFencingLatitude(geoFencingLatitude);
                    item.setGeoFencingLongitude(geoFencingLongitude);
                    item.setGeoFencingAddress(address);
                }

                if ((item.getGeoFencingRadius().getUnit() == null && item.getGeoFencingRadius().getValue() == null)) {
                    MeasureItem measureItem = new MeasureItem();
                    measureItem.setUnit("mi");
                    measureItem.setValue("0");
                    item.setGeoFencingRadius(measureItem);
                }

            }
        }

    }

}
