/*
 * Holds one subscription or product offer as flat fields and moves it between Android components
 * through Parcel. writeToParcel and the Parcel constructor must walk the fields in the same order,
 * with each nullable Double preceded by a presence byte, so any field added or moved has to change
 * in both places together. Besides plain getters and setters, the type string drives the trial and
 * free checks, setValuesFromProductPrice overwrites a subset of fields from a ProductPrice, and
 * getProductName turns null into an empty string.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * PreviewSubscriptionItem class.
 */

public class PreviewSubscriptionItem implements Parcelable{


    /**
     * Android finds this static field by name to rebuild instances, and it hands the work to the
     * Parcel constructor; newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<PreviewSubscriptionItem> CREATOR = new Creator<PreviewSubscriptionItem>() {
        @Override
        public PreviewSubscriptionItem createFromParcel(Parcel in) {
            return new PreviewSubscriptionItem(in);
        }

        @Override
        public PreviewSubscriptionItem[] newArray(int size) {
            return new PreviewSubscriptionItem[size];
        }
    };
    /**
     * String fields are stored as given, with no parsing, so dates such as subscriptionStartDate
     * stay strings; writeString and readString carry null through the parcel unchanged.
     */
    private String currency;
    private String packageID;
    private String packageName;
    private String productID;
    private String productName;
    private String subscriptionTerm;
    private String productCode;
    private String productLine;
    private String ratePlanID;
    private String termUnit;
    private String description;
    private String subscriptionStartDate;
    private String subscriptionEndDate;
    /**
     * Compared case-insensitively against "Trial" and "Free" by the service checks; any other
     * value, or null, counts as neither.
     */
    private String type;
    private String displayTerm;

    private String displayProductName;
    private String productDescription;
    private String subscriptionNextBillingDate;
    private String futureCancel;

    private String availabilityCode;

    /**
     * Plain int, so it starts at 0 and is never null, unlike the boxed price fields.
     */
    private int term;

    /**
     * Primitive flags start as false; each travels through the parcel as one byte, 1 for true and
     * 0 for false.
     */
    private boolean renewable,autoRenew,available;

    /**
     * Boxed so a missing price stays null instead of 0.0; the parcel code writes a presence byte
     * before the value to keep that distinction.
     */
    private Double price;

    private Double productPrice;

    private Double discount;

    /**
     * Starts at -1 rather than 0, so a later value of 0 can be told apart from never set; it is
     * parcelled as a plain int, so -1 survives the round trip.
     */
    private int subscriptionRemainingDate = -1;

    /**
     * Starts as an empty list so a fresh instance returns a non-null list; the setter stores the
     * caller's list reference itself, so later changes the caller makes to that list show through
     * here.
     */
    private ArrayList<String> consolidatedProductIds = new ArrayList<>();

    private ArrayList<String> consolidatedGoodwillIds = new ArrayList<>();

    public String getAvailabilityCode() {
        return availabilityCode;
    }

    public void setAvailabilityCode(String availabilityCode) {
        this.availabilityCode = availabilityCode;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public ArrayList<String> getConsolidatedGoodwillIds() {
        return consolidatedGoodwillIds;
    }

    public void setConsolidatedGoodwillIds(ArrayList<String> consolidatedGoodwillIds) {
        this.consolidatedGoodwillIds = consolidatedGoodwillIds;
    }

    public ArrayList<String> getConsolidatedProductIds() {
        return consolidatedProductIds;
    }

    public void setConsolidatedProductIds(ArrayList<String> consolidatedProductIds) {
        this.consolidatedProductIds = consolidatedProductIds;
    }

    /**
     * True only when type equals "Trial" ignoring case, so "TRIAL" and "trial" match while "
     * Trial" with a leading space does not; a null type returns false without throwing.
     */
    public boolean isTrailService(){
        return type != null && type.equalsIgnoreCase("Trial");

    }

    public boolean isFreeService(){
        return type != null && type.equalsIgnoreCase("Free");

    }

    /**
     * Combines both checks; a null or unrelated type gives false.
     */
    public boolean isTrialORFreeService(){
        return isTrailService() || isFreeService();

    }

    public int getSubscriptionRemainingDate() {
        return subscriptionRemainingDate;
    }

    public void setSubscriptionRemainingDate(int subscriptionRemainingDate) {
        this.subscriptionRemainingDate = subscriptionRemainingDate;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one mismatch misaligns every
     * later read.
     */
    protected PreviewSubscriptionItem(Parcel in) {
        currency = in.readString();
        packageID = in.readString();
        packageName = in.readString();
        productID = in.readString();
        productName = in.readString();
        subscriptionTerm = in.readString();
        productCode = in.readString();
        productLine = in.readString();
        ratePlanID = in.readString();
        termUnit = in.readString();
        description = in.readString();
        subscriptionStartDate = in.readString();
        subscriptionEndDate = in.readString();
        type = in.readString();
        displayTerm = in.readString();
        displayProductName = in.readString();
        productDescription = in.readString();
        subscriptionNextBillingDate = in.readString();
        futureCancel = in.readString();
        term = in.readInt();
        // Any nonzero byte counts as true, matching the 1 written for true.
        renewable = in.readByte() != 0;
        autoRenew = in.readByte() != 0;
        // A zero presence byte means the Double was null on the writing side, so no double is read
        // for it; otherwise the value follows.
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        if (in.readByte() == 0) {
            productPrice = null;
        } else {
            productPrice = in.readDouble();
        }

        if (in.readByte() == 0) {
            discount = null;
        } else {
            discount = in.readDouble();
        }
        subscriptionRemainingDate = in.readInt();
        // These two lists come after the numeric fields, and availabilityCode and available are
        // read last, because that is where writeToParcel puts them, not where they are declared.
        consolidatedProductIds = in.createStringArrayList();
        consolidatedGoodwillIds = in.createStringArrayList();
        availabilityCode = in.readString();
        available = in.readByte() != 0;
    }

    public boolean isRenewable() {
        return renewable;
    }

    /** The same flag, as Kotlin callers read and write it (renewable). */
    public boolean getRenewable() {
        return renewable;
    }

    public void setRenewable(boolean renewable) {
        this.renewable = renewable;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    /** The same flag, as Kotlin callers read and write it (autoRenew). */
    public boolean getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    /**
     * Leaves every field at its default: strings and Doubles null, term 0, flags false,
     * subscriptionRemainingDate -1 and both id lists empty.
     */
    public PreviewSubscriptionItem(){

    }

    public String getDisplayProductName() {
        return displayProductName;
    }

    public void setDisplayProductName(String displayProductName) {
        this.displayProductName = displayProductName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }



    public String getFutureCancel() {
        return futureCancel;
    }

    public void setFutureCancel(String futureCancel) {
        this.futureCancel = futureCancel;
    }


    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getDisplayTerm() {
        return displayTerm;
    }

    public void setDisplayTerm(String displayTerm) {
        this.displayTerm = displayTerm;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPackageID() {
        return packageID;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     * Returns an empty string instead of null, so callers can use string methods without a null
     * check; toString and writeToParcel read the field directly and still see null.
     */
    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductLine() {
        return productLine;
    }

    public void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public String getRatePlanID() {
        return ratePlanID;
    }

    public void setRatePlanID(String ratePlanID) {
        this.ratePlanID = ratePlanID;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public void setTermUnit(String termUnit) {
        this.termUnit = termUnit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public String getSubscriptionTerm() {
        return subscriptionTerm;
    }

    public void setSubscriptionTerm(String subscriptionTerm) {
        this.subscriptionTerm = subscriptionTerm;
    }

    public String getSubscriptionNextBillingDate() {
        return subscriptionNextBillingDate;
    }

    public void setSubscriptionNextBillingDate(String subscriptionNextBillingDate) {
        this.subscriptionNextBillingDate = subscriptionNextBillingDate;
    }

    /**
     * Overwrites nine fields (termUnit, term, price, ratePlanID, productID, packageID, displayTerm
     * and the start and end dates) from the given ProductPrice and leaves all others as they were;
     * the argument must not be null, since its getters are called directly.
     */
    public void setValuesFromProductPrice(ProductPrice productPrice){
        this.termUnit = productPrice.getTermUnit();
        this.term = productPrice.getTerm();
        this.price = productPrice.getPrice() ;
        this.ratePlanID = productPrice.getRatePlanId();
        this.productID = productPrice.getProductID() ;
        this.packageID = productPrice.getPackageID();
        this.displayTerm = productPrice.getDisplayTerm();
        this.subscriptionEndDate = productPrice.getSubscriptionEndDate();
        this.subscriptionStartDate = productPrice.getSubscriptionStartDate();


    }

    /**
     * Lists most fields for logging; subscriptionTerm, subscriptionNextBillingDate and
     * futureCancel are not included, and productName appears as stored, possibly null.
     */
    @Override
    public String toString() {
        return "PreviewSubscriptionItem{" +
                "currency='" + currency + '\'' +
                ", packageID='" + packageID + '\'' +
                ", packageName='" + packageName + '\'' +
                ", productID='" + productID + '\'' +
                ", productName='" + productName + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productLine='" + productLine + '\'' +
                ", ratePlanID='" + ratePlanID + '\'' +
                ", termUnit='" + termUnit + '\'' +
                ", description='" + description + '\'' +
                ", subscriptionStartDate='" + subscriptionStartDate + '\'' +
                ", subscriptionEndDate='" + subscriptionEndDate + '\'' +
                ", type='" + type + '\'' +
                ", displayTerm='" + displayTerm + '\'' +
                ", displayProductName='" + displayProductName + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", availabilityCode='" + availabilityCode + '\'' +
                ", term=" + term +
                ", renewable=" + renewable +
                ", autoRenew=" + autoRenew +
                ", available=" + available +
                ", price=" + price +
                ", productPrice=" + productPrice +
                ", discount=" + discount +
                ", subscriptionRemainingDate=" + subscriptionRemainingDate +
                ", consolidatedProductIds=" + consolidatedProductIds +
                ", consolidatedGoodwillIds=" + consolidatedGoodwillIds +
                '}';
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order below is the parcel format; the Parcel constructor mirrors it line for line, so
     * changes must be made in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeString(packageID);
        dest.writeString(packageName);
        dest.writeString(productID);
        dest.writeString(productName);
        dest.writeString(subscriptionTerm);
        dest.writeString(productCode);
        dest.writeString(productLine);
        dest.writeString(ratePlanID);
        dest.writeString(termUnit);
        dest.writeString(description);
        dest.writeString(subscriptionStartDate);
        dest.writeString(subscriptionEndDate);
        dest.writeString(type);
        dest.writeString(displayTerm);

        dest.writeString(displayProductName);
        dest.writeString(productDescription);
        dest.writeString(subscriptionNextBillingDate);
        dest.writeString(futureCancel);
        dest.writeInt(term);
        dest.writeByte((byte) (renewable ? 1 : 0));
        dest.writeByte((byte) (autoRenew ? 1 : 0));
        // Writes 0 for a null price, or 1 followed by the value; for example, 9.99 becomes byte 1
        // then 9.99, while null becomes a single 0 byte and the reader skips the double.
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }


        if (productPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(productPrice);
        }

        if (discount == null){
            dest.writeByte((byte) 0);
        }else{
            dest.writeByte((byte) 1);
            dest.writeDouble(discount);
        }
        dest.writeInt(subscriptionRemainingDate);
        // writeStringList pairs with createStringArrayList in the reader, so the lists come back
        // as new ArrayList instances, not the ones held here.
        dest.writeStringList(consolidatedProductIds);
        dest.writeStringList(consolidatedGoodwillIds);
        dest.writeString(availabilityCode);
        dest.writeByte((byte) (available ? 1 : 0));
    }
}
