/*
 * Bundles one vehicle's subscription data for passing between Android components: vehicle identity
 * strings, an access token, alerts, product lists, preview subscriptions, UI items and a few
 * feature flags. getAlertContent also picks the GPS offset and CDMA alerts out of the alert list
 * into their own fields, and setPreviewItems and setProducts each rebuild the products list from
 * another item type. writeToParcel and the Parcel constructor walk the fields in one fixed order.
 * cdmaAlert and gpsOffsetAlert are not part of that order, so after unparcelling they are null
 * until getAlertContent runs again.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.SubscriptionDetail;
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertActivity;

import java.util.ArrayList;

/**
 * SubscriptionGetPayload class.
 */

public class SubscriptionGetPayload implements Parcelable {


    private String accessToken;
    /**
     * Raw alert list; reading it through getAlertContent also fills cdmaAlert and gpsOffsetAlert
     * from it.
     */
    private ArrayList<VehicleSubscriptionAlert> alerts;
    private String packageName;
    private String packageId;
    private String vin;
    private String generation;
    private String region;
    private String vehicleBrand;
    private String guid;
    /**
     * Holds subscription.Product items, even though setProducts accepts the Product type from
     * com.melneren.oneapp.model and converts each one.
     */
    private ArrayList<Product> products;
    private boolean isServiceConnect;

    private boolean isCan300;
    private boolean isUBI;
    private boolean isDealerContact;

    /**
     * Filled only by its setter or as a side effect of getAlertContent, and not written to the
     * parcel.
     */
    private VehicleSubscriptionAlert cdmaAlert;
    private VehicleSubscriptionAlert gpsOffsetAlert;
    private ArrayList<SubscriptionUIItem> list; // to store all the UI items.
    private CreateSubscriptionRequest createSubscriptionRequest;
    private SubscriptionDetail subscription;
    private ArrayList<PreviewSubscriptionItem> subscriptions;
    private ArrayList<PreviewSubscriptionItem> externalSubscriptions;

    public static final Creator<SubscriptionGetPayload> CREATOR = new Creator<SubscriptionGetPayload>() {
        @Override
        public SubscriptionGetPayload createFromParcel(Parcel in) {
            return new SubscriptionGetPayload(in);
        }

        @Override
        public SubscriptionGetPayload[] newArray(int size) {
            return new SubscriptionGetPayload[size];
        }
    };

    public ArrayList<PreviewSubscriptionItem> getExternalSubscriptions() {
        return externalSubscriptions;
    }

    public void setExternalSubscriptions(ArrayList<PreviewSubscriptionItem> externalSubscriptions) {
        this.externalSubscriptions = externalSubscriptions;
    }

    public CreateSubscriptionRequest getCreateSubscriptionRequest() {
        return createSubscriptionRequest;
    }

    public void setCreateSubscriptionRequest(CreateSubscriptionRequest createSubscriptionRequest) {
        this.createSubscriptionRequest = createSubscriptionRequest;
    }

    public VehicleSubscriptionAlert getCdmaAlert() {
        return cdmaAlert;
    }

    public void setCdmaAlert(VehicleSubscriptionAlert cdmaAlert) {
        this.cdmaAlert = cdmaAlert;
    }

    public VehicleSubscriptionAlert getGpsOffsetAlert() {
        return gpsOffsetAlert;
    }

    public void setGpsOffsetAlert(VehicleSubscriptionAlert gpsOffsetAlert) {
        this.gpsOffsetAlert = gpsOffsetAlert;
    }

    public SubscriptionDetail getSubscription() {
        return subscription;
    }

    public void setSubscription(SubscriptionDetail subscription) {
        this.subscription = subscription;
    }

    public ArrayList<SubscriptionUIItem> getList() {
        return list;
    }

    public void setList(ArrayList<SubscriptionUIItem> list) {
        this.list = list;
    }

    public void setCan300(boolean can300) {
        isCan300 = can300;
    }

    public void setUBI(boolean UBI) {
        isUBI = UBI;
    }

    public void setDealerContact(boolean dealerContact) {
        isDealerContact = dealerContact;
    }

    public boolean isCan300() {
        return isCan300;
    }

    /** The same flag, as Kotlin callers read and write it. */
    public boolean getCan300() {
        return isCan300;
    }

    public boolean isUBI() {
        return isUBI;
    }

    public boolean isDealerContact() {
        return isDealerContact;
    }

    /** The same flag, as Kotlin callers read and write it. */
    public boolean getDealerContact() {
        return isDealerContact;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Each call rescans the list. An alert whose category equals the GPS offset constant becomes
     * gpsOffsetAlert, one equal to the CDMA constant becomes cdmaAlert, and others are skipped; if
     * several share a category, the last one wins. A null or empty list leaves both fields
     * unchanged, and the list itself is returned as stored, possibly null.
     */
    public ArrayList<VehicleSubscriptionAlert> getAlertContent() {
        if (alerts != null && !alerts.isEmpty()) {
            for (VehicleSubscriptionAlert vehicleSubscriptionAlert : this.alerts) {
                // Calling equals on the constant's category means an alert with a null category
                // simply fails to match instead of throwing.
                if (VehicleSubscriptionAlertActivity.CategoryConstants.GPS_OFFSET.getCatogery().equals(vehicleSubscriptionAlert.getCategory())) {
                    setGpsOffsetAlert(vehicleSubscriptionAlert);
                } else if (VehicleSubscriptionAlertActivity.CategoryConstants.CDMA.getCatogery().equals(vehicleSubscriptionAlert.getCategory())) {
                    setCdmaAlert(vehicleSubscriptionAlert);
                }
            }
        }
        return alerts;
    }

    public void setAlertContent(ArrayList<VehicleSubscriptionAlert> alertContent) {
        this.alerts = alertContent;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getGeneration() {
        return generation;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Returns the stored list itself, not a copy; on a fresh instance it is null until a setter or
     * unparcelling fills it.
     */
    public ArrayList<com.melneren.oneapp.model.subscription.Product> getProducts() {
        return products;
    }

    /**
     * Converts each preview item into a subscription Product and replaces products with the
     * result; a null or empty argument yields an empty list, not null. productID fills id,
     * productCode and productID, while productCode feeds code; the product name, empty when null,
     * fills both marketingName and productName, and the int term becomes a string, so 12 becomes
     * "12" and an unset term becomes "0".
     */
    public void setPreviewItems(ArrayList<PreviewSubscriptionItem> pitems) {
        ArrayList<Product> pitemslist = new ArrayList<>();
        if (pitems != null && !pitems.isEmpty()) {
            for (PreviewSubscriptionItem item : pitems) {
                Product product = new Product();
                product.setCode(item.getProductCode());
                product.setDescription(item.getDescription());
                product.setId(item.getProductID());
                product.setMarketingName(item.getProductName());
                product.setProductName(item.getProductName());
                product.setProductCode(item.getProductID());
                product.setProductID(item.getProductID());
                product.setTerm(String.valueOf(item.getTerm()));
                product.setTermUnit(item.getTermUnit());
                product.setZuoraRatePlanID(item.getRatePlanID());
                pitemslist.add(product);
            }
        }
        this.products = pitemslist;
    }

    /**
     * Same field mapping as setPreviewItems, but from com.melneren.oneapp.model.Product, whose
     * term and rate plan id are passed through as returned; any earlier products list is
     * discarded.
     */
    public void setProducts(ArrayList<com.melneren.oneapp.model.Product> pproducts) {
        ArrayList<Product> pItemList = new ArrayList<>();
        if (pproducts != null && !pproducts.isEmpty()) {
            for (com.melneren.oneapp.model.Product item : pproducts) {
                Product product = new Product();
                product.setCode(item.getCode());
                product.setDescription(item.getDescription());
                product.setId(item.getProductID());
                product.setMarketingName(item.getProductName());
                product.setProductName(item.getProductName());
                product.setProductCode(item.getProductID());
                product.setProductID(item.getProductID());
                product.setTerm(item.getTerm());
                product.setTermUnit(item.getTermUnit());
                product.setZuoraRatePlanID(item.getZuoraRatePlanID());
                pItemList.add(product);


            }
        }
        this.products = pItemList;
    }

    public boolean isServiceConnect() {
        return isServiceConnect;
    }

    /** The same flag, as Kotlin callers read and write it. */
    public boolean getServiceConnect() {
        return isServiceConnect;
    }

    public void setServiceConnect(boolean serviceConnect) {
        isServiceConnect = serviceConnect;
    }

    public ArrayList<PreviewSubscriptionItem> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(ArrayList<PreviewSubscriptionItem> subscriptions) {
        this.subscriptions = subscriptions;
    }


    public SubscriptionGetPayload() {
    }

    /**
     * Sets only the vehicle identity fields; lists, nested objects and the access token stay null
     * and flags stay false until set.
     */
    public SubscriptionGetPayload(String vin, String generation, String region, String vehicleBrand, String guid) {

        this.vin = vin;
        this.generation = generation;
        this.region = region;
        this.vehicleBrand = vehicleBrand;
        this.guid = guid;
    }

    /**
     * Reads in the same order writeToParcel writes. Typed lists are rebuilt with each element
     * type's CREATOR, and the two nested objects are read with their own class loaders so the
     * stored class name can be resolved.
     */
    protected SubscriptionGetPayload(Parcel in) {
        accessToken = in.readString();
        alerts = in.createTypedArrayList(VehicleSubscriptionAlert.CREATOR);
        packageName = in.readString();
        packageId = in.readString();
        vin = in.readString();
        generation = in.readString();
        region = in.readString();
        vehicleBrand = in.readString();
        guid = in.readString();
        products = in.createTypedArrayList(Product.CREATOR);
        isServiceConnect = in.readByte() != 0;
        isCan300 = in.readByte() != 0;
        isUBI = in.readByte() != 0;
        isDealerContact = in.readByte() != 0;
        list = in.createTypedArrayList(SubscriptionUIItem.CREATOR);
        createSubscriptionRequest = in.readParcelable(CreateSubscriptionRequest.class.getClassLoader());
        subscription = in.readParcelable(SubscriptionDetail.class.getClassLoader());
        subscriptions = in.createTypedArrayList(PreviewSubscriptionItem.CREATOR);
        externalSubscriptions = in.createTypedArrayList(PreviewSubscriptionItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeTypedList(alerts);
        dest.writeString(packageName);
        dest.writeString(packageId);
        dest.writeString(vin);
        dest.writeString(generation);
        dest.writeString(region);
        dest.writeString(vehicleBrand);
        dest.writeString(guid);
        dest.writeTypedList(products);
        // Flags go as single bytes, 1 or 0, in this exact order: isServiceConnect, isCan300,
        // isUBI, isDealerContact; the reader must take them in the same order.
        dest.writeByte((byte) (isServiceConnect ? 1 : 0));
        dest.writeByte((byte) (isCan300 ? 1 : 0));
        dest.writeByte((byte) (isUBI ? 1 : 0));
        dest.writeByte((byte) (isDealerContact ? 1 : 0));
        dest.writeTypedList(list);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader passes a class loader; a null object is written as a marker and read back as
        // null.
        dest.writeParcelable(createSubscriptionRequest, flags);
        dest.writeParcelable(subscription, flags);
        // Both preview lists use PreviewSubscriptionItem's own parcel format, element by element.
        dest.writeTypedList(subscriptions);
        dest.writeTypedList(externalSubscriptions);
    }
}
