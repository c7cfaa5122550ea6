// Stand-in for the listener of the rental calendar widget (see README, "Stand-ins"), which no registry serves.
package com.calendar.base.listener;

/** Told each time a tap changes the selected days. */
public interface OnCalendarViewListener {
    void onDateSelected();
}
