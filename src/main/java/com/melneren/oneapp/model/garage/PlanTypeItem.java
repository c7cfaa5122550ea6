/*
 * Models one plan option (title, int price, billing period, tax rate, promotion and detail text,
 * and a checked flag) and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, and the enum travels as
 * its ordinal. copyAndCheck returns a new instance with a chosen checked value and leaves the
 * source object unchanged.
 */
package com.melneren.oneapp.model.garage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlanTypeItem implements Parcelable {
    public static final Creator<PlanTypeItem> CREATOR = new Creator<PlanTypeItem>() {
        @Override
        public PlanTypeItem createFromParcel(Parcel in) {
            return new PlanTypeItem(in);
        }

        @Override
        public PlanTypeItem[] newArray(int size) {
            return new PlanTypeItem[size];
        }
    };

    /**
     * Copies every field except checked, which comes from the argument instead. Strings are shared
     * by reference, not duplicated. A null item throws NullPointerException on the first getter
     * call.
     */
    public static PlanTypeItem copyAndCheck(PlanTypeItem item, boolean checked){
        PlanTypeItem planTypeItem = new PlanTypeItem();

        planTypeItem.setTitle(item.getTitle());
        planTypeItem.setPrice(item.getPrice());
        planTypeItem.setType(item.getType());
        planTypeItem.setPriceDescription(item.getPriceDescription());
        planTypeItem.setDetail(item.getDetail());
        planTypeItem.setPromotion(item.getPromotion());
        planTypeItem.setTaxRate(item.getTaxRate());
        planTypeItem.setChecked(checked);
        return planTypeItem;
    }

    private String title;

    private Type type;

    private String priceDescription;

    private int price;

    private String promotion;

    private String detail;

    private double taxRate;

    private boolean checked;

    public PlanTypeItem() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any field added, removed or
     * reordered must be changed in both places.
     */
    protected PlanTypeItem(Parcel in) {
        title = in.readString();
        priceDescription = in.readString();
        promotion = in.readString();
        detail = in.readString();
        checked = in.readByte() != 0;
        price = in.readInt();
        taxRate = in.readDouble();
        // -1 stands for a null type. Any other value indexes Type.values(), so reordering the enum
        // constants changes which constant a stored ordinal decodes to.
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    public String getDetail() {
        return detail;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public String getPromotion() {
        return promotion;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceDescription(String priceDescription) {
        this.priceDescription = priceDescription;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(priceDescription);
        dest.writeString(promotion);
        dest.writeString(detail);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(price);
        dest.writeDouble(taxRate);
        // Writes -1 when type is null so the constructor can restore null; otherwise it writes the
        // ordinal, for example 1 for MONTH.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * Gson matches the JSON strings "YEAR" and "MONTH" through the annotations, while parceling
     * uses only the ordinal.
     */
    public enum Type {
        @SerializedName(value = "YEAR")
        YEAR,

        @SerializedName(value = "MONTH")
        MONTH;
    }
}
