/*
 * Holds one vehicle subscription and the plan picked for it, so it can travel between Android
 * components as a Parcelable. All subscription values stay as the text they were set with; only
 * getExpireDays reads one of them, turning the end date into whole days left. update attaches a
 * PlanTypeItem to an existing instance and hands the same object back. writeToParcel and the
 * Parcel constructor move the plan first and then fifteen strings in one fixed order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.melneren.oneapp.model.garage;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A subscription of a vehicle with the plan chosen for it (garage screens): the subscription's
 * ids, dates and status and its product's name, code and term in months.
 */
public class SubscriptionService implements Parcelable {
    /**
     * Null until update or setPlanTypeItem fills it; a null plan is written and read back as null
     * by the parcelable calls.
     */
    private PlanTypeItem planTypeItem;
    private String subscriptionID;
    private String ratePlanID;
    private String packageID;
    private String subscriptionStartDate;
    /**
     * Read by getExpireDays with the pattern yyyy-MM-dd; other text makes that method return -1.
     */
    private String subscriptionEndDate;
    private String status;
    private String type;
    private String zuoraAccountNumber;
    private String zuoraSubscriptionNumber;
    private String productName;
    private String code;
    private String description;
    private String productID;
    /**
     * The term is a number kept as text, and termUnit holds its unit; nothing here converts or
     * checks either one.
     */
    private String term;
    private String termUnit;

    /**
     * An empty instance whose fields all stay null until setters fill them.
     */
    public SubscriptionService() {
    }

    /** Puts the chosen plan on the service and returns the same service. */
    public static SubscriptionService update(SubscriptionService service, PlanTypeItem planTypeItem) {
        // This changes the given instance in place rather than making a copy, so every holder of
        // that object sees the new plan. A null service throws NullPointerException.
        service.setPlanTypeItem(planTypeItem);
        return service;
    }

    /**
     * Whole days until the end date (yyyy-MM-dd); -1 when there is none, it cannot be read or it
     * has passed.
     */
    public long getExpireDays() {
        try {
            // The date is parsed as midnight in the device's default time zone, and the current
            // time is subtracted from it. parse(String) may stop before the end of the text, so a
            // value that starts with yyyy-MM-dd still parses.
            long left = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(subscriptionEndDate).getTime()
                    - System.currentTimeMillis();
            // toDays truncates. With 36 hours left it returns 1, and with 6 hours left (the end
            // date is tomorrow and it is now 18:00) it returns 0. A past date gives -1, the same
            // value as an unreadable one.
            return left < 0 ? -1 : TimeUnit.MILLISECONDS.toDays(left);
        } catch (ParseException | NullPointerException e) {
            // A null end date makes parse throw NullPointerException, so a missing date also ends
            // up as -1.
            return -1;
        }
    }

    public PlanTypeItem getPlanTypeItem() {
        return planTypeItem;
    }

    public void setPlanTypeItem(PlanTypeItem planTypeItem) {
        this.planTypeItem = planTypeItem;
    }

    public String getSubscriptionID() {
        return subscriptionID;
    }

    public void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }

    public String getRatePlanID() {
        return ratePlanID;
    }

    public void setRatePlanID(String ratePlanID) {
        this.ratePlanID = ratePlanID;
    }

    public String getPackageID() {
        return packageID;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZuoraAccountNumber() {
        return zuoraAccountNumber;
    }

    public void setZuoraAccountNumber(String zuoraAccountNumber) {
        this.zuoraAccountNumber = zuoraAccountNumber;
    }

    public String getZuoraSubscriptionNumber() {
        return zuoraSubscriptionNumber;
    }

    public void setZuoraSubscriptionNumber(String zuoraSubscriptionNumber) {
        this.zuoraSubscriptionNumber = zuoraSubscriptionNumber;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    @Override
    public int describeContents() {
        // 0 means that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here has to match the reads in the Parcel constructor exactly. A field added,
        // removed or moved in only one of the two places shifts every value after it.
        dest.writeParcelable(this.planTypeItem, flags);
        dest.writeString(this.subscriptionID);
        dest.writeString(this.ratePlanID);
        dest.writeString(this.packageID);
        dest.writeString(this.subscriptionStartDate);
        dest.writeString(this.subscriptionEndDate);
        dest.writeString(this.status);
        dest.writeString(this.type);
        dest.writeString(this.zuoraAccountNumber);
        dest.writeString(this.zuoraSubscriptionNumber);
        dest.writeString(this.productName);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeString(this.productID);
        dest.writeString(this.term);
        dest.writeString(this.termUnit);
    }

    protected SubscriptionService(Parcel in) {
        // The class loader of PlanTypeItem is passed so that the nested parcelable can be rebuilt.
        this.planTypeItem = in.readParcelable(PlanTypeItem.class.getClassLoader());
        this.subscriptionID = in.readString();
        this.ratePlanID = in.readString();
        this.packageID = in.readString();
        this.subscriptionStartDate = in.readString();
        this.subscriptionEndDate = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.zuoraAccountNumber = in.readString();
        this.zuoraSubscriptionNumber = in.readString();
        this.productName = in.readString();
        this.code = in.readString();
        this.description = in.readString();
        this.productID = in.readString();
        this.term = in.readString();
        this.termUnit = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<SubscriptionService> CREATOR = new Creator<SubscriptionService>() {
        @Override
        public SubscriptionService createFromParcel(Parcel source) {
            return new SubscriptionService(source);
        }

        @Override
        public SubscriptionService[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills its slots.
            return new SubscriptionService[size];
        }
    };
}
