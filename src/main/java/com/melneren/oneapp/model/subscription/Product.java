package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subscription product as the garage and account screens show it, built from the model package's
 * Product or from a preview item (SubscriptionGetPayload).
 */
public class Product implements Parcelable {
    private String id;
    private String code;
    private String description;
    private String marketingName;
    private String productName;
    private String productCode;
    private String productID;
    private String term;
    private String termUnit;
    private String zuoraRatePlanID;

    public Product() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public String getProductName() {
        return productName;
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

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeString(this.marketingName);
        dest.writeString(this.productName);
        dest.writeString(this.productCode);
        dest.writeString(this.productID);
        dest.writeString(this.term);
        dest.writeString(this.termUnit);
        dest.writeString(this.zuoraRatePlanID);
    }

    protected Product(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.description = in.readString();
        this.marketingName = in.readString();
        this.productName = in.readString();
        this.productCode = in.readString();
        this.productID = in.readString();
        this.term = in.readString();
        this.termUnit = in.readString();
        this.zuoraRatePlanID = in.readString();
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
