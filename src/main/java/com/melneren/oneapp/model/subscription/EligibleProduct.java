/*
 * Describes one product offer that can be chosen: the Product itself, an offer id and offer type,
 * a duration string and a total retail price. The class is a mutable Parcelable bean.
 * EligibleProductsPayload parcels a list of these through the CREATOR below, so this class's write
 * order and read order decide how every list element is laid out.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class EligibleProduct implements Parcelable {
    private Product product;
    private String productOfferId;
    private String productOfferType;
    private String duration;
    private PriceAmount retailPriceTotal;

    public EligibleProduct() {
    }

    public String getDuration() {
        return duration;
    }

    public Product getProduct() {
        return product;
    }

    public String getProductOfferId() {
        return productOfferId;
    }

    public String getProductOfferType() {
        return productOfferType;
    }

    public PriceAmount getRetailPriceTotal() {
        return retailPriceTotal;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductOfferId(String productOfferId) {
        this.productOfferId = productOfferId;
    }

    public void setProductOfferType(String productOfferType) {
        this.productOfferType = productOfferType;
    }

    public void setRetailPriceTotal(PriceAmount retailPriceTotal) {
        this.retailPriceTotal = retailPriceTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the layout: Product, three strings, then PriceAmount. The constructor
     * below must read in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.product, flags);
        dest.writeString(this.productOfferId);
        dest.writeString(this.productOfferType);
        dest.writeString(this.duration);
        dest.writeParcelable(this.retailPriceTotal, flags);
    }

    /**
     * Each nested Parcelable is read with its own class's loader so its concrete type can be
     * resolved. Reordering these reads would make the three strings take each other's values.
     */
    protected EligibleProduct(Parcel in) {
        this.product = in.readParcelable(Product.class.getClassLoader());
        this.productOfferId = in.readString();
        this.productOfferType = in.readString();
        this.duration = in.readString();
        this.retailPriceTotal = in.readParcelable(PriceAmount.class.getClassLoader());
    }

    /**
     * EligibleProductsPayload passes this CREATOR to createTypedArrayList to rebuild each list
     * element.
     */
    public static final Creator<EligibleProduct> CREATOR = new Creator<EligibleProduct>() {
        @Override
        public EligibleProduct createFromParcel(Parcel source) {
            return new EligibleProduct(source);
        }

        @Override
        public EligibleProduct[] newArray(int size) {
            return new EligibleProduct[size];
        }
    };
}
