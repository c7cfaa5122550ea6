/*
 * Binds ScheduleCalendarActivity's calendar, slot list and no-slots panel to their views, on top
 * of the base activity's binding, and releases them on unbind.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class ScheduleCalendarActivity_ViewBinding extends MVPBaseActivity_ViewBinding {

    private ScheduleCalendarActivity target;
    @UiThread
    public ScheduleCalendarActivity_ViewBinding(ScheduleCalendarActivity target, View source) {
        // The base binding runs first, so the base class's views are filled before these. Any
        // required view missing from the layout throws here.
        super(target, source);

        this.target = target;

        target.rvAppointments = Utils.findRequiredViewAsType(source, R.id.tv_timeslots, "field 'rvAppointments'", RecyclerView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.select_appointment_calendarview, "field 'calendarView'", CalendarView.class);
        target.clNoAvailableSlots = Utils.findRequiredViewAsType(source, R.id.cl_no_avail_times, "field 'clNoAvailableSlots'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ScheduleCalendarActivity scheduleCalendarActivity = this.target;
        // target is nulled below, so a second unbind finds it null and throws.
        if(scheduleCalendarActivity==null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        scheduleCalendarActivity.rvAppointments = null;
        scheduleCalendarActivity.calendarView = null;
        scheduleCalendarActivity.clNoAvailableSlots = null;

        // This class's fields are cleared before the base class clears its own.
        super.unbind();
    }
}
