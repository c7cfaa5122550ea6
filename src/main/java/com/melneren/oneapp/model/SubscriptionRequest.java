/*
 * Describes a vehicle subscription as ten Gson-mapped fields, each bound by @SerializedName to a
 * JSON key of the same name. Apache Commons Lang builders give it value equality and a readable
 * toString. It also crosses Android Parcels: writeToParcel writes each field as a tagged value in
 * a fixed order, and the Parcel constructor reads them back in that order into the list the field
 * initializer already created. equals and hashCode cover the same ten fields, so two requests that
 * compare equal hash alike.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class SubscriptionRequest implements Parcelable {

    @Expose
    @SerializedName("vin")
    private String vin;

    @Expose
    @SerializedName("subscriberGuid")
    private String subscriberGuid;

    @Expose
    @SerializedName("generation")
    private String generation;

    @Expose
    @SerializedName("region")
    private String region;

    /**
     * Boxed rather than primitive, so a missing value stays null instead of becoming false. This
     * holds both when Gson reads JSON and across writeValue/readValue.
     */
    @Expose
    @SerializedName("waiver")
    private Boolean waiver;

    /**
     * The initializer matters beyond defaults: the Parcel constructor calls readList into this
     * list instead of creating one, so the list must exist before that constructor body runs. The
     * full constructor replaces it with whatever list is passed, null included.
     */
    @Expose
    @SerializedName("subscriptions")
    private List<Subscription> subscriptions = new ArrayList<Subscription>();

    @Expose
    @SerializedName("dataConsent")
    private DataConsent dataConsent;

    @Expose
    @SerializedName("createDate")
    private String createDate;

    @Expose
    @SerializedName("createSource")
    private String createSource;

    @Expose
    @SerializedName("termsAcceptanceDate")
    private String termsAcceptanceDate;

    /**
     * Stores every argument as given, with no copying or null checks; the subscriptions list
     * passed in becomes this object's list.
     */
    public SubscriptionRequest(String vin, String subscriberGuid, String generation, String region, Boolean waiver, List<Subscription> subscriptions, DataConsent dataConsent, String createDate, String createSource, String termsAcceptanceDate) {
        super();
        this.vin = vin;
        this.subscriberGuid = subscriberGuid;
        this.generation = generation;
        this.region = region;
        this.waiver = waiver;
        this.subscriptions = subscriptions;
        this.dataConsent = dataConsent;
        this.createDate = createDate;
        this.createSource = createSource;
        this.termsAcceptanceDate = termsAcceptanceDate;
    }

    /**
     * Leaves every field null except subscriptions, which starts as an empty list.
     */
    public SubscriptionRequest() {
        super();
    }

    /**
     * 
     * @return The vin
     */
    public String getVin() {
        return vin;
    }

    /**
     * 
     * @param vin
     *            The vin
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * 
     * @return The subscriberGuid
     */
    public String getSubscriberGuid() {
        return subscriberGuid;
    }

    /**
     * 
     * @param subscriberGuid
     *            The subscriberGuid
     */
    public void setSubscriberGuid(String subscriberGuid) {
        this.subscriberGuid = subscriberGuid;
    }

    /**
     * 
     * @return The generation
     */
    public String getGeneration() {
        return generation;
    }

    /**
     * 
     * @param generation
     *            The generation
     */
    public void setGeneration(String generation) {
        this.generation = generation;
    }

    /**
     * 
     * @return The region
     */
    public String getRegion() {
        return region;
    }

    /**
     * 
     * @param region
     *            The region
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 
     * @return The waiver
     */
    public Boolean getWaiver() {
        return waiver;
    }

    /**
     * 
     * @param waiver
     *            The waiver
     */
    public void setWaiver(Boolean waiver) {
        this.waiver = waiver;
    }

    /**
     * 
     * @return The subscriptions
     */
    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    /**
     * 
     * @param subscriptions
     *            The subscriptions
     */
    public void setSubscriptions(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * 
     * @return The dataConsent
     */
    public DataConsent getDataConsent() {
        return dataConsent;
    }

    /**
     * 
     * @param dataConsent
     *            The dataConsent
     */
    public void setDataConsent(DataConsent dataConsent) {
        this.dataConsent = dataConsent;
    }

    /**
     * 
     * @return The createDate
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * 
     * @param createDate
     *            The create date
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * 
     * @return The createSource
     */
    public String getCreateSource() {
        return createSource;
    }

    /**
     * 
     * @param createSource
     *            The create source
     */
    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    /**
     * 
     * @return The termsAcceptanceDate
     */
    public String getTermsAcceptanceDate() {
        return termsAcceptanceDate;
    }

    /**
     * 
     * @param termsAcceptanceDate
     *            The termsAcceptanceDate
     */
    public void setTermsAcceptanceDate(String termsAcceptanceDate) {
        this.termsAcceptanceDate = termsAcceptanceDate;
    }

    /**
     * Prints all ten fields by name, nesting the output of the list's and the consent object's own
     * toString.
     */
    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new ToStringBuilder(this);
        toStringBuilder.append("vin", vin);
        toStringBuilder.append("subscriberGuid", subscriberGuid);
        toStringBuilder.append("generation", generation);
        toStringBuilder.append("region", region);
        toStringBuilder.append("waiver", waiver);
        toStringBuilder.append("subscriptions", subscriptions);
        toStringBuilder.append("dataConsent", dataConsent);
        toStringBuilder.append("createDate", createDate);
        toStringBuilder.append("createSource", createSource);
        toStringBuilder.append("termsAcceptanceDate", termsAcceptanceDate);
        return toStringBuilder.toString();
    }

    /**
     * Hashes the same ten fields that equals compares. A field added to equals must be added here
     * too, or equal requests could hash differently. The order only has to stay fixed; it need not
     * match declaration order.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(region);
        hashCodeBuilder.append(waiver);
        hashCodeBuilder.append(dataConsent);
        hashCodeBuilder.append(subscriptions);
        hashCodeBuilder.append(termsAcceptanceDate);
        hashCodeBuilder.append(vin);
        hashCodeBuilder.append(createSource);
        hashCodeBuilder.append(subscriberGuid);
        hashCodeBuilder.append(createDate);
        hashCodeBuilder.append(generation);
        return hashCodeBuilder.toHashCode();
    }

    /**
     * Uses instanceof, so an instance of a subclass can equal a SubscriptionRequest. The list and
     * the consent object are compared with their own equals, so two requests match only when those
     * match too.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SubscriptionRequest) == false) {
            return false;
        }
        SubscriptionRequest rhs = ((SubscriptionRequest) other);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(region, rhs.region);
        equalsBuilder.append(waiver, rhs.waiver);
        equalsBuilder.append(dataConsent, rhs.dataConsent);
        equalsBuilder.append(subscriptions, rhs.subscriptions);
        equalsBuilder.append(termsAcceptanceDate, rhs.termsAcceptanceDate);
        equalsBuilder.append(vin, rhs.vin);
        equalsBuilder.append(createSource, rhs.createSource);
        equalsBuilder.append(subscriberGuid, rhs.subscriberGuid);
        equalsBuilder.append(createDate, rhs.createDate);
        equalsBuilder.append(generation, rhs.generation);
        return equalsBuilder.isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue stores a type tag before the value, so nulls and the boxed waiver survive
     * the round trip. These ten writes must stay in the same order as the reads in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(subscriberGuid);
        dest.writeValue(generation);
        dest.writeValue(region);
        dest.writeValue(waiver);
        // writeList tags every element separately, so the Subscription entries are rebuilt from
        // their own written types when read.
        dest.writeList(subscriptions);
        dest.writeValue(dataConsent);
        dest.writeValue(createDate);
        dest.writeValue(createSource);
        dest.writeValue(termsAcceptanceDate);
    }

    /**
     * Reads in the same order writeToParcel wrote. Each cast assumes the type of the value at that
     * position, so reordered writes would mix up fields or throw ClassCastException.
     */
    protected SubscriptionRequest(Parcel in) {
        this.vin = (String) in.readValue(String.class.getClassLoader());
        this.subscriberGuid = (String) in.readValue(String.class.getClassLoader());
        this.generation = (String) in.readValue(String.class.getClassLoader());
        this.region = (String) in.readValue(String.class.getClassLoader());
        this.waiver = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Appends into the list made by the field initializer instead of assigning a new one, so
        // subscriptions is still that non-null list after this line.
        in.readList(this.subscriptions, Subscription.class.getClassLoader());
        // The class loader lets readValue find DataConsent's creator when it meets the written
        // class name.
        this.dataConsent = (DataConsent) in.readValue(DataConsent.class.getClassLoader());
        this.createDate = (String) in.readValue(String.class.getClassLoader());
        this.createSource = (String) in.readValue(String.class.getClassLoader());
        this.termsAcceptanceDate = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * The Parcel framework calls this to rebuild instances; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<SubscriptionRequest> CREATOR = new Parcelable.Creator<SubscriptionRequest>() {
        @Override
        public SubscriptionRequest createFromParcel(Parcel source) {
            return new SubscriptionRequest(source);
        }

        @Override
        public SubscriptionRequest[] newArray(int size) {
            return new SubscriptionRequest[size];
        }
    };
}
