package elbenex.commonlib.pickerview;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.res.ColorIds;
import app.res.StringIds;

/**
 * Opens the library date and time dialogs with shared theme colours, title and button labels.
 */
public class PickerDialogs {

    /**
     * Callers implement these in place of the library listener types. They add no methods.
     */
    public interface DateSelectListener extends DatePickerDialog.OnDateSetListener { };
    public interface TimeSelectListener extends TimePickerDialog.OnTimeSetListener { };

    /**
     * year, month and day go to the library unchanged, in its own conventions.
     */
    public static void showDatePickerWithRange(FragmentActivity activity, String title, @ColorInt int toDateColor, int year, int month, int day, DateSelectListener listener) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(listener, year, month, day);
        datePickerDialog.x2(false);
        datePickerDialog.L2(true);
        datePickerDialog.q1(false);
        datePickerDialog.B2(false);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);

        datePickerDialog.Q1(activity.getColor(ColorIds.oneUiColorPrimaryBase));
        datePickerDialog.V1(activity.getColor(ColorIds.oneUiColorPrimaryContent));
        datePickerDialog.n2(activity.getColor(ColorIds.oneUiColorPrimaryContent));

        // The same two calls are repeated here with toDateColor. Keep them after the theme-colour
        // calls above, so this value comes last.
        datePickerDialog.n2(toDateColor);
        datePickerDialog.V1(toDateColor);

        datePickerDialog.z2(title);
        datePickerDialog.Y1(activity.getString(StringIds.cancel_label));
        datePickerDialog.o2(activity.getString(StringIds.general_ok));

        // Both date pickers use this fragment tag, so either can be found under it.
        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    public static void showDatePicker(FragmentActivity activity, String title, @ColorInt int toDateColor, DateSelectListener listener) {
        // No starting date is passed here, unlike in showDatePickerWithRange.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(listener);
        datePickerDialog.x2(false);
        datePickerDialog.L2(true);
        datePickerDialog.q1(false);
        datePickerDialog.B2(false);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);

        datePickerDialog.Q1(activity.getColor(ColorIds.oneUiColorPrimaryBase));
        datePickerDialog.V1(activity.getColor(ColorIds.oneUiColorPrimaryContent));
        datePickerDialog.n2(activity.getColor(ColorIds.oneUiColorPrimaryContent));

        datePickerDialog.n2(toDateColor);
        datePickerDialog.V1(toDateColor);

        datePickerDialog.z2(title);
        datePickerDialog.Y1(activity.getString(StringIds.cancel_label));
        datePickerDialog.o2(activity.getString(StringIds.general_ok));

        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    public static void showTimePicker(FragmentActivity activity, String title, int selectedHour, int selectedMinute, boolean is24Hour, TimeSelectListener listener) {
        // is24Hour picks the clock format. The hour and minute are passed through unchecked.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(listener, selectedHour, selectedMinute, is24Hour);
        timePickerDialog.f3(false);
        timePickerDialog.u3(true);
        timePickerDialog.w1(false);
        timePickerDialog.z1(false);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);

        timePickerDialog.M2(activity.getColor(ColorIds.oneUiColorPrimaryBase));
        timePickerDialog.N2(activity.getColor(ColorIds.oneUiColorPrimaryContent));
        timePickerDialog.Y2(activity.getColor(ColorIds.oneUiColorPrimaryContent));

        timePickerDialog.h3(title);
        timePickerDialog.O2(activity.getString(StringIds.cancel_label));
        timePickerDialog.a3(activity.getString(StringIds.general_ok));

        // The time picker uses its own fragment tag, separate from the date pickers.
        timePickerDialog.show(activity.getSupportFragmentManager(), "Timepickerdialog");
    }
}
