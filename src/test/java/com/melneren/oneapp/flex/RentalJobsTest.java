/*
 * Drives the rental flow through real screens under Robolectric, from the signed-in dashboard's
 * rental card to a finished booking. Each test starts the local backend with the first vehicle's
 * flexrental feature set, then walks from screen to screen with tap and Screens.next, checking
 * visible texts and the request log that served() reads. The static helpers rentalCard, tap,
 * views, row and served are shared with RentalSummaryTest, which also uses the Places shadow.
 * After each test the backend is stopped and both session singletons are cleared, so one test's
 * state does not carry into the next.
 */
package com.melneren.oneapp.flex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.flex.ui.location.FXFlexSummaryActivity;
import com.melneren.oneapp.flex.ui.location.FXSearchLocationActivity;
import com.melneren.oneapp.flex.ui.location.adapter.SearchLocationRecordAdapter;
import com.melneren.oneapp.flex.ui.reservation.FXDetailLandingActivity;
import com.melneren.oneapp.flex.ui.reservation.FXSearchFiltersActivity;
import com.melneren.oneapp.flex.ui.reservation.FXSelectVehiclesActivity;
import com.melneren.oneapp.flex.ui.reservation.FXVehicleTypesActivity;
import com.melneren.oneapp.flex.ui.reservation.adapter.SelectVehiclesAdapter;
import com.melneren.oneapp.ui.newdashboard.viewbinder.FlexViewBinderHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The rental jobs up to a booking, from the dashboard's rental card of a kept session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = RentalJobsTest.Places.class)
public class RentalJobsTest {
  /**
   * Replaced in every start(); the booking test reads its state JSON back to see what the app
   * sent.
   */
  private Backend backend;

  /** The device's geocoding service, which this machine lacks: every place is the rental location's town. */
  @Implements(Geocoder.class)
  public static class Places {
    /**
     * Ignores both the query text and the max count, so every search geocodes to the same single
     * Address, whatever the user typed.
     */
    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
      Address town = new Address(Locale.US);
      town.setLatitude(33.70);
      town.setLongitude(-117.80);
      return Collections.singletonList(town);
    }
  }

  @Before
  public void start() {
    backend = Backend.start();
    // Sets features.flexrental to 1 on the first vehicle before any screen is started, so the
    // signed-in dashboard is built from state that already has the feature.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("flexrental", 1);
  }

  @After
  public void stop() {
    // The backend is stopped first, then the IDP and application singletons are cleared; both
    // outlive the test's activities.
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The screen that the dashboard's rental card opens with its button. */
  static Activity rentalCard() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    // The list is laid out 100000 px tall so that every card gets a bound holder;
    // findViewHolderForAdapterPosition returns null for rows that were not laid out, and null
    // fails instanceof, so such a card would be skipped silently.
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    // Clicks the button of every FlexViewBinderHolder found; if there is none, nothing is clicked.
    for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(i);
      if (holder instanceof FlexViewBinderHolder) ((FlexViewBinderHolder) holder).getButtonText().performClick();
    }
    // Pending main-thread work must run before Screens.next looks for the screen the click
    // started.
    Screens.settle();
    return Screens.next(dashboard);
  }

  /**
   * Clicks, lets pending work settle, and returns what Screens.next gives for the screen the click
   * came from.
   */
  static Activity tap(Activity from, View view) throws Exception {
    view.performClick();
    Screens.settle();
    return Screens.next(from);
  }

  /** The views of the given type under the root, in layout order. */
  static <T extends View> List<T> views(View root, Class<T> type) {
    List<T> out = new ArrayList<>();
    // Pre-order, depth first: a parent is added before its children, so the list follows the order
    // of the view tree.
    if (type.isInstance(root)) out.add(type.cast(root));
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
    }
    return out;
  }

  /** The row at the position of the list whose adapter is of the given type. */
  static View row(Activity screen, Class<?> adapter, int position) {
    // Searches the whole decor view, so a list anywhere in the window is found; the first list
    // whose adapter matches is used.
    for (RecyclerView list : views(screen.getWindow().getDecorView(), RecyclerView.class)) {
      if (adapter.isInstance(list.getAdapter())) {
        // Exact 1080 by 4000 measure and layout so rows are bound; a position outside the laid-out
        // area has no holder and fails with a null pointer.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
      }
    }
    // Reached only when no RecyclerView in the window has an adapter of the given type.
    throw new AssertionError("no list of " + adapter.getSimpleName());
  }

  private List<String> served() {
    return served(backend);
  }

  /** The requests that the backend stand-in got, as "METHOD path". */
  static List<String> served(Backend backend) {
    List<String> out = new ArrayList<>();
    // Copies the log while holding its monitor, so a request recorded meanwhile cannot disturb the
    // loop.
    synchronized (backend.served) {
      for (Backend.Request r : backend.served) out.add(r.method + " " + r.path);
    }
    return out;
  }

  private static boolean shows(Activity screen, String part) {
    // Substring match on every text, so a reservation number is also found inside a longer label.
    for (String text : Screens.texts(screen)) if (text.contains(part)) return true;
    return false;
  }

  @Test
  public void landingListsTheUsersReservations() throws Exception {
    Activity landing = rentalCard();

    assertEquals(FXDetailLandingActivity.class, landing.getClass());
    assertTrue(Screens.texts(landing).toString(), shows(landing, "FX0001"));
    // Checks that the landing actually fetched the reservations, not just that it shows one.
    assertTrue(served().contains("GET /v1/flex/reservations"));
  }

  /** The search screen, opened from the landing's new-reservation button, with the dealers near a searched place. */
  private static Activity searchNear(Activity landing) throws Exception {
    // setQuery with submit true runs the search at once, and its geocoding goes through Places.
    Activity search = tap(landing, landing.findViewById(ViewIds.btNewReservation));
    ((SearchView) search.findViewById(ViewIds.search)).setQuery("Irvine, CA", true);
    Screens.settle();
    return search;
  }

  @Test
  public void searchListsTheRentalLocationsNearAPlace() throws Exception {
    Activity search = searchNear(rentalCard());

    assertEquals(FXSearchLocationActivity.class, search.getClass());
    assertTrue(Screens.texts(search).toString(), shows(search, "Irvine Rental"));
    assertTrue(served().contains("GET /v1/flex/search"));
  }

  /** The next day of the week at least two days ahead, at midnight. */
  private static Calendar next(int dayOfWeek) {
    // Two days are added first, then single days until the weekday matches. If today is Saturday,
    // the result is the Monday two days on and the loop never runs; if today is Sunday, it starts
    // at Tuesday and advances six days.
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, 2);
    while (day.get(Calendar.DAY_OF_WEEK) != dayOfWeek) day.add(Calendar.DAY_OF_MONTH, 1);
    return day;
  }

  /** The day's cell in the calendar of the dates screen. */
  private static View day(Activity dates, Calendar day) {
    // The calendar alternates month titles and month grids, so the grid for a title at child i is
    // child i + 1; the loop stops one short of the last child for that reason.
    ViewGroup calendar = dates.findViewById(R.id.calendar);
    // Formatted in the default locale, which has to match the titles the calendar writes.
    String month = new java.text.SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getTime());
    for (int i = 0; i < calendar.getChildCount() - 1; i++) {
      View title = calendar.getChildAt(i);
      if (title instanceof TextView && month.contentEquals(((TextView) title).getText())) {
        for (TextView cell : views(calendar.getChildAt(i + 1), TextView.class)) {
          // The first cell whose text equals the day number is returned.
          if (String.valueOf(day.get(Calendar.DAY_OF_MONTH)).contentEquals(cell.getText())) return cell;
        }
      }
    }
    throw new AssertionError("no day " + day.getTime());
  }

  /** The time rows of the dates screen's list, all laid out. */
  private static List<android.widget.RadioButton> times(Activity dates) {
    View list = dates.findViewById(R.id.rvSelectableTime);
    // Measured 20000 px tall so that every time row is bound before the radio buttons are
    // collected.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 20000);
    return views(list, android.widget.RadioButton.class);
  }

  /** Taps the time row that ends with the time in the dates screen's list. */
  private static void time(Activity dates, String time) {
    for (android.widget.RadioButton shown : times(dates)) {
      // The first row in layout order whose text ends with the given string is tapped, since the
      // shown text may carry a prefix before the time.
      if (shown.getText().toString().endsWith(time)) {
        shown.performClick();
        Screens.settle();
        return;
      }
    }
    throw new AssertionError("no time " + time + " in " + Screens.texts(dates));
  }

  /** The dates screen of the dealer that the search lists first. */
  private static Activity dates() throws Exception {
    Activity search = searchNear(rentalCard());
    // Tapping the first search result opens that dealer's dates screen.
    return tap(search, row(search, SearchLocationRecordAdapter.class, 0));
  }

  /** A one-day rental from 10:00 AM to 2:00 PM on the next Monday, chosen in the dates screen; the screen it opens. */
  private static Activity vehicles(Activity dates) throws Exception {
    Calendar monday = next(Calendar.MONDAY);
    // The same Monday is tapped twice, as both start and end of the range, which makes it a
    // one-day rental.
    day(dates, monday).performClick();
    day(dates, monday).performClick();
    Screens.settle();
    // The first btSelect confirms the dates and brings up the time list; the pick-up time is
    // chosen before the drop-off time, and the second btSelect opens the vehicles screen.
    dates.findViewById(R.id.btSelect).performClick();
    Screens.settle();
    time(dates, "10:00 AM");
    time(dates, "2:00 PM");
    return tap(dates, dates.findViewById(R.id.btSelect));
  }

  @Test
  public void datesFollowTheDealersHoursAndRefuseADropOffBeforeThePickUp() throws Exception {
    Activity dates = dates();
    assertNotNull(AnimationUtils.loadAnimation(dates, AnimRes.bottom_button_translate_up));
    Calendar monday = next(Calendar.MONDAY);
    day(dates, monday).performClick();
    day(dates, monday).performClick();
    Screens.settle();
    dates.findViewById(R.id.btSelect).performClick();
    Screens.settle();
    // The first slot, 8:00 AM, and the last, 6:00 PM, bound the times offered for that Monday.
    List<android.widget.RadioButton> times = times(dates);
    assertTrue(times.get(0).getText().toString().endsWith("8:00 AM"));
    assertTrue(times.get(times.size() - 1).getText().toString().endsWith("6:00 PM"));

    time(dates, "10:00 AM");
    // A drop-off of 9:30 AM, earlier than the 10:00 AM pick-up, must leave the select button
    // unclickable; 2:00 PM then makes it clickable.
    time(dates, "9:30 AM");
    assertFalse(dates.findViewById(R.id.btSelect).isClickable());
    time(dates, "2:00 PM");
    assertTrue(dates.findViewById(R.id.btSelect).isClickable());
    assertEquals(FXSelectVehiclesActivity.class, tap(dates, dates.findViewById(R.id.btSelect)).getClass());
  }

  @Test
  public void vehicleClassesOfTheDealerAreFilteredByType() throws Exception {
    Activity vehicles = vehicles(dates());
    assertTrue(Screens.texts(vehicles).toString(), shows(vehicles, "Sample Sedan") && shows(vehicles, "Sample SUV"));
    assertTrue(served().toString(), served().contains("GET /v1/flex/availability"));

    // The filter menu item opens the filters screen, which Screens.next then returns.
    shadowOf(vehicles).clickMenuItem(ViewIds.menuFilter);
    Activity filters = Screens.next(vehicles);
    Activity types = tap(filters, filters.findViewById(ViewIds.tvVehicleInfo));
    assertEquals(FXVehicleTypesActivity.class, types.getClass());
    assertTrue(Screens.texts(types).toString(), Screens.texts(types).contains(types.getString(R.string.vehicle_type_suv)));
    // The SUV box is ticked on the filters screen's model list, not on the types screen opened
    // just before.
    for (android.widget.CheckBox box : views(filters.findViewById(ViewIds.rvSpecificModel), android.widget.CheckBox.class)) {
      if ("SUV".contentEquals(box.getText())) box.performClick();
    }
    filters.findViewById(ViewIds.btFilterSave).performClick();
    // The filters screen's result code and intent are handed to the vehicles screen by hand
    // through receiveResult before the list is checked.
    shadowOf(vehicles).receiveResult(new Intent(vehicles, FXSearchFiltersActivity.class), shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    Screens.settle();

    assertTrue(Screens.texts(vehicles).toString(), shows(vehicles, "Sample SUV") && !shows(vehicles, "Sample Sedan"));
  }

  @Test
  public void bookingSendsTheReservationAndTheLandingListsIt() throws Exception {
    Activity vehicles = vehicles(dates());
    // Picks the second vehicle row; the asserts below expect that row to be the SUV class.
    Activity summary = tap(vehicles, row(vehicles, SelectVehiclesAdapter.class, 1).findViewById(ViewIds.tvSelectVehicle));
    assertEquals(FXFlexSummaryActivity.class, summary.getClass());
    Activity landing = tap(summary, summary.findViewById(ViewIds.btReserve));

    assertEquals(FXDetailLandingActivity.class, landing.getClass());
    // Index 1 is the new booking, kept after the reservation that already sits at index 0.
    JsonObject booked = backend.state.getAsJsonObject("flex").getAsJsonArray("reservations").get(1).getAsJsonObject();
    assertEquals("SUV", booked.getAsJsonObject("class").get("id").getAsString());
    // The pick-up chosen in vehicles() must be sent as a pickupDate ending with 10:00 AM.
    assertTrue(booked.get("pickupDate").getAsString(), booked.get("pickupDate").getAsString().endsWith("10:00 AM"));
    assertTrue(Screens.texts(landing).toString(), shows(landing, "FX0002"));
  }
}
