/*
 * Wraps an access token string and a list of EligibleProduct offers as a Parcelable. The list is
 * written as a typed list, and each element goes through EligibleProduct's own writeToParcel, so
 * element layout is defined there.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EligibleProductsPayload implements Parcelable {
    private String accessToken;
    private ArrayList<EligibleProduct> productList;

    public EligibleProductsPayload() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public ArrayList<EligibleProduct> getProductList() {
        return productList;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setProductList(ArrayList<EligibleProduct> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The token is written first and the list second. The constructor reads them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeTypedList(this.productList);
    }

    protected EligibleProductsPayload(Parcel in) {
        this.accessToken = in.readString();
        // If the list was null when written, it comes back as null, not as an empty list.
        this.productList = in.createTypedArrayList(EligibleProduct.CREATOR);
    }

    public static final Parcelable.Creator<EligibleProductsPayload> CREATOR = new Parcelable.Creator<EligibleProductsPayload>() {
        @Override
        public EligibleProductsPayload createFromParcel(Parcel source) {
            return new EligibleProductsPayload(source);
        }

        @Override
        public EligibleProductsPayload[] newArray(int size) {
            return new EligibleProductsPayload[size];
        }
    };
}
