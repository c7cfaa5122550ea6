/*
 * Holds one subscription record as plain fields: ids, dates kept as strings with no parsing here,
 * product and term text, renewal flags, and two lists of consolidated ids. It is filled through
 * setters or from a Parcel, and it is read through getters. Most getters return the field as
 * stored, but two of them turn null into an empty string. isNotValidType is the only method that
 * examines a field's content. Parceling depends on writeToParcel and the Parcel constructor
 * handling all fields in the same fixed sequence.
 */
package com.melneren.oneapp.model.garage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubscriptionItem implements Parcelable {
    public static final Creator<SubscriptionItem> CREATOR = new Creator<SubscriptionItem>() {
        @Override
        public SubscriptionItem createFromParcel(Parcel in) {
            return new SubscriptionItem(in);
        }

        @Override
        public SubscriptionItem[] newArray(int size) {
            return new SubscriptionItem[size];
        }
    };

    private String subscriptionID;

    private String productID;

    private String ratePlanID;

    private String packageID;

    private String subscriptionStartDate;

    private String subscriptionEndDate;

    private String productCode;

    private String productLine;

    private String productName;

    private String subscriptionTerm;

    private int subscriptionRemainingDays;

    private ArrayList<String> consolidatedProductIds;

    private ArrayList<String> consolidatedGoodwillIds;

    private boolean autoRenew;

    private boolean renewable;

    private int term;

    private String termUnit;

    private String status;

    private String type;

    private String zuoraSubscriptionNumber;

    private String zuoraAccountNumber;

    private String subscriptionAuthVerified;

    private String displayTerm;

    private String displayProductName;

    private String productDescription;

    private String subscriptionNextBillingDate;

    private String futureCancel;

    /**
     * The default state has both flags false, remaining days set to -1 until something sets a
     * value, and two empty lists, so the list getters return a non-null list until a setter
     * replaces it.
     */
    public SubscriptionItem() {
        autoRenew = false;
        renewable = false;
        subscriptionRemainingDays = -1;
        consolidatedProductIds = new ArrayList<>();
        consolidatedGoodwillIds = new ArrayList<>();
    }

    /**
     * Starts from the same defaults as the no-argument constructor. The reads below then overwrite
     * each of these fields.
     */
    protected SubscriptionItem(Parcel in) {
        autoRenew = false;
        renewable = false;
        subscriptionRemainingDays = -1;
        consolidatedProductIds = new ArrayList<>();
        consolidatedGoodwillIds = new ArrayList<>();

        // The sequence must match writeToParcel: fifteen strings, two bytes, two ints, six
        // strings, then two string lists.
        subscriptionID = in.readString();
        productID = in.readString();
        ratePlanID = in.readString();
        packageID = in.readString();
        subscriptionStartDate = in.readString();
        subscriptionEndDate = in.readString();
        productCode = in.readString();
        productLine = in.readString();
        productName = in.readString();
        subscriptionTerm = in.readString();
        displayTerm = in.readString();
        displayProductName = in.readString();
        productDescription = in.readString();
        subscriptionNextBillingDate = in.readString();
        futureCancel = in.readString();
        // A boolean is stored as one byte, and any nonzero byte reads back as true.
        autoRenew = in.readByte() != 0;
        renewable = in.readByte() != 0;
        term = in.readInt();
        subscriptionRemainingDays = in.readInt();
        termUnit = in.readString();
        status = in.readString();
        type = in.readString();
        zuoraSubscriptionNumber = in.readString();
        zuoraAccountNumber = in.readString();
        subscriptionAuthVerified = in.readString();
        // createStringArrayList returns null when a null list was written, so after unparceling
        // these lists can be null if a setter stored null before writing.
        consolidatedProductIds = in.createStringArrayList();
        consolidatedGoodwillIds = in.createStringArrayList();
    }

    /**
     * This is the only setter for remaining days; its name starts with a capital S, unlike the
     * other setters. The -1 default stays until it is called.
     */
    public void SetSubscriptionRemainingDays(int remainingDays)
    {
        subscriptionRemainingDays = remainingDays;
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes this item.
     */
    public ArrayList<String> getConsolidatedGoodwillIds() {
        return consolidatedGoodwillIds;
    }

    public ArrayList<String> getConsolidatedProductIds() {
        return consolidatedProductIds;
    }

    public String getDisplayProductName() {
        return displayProductName;
    }

    public String getDisplayTerm() {
        return displayTerm;
    }

    public String getFutureCancel() {
        return futureCancel;
    }

    public String getPackageID() {
        return packageID;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductID() {
        return productID;
    }

    /**
     * Returns "" instead of null, so callers can compare or display the value without a null
     * check.
     */
    public String getProductLine() {
        if (productLine == null) {
            return "";
        }
        return productLine;
    }

    /**
     * Like getProductLine, this turns a missing name into "".
     */
    public String getProductName() {
        if (productName == null) {
            return "";
        }
        return productName;
    }

    public String getRatePlanID() {
        return ratePlanID;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionAuthVerified() {
        return subscriptionAuthVerified;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public String getSubscriptionID() {
        return subscriptionID;
    }

    public String getSubscriptionNextBillingDate() {
        return subscriptionNextBillingDate;
    }

    public int getSubscriptionRemainingDays() {
        return subscriptionRemainingDays;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public String getSubscriptionTerm() {
        return subscriptionTerm;
    }

    public int getTerm() {
        return term;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public String getType() {
        return type;
    }

    public String getZuoraAccountNumber() {
        return zuoraAccountNumber;
    }

    public String getZuoraSubscriptionNumber() {
        return zuoraSubscriptionNumber;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    /**
     * Returns false only when type equals "Trial" or "PAID", ignoring case. For example, "paid"
     * gives false and "Gift" gives true. A null type also gives true, because
     * equalsIgnoreCase(null) is false for both literals.
     */
    public boolean isNotValidType() {
        return !"Trial".equalsIgnoreCase(type) && !"PAID".equalsIgnoreCase(type);
    }

    public boolean isRenewable() {
        return renewable;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    /**
     * Stores the given reference directly, so later changes the caller makes to that list show up
     * here. A null argument is kept and written to the parcel as null.
     */
    public void setConsolidatedGoodwillIds(ArrayList<String> consolidatedGoodwillIds) {
        this.consolidatedGoodwillIds = consolidatedGoodwillIds;
    }

    public void setConsolidatedProductIds(ArrayList<String> consolidatedProductIds) {
        this.consolidatedProductIds = consolidatedProductIds;
    }

    public void setDisplayProductName(String displayProductName) {
        this.displayProductName = displayProductName;
    }

    public void setDisplayTerm(String displayTerm) {
        this.displayTerm = displayTerm;
    }

    public void setFutureCancel(String futureCancel) {
        this.futureCancel = futureCancel;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRatePlanID(String ratePlanID) {
        this.ratePlanID = ratePlanID;
    }

    public void setRenewable(boolean renewable) {
        this.renewable = renewable;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionAuthVerified(String subscriptionAuthVerified) {
        this.subscriptionAuthVerified = subscriptionAuthVerified;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }

    public void setSubscriptionNextBillingDate(String subscriptionNextBillingDate) {
        this.subscriptionNextBillingDate = subscriptionNextBillingDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public void setSubscriptionTerm(String subscriptionTerm) {
        this.subscriptionTerm = subscriptionTerm;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTermUnit(String termUnit) {
        this.termUnit = termUnit;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZuoraAccountNumber(String zuoraAccountNumber) {
        this.zuoraAccountNumber = zuoraAccountNumber;
    }

    public void setZuoraSubscriptionNumber(String zuoraSubscriptionNumber) {
        this.zuoraSubscriptionNumber = zuoraSubscriptionNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subscriptionID);
        dest.writeString(productID);
        dest.writeString(ratePlanID);
        dest.writeString(packageID);
        dest.writeString(subscriptionStartDate);
        dest.writeString(subscriptionEndDate);
        dest.writeString(productCode);
        dest.writeString(productLine);
        dest.writeString(productName);
        dest.writeString(subscriptionTerm);
        dest.writeString(displayTerm);
        dest.writeString(displayProductName);
        dest.writeString(productDescription);
        dest.writeString(subscriptionNextBillingDate);
        dest.writeString(futureCancel);
        // Booleans are written as 1 or 0, because Parcel reads them back with readByte in the
        // constructor.
        dest.writeByte((byte) (autoRenew ? 1 : 0));
        dest.writeByte((byte) (renewable ? 1 : 0));
        dest.writeInt(term);
        dest.writeInt(subscriptionRemainingDays);
        dest.writeString(termUnit);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(zuoraSubscriptionNumber);
        dest.writeString(zuoraAccountNumber);
        dest.writeString(subscriptionAuthVerified);
        // writeStringList also accepts null and records it, and the constructor's
        // createStringArrayList turns that back into null.
        dest.writeStringList(consolidatedProductIds);
        dest.writeStringList(consolidatedGoodwillIds);
    }
}
