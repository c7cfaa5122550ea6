/*
 * Lets the user pick a day and see the service time slots for it, then returns a slot list to the
 * caller on leaving. The first slots and date come from the launching Intent. Changing the day
 * asks the presenter for slots, and the view callbacks switch between the slot list and a no-slots
 * panel. availableTimes is the shared state: the Intent sets it, each slot load or adapter
 * selection replaces it, and onBackPressed sends it back.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.TimeslotsAdapter;
import com.melneren.oneapp.model.ServiceTime;
import com.melneren.oneapp.ui.MVPBaseActivity;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ScheduleCalendarActivity extends MVPBaseActivity implements ScheduleCalendarPresenter.ScheduleCalendarView,
        TimeslotsAdapter.TimeslotSelectionListener {

    /**
     * Whatever list this holds when the user leaves is returned under KEY_AVAILABLE_TIMES,
     * including null.
     */
    private ArrayList<ServiceTime> availableTimes;
    private Calendar selectedDate;

    @BindView(R.id.select_appointment_calendarview)
    CalendarView calendarView;
    @BindView(R.id.tv_timeslots)
    RecyclerView rvAppointments;
    @BindView(R.id.cl_no_avail_times)
    ConstraintLayout clNoAvailableSlots;

    @Inject
    ScheduleCalendarPresenter presenter;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    /**
     * A null or empty list shows the no-slots panel. Otherwise a new TimeslotsAdapter replaces the
     * old one, with this activity as its selection listener.
     */
    @Override
    public void showAvailableSlots(ArrayList<ServiceTime> slots) {
        this.availableTimes = slots;
        if (slots ==null || slots.isEmpty()) {
            rvAppointments.setVisibility(View.GONE);
            clNoAvailableSlots.setVisibility(View.VISIBLE);
        } else {
            rvAppointments.setVisibility(View.VISIBLE);
            clNoAvailableSlots.setVisibility(View.GONE);
            TimeslotsAdapter timeslotsAdapter = new TimeslotsAdapter(this, slots, this);
            rvAppointments.setAdapter(timeslotsAdapter);
            timeslotsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSlotsUnavailable() {
        clNoAvailableSlots.setVisibility(View.VISIBLE);
        rvAppointments.setVisibility(View.GONE);
    }

    @Override
    public void onTimeslotsSelected(ArrayList<ServiceTime> availableTimes) {
        this.availableTimes = availableTimes;
    }

    /**
     * Always reports RESULT_OK, so the caller gets the current list even when nothing was picked.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("KEY_AVAILABLE_TIMES", availableTimes);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_appointment);

        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        availableTimes = getIntent().getParcelableArrayListExtra("KEY_AVAILABLE_TIMES");
        selectedDate = (Calendar) getIntent().getSerializableExtra("KEY_APPT_SELECTED_DATE");

        // The minimum is set to now, so earlier days can't be picked. Without a preset date,
        // neither the date nor the minimum is changed.
        if(selectedDate!=null) {
            calendarView.setDate(selectedDate.getTime().getTime());
            calendarView.setMinDate(System.currentTimeMillis());
        }

        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // Starts from the current instant and overwrites only year, month and day, so the
                // time of day is that of the tap. CalendarView's month is zero-based like
                // Calendar.MONTH, so it is copied unchanged.
                Calendar selected = Calendar.getInstance();
                selected.set(Calendar.YEAR, year);
                selected.set(Calendar.MONTH, month);
                selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                presenter.getAvailableSlots(selected);
            }
        });

        // Set before showAvailableSlots attaches an adapter, since a RecyclerView without a layout
        // manager displays no items.
        rvAppointments.setLayoutManager(new LinearLayoutManager(this));

        showAvailableSlots(availableTimes);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item counts as handled, but only the toolbar's home arrow acts, leaving through
        // onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
