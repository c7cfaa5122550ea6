/*
 * Carries a vehicle's charge readings between Gson, which fills the private fields by their JSON
 * names, and Android Parcels. Every number is boxed, so a missing value stays null instead of
 * becoming zero. Callers that unbox to int or double must check for null first. The Parcel
 * constructor and writeToParcel handle the same twenty-one values in the same order, and CREATOR
 * rebuilds the object through that constructor. The public constructor takes twenty of the values;
 * fuelGage is not among its parameters.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The charge state of an electrified vehicle as the EV status calls report it: plug and connector
 * state, battery level, range and the charge timer. Every value may be missing (null).
 */
public class ChargeInfoItem implements Parcelable {
    /**
     * Each annotation string must match its JSON key exactly. Renaming the Java field is harmless,
     * but changing the string leaves that value null after parsing.
     */
    @SerializedName("plugStatus")
    private Integer plugStatus;
    @SerializedName("remainingChargeTime")
    private Integer remainingChargeTime;
    @SerializedName("evTravelableDistance")
    private Integer evTravelableDistance;
    @SerializedName("evDistance")
    private Double evDistance;
    @SerializedName("chargeRemainingAmount")
    private Integer chargeRemainingAmount;
    @SerializedName("chargeStartPercentage")
    private Integer chargeStartPercentage;
    @SerializedName("evDistanceAC")
    private Double evDistanceAC;
    @SerializedName("gasolineTravelableDistance")
    private Double gasolineTravelableDistance;
    @SerializedName("evDistanceUnit")
    private String evDistanceUnit;
    @SerializedName("chargeType")
    private Integer chargeType;
    @SerializedName("chargeWeek")
    private Integer chargeWeek;
    @SerializedName("chargeStartTime")
    private String chargeStartTime;
    @SerializedName("chargeEndTime")
    private String chargeEndTime;
    @SerializedName("connectorStatus")
    private Integer connectorStatus;
    @SerializedName("batteryPowerSupplyPossibleTime")
    private Integer batteryPowerSupplyPossibleTime;
    @SerializedName("plugInHistory")
    private Integer plugInHistory;
    @SerializedName("chargingStatus")
    private Integer chargingStatus;
    @SerializedName("chargeEndPercentage")
    private Integer chargeEndPercentage;
    @SerializedName("evPlugVoltage")
    private Integer evPlugVoltage;
    @SerializedName("evPlugPower")
    private Integer evPlugPower;
    @SerializedName("fuelGage")
    private Integer fuelGage;

    /**
     * Objects built here hold null for fuelGage because no parameter sets it; it is filled only by
     * Gson or when read from a Parcel.
     */
    public ChargeInfoItem(Integer plugStatus, Integer remainingChargeTime, Integer evTravelableDistance, Double evDistance, Integer chargeRemainingAmount, Integer chargeStartPercentage, Double evDistanceAC, Double gasolineTravelableDistance, String evDistanceUnit, Integer chargeType, Integer chargeWeek, String chargeStartTime, String chargeEndTime, Integer connectorStatus, Integer batteryPowerSupplyPossibleTime, Integer plugInHistory, Integer chargingStatus, Integer chargeEndPercentage, Integer evPlugVoltage, Integer evPlugPower) {
        this.plugStatus = plugStatus;
        this.remainingChargeTime = remainingChargeTime;
        this.evTravelableDistance = evTravelableDistance;
        this.evDistance = evDistance;
        this.chargeRemainingAmount = chargeRemainingAmount;
        this.chargeStartPercentage = chargeStartPercentage;
        this.evDistanceAC = evDistanceAC;
        this.gasolineTravelableDistance = gasolineTravelableDistance;
        this.evDistanceUnit = evDistanceUnit;
        this.chargeType = chargeType;
        this.chargeWeek = chargeWeek;
        this.chargeStartTime = chargeStartTime;
        this.chargeEndTime = chargeEndTime;
        this.connectorStatus = connectorStatus;
        this.batteryPowerSupplyPossibleTime = batteryPowerSupplyPossibleTime;
        this.plugInHistory = plugInHistory;
        this.chargingStatus = chargingStatus;
        this.chargeEndPercentage = chargeEndPercentage;
        this.evPlugVoltage = evPlugVoltage;
        this.evPlugPower = evPlugPower;
    }

    /**
     * Reads in exactly the order that writeToParcel writes. readValue returns a tagged value, so a
     * shifted order either casts a Double to Integer and throws ClassCastException, or silently
     * gives a field another field's value.
     */
    protected ChargeInfoItem(Parcel in) {
        // readValue returns null where writeValue wrote null, so nullness survives the round trip.
        plugStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        remainingChargeTime = (Integer) in.readValue(Integer.class.getClassLoader());
        evTravelableDistance = (Integer) in.readValue(Integer.class.getClassLoader());
        evDistance = (Double) in.readValue(Double.class.getClassLoader());
        chargeRemainingAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        chargeStartPercentage = (Integer) in.readValue(Integer.class.getClassLoader());
        evDistanceAC = (Double) in.readValue(Double.class.getClassLoader());
        gasolineTravelableDistance = (Double) in.readValue(Double.class.getClassLoader());
        // Strings use readString, paired with writeString, which also carries null.
        evDistanceUnit = in.readString();
        chargeType = (Integer) in.readValue(Integer.class.getClassLoader());
        chargeWeek = (Integer) in.readValue(Integer.class.getClassLoader());
        chargeStartTime = in.readString();
        chargeEndTime = in.readString();
        connectorStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        batteryPowerSupplyPossibleTime = (Integer) in.readValue(Integer.class.getClassLoader());
        plugInHistory = (Integer) in.readValue(Integer.class.getClassLoader());
        chargingStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        chargeEndPercentage = (Integer) in.readValue(Integer.class.getClassLoader());
        evPlugVoltage = (Integer) in.readValue(Integer.class.getClassLoader());
        evPlugPower = (Integer) in.readValue(Integer.class.getClassLoader());
        // fuelGage is read last because writeToParcel writes it last.
        fuelGage = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so boxed nulls and the Integer/Double
        // distinction survive. A new field must be added at the same position here and in the
        // Parcel constructor.
        dest.writeValue(plugStatus);
        dest.writeValue(remainingChargeTime);
        dest.writeValue(evTravelableDistance);
        dest.writeValue(evDistance);
        dest.writeValue(chargeRemainingAmount);
        dest.writeValue(chargeStartPercentage);
        dest.writeValue(evDistanceAC);
        dest.writeValue(gasolineTravelableDistance);
        dest.writeString(evDistanceUnit);
        dest.writeValue(chargeType);
        dest.writeValue(chargeWeek);
        dest.writeString(chargeStartTime);
        dest.writeString(chargeEndTime);
        dest.writeValue(connectorStatus);
        dest.writeValue(batteryPowerSupplyPossibleTime);
        dest.writeValue(plugInHistory);
        dest.writeValue(chargingStatus);
        dest.writeValue(chargeEndPercentage);
        dest.writeValue(evPlugVoltage);
        dest.writeValue(evPlugPower);
        // Written even when null, so an object built by the public constructor still produces the
        // full sequence of twenty-one values.
        dest.writeValue(fuelGage);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires a static field named CREATOR; the framework uses it to rebuild the item
     * from a Parcel.
     */
    public static final Creator<ChargeInfoItem> CREATOR = new Creator<ChargeInfoItem>() {
        @Override
        public ChargeInfoItem createFromParcel(Parcel in) {
            return new ChargeInfoItem(in);
        }

        @Override
        public ChargeInfoItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a Parcel holds an array
            // of these items.
            return new ChargeInfoItem[size];
        }
    };

    public Integer getPlugStatus() {
        // Getters return the boxed field as stored, which may be null; auto-unboxing a null, as in
        // int s = getPlugStatus(), throws NullPointerException.
        return plugStatus;
    }

    public Integer getRemainingChargeTime() {
        return remainingChargeTime;
    }

    public Integer getEvTravelableDistance() {
        return evTravelableDistance;
    }

    public Double getEvDistance() {
        // evDistance, evDistanceAC and gasolineTravelableDistance are Double while
        // evTravelableDistance is Integer, so the distance getters differ in type.
        return evDistance;
    }

    public Integer getChargeRemainingAmount() {
        return chargeRemainingAmount;
    }

    public Integer getChargeStartPercentage() {
        return chargeStartPercentage;
    }

    public Double getEvDistanceAC() {
        return evDistanceAC;
    }

    public Double getGasolineTravelableDistance() {
        return gasolineTravelableDistance;
    }

    public String getEvDistanceUnit() {
        // A plain string; nothing here converts the distances to or from it.
        return evDistanceUnit;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public Integer getChargeWeek() {
        return chargeWeek;
    }

    public String getChargeStartTime() {
        // Start and end times stay as the server sent them; nothing here parses them.
        return chargeStartTime;
    }

    public String getChargeEndTime() {
        return chargeEndTime;
    }

    public Integer getConnectorStatus() {
        return connectorStatus;
    }

    public Integer getBatteryPowerSupplyPossibleTime() {
        return batteryPowerSupplyPossibleTime;
    }

    public Integer getPlugInHistory() {
        return plugInHistory;
    }

    public Integer getChargingStatus() {
        return chargingStatus;
    }

    public Integer getChargeEndPercentage() {
        return chargeEndPercentage;
    }

    public Integer getEvPlugVoltage() {
        return evPlugVoltage;
    }

    public Integer getEvPlugPower() {
        return evPlugPower;
    }

    /** Fuel gauge level in percent, shown in hybrid power supply mode. */
    public Integer getFuelGage() {
        // Null for objects made with the public constructor, since only Gson or a Parcel sets it.
        return fuelGage;
    }
}
