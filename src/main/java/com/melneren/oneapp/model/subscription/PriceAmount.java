/*
 * Carries a currency code and an amount through Android Parcel; writeToParcel and the Parcel
 * constructor keep the same order, currency then amount.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PriceAmount class.
 */

public class PriceAmount implements Parcelable {

    /**
     * The "USD" default applies only to the no-argument constructor; unparcelling takes whatever
     * string was written, including null.
     */
    private String currency = "USD";
    private double amount;

    public static final Creator<PriceAmount> CREATOR = new Creator<PriceAmount>() {
        @Override
        public PriceAmount createFromParcel(Parcel in) {
            return new PriceAmount(in);
        }

        @Override
        public PriceAmount[] newArray(int size) {
            return new PriceAmount[size];
        }
    };

    public PriceAmount() {
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeDouble(amount);
    }

    protected PriceAmount(Parcel in) {

        currency = in.readString();
        amount = in.readDouble();
    }
}
