/*
 * A subscription product kept as ten text fields and passed between Android components as a
 * Parcelable. It holds no logic. Fields start as null and are filled through setters, and the
 * Parcel constructor and writeToParcel move them in one fixed order that both must keep. The
 * values are never parsed, so a term or an id with a bad format passes through as is.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product of a subscription as the account and subscription requests carry it: its ids, names,
 * term and rate plan, all as text.
 */
public class Product implements Parcelable {
    /**
     * A separate field from productID; each is written and read on its own and neither is derived
     * from the other.
     */
    private String id;
    private String productID;
    private String productCode;
    private String productName;
    private String marketingName;
    private String code;
    private String description;
    /**
     * term holds the number and termUnit its unit, both as text, the same pairing that
     * SubscriptionService uses.
     */
    private String term;
    private String termUnit;
    /**
     * The id of the product's rate plan, carried as text.
     */
    private String zuoraRatePlanID;

    /**
     * An empty product; all ten fields stay null until set.
     */
    public Product() {
    }

    /**
     * The fields are read in the order that writeToParcel wrote them. A new field has to go into
     * the same position in both methods, or every value after it shifts into the wrong field.
     */
    protected Product(Parcel in) {
        id = in.readString();
        productID = in.readString();
        productCode = in.readString();
        productName = in.readString();
        marketingName = in.readString();
        code = in.readString();
        description = in.readString();
        term = in.readString();
        termUnit = in.readString();
        zuoraRatePlanID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the contract with the Parcel constructor above.
        dest.writeString(id);
        dest.writeString(productID);
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeString(marketingName);
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(term);
        dest.writeString(termUnit);
        dest.writeString(zuoraRatePlanID);
    }

    @Override
    public int describeContents() {
        // 0 means that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this static field by name when it rebuilds a Product from a Parcel.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            // The array comes back filled with nulls for the framework to fill.
            return new Product[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public void setTermUnit(String termUnit) {
        this.termUnit = termUnit;
    }

    public String getZuoraRatePlanID() {
        return zuoraRatePlanID;
    }

    public void setZuoraRatePlanID(String zuoraRatePlanID) {
        this.zuoraRatePlanID = zuoraRatePlanID;
    }
}
