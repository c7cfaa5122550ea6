/*
 * Holds everything a subscription preview carries: vehicle and account identifiers, payment
 * choices, consent and terms flags, the previewed, existing and external subscription lists, and
 * the amount objects. Plain getters and setters expose the fields. writeToParcel and the Parcel
 * constructor copy them in one fixed order: strings first, then three flags as bytes, then lists
 * and nested parcelables. The consents list is set and read on its own and is not part of that
 * parcel stream. copyToProductCode changes the previewed subscription items in place, so
 * productCode on those items mirrors productID only after it has run.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.melneren.oneapp.model.DataConsent;
import com.melneren.oneapp.model.RemoteUser;
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem;
import com.melneren.oneapp.model.garage.SubscriptionItem;
import com.melneren.oneapp.model.vehicle.CapabilityItem;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionPreviewDetail implements Parcelable {

    private String accessToken;
    private String vin;
    private String paymentMethodId;
    private String region;
    private String generation;
    private String brand;
    private String contractID;
    private String subscriberGuid;
    private String termsAcceptanceDate;
    private String createDate;
    private String createSource;
    private String vehicleStatus;
    private String paymentToken;
    private boolean waiver;
    private boolean setAsDefaultPaymentMethod;
    /**
     * Its setter is setIsTCAccepted, not setTCAccepted. It is parcelled as the third flag byte,
     * after waiver and setAsDefaultPaymentMethod.
     */
    private boolean isTCAccepted;
    private DataConsent dataConsent;

    public boolean isTCAccepted() {
        return isTCAccepted;
    }

    public void setIsTCAccepted(boolean isTCAccepted) {
        this.isTCAccepted = isTCAccepted;
    }

    public RemoteUser getRemoteUser() {
        return remoteUser;
    }

    public void setRemoteUser(RemoteUser remoteUser) {
        this.remoteUser = remoteUser;
    }

    private RemoteUser remoteUser;
    /**
     * These are the items copyToProductCode rewrites. externalSubscriptions has the same item
     * type, but that method leaves it alone.
     */
    private ArrayList<PreviewSubscriptionItem> subscriptions;

    private ProductsAmount productsAmount;
    private ProductsTotalAmount productsTotalAmount;
    private TaxAmount taxAmount;

    private ArrayList<CapabilityItem> capabilities;
    private ArrayList<PreviewSubscriptionItem> externalSubscriptions;

    public TaxAmount getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(TaxAmount taxAmount) {
        this.taxAmount = taxAmount;
    }

    public ProductsAmount getProductsAmount() {
        return productsAmount;
    }

    public void setProductsAmount(ProductsAmount productsAmount) {
        this.productsAmount = productsAmount;
    }

    public ProductsTotalAmount getProductsTotalAmount() {
        return productsTotalAmount;
    }

    public void setProductsTotalAmount(ProductsTotalAmount productsTotalAmount) {
        this.productsTotalAmount = productsTotalAmount;
    }
    /**
     * Unlike the two preview lists, this uses the garage SubscriptionItem type, so it is rebuilt
     * with SubscriptionItem.CREATOR.
     */
    private ArrayList<SubscriptionItem> existingSubscriptions;

    public ArrayList<CapabilityItem> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(ArrayList<CapabilityItem> capabilities) {
        this.capabilities = capabilities;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getGeneration() {
        return generation;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getContractID() {
        return contractID;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public String getSubscriberGuid() {
        return subscriberGuid;
    }

    public void setSubscriberGuid(String subscriberGuid) {
        this.subscriberGuid = subscriberGuid;
    }

    public String getTermsAcceptanceDate() {
        return termsAcceptanceDate;
    }

    public void setTermsAcceptanceDate(String termsAcceptanceDate) {
        this.termsAcceptanceDate = termsAcceptanceDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateSource() {
        return createSource;
    }

    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public boolean isWaiver() {
        return waiver;
    }

    /** The same flag, as Kotlin callers read and write it (waiver). */
    public boolean getWaiver() {
        return waiver;
    }

    public void setWaiver(boolean waiver) {
        this.waiver = waiver;
    }

    public boolean isSetAsDefaultPaymentMethod() {
        return setAsDefaultPaymentMethod;
    }

    public void setSetAsDefaultPaymentMethod(boolean setAsDefaultPaymentMethod) {
        this.setAsDefaultPaymentMethod = setAsDefaultPaymentMethod;
    }

    public ArrayList<PreviewSubscriptionItem> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(ArrayList<PreviewSubscriptionItem> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public ArrayList<SubscriptionItem> getExistingSubscriptions() {
        return existingSubscriptions;
    }

    public void setExistingSubscriptions(ArrayList<SubscriptionItem> existingSubscriptions) {
        this.existingSubscriptions = existingSubscriptions;
    }

    public DataConsent getDataConsent() {
        return dataConsent;
    }

    public void setDataConsent(DataConsent dataConsent) {
        this.dataConsent = dataConsent;
    }

    public ArrayList<PreviewSubscriptionItem> getExternalSubscriptions() {
        return externalSubscriptions;
    }

    public void setExternalSubscriptions(ArrayList<PreviewSubscriptionItem> externalSubscriptions) {
        this.externalSubscriptions = externalSubscriptions;
    }

    /**
     * The order here is the wire format. Each write has a matching read at the same position in
     * the Parcel constructor, so a new field must go into the same spot in both, or every later
     * field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeString(this.vin);
        dest.writeString(this.paymentMethodId);
        dest.writeString(this.region);
        dest.writeString(this.generation);
        dest.writeString(this.brand);
        dest.writeString(this.contractID);
        dest.writeString(this.subscriberGuid);
        dest.writeString(this.termsAcceptanceDate);
        dest.writeString(this.createDate);
        dest.writeString(this.createSource);
        dest.writeString(this.vehicleStatus);
        dest.writeString(this.paymentToken);
        // Each boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.waiver ? (byte) 1 : (byte) 0);
        dest.writeByte(this.setAsDefaultPaymentMethod ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTCAccepted ? (byte) 1 : (byte) 0);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null, so a null list returns as null rather than as an empty list.
        dest.writeTypedList(this.subscriptions);
        // writeParcelable records each object's class name so the reader can rebuild it with the
        // class loader it is given; a null value is written as a marker and read back as null.
        dest.writeParcelable(this.dataConsent, flags);
        dest.writeParcelable(this.remoteUser, flags);
        dest.writeParcelable(this.productsAmount, flags);
        dest.writeParcelable(this.productsTotalAmount, flags);
        dest.writeParcelable(this.taxAmount, flags);
        dest.writeTypedList(this.capabilities);
        dest.writeTypedList(this.existingSubscriptions);
        dest.writeTypedList(this.externalSubscriptions);
    }

    public SubscriptionPreviewDetail() {
    }

    /**
     * Neither writeToParcel nor the Parcel constructor handles this field, so an instance rebuilt
     * from a parcel has null consents even if the sender had a list.
     */
    @Nullable
    private List<ConsentRequestItem> consents;

    @Nullable
    public List<ConsentRequestItem> getConsents() {
        return consents;
    }

    public void setConsents(@Nullable List<ConsentRequestItem> consents) {
        this.consents = consents;
    }

    /**
     * Copies each previewed item's productID into its productCode, replacing whatever productCode
     * held. The items are changed in place, so any other holder of the same list sees the change.
     */
    public void copyToProductCode(){
        // With a null list the loop would throw, so the method does nothing when no subscriptions
        // were set or the list is empty.
        if(subscriptions != null && !subscriptions.isEmpty()){
            for(PreviewSubscriptionItem item : subscriptions){
                item.setProductCode(item.getProductID());
            }
        }
    }

    /**
     * Reads back in exactly the order and with the same types that writeToParcel used. A read of
     * the wrong type would consume the wrong bytes and shift every field after it.
     */
    protected SubscriptionPreviewDetail(Parcel in) {
        this.accessToken = in.readString();
        this.vin = in.readString();
        this.paymentMethodId = in.readString();
        this.region = in.readString();
        this.generation = in.readString();
        this.brand = in.readString();
        this.contractID = in.readString();
        this.subscriberGuid = in.readString();
        this.termsAcceptanceDate = in.readString();
        this.createDate = in.readString();
        this.createSource = in.readString();
        this.vehicleStatus = in.readString();
        this.paymentToken = in.readString();
        this.waiver = in.readByte() != 0;
        this.setAsDefaultPaymentMethod = in.readByte() != 0;
        this.isTCAccepted = in.readByte() != 0;
        // Each list is rebuilt with its element type's own CREATOR, PreviewSubscriptionItem for
        // the two preview lists and SubscriptionItem for existingSubscriptions. Each read returns
        // a new ArrayList, or null if a null list was written.
        this.subscriptions = in.createTypedArrayList(PreviewSubscriptionItem.CREATOR);
        this.dataConsent = in.readParcelable(DataConsent.class.getClassLoader());
        this.remoteUser = in.readParcelable(RemoteUser.class.getClassLoader());
        this.productsAmount = in.readParcelable(ProductsAmount.class.getClassLoader());
        this.productsTotalAmount = in.readParcelable(ProductsTotalAmount.class.getClassLoader());
        this.taxAmount = in.readParcelable(TaxAmount.class.getClassLoader());
        this.capabilities = in.createTypedArrayList(CapabilityItem.CREATOR);
        this.existingSubscriptions = in.createTypedArrayList(SubscriptionItem.CREATOR);
        this.externalSubscriptions = in.createTypedArrayList(PreviewSubscriptionItem.CREATOR);
    }

    /**
     * Android looks this field up by name when it unparcels the class; it hands each parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<SubscriptionPreviewDetail> CREATOR = new Parcelable.Creator<SubscriptionPreviewDetail>() {
        @Override
        public SubscriptionPreviewDetail createFromParcel(Parcel source) {
            return new SubscriptionPreviewDetail(source);
        }

        @Override
        public SubscriptionPreviewDetail[] newArray(int size) {
            return new SubscriptionPreviewDetail[size];
        }
    };

    /**
     * Returns 0, which flags no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
