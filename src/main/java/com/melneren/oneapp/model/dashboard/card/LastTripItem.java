package com.melneren.oneapp.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * One trip on the dashboard. It holds display strings, start and end coordinates, a score,
 * harsh-event counts and an optional route.
 */
public class LastTripItem extends BaseCardDataItem implements Parcelable {
    private String title;
    private String distance;
    private String distanceUnit;
    private String timeArea;
    private String driveTime;
    private String date;
    private String tripId;
    private double startLat;
    private double startLon;
    private double endLat;
    private double endLon;
    private int tripScore;
    private int harshCorneringCount;
    private int harshBrakingCount;
    private int harshAccelerationCount;
    /**
     * Route points. The list may be null, and the Parcel round trip keeps it null.
     */
    private List<LatLng> route;

    public LastTripItem() {
        // Card order and deleted state are loaded from preferences under this simple class name.
        super(LastTripItem.class.getSimpleName());
    }

    /**
     * Get Date.
     *
     * @return date
     */
    public String getDate() {
        return date;
    }

    /**
     * Get Distance.
     *
     * @return distance
     */
    public String getDistance() {
        return distance;
    }

    /**
     * Get Distance Unit.
     *
     * @return distanceUnit
     */
    public String getDistanceUnit() {
        return distanceUnit;
    }

    /**
     * Get Drive Time.
     *
     * @return driveTime
     */
    public String getDriveTime() {
        return driveTime;
    }

    /**
     * Get end latitude.
     *
     * @return endLat
     */
    public double getEndLat() {
        return endLat;
    }

    /**
     * Get end longitude.
     *
     * @return endLon
     */
    public double getEndLon() {
        return endLon;
    }

    /**
     * Get Harsh Acceleration Count.
     *
     * @return harshAccelerationCount
     */
    public int getHarshAccelerationCount() {
        return harshAccelerationCount;
    }

    /**
     * Get Harsh Braking Count.
     *
     * @return harshBrakingCount
     */
    public int getHarshBrakingCount() {
        return harshBrakingCount;
    }

    /**
     * Get Harsh Cornering Count.
     *
     * @return harshCorneringCount
     */
    public int getHarshCorneringCount() {
        return harshCorneringCount;
    }

    /**
     * Get Route.
     *
     * @return route
     */
    public List<LatLng> getRoute() {
        return route;
    }

    /**
     * Get start latitude.
     *
     * @return startLat
     */
    public double getStartLat() {
        return startLat;
    }

    /**
     * Get start longitude.
     *
     * @return startLon
     */
    public double getStartLon() {
        return startLon;
    }

    /**
     * Get TimeArea.
     *
     * @return timeArea
     */
    public String getTimeArea() {
        return timeArea;
    }

    /**
     * Get TripId.
     *
     * @return tripId
     */
    public String getTripId() {
        return tripId;
    }

    /**
     * Get Title.
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get Trip Score.
     *
     * @return tripScore
     */
    public int getTripScore() {
        return tripScore;
    }

    /**
     * Set Date.
     *
     * @param date date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Set Distance.
     *
     * @param distance distance
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Set Distance Unit.
     *
     * @param distanceUnit distanceUnit
     */
    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    /**
     * Set Drive Time.
     *
     * @param driveTime driveTime
     */
    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    /**
     * Set end latitude.
     *
     * @param endLat endLat
     */
    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    /**
     * Set end longitude.
     *
     * @param endLon endLon
     */
    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    /**
     * Set Harsh Acceleration Count.
     *
     * @param harshAccelerationCount harshAccelerationCount
     */
    public void setHarshAccelerationCount(int harshAccelerationCount) {
        this.harshAccelerationCount = harshAccelerationCount;
    }

    /**
     * Set Harsh Braking Count
     *
     * @param harshBrakingCount harshBrakingCount
     */
    public void setHarshBrakingCount(int harshBrakingCount) {
        this.harshBrakingCount = harshBrakingCount;
    }

    /**
     * Set Harsh Cornering Count.
     *
     * @param harshCorneringCount harshCorneringCount
     */
    public void setHarshCorneringCount(int harshCorneringCount) {
        this.harshCorneringCount = harshCorneringCount;
    }

    /**
     * Set Route.
     *
     * @param route route
     */
    public void setRoute(List<LatLng> route) {
        this.route = route;
    }

    /**
     * Set start latitude.
     *
     * @param startLat startLat
     */
    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    /**
     * Set start longitude
     *
     * @param startLon startLon
     */
    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    /**
     * Set Time Area.
     *
     * @param timeArea timeArea
     */
    public void setTimeArea(String timeArea) {
        this.timeArea = timeArea;
    }

    /**
     * Set Title.
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set Trip Id
     *
     * @param tripId tripId
     */
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * Set Trip Score.
     *
     * @param tripScore tripScore
     */
    public void setTripScore(int tripScore) {
        this.tripScore = tripScore;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel order differs from the field declaration order. driveTime comes before timeArea,
     * date and distanceUnit, and tripId is last, after the route. LastTripItem(Parcel) must read
     * in exactly this order, because reading out of step puts values in the wrong fields.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(distance);
        dest.writeString(driveTime);
        dest.writeString(timeArea);
        dest.writeString(date);
        dest.writeString(distanceUnit);
        dest.writeDouble(startLat);
        dest.writeDouble(startLon);
        dest.writeDouble(endLat);
        dest.writeDouble(endLon);
        dest.writeInt(tripScore);
        dest.writeInt(harshCorneringCount);
        dest.writeInt(harshBrakingCount);
        dest.writeInt(harshAccelerationCount);
        // Written as a typed list of LatLng, so the reader must use LatLng.CREATOR. A null route
        // stays null.
        dest.writeTypedList(route);
        dest.writeString(tripId);
    }

    protected LastTripItem(Parcel in) {
        // Rebuilt through the name constructor, so card order and deleted state come from
        // preferences, not from the Parcel.
        super(LastTripItem.class.getSimpleName());
        title = in.readString();
        distance = in.readString();
        driveTime = in.readString();
        timeArea = in.readString();
        date = in.readString();
        distanceUnit = in.readString();
        startLat = in.readDouble();
        startLon = in.readDouble();
        endLat = in.readDouble();
        endLon = in.readDouble();
        tripScore = in.readInt();
        harshCorneringCount = in.readInt();
        harshBrakingCount = in.readInt();
        harshAccelerationCount = in.readInt();
        route = in.createTypedArrayList(LatLng.CREATOR);
        // tripId is read last, after the route, matching writeToParcel.
        tripId = in.readString();
    }

    public static final Creator<LastTripItem> CREATOR = new Creator<LastTripItem>() {
        @Override
        public LastTripItem createFromParcel(Parcel source) {
            return new LastTripItem(source);
        }

        @Override
        public LastTripItem[] newArray(int size) {
            return new LastTripItem[size];
        }
    };
}
