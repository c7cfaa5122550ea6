/*
 * Drives the total-miles-limit editor against the edit profile held by
 * GuestProfileSettingSingleton. onCreate pushes the limit text, the on/off toggle and the
 * formatted reset time to the view, and caches the raw limit and reset time in @State fields that
 * survive recreation. selectMilesValue moves the view's current text to the nearest allowed
 * integer. The time-picker callback from showResetTimePicker rewrites resetTime. saveMilesLimit
 * splits the "number unit" text and writes it with the cached resetTime back to the singleton.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.ToyUtil;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import elbenex.commonlib.pickerview.PickerDialogs;

public class TotalMilesLimitPresenter extends BasePresenter<TotalMilesLimitPresenter.TotalMilesLimitView> {

    @State
    String maxMiles;

    @State
    String resetTime;

    /**
     * This is the stored form of resetTime, for example "18:30:00". Text shown on screen uses
     * ToyUtil.createDefaultDateFormat() instead.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", LocaleHelper.getCurrentLocale());

    /**
     * Keeps the first space-separated token when there are two or more, so "25 miles" gives "25".
     * A string with no space comes back unchanged.
     */
    private String stripUnit(String valueUnit) {
        String[] st = valueUnit.split(" ");

        if (st.length > 1) {
            return st[0];
        }

        return valueUnit;
    }

    /**
     * Converts a stored HH:mm:ss time into display form. If parsing fails, the input string is
     * returned unchanged, so the view shows the raw text.
     */
    private String formatResetTime(@NonNull String resetTime) {
        try {
            Date date = timeFormat.parse(resetTime);
            return ToyUtil.createDefaultDateFormat().format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return resetTime;
    }


    /**
     * Expects "number unit" text. With no space, the whole string becomes maxMiles and unit stays
     * null. resetTime is whatever onCreate loaded or the picker last set.
     */
    public void saveMilesLimit(String valueUnit, boolean isEnabled) {

        String[] st = valueUnit.split(" ");
        String unit = null;
        if (st.length > 1) {
            maxMiles = st[0];
            unit = st[1];
        } else {
            maxMiles = valueUnit;
        }

        GuestProfileSettingSingleton.getInstance().setTotalMilesLimit(maxMiles, unit, resetTime, isEnabled);

        // The singleton is updated even when no view is attached. Only the close step needs the
        // view.
        if (isViewAttached())
            getView().close();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Without an attached view nothing is loaded, so maxMiles and resetTime keep their
        // previous values.
        if (isViewAttached()) {
            GuestProfileSettingsProfile edit = GuestProfileSettingSingleton.getInstance().getEditProfile();
            // The toggle is on only when the flag is exactly "1". Null or any other value shows it
            // as off.
            getView().showMilesAndToggle(edit.getMaxDistanceLimit().getResultString(),
                    Objects.equals(edit.getDistanceLimitOn(), "1"));

            // The raw values are cached so that saving without edits writes back what was loaded.
            resetTime = edit.getDistanceResetTime();
            maxMiles = edit.getMaxDistanceLimit().getValue();
            getView().showResetTime(formatResetTime(resetTime));
        }
    }

    public void selectMilesValue(List<String> values, String currentValue) {

        // Empty text defaults to 1. Otherwise the unit is removed and the number parsed, so
        // non-numeric text throws NumberFormatException.
        int ci = Integer.valueOf(TextUtils.isEmpty(currentValue) ? "1" : stripUnit(currentValue));
        ArrayList<Integer> f = new ArrayList<>();
        for (String v : values) {
            f.add(Integer.valueOf(v));
        }
        // The typed value is replaced by the option that ToyUtil.findClosestInt picks from the
        // parsed list.
        ci = ToyUtil.findClosestInt(f.toArray(), ci);
        getView().showMilesValue(String.valueOf(ci));
    }

    /**
     * Preloads the dialog from the displayed time. If that text does not parse, it falls back to
     * the current time, and only the hour and minute are passed on.
     */
    public void showResetTimePicker(String currentTime) {
        Date date = null;
        try {
            date = ToyUtil.createDefaultDateFormat().parse(currentTime);
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        getView().showTimePicker("Reset Time", hour, minute, new PickerDialogs.TimeSelectListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                // A single Calendar instant is formatted twice: once for display, and once as
                // HH:mm:ss for the resetTime that saveMilesLimit later sends.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                SimpleDateFormat dateFormat = ToyUtil.createDefaultDateFormat();
                String uiTime = dateFormat.format(calendar.getTime());
                TotalMilesLimitPresenter.this.resetTime = timeFormat.format(calendar.getTime());
                getView().showResetTime(uiTime);
            }
        });
    }

    /**
     * The presenter calls back through this interface. showMilesAndToggle and showResetTime run
     * during onCreate, and close runs after a save.
     */
    interface TotalMilesLimitView extends BasePresenter.PresenterView {

        void showMilesValue(String value);

        void showTimePicker(String title, int hour, int minute, PickerDialogs.TimeSelectListener listener);

        void showMilesAndToggle(String miles, boolean on);

        void close();

        void showResetTime(String resetTime);
    }
}
