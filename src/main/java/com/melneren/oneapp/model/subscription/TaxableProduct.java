/*
 * Parcelable holder for a product offer ID and its price object, written and read in that order.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pairs a product offer ID with its price. Product here is the class from this package, not
 * com.melneren.oneapp.model.Product.
 */
public class TaxableProduct implements Parcelable {
    private String productOfferId;
    private Product productPrice;

    public String getProductOfferId() {
        return productOfferId;
    }

    public void setProductOfferId(String productOfferId) {
        this.productOfferId = productOfferId;
    }

    public Product getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Product productPrice) {
        this.productPrice = productPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productOfferId);
        dest.writeParcelable(this.productPrice, flags);
    }

    /**
     * No public no-argument constructor is declared, so outside this package and its subclasses,
     * instances come only from CREATOR reading a parcel.
     */
    protected TaxableProduct(Parcel in) {
        this.productOfferId = in.readString();
        // readParcelable rebuilds the nested Product with this class loader and returns null if a
        // null price was written.
        this.productPrice = in.readParcelable(Product.class.getClassLoader());
    }

    public static final Creator<TaxableProduct> CREATOR = new Creator<TaxableProduct>() {
        @Override
        public TaxableProduct createFromParcel(Parcel source) {
            return new TaxableProduct(source);
        }

        @Override
        public TaxableProduct[] newArray(int size) {
            return new TaxableProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
