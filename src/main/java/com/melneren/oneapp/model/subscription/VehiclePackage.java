/*
 * Parcelable package description: an ID and a name, a list of products from
 * com.melneren.oneapp.model, and plan details. Getters and setters give plain access, and
 * writeToParcel and the Parcel constructor move the four fields in the same order.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VehiclePackage implements Parcelable {

    private String packageID;
    private String packageName;
    /**
     * The name is fully qualified because this package has its own Product class, the one
     * TaxableProduct uses, and the two are different types.
     */
    private ArrayList<com.melneren.oneapp.model.Product> products;
    private VehiclePackagePlan planDetails;

    public String getPackageID() {
        return packageID;
    }

    public String getPackageName() {
        return packageName;
    }

    public ArrayList<com.melneren.oneapp.model.Product> getProducts() {
        return products;
    }

    public VehiclePackagePlan getPlanDetails() {
        return planDetails;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProducts(ArrayList<com.melneren.oneapp.model.Product> products) {
        this.products = products;
    }

    public void setPlanDetails(VehiclePackagePlan planDetails) {
        this.planDetails = planDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageID);
        dest.writeString(this.packageName);
        // A null products list is written with length -1 and read back as null rather than as an
        // empty list.
        dest.writeTypedList(this.products);
        dest.writeParcelable(this.planDetails, flags);
    }

    public VehiclePackage() {
    }

    protected VehiclePackage(Parcel in) {
        this.packageID = in.readString();
        this.packageName = in.readString();
        // The elements are rebuilt through the model Product CREATOR, which has to match the type
        // written by writeTypedList.
        this.products = in.createTypedArrayList(com.melneren.oneapp.model.Product.CREATOR);
        this.planDetails = in.readParcelable(VehiclePackagePlan.class.getClassLoader());
    }

    public static final Parcelable.Creator<VehiclePackage> CREATOR = new Parcelable.Creator<VehiclePackage>() {
        @Override
        public VehiclePackage createFromParcel(Parcel source) {
            return new VehiclePackage(source);
        }

        @Override
        public VehiclePackage[] newArray(int size) {
            return new VehiclePackage[size];
        }
    };
}
