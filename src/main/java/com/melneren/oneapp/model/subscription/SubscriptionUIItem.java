/*
 * View-side wrapper around one subscription, built either from a garage SubscriptionItem plus an
 * optional product or from a SubscriptionItem alone. The first create fills only a
 * SubscriptionService, with a default yearly plan. The second fills name, id, status and a
 * PreviewSubscriptionItem and leaves subscriptionService null. getExpireDays and update read
 * subscriptionService, so on an item from the second create getExpireDays returns -1 and update
 * throws. Parcel support writes the fields in a fixed order and keeps null for the boxed price and
 * checked.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.garage.PlanTypeItem;
import com.melneren.oneapp.model.garage.SubscriptionItem;
import com.melneren.oneapp.model.garage.SubscriptionService;
import com.melneren.oneapp.util.LocaleHelper;

import java.text.SimpleDateFormat;

public class SubscriptionUIItem implements Parcelable {

    private String id;
    private String name;
    private String status;
    private String detail;
    private String productOfferId;
    private String subscriptionAuthVerified;
    private String termUnit;
    private String displayTerm;

    private SubscriptionService subscriptionService;
    private PreviewSubscriptionItem previewSubscriptionItem;
    /**
     * price and checked are boxed so they can be null, and they are parcelled with writeValue,
     * which keeps that null.
     */
    private Double price;

    private Boolean checked;

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public void setTermUnit(String termUnit) {
        this.termUnit = termUnit;
    }

    public String getProductOfferId() {
        return productOfferId;
    }

    public void setProductOfferId(String productOfferId) {
        this.productOfferId = productOfferId;
    }

    public String getSubscriptionAuthVerified() {
        return subscriptionAuthVerified;
    }

    public void setSubscriptionAuthVerified(String subscriptionAuthVerified) {
        this.subscriptionAuthVerified = subscriptionAuthVerified;
    }

    public SubscriptionUIItem() {
    }

    public SubscriptionService getSubscriptionService() {
        return subscriptionService;
    }

    public void setSubscriptionService(SubscriptionService subscriptionService) {
        this.subscriptionService = subscriptionService;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayTerm() {
        return displayTerm;
    }

    public void setDisplayTerm(String displayTerm) {
        this.displayTerm = displayTerm;
    }

    public PreviewSubscriptionItem getPreviewSubscriptionItem() {
        return previewSubscriptionItem;
    }

    public void setPreviewSubscriptionItem(PreviewSubscriptionItem previewSubscriptionItem) {
        this.previewSubscriptionItem = previewSubscriptionItem;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Gives the whole days left until the end date of subscriptionService. The date is parsed as
     * yyyy-MM-dd, giving midnight in the default time zone. The millisecond gap is divided down
     * and truncated, so an end date 2 days and 20 hours ahead gives 2. The result is -1 when that
     * midnight has already passed, including on the end day itself, or when parsing throws, for
     * example on a bad format or a null subscriptionService.
     */
    public long getExpireDays() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getCurrentLocale());
        try {
            long endDate = sdf.parse(subscriptionService.getSubscriptionEndDate()).getTime();
            long currentTime = System.currentTimeMillis();
            long days = endDate - currentTime;
            // Zero counts as not expired: an end at exactly the current millisecond gives 0 days,
            // not -1.
            if (days >= 0) {
                return days / 1000L / 60 / 60 / 24;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * Builds a UI item whose only set field is subscriptionService. The plan attached is always
     * the same yearly PlanTypeItem with a fixed title, price, promotion and tax rate, whatever the
     * arguments are. item supplies IDs, dates, status, type and account and subscription numbers;
     * product supplies name, code, description, ID and term.
     */
    public static SubscriptionUIItem create(SubscriptionItem item, com.melneren.oneapp.model.Product product) {
        PlanTypeItem typeItem = new PlanTypeItem();
        typeItem.setTitle("Yearly");
        typeItem.setType(PlanTypeItem.Type.YEAR);
        typeItem.setPriceDescription("$80/year");
        typeItem.setPrice(80);
        typeItem.setDetail("");
        typeItem.setPromotion("Save 25%");
        typeItem.setTaxRate(0.103125);
        typeItem.setChecked(false);
        SubscriptionUIItem subscriptionUIItem = new SubscriptionUIItem();
        SubscriptionService subscriptionService = new SubscriptionService();
        // The plan is set before the null checks, so even create(null, null) returns an item with
        // a service and a plan, which update can later replace.
        subscriptionService.setPlanTypeItem(typeItem);
        if (item != null) {
            subscriptionService.setSubscriptionID(item.getSubscriptionID());
            subscriptionService.setRatePlanID(item.getRatePlanID());
            subscriptionService.setPackageID(item.getPackageID());
            subscriptionService.setSubscriptionStartDate(item.getSubscriptionStartDate());
            subscriptionService.setSubscriptionEndDate(item.getSubscriptionEndDate());
            subscriptionService.setStatus(item.getStatus());
            subscriptionService.setType(item.getType());
            subscriptionService.setZuoraAccountNumber(item.getZuoraAccountNumber());
            subscriptionService.setZuoraSubscriptionNumber(item.getZuoraSubscriptionNumber());
        }
        if (product != null) {
            subscriptionService.setProductName(product.getProductName());
            subscriptionService.setCode(product.getCode());
            subscriptionService.setDescription(product.getDescription());
            subscriptionService.setProductID(product.getProductID());
            subscriptionService.setTerm(product.getTerm());
            subscriptionService.setTermUnit(product.getTermUnit());
        }
        subscriptionUIItem.setSubscriptionService(subscriptionService);
        return subscriptionUIItem;
    }

    /**
     * item must not be null, because it is dereferenced at once. subscriptionService stays null on
     * the result.
     */
    public static SubscriptionUIItem create(SubscriptionItem item) {
        SubscriptionUIItem subscriptionUIItem = new SubscriptionUIItem();
        subscriptionUIItem.setName(item.getProductName());
        // This product ID does not last: the id is overwritten at the end, so the final id is
        // item.getSubscriptionID().
        subscriptionUIItem.setId(item.getProductID());
        PreviewSubscriptionItem previewItem = new PreviewSubscriptionItem();
        previewItem.setType(item.getType());
        previewItem.setProductName(item.getProductName());
        previewItem.setSubscriptionTerm(item.getSubscriptionTerm());
        previewItem.setSubscriptionEndDate(item.getSubscriptionEndDate());
        // The getter is getSubscriptionRemainingDays but the setter is
        // setSubscriptionRemainingDate; the value passes across unchanged.
        previewItem.setSubscriptionRemainingDate(item.getSubscriptionRemainingDays());
        previewItem.setDisplayTerm(item.getDisplayTerm());
        previewItem.setDisplayProductName(item.getDisplayProductName());
        previewItem.setProductDescription(item.getProductDescription());
        previewItem.setSubscriptionNextBillingDate(item.getSubscriptionNextBillingDate());
        previewItem.setAutoRenew(item.isAutoRenew());
        previewItem.setRenewable(item.isRenewable());
        previewItem.setFutureCancel(item.getFutureCancel());
        previewItem.setConsolidatedProductIds(item.getConsolidatedProductIds());
        previewItem.setConsolidatedGoodwillIds(item.getConsolidatedGoodwillIds());
        subscriptionUIItem.setPreviewSubscriptionItem(previewItem);
        subscriptionUIItem.setStatus(item.getStatus());
        subscriptionUIItem.setId(item.getSubscriptionID());
        return subscriptionUIItem;
    }

    /**
     * Replaces the plan on the item's existing service in place and returns that same instance,
     * not a copy. The item must already have a subscriptionService, as the two-argument create
     * gives it.
     */
    public static SubscriptionUIItem update(SubscriptionUIItem item, PlanTypeItem planTypeItem) {
        item.getSubscriptionService().setPlanTypeItem(planTypeItem);
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order must match the Parcel constructor below, read for read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.detail);
        dest.writeString(this.productOfferId);
        dest.writeString(this.subscriptionAuthVerified);
        dest.writeString(this.termUnit);
        dest.writeString(this.displayTerm);
        dest.writeParcelable(this.subscriptionService, flags);
        dest.writeParcelable(this.previewSubscriptionItem, flags);
        // writeValue tags the type of the value, so a null price or checked comes back as null and
        // a set value comes back as a Double or Boolean; writeDouble would not accept null.
        dest.writeValue(this.price);
        dest.writeValue(this.checked);
    }

    protected SubscriptionUIItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.status = in.readString();
        this.detail = in.readString();
        this.productOfferId = in.readString();
        this.subscriptionAuthVerified = in.readString();
        this.termUnit = in.readString();
        this.displayTerm = in.readString();
        this.subscriptionService = in.readParcelable(SubscriptionService.class.getClassLoader());
        this.previewSubscriptionItem = in.readParcelable(PreviewSubscriptionItem.class.getClassLoader());
        // The casts depend on writeValue having stored a Double and a Boolean in these two slots.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.checked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubscriptionUIItem> CREATOR = new Parcelable.Creator<SubscriptionUIItem>() {
        @Override
        public SubscriptionUIItem createFromParcel(Parcel source) {
            return new SubscriptionUIItem(source);
        }

        @Override
        public SubscriptionUIItem[] newArray(int size) {
            return new SubscriptionUIItem[size];
        }
    };
}
