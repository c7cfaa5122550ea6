/*
 * Describes one subscription: its id, its dates and remaining days as unparsed strings, and the
 * Product it covers. It is parcelled field by field inside AccountInfoVehicle's subscription list.
 * Its writeToParcel and Parcel constructor must therefore keep the same order, or every vehicle's
 * list would be misread.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountInfoSubscription implements Parcelable {

    private String id;
    private String renewalDate;
    private String purchaseDate;
    private String subscriptionStartDate;
    private String subscriptionEndDate;
    /**
     * Kept as a String like the dates, so this class does no arithmetic or format check; callers
     * must parse it themselves.
     */
    private String subscriptionRemainingDays;
    /**
     * Product is itself parcelable and is written last, after the six strings.
     */
    private Product product;

    public AccountInfoSubscription() {
    }

    public String getId() {
        return id;
    }
    public Product getProduct() {
        return product;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getRenewalDate() {
        return renewalDate;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public String getSubscriptionRemainingDays() {
        return subscriptionRemainingDays;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public void setSubscriptionRemainingDays(String subscriptionRemainingDays) {
        this.subscriptionRemainingDays = subscriptionRemainingDays;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.renewalDate);
        dest.writeString(this.purchaseDate);
        dest.writeString(this.subscriptionStartDate);
        dest.writeString(this.subscriptionEndDate);
        dest.writeString(this.subscriptionRemainingDays);
        // writeParcelable writes the class name before the Product's fields, or a null marker, so
        // a null product reads back as null.
        dest.writeParcelable(this.product, flags);
    }

    /**
     * Reads the six strings in exactly the order they were written: id, renewal, purchase, start,
     * end, then remaining days.
     */
    protected AccountInfoSubscription(Parcel in) {
        this.id = in.readString();
        this.renewalDate = in.readString();
        this.purchaseDate = in.readString();
        this.subscriptionStartDate = in.readString();
        this.subscriptionEndDate = in.readString();
        this.subscriptionRemainingDays = in.readString();
        // Product's class loader is passed so readParcelable can resolve the class name it finds
        // and reach Product's CREATOR.
        this.product = in.readParcelable(Product.class.getClassLoader());
    }

    public static final Creator<AccountInfoSubscription> CREATOR = new Creator<AccountInfoSubscription>() {
        @Override
        public AccountInfoSubscription createFromParcel(Parcel source) {
            return new AccountInfoSubscription(source);
        }

        @Override
        public AccountInfoSubscription[] newArray(int size) {
            return new AccountInfoSubscription[size];
        }
    };
}
