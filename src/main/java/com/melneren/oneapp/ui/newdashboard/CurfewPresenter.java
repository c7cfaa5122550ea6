/*
 * Loads, edits and saves a guest profile's curfew: one shared start and end time applied to a
 * chosen set of weekdays. On creation it reads the editable profile from
 * GuestProfileSettingSingleton. It takes the time window from the first curfew entry and derives
 * the weekday flags from all entries, then pushes both to the view. The time pickers update
 * startTime and endTime, which @State keeps across recreation. saveCurfew turns those times plus
 * the day choices into one entry per selected day, written back to the singleton.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.evernote.android.state.State;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.remote.CurfewItem;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.util.ToyUtil;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import elbenex.commonlib.pickerview.PickerDialogs;

public class CurfewPresenter extends BasePresenter<CurfewPresenter.View2> {
    /**
     * Start of the window in CurfewItem.DATE_FORMAT form, as sent in each saved entry; null until
     * it is loaded or picked.
     */
    @State
    String startTime;

    @State
    String endTime;


    /**
     * showCurfewSettings takes its days Monday first and Sunday last, unlike the Sunday-first scan
     * in onCreate, so pass its arguments by position with care.
     */
    interface View2 extends BasePresenter.PresenterView {
        void setStartTimeText(String timeString);

        void setEndTimeText(String timeString);

        void onCurfewSaved();

        void showCurfewSettings(boolean curfewOn, boolean monday, boolean tuesday, boolean wednesday, boolean thrusday, boolean friday, boolean saturday, boolean sunday);

        void showTimePicker(String title, int hour, int minute, PickerDialogs.TimeSelectListener listener);
    }


    /**
     * Builds one CurfewItem per true flag, in Monday-to-Sunday order, each with the same start and
     * end. For example, Monday and Friday selected gives two items, Mon then Fri. With no day
     * selected, the empty list is still written along with the enabled flag.
     */
    private void applyCurfew(String start, String end, boolean enabled, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        ArrayList<CurfewItem> curfewList = new ArrayList<>();

        if (monday) {
            CurfewItem curfew = new CurfewItem();
            curfew.setDay("Mon");
            curfew.setStart(start);
            curfew.setEnd(end);
            curfewList.add(curfew);
        }
        if (tuesday) {
            CurfewItem curfew = new CurfewItem();
            curfew.setDay("Tue");
            curfew.setStart(start);
            curfew.setEnd(end);
            curfewList.add(curfew);
        }
        if (wednesday) {
            CurfewItem curfew = new CurfewItem();
            curfew.setDay("Wed");
            curfew.setStart(start);
            curfew.setEnd(end);
            curfewList.add(curfew);
        }
        if (thursday) {
            CurfewItem curfew = new CurfewItem();
            curfew.setDay("Thu");
            curfew.setStart(start);
            curfew.setEnd(end);
            curfewList.add(curfew);
        }
        if (friday) {
            CurfewItem curfew = new CurfewItem();
            curfew.setDay("Fri");
            curfew.setStart(start);
            curfew.setEnd(end);
            curfewList.add(curfew);
        }
        if (saturday) {
            CurfewItem curfew = new CurfewItem();
            curfew.setDay("Sat");
            curfew.setStart(start);
            curfew.setEnd(end);
            curfewList.add(curfew);
        }
        if (sunday) {
            CurfewItem curfew = new CurfewItem();
            curfew.setDay("Sun");
            curfew.setStart(start);
            curfew.setEnd(end);
            curfewList.add(curfew);
        }

        // The view is told the save finished only after the singleton is updated, and only if the
        // view is still attached.
        GuestProfileSettingSingleton.getInstance().setCurfew(curfewList, enabled);

        if (isViewAttached()) getView().onCurfewSaved();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        GuestProfileSettingsProfile editProfile = GuestProfileSettingSingleton.getInstance().getEditProfile();
        if (!editProfile.getCurfew().isEmpty()) {

            // Only the first entry's times are used, which matches applyCurfew writing the same
            // window into every entry.
            CurfewItem defaultCurfew = editProfile.getCurfew().get(0);
            startTime = defaultCurfew.getStart();
            endTime = defaultCurfew.getEnd();

            // The labels use the entry's display form, while the fields keep the raw strings that
            // are sent back on save.
            getView().setStartTimeText(defaultCurfew.getStartHHATimeString());
            getView().setEndTimeText(defaultCurfew.getEndHHATimeString());
        }

        boolean sunday = false, monday = false, tuesday = false, wednesday = false, thrusday = false, friday = false, saturday = false;
        if (!editProfile.getCurfew().isEmpty()) {
            // Day names match case-insensitively; an unrecognised name sets no flag, and a
            // repeated day just sets the same flag again.
            for (CurfewItem day : editProfile.getCurfew()) {
                if ("Sun".equalsIgnoreCase(day.getDay())) {
                    sunday = true;
                } else if ("Mon".equalsIgnoreCase(day.getDay())) {
                    monday = true;
                } else if ("Tue".equalsIgnoreCase(day.getDay())) {
                    tuesday = true;
                } else if ("Wed".equalsIgnoreCase(day.getDay())) {
                    wednesday = true;
                } else if ("Thu".equalsIgnoreCase(day.getDay())) {
                    thrusday = true;
                } else if ("Fri".equalsIgnoreCase(day.getDay())) {
                    friday = true;
                } else if ("Sat".equalsIgnoreCase(day.getDay())) {
                    saturday = true;
                }
            }

            // Curfew counts as on only when getCurfewOn is exactly "1"; null or any other value
            // shows it off. Nothing is shown when the profile has no curfew entries.
            getView().showCurfewSettings(Objects.equals(editProfile.getCurfewOn(), "1"), monday, tuesday, wednesday, thrusday, friday, saturday, sunday);
        }
    }

    /**
     * Parses the argument with the same format onTimeSet uses for the label text. If parsing
     * fails, the picker opens at the current time instead.
     */
    public void showStartTimePicker(String startTime) {
        Date date;
        try {
            date = ToyUtil.createDefaultDateFormat().parse(startTime);
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }

        // Only hour and minute seed the picker; the date part of the parsed value is ignored.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        getView().showTimePicker(getString2(R.string.GuestProfile_start_time), hour, minute, new PickerDialogs.TimeSelectListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                // The chosen time is placed on today's date and formatted twice: once for the
                // visible label, and once in CurfewItem.DATE_FORMAT for the field that saveCurfew
                // sends.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);

                String hhaTime = ToyUtil.createDefaultDateFormat().format(calendar.getTime());
                CurfewPresenter.this.startTime = CurfewItem.DATE_FORMAT.format(calendar.getTime());
                getView().setStartTimeText(hhaTime);
            }
        });
    }

    /**
     * Same flow as showStartTimePicker, but titled as the end time and writing endTime and the end
     * label.
     */
    public void showEndTimePicker(String endTime) {
        Date date;
        try {
            date = ToyUtil.createDefaultDateFormat().parse(endTime);
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        getView().showTimePicker(getString2(R.string.GuestProfile_end_time), hour, minute, new PickerDialogs.TimeSelectListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);

                String hhaTime = ToyUtil.createDefaultDateFormat().format(calendar.getTime());
                CurfewPresenter.this.endTime = CurfewItem.DATE_FORMAT.format(calendar.getTime());
                getView().setEndTimeText(hhaTime);
            }
        });
    }

    /**
     * Saves with whatever times are currently held. If no time was ever loaded or picked, null
     * start and end are passed.
     */
    public void saveCurfew(boolean enabled, boolean monday, boolean tuesday, boolean wesdnesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        applyCurfew(startTime, endTime, enabled, monday, tuesday, wesdnesday, thursday, friday, saturday, sunday);
    }

}
