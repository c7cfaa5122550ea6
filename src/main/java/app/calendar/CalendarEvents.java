package app.calendar;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.sdk.logging.AppLogger;

/**
 * Finds, adds, edits and deletes calendar events, matching them by exact start time plus location
 * rather than by stored id.
 */
public class CalendarEvents {

    private static final String TAG = "a";

    /**
     * Add calendar event with startDate given. End date = startDate + 1h.
     *
     * @param context context.
     * @param summary event summary.
     * @param description event description, can be null.
     * @param location event location, can be null.
     * @param startDate event start date (UTC map millis, from Calendar.getTime().getTime()).
     */
    public static void addEvent(Context context, String summary, String description, String location, long startDate) {
        //check if the event is already in calendar.
        List<Integer> ids = queryEventIds(context,location,startDate );
        // With no match, this opens an insert screen for a one-hour event. With one or more
        // matches, it edits them instead.
        if(ids.isEmpty()) {
            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(startDate);
            // The round trip through Calendar returns the same millis, so startTime equals
            // startDate. For example, startDate 1,000,000 gives endTime 4,600,000.
            long startTime = endCal.getTime().getTime();
            endCal.setTimeInMillis(startDate + 3600000L);
            long endTime = endCal.getTime().getTime();
            try {
                // ACTION_INSERT hands off to the calendar app. The event exists only once the user
                // saves it there, so hasEvents can still return false right after this call.
                context.startActivity(new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                        .putExtra(CalendarContract.Events.TITLE, summary)
                        .putExtra(CalendarContract.Events.DESCRIPTION, description)
                        .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                        .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY));
            } catch (Exception e) {
                // Failures, such as no app handling the intent, are only logged. The caller gets
                // no signal.
                AppLogger.error(TAG, "Exception in addEvent: " + e.getMessage());
            }

        } else {//if event exist then edit rather than add event
            editEvents(context, summary, description, location, startDate, ids);
        }
    }

    /**
     * Edit calendar events with same startDate and location.
     *
     * @param context context.
     * @param summary event summary.
     * @param description event description.
     * @param location event location.
     * @param startDate event start date.
     * @param ids list of id to edit
     */
    private static void editEvents(Context context, String summary, String description, String location, long startDate, List<Integer> ids) {
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(startDate);
        long startTime = endCal.getTime().getTime();
        endCal.setTimeInMillis(startDate + 3600000L);
        long endTime = endCal.getTime().getTime();
        // Each matching id opens its own edit screen, so duplicate matches mean several screens.
        // An exception from startActivity here reaches the caller.
        for(int id: ids){
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
            Intent intent = new Intent(Intent.ACTION_EDIT)
                    .setData(uri);
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,startTime);
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,endTime);
            intent.putExtra(CalendarContract.Events.TITLE, summary);
            intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
            context.startActivity(intent);
        }
    }

    /**
     * Delete events of given location and startDate
     *
     * @param context context.
     * @param location event location.
     * @param startDate event start date (UTC map millis, from Calendar.getTime().getTime())
     */
    public static void deleteEvents(Context context, String location, long startDate) {
        List<Integer> ids = queryEventIds(context, location, startDate);
        for(int id: ids){
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
            // This deletes through the provider with no user confirmation. If the lookup failed,
            // the list is empty and nothing is deleted.
            context.getContentResolver().delete(uri, null, null);
        }
    }

    /**
     * Whether exist event with same startDate and location.
     *
     * @param context can be application context.
     * @param location event location.
     * @param startDate event start date (UTC map millis, from Calendar.getTime().getTime()).
     * @return has event or not.
     */
    public static boolean hasEvents(Context context, String location, long startDate)  {
        // This also returns false when the query itself failed, because errors yield an empty
        // list.
        return !queryEventIds(context, location, startDate).isEmpty();
    }

    /**
     * Get ids of the events with same startDate and location.
     *
     * @param context context, can be application.
     * @param location event location.
     * @param startDate event start date.
     * @return ids of the events found, empty when none found.
     */
    private static List<Integer> queryEventIds(Context context, String location, long startDate) {
        Uri uri = CalendarContract.Events.CONTENT_URI;
        String[] columns = new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.EVENT_LOCATION
        };
        // Deleted rows and rows still marked dirty are excluded. DTSTART must equal startDate to
        // the millisecond.
        String where = CalendarContract.Events.DELETED + "=? AND "
                + CalendarContract.Events.DIRTY + "=? AND "
                + CalendarContract.Events.DTSTART + "=?";
        List<Integer> ids = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, columns, where,
                new String[] { "0", "0", String.valueOf(startDate) }, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // The provider's _ID column is read as an int here.
                int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                String locationInCalendar = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));
                // Location is compared here, exact and case-sensitive. A null location never
                // matches, so events stored without one are never found.
                if (locationInCalendar != null && locationInCalendar.equals(location)) {
                    ids.add(id);
                }
            }
        } catch (Exception e) {
            // Any query failure, for example a missing calendar permission, is treated as no
            // events. Ids collected before the failure are still returned.
            AppLogger.error(TAG, "Exception in event cursor: " + e.getMessage());
        }
        return ids;
    }
}
