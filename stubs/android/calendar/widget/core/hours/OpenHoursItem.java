// Stand-in for the opening-hours model of the rental calendar widget (see README, "Stand-ins"), which no registry serves.
package calendar.widget.core.hours;

/**
 * A date range (from, to: inclusive, month and day only, as "MMdd" parses them) and the weekdays a
 * dealer is open in it.
 */
public class OpenHoursItem {
    private final Long from;
    private final Long to;
    private final boolean[] openDays;

    public OpenHoursItem(Long from, Long to, boolean sunday, boolean monday, boolean tuesday,
            boolean wednesday, boolean thursday, boolean friday, boolean saturday) {
        this.from = from;
        this.to = to;
        this.openDays = new boolean[] {sunday, monday, tuesday, wednesday, thursday, friday, saturday};
    }

    /** True when the range holds this day and the dealer is closed on its weekday. */
    public boolean closesOn(java.util.Calendar day) {
        java.util.Calendar monthDay = java.util.Calendar.getInstance();
        monthDay.clear();
        monthDay.set(1970, day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        long millis = monthDay.getTimeInMillis();
        if (from == null || to == null || millis < from || millis > to) {
            return false;
        }
        return !openDays[day.get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }
}
