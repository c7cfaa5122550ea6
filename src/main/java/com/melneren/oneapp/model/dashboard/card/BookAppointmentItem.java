/*
 * Dashboard card holding a list of service appointments.
 */
package com.melneren.oneapp.model.dashboard.card;

import java.util.ArrayList;

public class BookAppointmentItem extends BaseCardDataItem {
    private ArrayList<ServiceAppointItem> appointItems;

    public BookAppointmentItem(ArrayList<ServiceAppointItem> appointItems) {
        // The class's simple name is the preference key, so renaming the class loses any stored
        // order and deleted state for this card.
        super(BookAppointmentItem.class.getSimpleName());
        this.appointItems = appointItems;
    }

    public ArrayList<ServiceAppointItem> getAppointItems() {
        return appointItems;
    }

    public void setAppointItems(ArrayList<ServiceAppointItem> appointItems) {
        this.appointItems = appointItems;
    }
}
