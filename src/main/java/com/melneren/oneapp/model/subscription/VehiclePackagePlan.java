/*
 * Stores one pricing plan (type, currency, price and an integer discount) and copies those four
 * values to and from a Parcel in a fixed order. Numeric fields that were never set stay 0, and
 * that 0 is written and read back like any other value.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class VehiclePackagePlan implements Parcelable {

    private String type;
    private String currency;
    private double price;
    private int discount;

    public VehiclePackagePlan() {

    }

	public String getCurrency() {
		return currency;
	}

	public int getDiscount() {
		return discount;
	}

	public double getPrice() {
		return price;
	}

	public String getType() {
		return type;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setType(String type) {
		this.type = type;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (type, currency, price, discount) must match the reads in the Parcel
        // constructor, since Parcel values carry no field names.
        dest.writeString(this.type);
        dest.writeString(this.currency);
        dest.writeDouble(this.price);
        dest.writeInt(this.discount);
    }

    protected VehiclePackagePlan(Parcel in) {
        this.type = in.readString();
        this.currency = in.readString();
        this.price = in.readDouble();
        this.discount = in.readInt();
    }

    public static final Parcelable.Creator<VehiclePackagePlan> CREATOR = new Parcelable.Creator<VehiclePackagePlan>() {
        @Override
        public VehiclePackagePlan createFromParcel(Parcel source) {
            return new VehiclePackagePlan(source);
        }

        @Override
        public VehiclePackagePlan[] newArray(int size) {
            return new VehiclePackagePlan[size];
        }
    };
}
