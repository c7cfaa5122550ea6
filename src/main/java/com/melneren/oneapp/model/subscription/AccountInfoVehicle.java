/*
 * Describes one vehicle on the account, identified by VIN and id, with naming, make and model
 * details, status strings and a list of subscriptions. Instances sit in AccountInfoPayload's
 * vehicle list and carry their own AccountInfoSubscription list, so parcelling a payload passes
 * through this class once per vehicle. All eleven string fields and the list are written and read
 * in declaration order.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AccountInfoVehicle implements Parcelable {

    private String vin;
    private String id;
    private String nickName;
    private String timezone;
    private String authorizationType;
    private String status;
    private String makeName;
    private String modelName;
    /**
     * The model year is held as a String, so no numeric range is enforced here.
     */
    private String modelYear;
    private String exteriorColor;
    private String telematicsProgram;
    private ArrayList<AccountInfoSubscription> subscriptions;

    /**
     * Leaves every field null until the setters fill it; the getters do no null checks.
     */
    public AccountInfoVehicle() {
    }

    public String getAuthorizationType() {
        return authorizationType;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    public String getId() {
        return id;
    }

    public String getMakeName() {
        return makeName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelYear() {
        return modelYear;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list, not a copy, so a caller's edits change this vehicle's
     * subscriptions.
     */
    public ArrayList<AccountInfoSubscription> getSubscriptions() {
        return subscriptions;
    }

    public String getTelematicsProgram() {
        return telematicsProgram;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getVin() {
        return vin;
    }

    public void setAuthorizationType(String authorizationType) {
        this.authorizationType = authorizationType;
    }

    public void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptions(ArrayList<AccountInfoSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setTelematicsProgram(String telematicsProgram) {
        this.telematicsProgram = telematicsProgram;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeString(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.timezone);
        dest.writeString(this.authorizationType);
        dest.writeString(this.status);
        dest.writeString(this.makeName);
        dest.writeString(this.modelName);
        dest.writeString(this.modelYear);
        dest.writeString(this.exteriorColor);
        dest.writeString(this.telematicsProgram);
        // The list goes last. writeTypedList writes its size, or -1 for null, followed by each
        // subscription, and the constructor's createTypedArrayList turns -1 back into null, so an
        // absent list does not become an empty one.
        dest.writeTypedList(this.subscriptions);
    }

    /**
     * Reads the eleven strings in the order writeToParcel writes them, vin first and
     * telematicsProgram last. Adding a field on only one side shifts every later string into the
     * wrong field.
     */
    protected AccountInfoVehicle(Parcel in) {
        this.vin = in.readString();
        this.id = in.readString();
        this.nickName = in.readString();
        this.timezone = in.readString();
        this.authorizationType = in.readString();
        this.status = in.readString();
        this.makeName = in.readString();
        this.modelName = in.readString();
        this.modelYear = in.readString();
        this.exteriorColor = in.readString();
        this.telematicsProgram = in.readString();
        // Each subscription is rebuilt through AccountInfoSubscription.CREATOR, so the list holds
        // new objects rather than the instances that were written.
        this.subscriptions = in.createTypedArrayList(AccountInfoSubscription.CREATOR);
    }

    public static final Creator<AccountInfoVehicle> CREATOR = new Creator<AccountInfoVehicle>() {
        @Override
        public AccountInfoVehicle createFromParcel(Parcel source) {
            return new AccountInfoVehicle(source);
        }

        @Override
        public AccountInfoVehicle[] newArray(int size) {
            return new AccountInfoVehicle[size];
        }
    };
}
