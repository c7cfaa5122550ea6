// Stand-in for the day model of the rental calendar widget (see README, "Stand-ins"), which no registry serves: one calendar day.
package calendar.widget.core.day;

import java.util.Calendar;

/** One day of the calendar, held as a Calendar set to that day. */
public class CalendarDay {
    private final Calendar calendar;

    public CalendarDay(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
