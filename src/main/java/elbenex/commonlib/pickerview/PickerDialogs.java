/*
 * Opens date and time picker dialogs from the Material date/time picker library, all with the same
 * setup: light theme, vibration, the library's second layout version, and no dismissal on pause.
 * Each method builds a dialog and colors it from app color resources. It then sets the given title
 * and localized OK and Cancel text, and shows the dialog through the activity's support fragment
 * manager. The chosen value goes straight to the caller's listener, typed by one of the two nested
 * interfaces that only rename the library callbacks.
 */
package elbenex.commonlib.pickerview;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.res.ColorIds;
import app.res.StringIds;

public class PickerDialogs {

    /**
     * These empty sub-interfaces give callers a local type to implement, and the library receives
     * the object as its own set listener.
     */
    public interface DateSelectListener extends DatePickerDialog.OnDateSetListener { };
    public interface TimeSelectListener extends TimePickerDialog.OnTimeSetListener { };

    /**
     * Opens the calendar on the given date, which the library passes to its newInstance factory.
     */
    public static void showDatePickerWithRange(FragmentActivity activity, String title, @ColorInt int toDateColor, int year, int month, int day, DateSelectListener listener) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(listener, year, month, day);
        datePickerDialog.setThemeDark(false);
        datePickerDialog.vibrate(true);
        // Keeps the dialog open when the activity pauses, for example on screen-off, instead of
        // dismissing it.
        datePickerDialog.dismissOnPause(false);
        datePickerDialog.showYearPickerFirst(false);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);

        datePickerDialog.setAccentColor(activity.getColor(ColorIds.oneUiColorPrimaryBase));
        datePickerDialog.setCancelColor(activity.getColor(ColorIds.oneUiColorPrimaryContent));
        datePickerDialog.setOkColor(activity.getColor(ColorIds.oneUiColorPrimaryContent));

        // These calls come after the resource colors above, so the OK and Cancel buttons end up
        // with toDateColor and only the accent keeps the resource color.
        datePickerDialog.setOkColor(toDateColor);
        datePickerDialog.setCancelColor(toDateColor);

        datePickerDialog.setTitle(title);
        datePickerDialog.setCancelText(activity.getString(StringIds.cancel_label));
        datePickerDialog.setOkText(activity.getString(StringIds.general_ok));

        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    public static void showDatePicker(FragmentActivity activity, String title, @ColorInt int toDateColor, DateSelectListener listener) {
        // No date is passed here, so the library picks the date the calendar opens on.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(listener);
        datePickerDialog.setThemeDark(false);
        datePickerDialog.vibrate(true);
        datePickerDialog.dismissOnPause(false);
        datePickerDialog.showYearPickerFirst(false);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);

        datePickerDialog.setAccentColor(activity.getColor(ColorIds.oneUiColorPrimaryBase));
        datePickerDialog.setCancelColor(activity.getColor(ColorIds.oneUiColorPrimaryContent));
        datePickerDialog.setOkColor(activity.getColor(ColorIds.oneUiColorPrimaryContent));

        datePickerDialog.setOkColor(toDateColor);
        datePickerDialog.setCancelColor(toDateColor);

        datePickerDialog.setTitle(title);
        datePickerDialog.setCancelText(activity.getString(StringIds.cancel_label));
        datePickerDialog.setOkText(activity.getString(StringIds.general_ok));

        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Hour and minute preselect the clock, and is24Hour chooses 24-hour or AM/PM mode. Seconds are
     * hidden, and unlike the date pickers the buttons keep the resource content color.
     */
    public static void showTimePicker(FragmentActivity activity, String title, int selectedHour, int selectedMinute, boolean is24Hour, TimeSelectListener listener) {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(listener, selectedHour, selectedMinute, is24Hour);
        timePickerDialog.setThemeDark(false);
        timePickerDialog.vibrate(true);
        timePickerDialog.dismissOnPause(false);
        timePickerDialog.enableSeconds(false);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);

        timePickerDialog.setAccentColor(activity.getColor(ColorIds.oneUiColorPrimaryBase));
        timePickerDialog.setCancelColor(activity.getColor(ColorIds.oneUiColorPrimaryContent));
        timePickerDialog.setOkColor(activity.getColor(ColorIds.oneUiColorPrimaryContent));

        timePickerDialog.setTitle(title);
        timePickerDialog.setCancelText(activity.getString(StringIds.cancel_label));
        timePickerDialog.setOkText(activity.getString(StringIds.general_ok));

        timePickerDialog.show(activity.getSupportFragmentManager(), "Timepickerdialog");
    }
}
