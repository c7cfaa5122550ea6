/*
 * Holds the inputs for a tax calculation as a mutable bean: a vin string, a billing address, a
 * list of taxable products and a total product price. It implements Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel has no field names.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CalculateTaxRequest implements Parcelable {

    private String vin;
    private BillingAddressRequest billingAddress;
    private List<TaxableProduct> taxableProducts;
    private Product totalProductPrice;

    public CalculateTaxRequest(){


    }

    public BillingAddressRequest getBillingAddress() {
        return billingAddress;
    }

    public List<TaxableProduct> getTaxableProducts() {
        return taxableProducts;
    }

    public Product getTotalProductPrice() {
        return totalProductPrice;
    }

    public String getVin() {
        return vin;
    }

    public void setBillingAddress(BillingAddressRequest billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setTaxableProducts(List<TaxableProduct> taxableProducts) {
        this.taxableProducts = taxableProducts;
    }

    public void setTotalProductPrice(Product totalProductPrice) {
        this.totalProductPrice = totalProductPrice;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (string, parcelable, typed list, parcelable) is the layout the Parcel
     * constructor reads back. A new field must go at the same position in both methods, or every
     * field after it is decoded wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeParcelable(this.billingAddress, flags);
        dest.writeTypedList(this.taxableProducts);
        dest.writeParcelable(this.totalProductPrice, flags);
    }

    public CalculateTaxRequest(Parcel in) {
        this.vin = in.readString();
        this.billingAddress = in.readParcelable(BillingAddressRequest.class.getClassLoader());
        // writeTypedList marks a null list specially and createTypedArrayList returns null for
        // that mark, so a null list stays null after a round trip.
        this.taxableProducts = in.createTypedArrayList(TaxableProduct.CREATOR);
        this.totalProductPrice = in.readParcelable(Product.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * an empty typed array of the given size.
     */
    public static final Parcelable.Creator<CalculateTaxRequest> CREATOR = new Parcelable.Creator<CalculateTaxRequest>() {
        @Override
        public CalculateTaxRequest createFromParcel(Parcel source) {
            return new CalculateTaxRequest(source);
        }

        @Override
        public CalculateTaxRequest[] newArray(int size) {
            return new CalculateTaxRequest[size];
        }
    };


}
