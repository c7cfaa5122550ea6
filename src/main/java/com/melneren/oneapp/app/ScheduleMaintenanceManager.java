package com.melneren.oneapp.app;

import com.melneren.oneapp.model.Advisor;
import com.melneren.oneapp.model.ServiceTime;
import com.melneren.oneapp.model.Transport;
import com.melneren.oneapp.model.dealer.BookAppointmentRequest;
import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.model.dealer.ServicesRepairsList;

/**
 * The appointment being booked in the dealer scheduling screens: the dealer and its id, the
 * mileage and phone number, the chosen repairs, advisor, transport and time. One instance is
 * shared by the screens of the flow, each writing its step and reading the earlier ones.
 */
public final class ScheduleMaintenanceManager {

    private static final ScheduleMaintenanceManager INSTANCE = new ScheduleMaintenanceManager();

    private Dealer selectedDealer;
    private String dealerId;
    private boolean phoneNumberRequired;
    private String phoneNumber;
    private int mileage;
    private Advisor advisor;
    private Transport transportOption;
    private ServicesRepairsList mservicesRepairsList = new ServicesRepairsList();
    private ServiceTime mserviceTime;

    private ScheduleMaintenanceManager() {
    }

    public static ScheduleMaintenanceManager getInstance() {
        return INSTANCE;
    }

    public Dealer getSelectedDealer() {
        return selectedDealer;
    }

    public void setSelectedDealer(Dealer selectedDealer) {
        this.selectedDealer = selectedDealer;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public boolean getPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public void setPhoneNumberRequired(boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public Advisor getAdvisor() {
        return advisor;
    }

    public void setAdvisor(Advisor advisor) {
        this.advisor = advisor;
    }

    public Transport getTransportOption() {
        return transportOption;
    }

    public void setTransportOption(Transport transportOption) {
        this.transportOption = transportOption;
    }

    /** Never null: setting null starts an empty list of repairs. */
    public ServicesRepairsList getMservicesRepairsList() {
        return mservicesRepairsList;
    }

    public void setMservicesRepairsList(ServicesRepairsList mservicesRepairsList) {
        this.mservicesRepairsList = mservicesRepairsList != null ? mservicesRepairsList : new ServicesRepairsList();
    }

    public ServiceTime getMserviceTime() {
        return mserviceTime;
    }

    public void setMserviceTime(ServiceTime mserviceTime) {
        this.mserviceTime = mserviceTime;
    }

    /** The chosen slot as the summary and confirmation show it, e.g. "Monday, June 03, 2024 9:00 AM". */
    public String getScheduleTime() {
        return mserviceTime == null ? null : mserviceTime.getDateStringLong() + " " + mserviceTime.getTime();
    }

    public BookAppointmentRequest buildBookAppointmentRequest() {
        return new BookAppointmentRequest(mservicesRepairsList, transportOption, mserviceTime, advisor, phoneNumber);
    }
}
