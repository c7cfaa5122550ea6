/*
 * Holds one vehicle's subscription record and moves it across Android Parcels: ten text fields, a
 * waiver flag, a list of subscription items, a data-consent object and a remote user. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so a new field must
 * take the same position in both. copyToProductCode rewrites each item's product code from its
 * product ID. getDataConsent creates an empty consent object the first time it is called when none
 * is set.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.garage.SubscriptionItem;

import java.util.ArrayList;

public class SubscriptionDetail implements Parcelable {

    private String vin, region, generation, brand, contractID, subscriberGuid, termsAcceptanceDate, createDate, createSource, vehicleStatus;
    private boolean waiver;
    /**
     * The element type is fixed to SubscriptionItem because the list is parcelled as a typed list.
     * A typed list writes no class name per element, and the reader rebuilds each element with
     * SubscriptionItem.CREATOR.
     */
    private ArrayList<SubscriptionItem> subscriptions;
    private DataConsent dataConsent;
    private RemoteUser remoteUser;

    public SubscriptionDetail() {

    }

    /**
     * Counterpart of writeToParcel. Each read takes the next value in the stream, so swapping two
     * string reads would silently load one field's text into another.
     */
    protected SubscriptionDetail(Parcel in) {
        vin = in.readString();
        region = in.readString();
        generation = in.readString();
        brand = in.readString();
        contractID = in.readString();
        subscriberGuid = in.readString();
        termsAcceptanceDate = in.readString();
        createDate = in.readString();
        createSource = in.readString();
        vehicleStatus = in.readString();
        // The boolean travels as a single byte, 1 for true and 0 for false, to match the write in
        // writeToParcel.
        waiver = in.readByte() != 0;
        subscriptions = in.createTypedArrayList(SubscriptionItem.CREATOR);
        dataConsent = in.readParcelable(DataConsent.class.getClassLoader());
        remoteUser = in.readParcelable(RemoteUser.class.getClassLoader());
    }

    /**
     * Sets every item's product code to that item's product ID, overwriting any earlier code. Does
     * nothing when the list is null or empty.
     */
    public void copyToProductCode() {
        if (subscriptions != null && !subscriptions.isEmpty()) {
            for (SubscriptionItem subscriptionItem : subscriptions) {
                subscriptionItem.setProductCode(subscriptionItem.getProductID());
            }
        }
    }

    public String getBrand() {
        return brand;
    }

    public String getContractID() {
        return contractID;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateSource() {
        return createSource;
    }

    /**
     * Never returns null. The first call on an object without consent stores a new DataConsent, so
     * later calls and writeToParcel see that same instance.
     */
    public DataConsent getDataConsent() {
        if (null == dataConsent)
            dataConsent = new DataConsent();

        return dataConsent;
    }

    public String getGeneration() {
        return generation;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Unlike getDataConsent, this can return null, because nothing creates a default user.
     */
    public RemoteUser getRemoteUser() {
        return remoteUser;
    }

    public String getSubscriberGuid() {
        return subscriberGuid;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this object's
     * contents.
     */
    public ArrayList<SubscriptionItem> getSubscriptions() {
        return subscriptions;
    }

    public String getTermsAcceptanceDate() {
        return termsAcceptanceDate;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public String getVin() {
        return vin;
    }

    public boolean isWaiver() {
        return waiver;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    public void setDataConsent(DataConsent dataConsent) {
        this.dataConsent = dataConsent;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRemoteUser(RemoteUser remoteUser) {
        this.remoteUser = remoteUser;
    }

    public void setSubscriberGuid(String subscriberGuid) {
        this.subscriberGuid = subscriberGuid;
    }

    public void setSubscriptions(ArrayList<SubscriptionItem> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setTermsAcceptanceDate(String termsAcceptanceDate) {
        this.termsAcceptanceDate = termsAcceptanceDate;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWaiver(boolean waiver) {
        this.waiver = waiver;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(region);
        dest.writeString(generation);
        dest.writeString(brand);
        dest.writeString(contractID);
        dest.writeString(subscriberGuid);
        dest.writeString(termsAcceptanceDate);
        dest.writeString(createDate);
        dest.writeString(createSource);
        dest.writeString(vehicleStatus);
        dest.writeByte((byte) (waiver ? 1 : 0));
        dest.writeTypedList(subscriptions);
        // The nested objects are written with their class names so readParcelable can find their
        // creators. A null field comes back as null.
        dest.writeParcelable(dataConsent, flags);
        dest.writeParcelable(remoteUser, flags);
    }

    public static final Creator<SubscriptionDetail> CREATOR = new Creator<SubscriptionDetail>() {
        @Override
        public SubscriptionDetail createFromParcel(Parcel in) {
            return new SubscriptionDetail(in);
        }

        @Override
        public SubscriptionDetail[] newArray(int size) {
            return new SubscriptionDetail[size];
        }
    };
}
