/*
 * Holds one account's id, status, type, primary subscriber and vehicle list, and parcels them so
 * the whole tree can pass between Android components. Writing recurses from here into
 * AccountInfoSubscriber and each AccountInfoVehicle, and from each vehicle into its subscriptions.
 * The constructor reads everything back in the same order.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountInfoPayload implements Parcelable {

    private String id;
    private String status;
    private String type;

    /**
     * Filled from the JSON key "customer" rather than from the field's own name.
     */
    @SerializedName("customer")
    private AccountInfoSubscriber primarySubscriber;

    private ArrayList<AccountInfoVehicle> vehicles;


    public AccountInfoPayload() {
    }

    public String getId() {
        return id;
    }

    public AccountInfoSubscriber getPrimarySubscriber() {
        return primarySubscriber;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by this
     * object.
     */
    public ArrayList<AccountInfoVehicle> getVehicles() {
        return vehicles;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimarySubscriber(AccountInfoSubscriber primarySubscriber) {
        this.primarySubscriber = primarySubscriber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVehicles(ArrayList<AccountInfoVehicle> vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.status);
        dest.writeString(this.type);
        dest.writeParcelable(this.primarySubscriber, flags);
        // writeTypedList records the size, or -1 for a null list, and createTypedArrayList turns
        // -1 back into null. A missing vehicle list therefore survives the round trip as null
        // rather than as an empty list.
        dest.writeTypedList(this.vehicles);
    }

    protected AccountInfoPayload(Parcel in) {
        this.id = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.primarySubscriber = in.readParcelable(AccountInfoSubscriber.class.getClassLoader());
        this.vehicles = in.createTypedArrayList(AccountInfoVehicle.CREATOR);
    }

    public static final Parcelable.Creator<AccountInfoPayload> CREATOR = new Parcelable.Creator<AccountInfoPayload>() {
        @Override
        public AccountInfoPayload createFromParcel(Parcel source) {
            return new AccountInfoPayload(source);
        }

        @Override
        public AccountInfoPayload[] newArray(int size) {
            return new AccountInfoPayload[size];
        }
    };
}
