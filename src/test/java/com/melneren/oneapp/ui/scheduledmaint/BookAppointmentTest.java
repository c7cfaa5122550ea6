/*
 * Drives the service-appointment flow from the signed-in dashboard under Robolectric against a
 * local backend. The tests book an appointment through the mileage, repair and time steps, switch
 * dealer by a city search, and add the upcoming appointment to the calendar before cancelling it.
 * Static helpers find visible views by type and text and click the nearest clickable ancestor
 * through Screens.click. They also read a screen's data binding and confirm the top dialog. The
 * tests check the backend's appointments array together with the intents and results the screens
 * produce.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.ViewIds;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.databinding.ActivityScheduleMaintenanceMileageBinding;
import com.melneren.oneapp.databinding.SelectPreferredDealerLayoutBinding;
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From a kept session, the dashboard's service card: booking at the preferred dealer, choosing
 * another dealer, and the upcoming appointment's calendar entry and cancellation.
 */
@RunWith(RobolectricTestRunner.class)
public class BookAppointmentTest {
  /**
   * A new instance for each test, whose state JSON the tests edit before signing in and read
   * afterwards.
   */
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
  }

  @After
  public void stop() {
    // Session singletons are cleared so the next test's sign-in starts without this test's session
    // data.
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  static void clickFirst(Activity screen, int list) {
    clickFirst((RecyclerView) screen.findViewById(list));
  }

  static void clickFirst(RecyclerView list) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame, which lays out rows that came in since
    // Position 0 must already have a bound view holder after that frame, or this line fails.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Screens.settle();
  }

  /** The visible view that shows the text, or null. */
  static <T extends View> T find(View view, Class<T> type, String text) {
    // Nothing under a non-visible view matches. A null text matches any view of the type, and
    // otherwise the view must be a TextView whose characters equal the text.
    if (view.getVisibility() != View.VISIBLE) return null;
    if (type.isInstance(view) && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Taps the text that the screen shows (the nearest view around it that takes the tap); returns the screen that opens, if any. */
  static Activity tap(Activity screen, String text) throws Exception {
    View view = find(screen.getWindow().getDecorView(), TextView.class, text);
    assertNotNull(text + " not among " + Screens.texts(screen), view);
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    return Screens.click(screen, view);
  }

  /** The data binding of the screen's content. */
  static <T extends ViewDataBinding> T binding(Activity screen) {
    // The first child of the content frame is the root of the inflated layout;
    // DataBindingUtil.getBinding returns null when that root was not inflated through data
    // binding.
    return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
  }

  /** Confirms the dialog on top. */
  static void confirm() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Settles so the dialog's action and any request it starts finish before the test continues.
    Screens.settle();
  }

  @Test
  public void bookedAppointmentShowsOnTheDashboard() throws Exception {
    // Moves the existing appointment 30 days ahead, in the time format the backend stores, so that
    // the order on the dashboard card is known.
    backend.state.getAsJsonArray("appointments").get(0).getAsJsonObject().addProperty("scheduledTime", LocalDate.now().plusDays(30) + "T09:00:00.000");
    Activity dealer = tap(SignedInSessionTest.startSignedIn(), "Schedule service");
    Activity mileage = Screens.click(dealer, R.id.btn_continue);
    ActivityScheduleMaintenanceMileageBinding form = binding(mileage);
    // The mileage is set through the binding, then settled so the form sees it before submit.
    form.mileageEditText.setText("12000");
    Screens.settle();
    form.submitButton.performClick();
    Screens.settle();
    Activity details = Screens.next(mileage);
    clickFirst(details, R.id.rv_repairs);
    clickFirst(details, R.id.rv_times);
    Activity summary = Screens.click(details, R.id.btn_continue);
    Activity confirmation = Screens.click(summary, R.id.btn_continue);
    Activity next = Screens.click(confirmation, R.id.btn_continue);

    JsonArray appointments = backend.state.getAsJsonArray("appointments");
    // The booked appointment is appended last to the backend's array.
    JsonObject booked = appointments.get(appointments.size() - 1).getAsJsonObject();
    assertEquals("Oil change", booked.getAsJsonArray("selectedServices").get(0).getAsJsonObject().get("name").getAsString());
    assertEquals(DashboardActivity.class, next.getClass());
    // the card shows the appointments soonest first: the one booked before the earlier one
    String day = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).parse(booked.get("scheduledTime").getAsString()));
    assertTrue(Screens.texts(next).toString(), Screens.texts(next).contains(day));
  }

  @Test
  public void anotherDealerIsChosenByItsCity() throws Exception {
    Activity schedule = tap(SignedInSessionTest.startSignedIn(), "Schedule service");
    Activity picker = Screens.click(schedule, R.id.tv_change_location);
    // The picker's first visible EditText is its search box.
    EditText search = find(picker.getWindow().getDecorView(), EditText.class, null);
    search.setText("Tustin CA");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Screens.settle();
    clickFirst(BookAppointmentTest.<SelectPreferredDealerLayoutBinding>binding(picker).dealerList);
    // Robolectric does not deliver the picker's result by itself, so its result code and intent
    // are handed to the schedule screen as the result of the picker it started.
    shadowOf(schedule).receiveResult(new Intent(schedule, SelectPreferredDealerActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    Screens.settle();

    assertEquals("Harbor Auto Service", ((TextView) schedule.findViewById(R.id.tv_dealer_name)).getText().toString());
    assertTrue(Screens.texts(schedule).toString(), Screens.texts(schedule).contains("200 Harbor Blvd\nTustin, CA 92780"));
  }

  @Test
  public void upcomingAppointmentGoesToTheCalendarAndIsCancelled() throws Exception {
    Activity details = tap(SignedInSessionTest.startSignedIn(), "Sample Motors");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    // Location permission was granted above, before the tap that adds the appointment to the
    // calendar.
    details.findViewById(ViewIds.btn_add2calendar).performClick();
    Screens.settle();
    Intent event = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_INSERT, event.getAction());
    assertEquals(CalendarContract.Events.CONTENT_URI, event.getData());
    // The begin time is compared as epoch milliseconds of the appointment's local time, parsed in
    // the default time zone.
    assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2027-01-15 09:00").getTime(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

    details.findViewById(ViewIds.cancel_appointment_txt).performClick();
    confirm();

    // Confirming the cancellation must remove the appointment from the backend. The details screen
    // then finishes with RESULT_OK.
    assertEquals(0, backend.state.getAsJsonArray("appointments").size());
    assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    assertTrue(details.isFinishing());
  }
}
