/*
 * Drives the total-time-limit editor against the singleton's edit profile. onCreate loads the
 * reset time and the max duration limit, converts the limit to hours, and shows "hours label" with
 * the toggle, while caching the raw reset time in an @State field. selectDurationValue parses the
 * displayed text back into hours and moves it to the nearest picker value. showResetTimePicker
 * updates resetTime from the dialog. saveTimeLimit sends the first token of the duration text, the
 * given unit and the cached resetTime to GuestProfileSettingSingleton.
 */
package com.melneren.oneapp.ui.newdashboard;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.melneren.oneapp.R;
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

public class TotalTimeLimitPresenter extends BasePresenter<TotalTimeLimitPresenter.TotalTimeLimitView> {


    @State
    String resetTime;

    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", LocaleHelper.getCurrentLocale());

    /**
     * Divides by 3600 for "s" and by 60 for "m" or "min", ignoring case. Any other unit, including
     * null, leaves the value as is. For example, "90" in "min" gives "1.5", and "3600" in "s"
     * gives "1.0" because String.valueOf(float) keeps the decimal.
     */
    private String toHours(String value, String unit) {

        if (value == null) {
            return null;
        }

        if ("s".equalsIgnoreCase(unit)) {
            float hour = Float.valueOf(value) / 3600;
            value = String.valueOf(hour);
        } else if ("m".equalsIgnoreCase(unit) || "min".equalsIgnoreCase(unit))
        {
            float hour = Float.valueOf(value) / 60;
            value = String.valueOf(hour);
        }


        return value;
    }

    /**
     * Does the same conversion on one "number unit" string. "30 m" gives "0.5", while "2 Hours"
     * keeps "2" because its unit is neither seconds nor minutes. Text with no space comes back
     * whole.
     */
    private String parseHoursValue(String value) {
        String[] st = value.split(" ");
        String number = null;
        String unit = null;

        if (st.length > 1) {
            number = st[0];
            unit = st[1];
        }

        if ("s".equalsIgnoreCase(unit)) {
            float hour = Float.valueOf(number) / 3600;
            number = String.valueOf(hour);
        } else if ("m".equalsIgnoreCase(unit) || "min".equalsIgnoreCase(unit)) {
            float hour = Float.valueOf(number) / 60;
            number = String.valueOf(hour);
        }

        return number != null ? number : value;
    }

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
     * The hour parameter is the unit. When the duration text has no space, maxDuration stays null
     * and is passed on as null.
     */
    public void saveTimeLimit(String duration, String hour, boolean isEnabled) {
        String maxDuration = null;
        String[] st = duration.split(" ");
        if (st.length > 1) {
            maxDuration = st[0];
        }
        GuestProfileSettingSingleton.getInstance().setTotalTimeLimit(maxDuration, hour, resetTime, isEnabled);
        if (isViewAttached())
            getView().close();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (isViewAttached()) {
            GuestProfileSettingsProfile edit = GuestProfileSettingSingleton.getInstance().getEditProfile();
            // The raw value is cached before formatting, so a save without picker changes writes
            // back the loaded time.
            resetTime = edit.getDurationResetTime();
            getView().showResetTime(formatResetTime(edit.getDurationResetTime()));
            String maxDuration = toHours(edit.getMaxDurationLimit().getValue(), edit.getMaxDurationLimit().getUnit());
            // When the profile has no limit value, the duration text and the toggle are left as
            // they are.
            if (maxDuration != null) {
                // The singular label is used only when the value equals 1 exactly, so "1.0" gets
                // R.string.hour and "0.5" gets R.string.hours.
                String unit = getString2(Float.valueOf(maxDuration) == 1 ? R.string.hour : R.string.hours);
                getView().showDurationAndToggle(String.format("%s %s", maxDuration, unit),
                        Objects.equals(edit.getDurationLimitOn(), "1"));

            }

        }
    }

    public void selectDurationValue(List<String> values, String currentValue) {

        // The current text must begin with a number. Empty or non-numeric text makes Float.valueOf
        // throw NumberFormatException.
        float value = Float.valueOf(parseHoursValue(currentValue));
        ArrayList<Float> f = new ArrayList<>();
        for (String v : values) {
            f.add(Float.valueOf(v));
        }

        value = ToyUtil.findClosestFloat(f.toArray(), value);
        // Whole results are sent without a decimal, so 2.0 becomes "2" and 1.5 stays "1.5". This
        // matches the strings from buildHourValues that the picker selects by.
        int intValue = (int) value;
        if (value == intValue)
            getView().showDurationValue(String.valueOf(intValue));
        else
            getView().showDurationValue(String.valueOf(value));
    }

    /**
     * Parses the displayed time to preset the dialog and falls back to the current time when
     * parsing fails. The title comes from a string resource.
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
        getView().showTimePicker(getString2(R.string.GuestProfile_reset_time), hour, minute, new PickerDialogs.TimeSelectListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                // Formats the chosen time for display and stores it as HH:mm:ss in resetTime for
                // the next saveTimeLimit.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                SimpleDateFormat dateFormat = ToyUtil.createDefaultDateFormat();
                String uiTime = dateFormat.format(calendar.getTime());
                TotalTimeLimitPresenter.this.resetTime = timeFormat.format(calendar.getTime());
                getView().showResetTime(uiTime);
            }
        });
    }


    /**
     * The presenter uses this interface to fill the screen in onCreate, to open the picker and the
     * dialog, and to close after a save.
     */
    interface TotalTimeLimitView extends BasePresenter.PresenterView {

        void showTimePicker(String title, int hour, int minute, PickerDialogs.TimeSelectListener listener);

        void showDurationAndToggle(String duration, boolean on);

        void showDurationValue(String value);

        void close();

        void showResetTime(String uiTime);
    }

}
