/*
 * Describes one product with seven string fields: identifiers, name, term and term unit, code and
 * description. Every field passes through the Parcel as a string in declaration order, so the
 * write and read sequences must stay aligned. Only getProductName adds logic, turning a null name
 * into an empty string.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class VehiclePackageProduct implements Parcelable {

	private String productID;
	private String productName;
	private String zuoraRatePlanID;
	private String term;
	private String termUnit;
	private String code;
	private String description;

    public VehiclePackageProduct() {

    }

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getProductID() {
		return productID;
	}

	/**
	 * Returns "" instead of null, so callers can use the name directly (for example, to measure
	 * its length) without a null test. The stored field itself stays null.
	 */
	public String getProductName() {
		if (productName == null) {
			return "";
		}
        return productName;
	}

	public String getTerm() {
		return term;
	}

	public String getTermUnit() {
		return termUnit;
	}

	public String getZuoraRatePlanID() {
		return zuoraRatePlanID;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public void setTermUnit(String termUnit) {
		this.termUnit = termUnit;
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
        dest.writeString(this.productID);
        // Writes the raw field rather than calling getProductName, so a null name stays null after
        // the round trip and only becomes "" when read through the getter.
        dest.writeString(this.productName);
        dest.writeString(this.zuoraRatePlanID);
        dest.writeString(this.term);
        dest.writeString(this.termUnit);
        dest.writeString(this.code);
        dest.writeString(this.description);
    }

    /**
     * Reads the seven strings in the order writeToParcel wrote them.
     */
    protected VehiclePackageProduct(Parcel in) {
        this.productID = in.readString();
        this.productName = in.readString();
        this.zuoraRatePlanID = in.readString();
        this.term = in.readString();
        this.termUnit = in.readString();
        this.code = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<VehiclePackageProduct> CREATOR = new Parcelable.Creator<VehiclePackageProduct>() {
        @Override
        public VehiclePackageProduct createFromParcel(Parcel source) {
            return new VehiclePackageProduct(source);
        }

        @Override
        public VehiclePackageProduct[] newArray(int size) {
            return new VehiclePackageProduct[size];
        }
    };
}
