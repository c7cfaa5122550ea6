// Stand-in for the rental calendar widget (a fork of CosmoCalendar; see README, "Stand-ins"), which no registry serves: a grid of the next months' days in which taps select one day or a range.
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import calendar.widget.core.day.CalendarDay;
import calendar.widget.core.hours.OpenHoursItem;

import com.calendar.base.listener.OnCalendarViewListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Shows this month and the next five. A tap selects a day; a second tap on a later day selects
 * the range between them; a tap after a range starts again from that day. Disabled days (past
 * days, the days given to setDisabledDays, days on which the open hours close) can't be selected:
 * a tap on one stops the selection (getStopSelect) and leaves it as it was.
 */
public class CalendarView extends LinearLayout {
    private static final int MONTHS = 6;
    private static final String DAY_FORMAT = "MM/dd/yyyy";

    private final List<Calendar> selectedDays = new ArrayList<>();
    private final Set<String> disabledDays = new HashSet<>();
    private final List<OpenHoursItem> openHours = new ArrayList<>();
    private OnCalendarViewListener listener;
    private boolean showDaysOfWeekTitle = true;
    private boolean stopSelect;
    private String lastSelectedDate;
    private int dayTextAppearance;
    private int weekTextAppearance;
    private int selectedDayColor = Color.rgb(0x1A, 0x5F, 0xB4);
    private int selectedDayStartColor = selectedDayColor;
    private int selectedDayEndColor = selectedDayColor;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        render();
    }

    public void setOnCalendarViewListener(OnCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setShowDaysOfWeekTitle(boolean show) {
        showDaysOfWeekTitle = show;
        render();
    }

    public void setDayTextAppearance(int style) {
        dayTextAppearance = style;
        render();
    }

    public void setWeekTextAppearance(int style) {
        weekTextAppearance = style;
        render();
    }

    public void setSelectedDayBackgroundColor(int color) {
        selectedDayColor = color;
        render();
    }

    /** The colour of the first day of a range. */
    public void setSelectedDayBackgroundStartColor(int color) {
        selectedDayStartColor = color;
        render();
    }

    /** The colour of the last day of a range. */
    public void setSelectedDayBackgroundEndColor(int color) {
        selectedDayEndColor = color;
        render();
    }

    /** The days (timestamps) that can't be selected. */
    public void setDisabledDays(Set<Long> days) {
        disabledDays.clear();
        for (Long day : days) {
            disabledDays.add(format(day));
        }
        render();
    }

    /** The dealer's open hours: the days on which it is closed can't be selected. */
    public void setFlexFiltrateDisabledDays(List<OpenHoursItem> items) {
        openHours.clear();
        if (items != null) {
            openHours.addAll(items);
        }
        render();
    }

    /** The day ("MM/dd/yyyy") shown as the end of the selection. */
    public void setLastSelectedDate(String date) {
        lastSelectedDate = date;
        render();
    }

    /** True when the last tap fell on a disabled day and changed nothing. */
    public boolean getStopSelect() {
        return stopSelect;
    }

    /** The selected days, in order; a range holds every day from its first to its last. */
    public List<CalendarDay> getSelectedDays() {
        List<CalendarDay> days = new ArrayList<>();
        for (Calendar day : selectedDays) {
            days.add(new CalendarDay(day));
        }
        return days;
    }

    /** Selects the given days (one day, or the first and last of a range); notify tells the listener. */
    public void J(List<CalendarDay> days, boolean notify) {
        selectedDays.clear();
        if (!days.isEmpty()) {
            Calendar first = days.get(0).getCalendar();
            Calendar last = days.get(days.size() - 1).getCalendar();
            if (days.size() == 1 || !last.after(first)) {
                selectedDays.add(dayOf(first));
            } else {
                selectRange(first, last);
            }
        }
        render();
        if (notify && listener != null) {
            listener.onDateSelected();
        }
    }

    /** Clears the selection. */
    public void j() {
        selectedDays.clear();
        render();
    }

    private void onDayTapped(Calendar day) {
        stopSelect = isDisabled(day);
        if (!stopSelect) {
            if (selectedDays.size() == 1 && day.after(selectedDays.get(0))) {
                Calendar first = selectedDays.get(0);
                selectedDays.clear();
                selectRange(first, day);
            } else {
                selectedDays.clear();
                selectedDays.add(day);
            }
            render();
        }
        if (listener != null) {
            listener.onDateSelected();
        }
    }

    private void selectRange(Calendar first, Calendar last) {
        Calendar day = dayOf(first);
        while (!day.after(last)) {
            selectedDays.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private boolean isDisabled(Calendar day) {
        if (day.before(dayOf(Calendar.getInstance())) || disabledDays.contains(format(day.getTimeInMillis()))) {
            return true;
        }
        for (OpenHoursItem item : openHours) {
            if (item.closesOn(day)) {
                return true;
            }
        }
        return false;
    }

    private boolean isSelected(Calendar day) {
        for (Calendar selected : selectedDays) {
            if (selected.equals(day)) {
                return true;
            }
        }
        return false;
    }

    private void render() {
        removeAllViews();
        Calendar month = dayOf(Calendar.getInstance());
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTHS; m++) {
            TextView title = new TextView(getContext());
            title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            addView(title);
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(7);
            if (showDaysOfWeekTitle) {
                for (String name : new String[] {"S", "M", "T", "W", "T", "F", "S"}) {
                    grid.addView(cell(name, weekTextAppearance));
                }
            }
            for (int blank = 1; blank < month.get(Calendar.DAY_OF_WEEK); blank++) {
                grid.addView(cell("", dayTextAppearance));
            }
            Calendar day = (Calendar) month.clone();
            while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                grid.addView(dayCell((Calendar) day.clone()));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(grid);
            month.add(Calendar.MONTH, 1);
        }
    }

    private TextView dayCell(Calendar day) {
        TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), dayTextAppearance);
        if (isDisabled(day)) {
            cell.setTextColor(Color.LTGRAY);
        } else if (isSelected(day)) {
            if (day.equals(selectedDays.get(0))) {
                cell.setBackgroundColor(selectedDayStartColor);
            } else if (day.equals(selectedDays.get(selectedDays.size() - 1))) {
                cell.setBackgroundColor(selectedDayEndColor);
            } else {
                cell.setBackgroundColor(selectedDayColor);
            }
            cell.setTextColor(Color.WHITE);
            if (format(day.getTimeInMillis()).equals(lastSelectedDate)) {
                cell.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        cell.setOnClickListener(v -> onDayTapped(day));
        return cell;
    }

    private TextView cell(String text, int textAppearance) {
        TextView cell = new TextView(getContext());
        if (textAppearance != 0) {
            cell.setTextAppearance(textAppearance);
        }
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setMinWidth((int) (40 * getResources().getDisplayMetrics().density));
        cell.setPadding(0, 12, 0, 12);
        return cell;
    }

    private static Calendar dayOf(Calendar time) {
        Calendar day = (Calendar) time.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static String format(long millis) {
        return new SimpleDateFormat(DAY_FORMAT, Locale.US).format(millis);
    }
}
