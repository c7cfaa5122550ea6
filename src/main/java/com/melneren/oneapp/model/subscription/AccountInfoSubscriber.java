/*
 * Describes the account's primary customer: names, language settings, identifiers, source and
 * timestamp fields, and arrays of addresses, emails and phone numbers. The three arrays take their
 * values from the JSON keys addresses, emails and phoneNumbers; the other fields carry no name
 * annotation. Two getters substitute values when a field is null, but writeToParcel writes the raw
 * fields, so those substitutions are never stored. The Parcel constructor reads fields in the
 * order writeToParcel writes them.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.melneren.oneapp.model.account.CustomerAddress;
import com.melneren.oneapp.model.account.CustomerEmail;
import com.melneren.oneapp.model.account.CustomerPhoneNumber;

public class AccountInfoSubscriber implements Parcelable {

    private String id;
    private String firstName;
    private String lastName;
    private String title;
    private String language;
    private String uiLanguage;
    private String preferredLanguage;
    private String guid;
    private String objectId;
    private String customerType;
    private String lastUpdateSource;
    private String createSource;
    /**
     * Both timestamps are plain longs, so a value that was never set is 0 rather than null. They
     * pass through the parcel unchanged.
     */
    private long createDate;
    private long lastUpdateDate;

    @SerializedName("addresses")
    private CustomerAddress[] customerAddresses;

    @SerializedName("emails")
    private CustomerEmail[] customerEmails;

    @SerializedName("phoneNumbers")
    private CustomerPhoneNumber[] customerPhoneNumbers;

    /**
     * Leaves every field at its default, null or 0, until the setters fill it.
     */
    public AccountInfoSubscriber() {
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateSource() {
        return createSource;
    }

    public CustomerAddress[] getCustomerAddresses() {
        return customerAddresses;
    }

    public CustomerEmail[] getCustomerEmails() {
        // With no emails stored, this returns a new one-element array whose only entry is null,
        // not an empty array. getCustomerEmails()[0] then yields null instead of throwing, but a
        // loop over the result still sees one element. The field itself stays null.
        return customerEmails == null ? new CustomerEmail[1] : customerEmails;
    }

    public CustomerPhoneNumber[] getCustomerPhoneNumbers() {
        return customerPhoneNumbers;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGuid() {
        return guid;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastName() {
        return lastName;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getLastUpdateSource() {
        return lastUpdateSource;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public String getTitle() {
        return title;
    }

    public String getUiLanguage() {
        // Falls back to the preferred language when no UI language is set. For example, uiLanguage
        // null and preferredLanguage "en" give "en"; if both are null the result is null.
        return (uiLanguage == null)
                ? preferredLanguage
                : uiLanguage;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    public void setCustomerAddresses(CustomerAddress[] customerAddresses) {
        this.customerAddresses = customerAddresses;
    }

    public void setCustomerEmails(CustomerEmail[] customerEmails) {
        this.customerEmails = customerEmails;
    }

    public void setCustomerPhoneNumbers(CustomerPhoneNumber[] customerPhoneNumbers) {
        this.customerPhoneNumbers = customerPhoneNumbers;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setLastUpdateSource(String lastUpdateSource) {
        this.lastUpdateSource = lastUpdateSource;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUiLanguage(String uiLanguage) {
        this.uiLanguage = uiLanguage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.title);
        dest.writeString(this.language);
        // preferredLanguage is written before uiLanguage, unlike the declaration order, and the
        // constructor reads them the same way. Both are strings, so swapping either side would
        // exchange the two values without any error.
        dest.writeString(this.preferredLanguage);
        dest.writeString(this.uiLanguage);
        dest.writeString(this.guid);
        dest.writeString(this.objectId);
        dest.writeString(this.customerType);
        dest.writeString(this.lastUpdateSource);
        dest.writeString(this.createSource);
        dest.writeLong(this.createDate);
        dest.writeLong(this.lastUpdateDate);
        // writeTypedArray stores the length, or -1 for a null array, then each element through its
        // own writeToParcel. In the constructor, createTypedArray uses each type's CREATOR and
        // returns null for -1, so null arrays stay null.
        dest.writeTypedArray(this.customerAddresses, flags);
        dest.writeTypedArray(this.customerEmails, flags);
        dest.writeTypedArray(this.customerPhoneNumbers, flags);
    }

    protected AccountInfoSubscriber(Parcel in) {
        this.id = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.title = in.readString();
        this.language = in.readString();
        this.preferredLanguage = in.readString();
        this.uiLanguage = in.readString();
        this.guid = in.readString();
        this.objectId = in.readString();
        this.customerType = in.readString();
        this.lastUpdateSource = in.readString();
        this.createSource = in.readString();
        this.createDate = in.readLong();
        this.lastUpdateDate = in.readLong();
        // The three arrays must be read in the order they were written (addresses, emails, then
        // phone numbers), because each CREATOR reads only its own type's layout.
        this.customerAddresses = in.createTypedArray(CustomerAddress.CREATOR);
        this.customerEmails = in.createTypedArray(CustomerEmail.CREATOR);
        this.customerPhoneNumbers = in.createTypedArray(CustomerPhoneNumber.CREATOR);
    }

    public static final Creator<AccountInfoSubscriber> CREATOR = new Creator<AccountInfoSubscriber>() {
        @Override
        public AccountInfoSubscriber createFromParcel(Parcel source) {
            return new AccountInfoSubscriber(source);
        }

        @Override
        public AccountInfoSubscriber[] newArray(int size) {
            return new AccountInfoSubscriber[size];
        }
    };
}
