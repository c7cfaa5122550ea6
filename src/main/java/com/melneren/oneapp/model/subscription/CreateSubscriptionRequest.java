/*
 * Carries the data for creating a subscription: vin and its previous status, sales channel,
 * subscriber type, guid, terms acceptance, three PriceAmount totals, service options, product
 * offer ids and a SubscriptionDetail. Callers fill it through setters, and it implements
 * Parcelable to move between Android components. Serialization is positional, so writeToParcel and
 * the protected Parcel constructor share one field order. Nested PriceAmount, ServiceOption and
 * SubscriptionDetail values are parcelled through their own Parcelable code.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.SubscriptionDetail;

import java.util.ArrayList;

public class CreateSubscriptionRequest  implements Parcelable {
    private String vin;
    private String vinPreviousStatus;
    private String salesChannel;
    private String subscriberType;
    private String guid;
    /**
     * The getter is named isTCAccepted() and the setter setTCAccepted(), so bean-style tools see a
     * property called TCAccepted rather than the field's name.
     */
    private boolean isTCAccepted;
    private PriceAmount productsTotalAmount;
    private PriceAmount productsAmount;
    private PriceAmount taxAmount;
    private ArrayList<ServiceOption> serviceOptions;
    private ArrayList<String> productOfferIds;
    private SubscriptionDetail subscriptionDetail;

    public CreateSubscriptionRequest() {
    }

    public String getGuid() {
        return guid;
    }

    public ArrayList<String> getProductOfferIds() {
        return productOfferIds;
    }

    public PriceAmount getProductsAmount() {
        return productsAmount;
    }

    public PriceAmount getProductsTotalAmount() {
        return productsTotalAmount;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public ArrayList<ServiceOption> getServiceOptions() {
        return serviceOptions;
    }

    public String getSubscriberType() {
        return subscriberType;
    }

    public SubscriptionDetail getSubscriptionDetail() {
        return subscriptionDetail;
    }

    public PriceAmount getTaxAmount() {
        return taxAmount;
    }

    public String getVin() {
        return vin;
    }

    public String getVinPreviousStatus() {
        return vinPreviousStatus;
    }

    public boolean isTCAccepted() {
        return isTCAccepted;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setProductOfferIds(ArrayList<String> productsOfferIds) {
        this.productOfferIds = productsOfferIds;
    }

    public void setProductsAmount(PriceAmount productsAmount) {
        this.productsAmount = productsAmount;
    }

    public void setProductsTotalAmount(PriceAmount productsTotalAmount) {
        this.productsTotalAmount = productsTotalAmount;
    }

    public void setSalesChannel(String salesChannel) {
        this.salesChannel = salesChannel;
    }

    public void setServiceOptions(ArrayList<ServiceOption> serviceOptions) {
        this.serviceOptions = serviceOptions;
    }

    public void setSubscriberType(String subscriberType) {
        this.subscriberType = subscriberType;
    }

    public void setSubscriptionDetail(SubscriptionDetail subscriptionDetail) {
        this.subscriptionDetail = subscriptionDetail;
    }

    public void setTCAccepted(boolean TCAccepted) {
        isTCAccepted = TCAccepted;
    }

    public void setTaxAmount(PriceAmount taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVinPreviousStatus(String vinPreviousStatus) {
        this.vinPreviousStatus = vinPreviousStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format. The protected constructor reads it back in the same
     * order, so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeString(this.vinPreviousStatus);
        dest.writeString(this.salesChannel);
        dest.writeString(this.subscriberType);
        dest.writeString(this.guid);
        // A Parcel has no boolean writer here, so the flag is stored as one byte: true becomes 1
        // and false becomes 0.
        dest.writeByte(this.isTCAccepted ? (byte) 1 : (byte) 0);
        // The three PriceAmount values are written separately but with the same type. Swapping two
        // of these lines would quietly swap the amounts on the reading side instead of failing.
        dest.writeParcelable(this.productsTotalAmount, flags);
        dest.writeParcelable(this.productsAmount, flags);
        dest.writeParcelable(this.taxAmount, flags);
        dest.writeTypedList(this.serviceOptions);
        // writeStringList pairs with createStringArrayList in the constructor. A null list is read
        // back as null, not as an empty list.
        dest.writeStringList(this.productOfferIds);
        dest.writeParcelable(this.subscriptionDetail, flags);
    }

    /**
     * This constructor is protected and is reached through CREATOR. Every read must mirror
     * writeToParcel step for step.
     */
    protected CreateSubscriptionRequest(Parcel in) {
        this.vin = in.readString();
        this.vinPreviousStatus = in.readString();
        this.salesChannel = in.readString();
        this.subscriberType = in.readString();
        this.guid = in.readString();
        // Any nonzero byte reads as true, so the stored 1 becomes true and 0 becomes false.
        this.isTCAccepted = in.readByte() != 0;
        this.productsTotalAmount = in.readParcelable(PriceAmount.class.getClassLoader());
        this.productsAmount = in.readParcelable(PriceAmount.class.getClassLoader());
        this.taxAmount = in.readParcelable(PriceAmount.class.getClassLoader());
        // The ServiceOption CREATOR rebuilds each list element, which matches the writeTypedList
        // call.
        this.serviceOptions = in.createTypedArrayList(ServiceOption.CREATOR);
        this.productOfferIds = in.createStringArrayList();
        this.subscriptionDetail = in.readParcelable(SubscriptionDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<CreateSubscriptionRequest> CREATOR  = new Parcelable.Creator<CreateSubscriptionRequest>() {
        @Override
        public CreateSubscriptionRequest createFromParcel(Parcel source) {
            return new CreateSubscriptionRequest(source);
        }

        @Override
        public CreateSubscriptionRequest[] newArray(int size) {
            return new CreateSubscriptionRequest[size];
        }
    };
}
