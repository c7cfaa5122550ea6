package com.melneren.oneapp.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.ServiceRepair;

import java.util.ArrayList;

/**
 * Service appointment card. It holds dealer details, the appointment time, a reminder time and the
 * list of repairs.
 */
public class ServiceAppointItem extends BaseCardDataItem implements Parcelable {
    private String title;
    private String date;
    private String time;
    private String dealerName;
    private String address;
    private String phoneNO;
    private String appointmentId;
    private String dealerCode;
    private String advisorName;
    private String transportType;
    private double dealerLat;
    private double dealerLong;
    /**
     * Parceled with writeLong and readLong. Changing either side to an int shifts every value read
     * after it.
     */
    private long reminderTime;
    /**
     * May be null. A null list survives the Parcel round trip as null, not as an empty list.
     */
    private ArrayList<ServiceRepair> serviceRepairs;

    public ServiceAppointItem() {
        // Card order and deleted state are loaded from preferences under this simple class name.
        super(ServiceAppointItem.class.getSimpleName());
    }

    /**
     * Get address
     *
     * @return address address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Get adviser name
     *
     * @return advisorName advisorName
     */
    public String getAdvisorName() {
        return advisorName;
    }

    /**
     * Get appointment ID
     *
     * @return appointmentId appointmentId
     */
    public String getAppointmentId() {
        return appointmentId;
    }

    /**
     * Get date
     *
     * @return date date
     */
    public String getDate() {
        return date;
    }

    /**
     * Get dealer code
     *
     * @return dealerCode dealerCode
     */
    public String getDealerCode() {
        return dealerCode;
    }

    /**
     * Get dealer Latitude
     *
     * @return dealerLat dealerLat
     */
    public double getDealerLat() {
        return dealerLat;
    }

    /**
     * Get dealer Longitude
     *
     * @return dealerLong dealerLong
     */
    public double getDealerLong() {
        return dealerLong;
    }

    /**
     * Get dealer name
     *
     * @return dealerName dealerName
     */
    public String getDealerName() {
        return dealerName;
    }

    /**
     * Get phoneNO
     *
     * @return phoneNO phoneNO
     */
    public String getPhoneNO() {
        return phoneNO;
    }

    /**
     * Get reminder time
     *
     * @return reminderTime reminderTime
     */
    public long getReminderTime() {
        return reminderTime;
    }

    /**
     * Get Service Repairs
     *
     * @return serviceRepairs serviceRepairs
     */
    public ArrayList<ServiceRepair> getServiceRepairs() {
        return serviceRepairs;
    }

    /**
     * Get time
     *
     * @return time time
     */
    public String getTime() {
        return time;
    }

    /**
     * Get title
     *
     * @return title title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get transportType
     *
     * @return transportType transportType
     */
    public String getTransportType() {
        return transportType;
    }

    /**
     * Set address
     *
     * @param address address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Set adviser name
     *
     * @param advisorName advisorName
     */
    public void setAdvisorName(String advisorName) {
        this.advisorName = advisorName;
    }

    /**
     * Set appointmentId
     *
     * @param appointmentId appointmentId
     */
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    /**
     * Set date
     *
     * @param date date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Set dealerCode
     *
     * @param dealerCode dealerCode
     */
    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    /**
     * Set dealer Latitude
     *
     * @param dealerLat dealerLat
     */
    public void setDealerLat(double dealerLat) {
        this.dealerLat = dealerLat;
    }

    /**
     * Set dealer Longitude
     *
     * @param dealerLong dealerLong
     */
    public void setDealerLong(double dealerLong) {
        this.dealerLong = dealerLong;
    }

    /**
     * Set dealer name
     *
     * @param dealerName dealerName
     */
    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    /**
     * Set phone No
     *
     * @param phoneNO phoneNO
     */
    public void setPhoneNO(String phoneNO) {
        this.phoneNO = phoneNO;
    }

    /**
     * Set reminderTime
     *
     * @param reminderTime reminderTime
     */
    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    /**
     * Set Service Repairs
     *
     * @param serviceRepairs serviceRepairs
     */
    public void setServiceRepairs(ArrayList<ServiceRepair> serviceRepairs) {
        this.serviceRepairs = serviceRepairs;
    }

    /**
     * Set time
     *
     * @param time time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Set title
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set Transport Type
     *
     * @param transportType transportType
     */
    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    // Parcelable
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order is ten strings, then the two dealer doubles, the reminder long and the
     * repair list. ServiceAppointItem(Parcel) reads the fields in this order, so both methods must
     * change together.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(dealerName);
        dest.writeString(address);
        dest.writeString(phoneNO);
        dest.writeString(appointmentId);
        dest.writeString(dealerCode);
        dest.writeString(advisorName);
        dest.writeString(transportType);
        dest.writeDouble(dealerLat);
        dest.writeDouble(dealerLong);
        dest.writeLong(reminderTime);
        // Each repair is written by its own writeToParcel, which ServiceRepair.CREATOR reverses on
        // the read side.
        dest.writeTypedList(serviceRepairs);
    }

    protected ServiceAppointItem(Parcel in) {
        // Rebuilt through the name constructor, so card order and deleted state come from
        // preferences rather than from the Parcel.
        super(ServiceAppointItem.class.getSimpleName());
        title = in.readString();
        date = in.readString();
        time = in.readString();
        dealerName = in.readString();
        address = in.readString();
        phoneNO = in.readString();
        appointmentId = in.readString();
        dealerCode = in.readString();
        advisorName = in.readString();
        transportType = in.readString();
        dealerLat = in.readDouble();
        dealerLong = in.readDouble();
        reminderTime = in.readLong();
        // Read last, matching writeToParcel. This needs ServiceRepair.CREATOR.
        serviceRepairs = in.createTypedArrayList(ServiceRepair.CREATOR);
    }

    public static final Creator<ServiceAppointItem> CREATOR = new Creator<ServiceAppointItem>() {
        @Override public ServiceAppointItem createFromParcel(Parcel source) {
            return new ServiceAppointItem(source);
        }

        @Override public ServiceAppointItem[] newArray(int size) {
            return new ServiceAppointItem[size];
        }
    };
}
