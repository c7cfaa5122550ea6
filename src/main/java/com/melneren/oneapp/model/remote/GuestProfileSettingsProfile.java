/*
 * Carries one guest profile's restriction settings between Android components as a Parcelable:
 * on/off flags held as strings, units, geofence location and address, reset times, curfew entries
 * and four MeasureItem limits. Most fields use plain getters and setters. The two reset-time
 * fields pass through ToyUtil on the way in and out. The four MeasureItem getters create an empty
 * item on first read, so they never return null. writeToParcel and the Parcel constructor must
 * keep the same field order, and the MeasureItem fields are not part of that parcel.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.util.ToyUtil;

import java.util.ArrayList;

public class GuestProfileSettingsProfile implements Parcelable {
    /**
     * Switches such as push, email, ignitionOn and the fields ending in On are strings, not
     * booleans; GuestSettingsRequest writes "0" into geoFencingOn, so callers compare string
     * values.
     */
    private String profileId;
    private String push;
    private String email;
    private String ignitionOn;
    private String curfewOn;
    private String speedLimitOn;
    private String geoFencingOn;
    private String durationLimitOn;
    private String distanceLimitOn;
    private String durLimitUnit;
    /**
     * Coordinates default to 0.0, and GuestSettingsRequest treats latitude and longitude both
     * equal to 0 as no geofence location set.
     */
    private double geoFencingLongitude;
    private double geoFencingLatitude;
    private String geoFencingUnit;
    private String distanceLimitUnit;
    private String name;
    /**
     * Reset times are stored in the form produced by ToyUtil.formatUtcDate, not as the caller
     * passed them.
     */
    private String durationResetTime;
    private String geoFencingAddress;
    private String distanceResetTime;
    private String speedLimitUnit;
    private String active;
    /**
     * Limit fields may be null until read: each getter below replaces null with a new empty
     * MeasureItem and keeps it, so reading changes state.
     */
    private MeasureItem maxSpeedLimit;
    private MeasureItem maxDurationLimit;
    private MeasureItem maxDistanceLimit;
    private MeasureItem geoFencingRadius;
    /**
     * Curfew entries travel as a typed list, rebuilt on reading through CurfewItem.CREATOR.
     */
    private ArrayList<CurfewItem> curfew;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int parameterId;

    public String getActive() {
        return active;
    }

    public ArrayList<CurfewItem> getCurfew() {
        return curfew;
    }

    public String getCurfewOn() {
        return curfewOn;
    }

    public String getDistanceLimitOn() {
        return distanceLimitOn;
    }

    public String getDistanceLimitUnit() {
        return distanceLimitUnit;
    }

    public String getDistanceResetTime() {
        // Returns ToyUtil.convertUtcDate applied to the stored value with pattern HH:mm:ss, so the
        // result can differ from both the raw field and what the setter was given.
        return ToyUtil.convertUtcDate(distanceResetTime, "HH:mm:ss");
    }

    public String getDurLimitUnit() {
        return durLimitUnit;
    }

    public String getDurationLimitOn() {
        return durationLimitOn;
    }

    public String getDurationResetTime() {
        return ToyUtil.convertUtcDate(durationResetTime, "HH:mm:ss");
    }

    public String getEmail() {
        return email;
    }

    public String getGeoFencingAddress() {
        return geoFencingAddress;
    }

    public double getGeoFencingLatitude() {
        return geoFencingLatitude;
    }

    public double getGeoFencingLongitude() {
        return geoFencingLongitude;
    }

    public String getGeoFencingOn() {
        return geoFencingOn;
    }

    public MeasureItem getGeoFencingRadius() {
        // Lazy default: a null radius, including after unparceling, becomes a new MeasureItem
        // stored in the field, so callers such as GuestSettingsRequest can call getUnit() on the
        // result without a null check.
        if (geoFencingRadius == null) {
            geoFencingRadius = new MeasureItem();
        }
        return geoFencingRadius;
    }

    public String getGeoFencingUnit() {
        return geoFencingUnit;
    }

    public String getIgnitionOn() {
        return ignitionOn;
    }

    public MeasureItem getMaxDistanceLimit() {
        if (maxDistanceLimit == null) {
            maxDistanceLimit = new MeasureItem();
        }
        return maxDistanceLimit;
    }

    public MeasureItem getMaxDurationLimit() {
        if (maxDurationLimit == null) {
            maxDurationLimit = new MeasureItem();
        }
        return maxDurationLimit;
    }

    public MeasureItem getMaxSpeedLimit() {
        if (maxSpeedLimit == null) {
            maxSpeedLimit = new MeasureItem();
        }
        return maxSpeedLimit;
    }

    public String getName() {
        return name;
    }

    public int getParameterId() {
        return parameterId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getPush() {
        return push;
    }

    public String getSpeedLimitOn() {
        return speedLimitOn;
    }

    public String getSpeedLimitUnit() {
        return speedLimitUnit;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCurfew(ArrayList<CurfewItem> curfew) {
        this.curfew = curfew;
    }

    public void setCurfewOn(String curfewOn) {
        this.curfewOn = curfewOn;
    }

    public void setDistanceLimitOn(String distanceLimitOn) {
        this.distanceLimitOn = distanceLimitOn;
    }

    public void setDistanceLimitUnit(String distanceLimitUnit) {
        this.distanceLimitUnit = distanceLimitUnit;
    }

    public void setDistanceResetTime(String distanceResetTime) {
        // Stores the value after ToyUtil.formatUtcDate with pattern HH:mm:ss; getDistanceResetTime
        // reads it back through ToyUtil.convertUtcDate rather than returning it unchanged.
        this.distanceResetTime = ToyUtil.formatUtcDate(distanceResetTime, "HH:mm:ss");
    }

    public void setDurLimitUnit(String durLimitUnit) {
        this.durLimitUnit = durLimitUnit;
    }

    public void setDurationLimitOn(String durationLimitOn) {
        this.durationLimitOn = durationLimitOn;
    }

    public void setDurationResetTime(String durationResetTime) {
        // Same formatting as setDistanceResetTime; the parcel carries this formatted form.
        this.durationResetTime = ToyUtil.formatUtcDate(durationResetTime, "HH:mm:ss");
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGeoFencingAddress(String geoFencingAddress) {
        this.geoFencingAddress = geoFencingAddress;
    }

    public void setGeoFencingLatitude(double geoFencingLatitude) {
        this.geoFencingLatitude = geoFencingLatitude;
    }

    public void setGeoFencingLongitude(double geoFencingLongitude) {
        this.geoFencingLongitude = geoFencingLongitude;
    }

    public void setGeoFencingOn(String geoFencingOn) {
        this.geoFencingOn = geoFencingOn;
    }

    /**
     * Accepts null; the next getGeoFencingRadius call then replaces it with an empty item.
     */
    public void setGeoFencingRadius(MeasureItem geoFencingRadius) {
        this.geoFencingRadius = geoFencingRadius;
    }

    public void setGeoFencingUnit(String geoFencingUnit) {
        this.geoFencingUnit = geoFencingUnit;
    }

    public void setIgnitionOn(String ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    public void setMaxDistanceLimit(MeasureItem maxDistanceLimit) {
        this.maxDistanceLimit = maxDistanceLimit;
    }

    public void setMaxDurationLimit(MeasureItem maxDurationLimit) {
        this.maxDurationLimit = maxDurationLimit;
    }

    public void setMaxSpeedLimit(MeasureItem maxSpeedLimit) {
        this.maxSpeedLimit = maxSpeedLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public void setSpeedLimitOn(String speedLimitOn) {
        this.speedLimitOn = speedLimitOn;
    }

    public void setSpeedLimitUnit(String speedLimitUnit) {
        this.speedLimitUnit = speedLimitUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor read for read: strings, then longitude
        // before latitude as doubles, more strings, the curfew list, then parameterId;
        // maxSpeedLimit, maxDurationLimit, maxDistanceLimit and geoFencingRadius are not written.
        dest.writeString(this.profileId);
        dest.writeString(this.push);
        dest.writeString(this.email);
        dest.writeString(this.ignitionOn);
        dest.writeString(this.curfewOn);
        dest.writeString(this.speedLimitOn);
        dest.writeString(this.geoFencingOn);
        dest.writeString(this.durationLimitOn);
        dest.writeString(this.distanceLimitOn);
        dest.writeString(this.durLimitUnit);
        dest.writeDouble(this.geoFencingLongitude);
        dest.writeDouble(this.geoFencingLatitude);
        dest.writeString(this.geoFencingUnit);
        dest.writeString(this.distanceLimitUnit);
        dest.writeString(this.name);
        // Reset times are written in their stored, already formatted form, not through the
        // getters.
        dest.writeString(this.durationResetTime);
        dest.writeString(this.geoFencingAddress);
        dest.writeString(this.distanceResetTime);
        dest.writeString(this.speedLimitUnit);
        dest.writeString(this.active);
        dest.writeTypedList(this.curfew);
        dest.writeInt(this.parameterId);
    }

    /**
     * Assigns fields directly in the writeToParcel order, bypassing the setters, so the reset
     * times are not formatted a second time; the four MeasureItem fields stay null until their
     * getters fill them.
     */
    protected GuestProfileSettingsProfile(Parcel in) {
        this.profileId = in.readString();
        this.push = in.readString();
        this.email = in.readString();
        this.ignitionOn = in.readString();
        this.curfewOn = in.readString();
        this.speedLimitOn = in.readString();
        this.geoFencingOn = in.readString();
        this.durationLimitOn = in.readString();
        this.distanceLimitOn = in.readString();
        this.durLimitUnit = in.readString();
        this.geoFencingLongitude = in.readDouble();
        this.geoFencingLatitude = in.readDouble();
        this.geoFencingUnit = in.readString();
        this.distanceLimitUnit = in.readString();
        this.name = in.readString();
        this.durationResetTime = in.readString();
        this.geoFencingAddress = in.readString();
        this.distanceResetTime = in.readString();
        this.speedLimitUnit = in.readString();
        this.active = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so curfew
        // can still be null after reading.
        this.curfew = in.createTypedArrayList(CurfewItem.CREATOR);
        this.parameterId = in.readInt();
    }

    /**
     * The framework calls createFromParcel to rebuild an instance and newArray for typed arrays;
     * GuestSettingsRequest and GuestSettingsModel read profiles through it.
     */
    public static final Creator<GuestProfileSettingsProfile> CREATOR = new Creator<GuestProfileSettingsProfile>() {
        @Override
        public GuestProfileSettingsProfile createFromParcel(Parcel source) {
            return new GuestProfileSettingsProfile(source);
        }

        @Override
        public GuestProfileSettingsProfile[] newArray(int size) {
            return new GuestProfileSettingsProfile[size];
        }
    };
}
