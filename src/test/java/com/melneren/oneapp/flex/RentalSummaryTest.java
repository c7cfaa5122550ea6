/*
 * Exercises a reservation's summary and the screens it opens, reusing RentalJobsTest's static
 * helpers and its Places shadow, with the same backend setup and teardown. Most tests open the
 * first active reservation from the landing, act on one control, then check the backend's state,
 * its request log or the intent the screen started. Results between screens are passed back by
 * hand with receiveResult, so each result must be delivered before the summary's next action. The
 * FAQ test starts from the landing instead.
 */
package com.melneren.oneapp.flex;

import static com.melneren.oneapp.flex.RentalJobsTest.rentalCard;
import static com.melneren.oneapp.flex.RentalJobsTest.row;
import static com.melneren.oneapp.flex.RentalJobsTest.tap;
import static com.melneren.oneapp.flex.RentalJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.Backend;

import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.flex.ui.location.FXSpecialRequestActivity;
import com.melneren.oneapp.flex.ui.registration.FXDriverLicenseActivity;
import com.melneren.oneapp.flex.ui.registration.FXScanDriverLicenseActivity;
import com.melneren.oneapp.flex.ui.registration.FXScanDriverLicenseViewModel;
import com.melneren.oneapp.flex.ui.reservation.FXDetailLandingActivity;
import com.melneren.oneapp.flex.ui.reservation.FXSelectVehiclesActivity;
import com.melneren.oneapp.flex.ui.reservation.adapter.ActiveRecordAdapter;
import com.melneren.oneapp.flex.ui.reservation.adapter.FaqsAdapter;
import com.melneren.oneapp.flex.ui.reservation.adapter.SelectVehiclesAdapter;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reservation's summary and the screens it opens, and the FAQs, from the dashboard's rental card against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = RentalJobsTest.Places.class)
public class RentalSummaryTest {
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
    // Gives the first vehicle the flexrental feature before the dashboard is built.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("flexrental", 1);
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  private List<String> served() {
    return RentalJobsTest.served(backend);
  }

  /** The summary of the user's upcoming reservation, from the landing's row. */
  private static Activity upcomingSummary() throws Exception {
    Activity landing = rentalCard();
    // tvDetail in the first row of the active-reservations list opens that reservation's summary.
    return tap(landing, row(landing, ActiveRecordAdapter.class, 0).findViewById(ViewIds.tvDetail));
  }

  @Test
  public void summaryShowsTheReservedClassAndItsCharges() throws Exception {
    Activity summary = upcomingSummary();
    // Each expected string is a value joined to its label resource by one space, and must match a
    // shown text exactly.
    List<String> shown = Screens.texts(summary);
    assertTrue(shown.toString(), shown.containsAll(List.of("5 " + summary.getString(R.string.summary_seats),
        "28/39 " + summary.getString(R.string.summary_MPG), "$102.60 " + summary.getString(R.string.summary_est_total))));
  }

  @Test
  public void changedVehicleIsSentForTheReservation() throws Exception {
    Activity summary = upcomingSummary();
    // ivModifyVehicle opens the vehicle list for the existing reservation.
    Activity vehicles = tap(summary, summary.findViewById(ViewIds.ivModifyVehicle));
    row(vehicles, SelectVehiclesAdapter.class, 1).findViewById(ViewIds.tvSelectVehicle).performClick();
    // The vehicles screen's result goes back to the summary by hand, so the reserve tap sends the
    // changed class.
    shadowOf(summary).receiveResult(new Intent(summary, FXSelectVehiclesActivity.class), shadowOf(vehicles).getResultCode(), shadowOf(vehicles).getResultIntent());
    Screens.settle();
    assertEquals(FXDetailLandingActivity.class, tap(summary, summary.findViewById(ViewIds.btReserve)).getClass());

    // Index 0 is the reservation that already existed; the change must update it with a PUT, not
    // add a new one.
    JsonObject changed = backend.state.getAsJsonObject("flex").getAsJsonArray("reservations").get(0).getAsJsonObject();
    assertEquals("SUV", changed.getAsJsonObject("class").get("id").getAsString());
    assertTrue(served().contains("PUT /v1/flex/reservations/R-1"));
  }

  @Test
  public void cancelledReservationGoesToTheHistory() throws Exception {
    Activity summary = upcomingSummary();
    // On an existing reservation's summary, btReserve is the button that cancels it; the asserts
    // check the status backend state stores.
    Activity landing = tap(summary, summary.findViewById(ViewIds.btReserve));

    assertEquals(FXDetailLandingActivity.class, landing.getClass());
    assertEquals("Cancelled", backend.state.getAsJsonObject("flex").getAsJsonArray("reservations").get(0).getAsJsonObject().get("status").getAsString());
  }

  @Test
  public void summaryCallsTheDealerAndAddsThePickUpToTheCalendar() throws Exception {
    Activity summary = upcomingSummary();
    // The dial intent carries the dealer's number as a tel: URI.
    Intent call = tapForIntent(summary, ViewIds.ivCall);
    assertEquals(Intent.ACTION_DIAL, call.getAction());
    assertEquals("tel:9495550100", call.getDataString());

    // Location permissions are granted on the application shadow before the calendar button is
    // tapped.
    shadowOf(summary.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    Intent event = tapForIntent(summary, ViewIds.btAddCalendar);
    assertEquals(Intent.ACTION_INSERT, event.getAction());
    // The calendar event's title is the reserved vehicle's name.
    assertEquals("Sample Sedan", event.getStringExtra(android.provider.CalendarContract.Events.TITLE));
  }

  /** Replaces the text of the field that shows the old text. */
  private static void edit(Activity screen, String old, String text) {
    // Exact text match; the first EditText holding the old text gets the new one.
    for (android.widget.EditText field : views(screen.getWindow().getDecorView(), android.widget.EditText.class)) {
      if (old.contentEquals(field.getText())) {
        field.setText(text);
        return;
      }
    }
    throw new AssertionError("no field with " + old + " in " + Screens.texts(screen));
  }

  @Test
  public void scannedLicenceAndInsuranceCardAreSavedToTheRentalProfile() throws Exception {
    Activity summary = upcomingSummary();
    Activity licence = tap(summary, summary.findViewById(ViewIds.tvLicense));
    shadowOf(licence).clickMenuItem(R.id.menuScan);
    // getNextStartedActivity takes the intent that the scan menu item started.
    Intent scanner = shadowOf(licence).getNextStartedActivity();
    assertEquals(FXScanDriverLicenseActivity.class.getName(), scanner.getComponent().getClassName());
    // The scanner SDK's licence check refuses every key, so the scan begins behind it: the fields
    // that the ID plugin reads off the card go to the scanner's model, and its result to the screen.
    FXScanDriverLicenseViewModel scan = new FXScanDriverLicenseViewModel();
    HashMap<String, String> card = new HashMap<>();
    card.put("licenseNumber", "D7654321");
    card.put("dateOfBirth", "02.20.1990");
    card.put("dateOfExpiry", "02.20.2031");
    card.put("firstName", "Jordan");
    card.put("lastName", "Rider");
    card.put("address", "1 Main St");
    // The map is fed to the scanner's model directly; its dateOfBirth in dots is expected back in
    // the profile as 02/20/1990.
    scan.processScanResult(card);
    Screens.settle();
    // The model's licence info goes back to the licence screen under the DriverLicenseUI extra, as
    // the scanner's RESULT_OK would carry it.
    shadowOf(licence).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("DriverLicenseUI", scan.getLicenseInfo().getValue()));
    Screens.settle();
    assertTrue(Screens.texts(licence).toString(), Screens.texts(licence).contains("D7654321"));
    licence.findViewById(R.id.btSave).performClick();
    Screens.settle();
    // Saving must finish the licence screen; its result is then passed to the summary before the
    // insurance screen is opened.
    assertTrue(licence.isFinishing());
    shadowOf(summary).receiveResult(new Intent(summary, FXDriverLicenseActivity.class), shadowOf(licence).getResultCode(), shadowOf(licence).getResultIntent());
    Activity insurance = tap(summary, summary.findViewById(ViewIds.tvInsurance));
    // The insurance field starts with the profile's existing policy number, which is how edit
    // finds it.
    edit(insurance, "P-778899", "P-112233");
    insurance.findViewById(R.id.btInsuranceSave).performClick();
    Screens.settle();

    JsonObject profile = backend.state.getAsJsonObject("flex").getAsJsonObject("profile");
    assertEquals("D7654321", profile.getAsJsonObject("license").get("number").getAsString());
    assertEquals("02/20/1990", profile.getAsJsonObject("license").get("dob").getAsString());
    assertEquals("P-112233", profile.getAsJsonObject("insurance").get("policyNumber").getAsString());
    // Both saves end up in the profile, which the app writes with a PUT.
    assertTrue(served().contains("PUT /v1/flex/profile"));
  }

  @Test
  public void specialRequestIsSentWithTheReservation() throws Exception {
    Activity summary = upcomingSummary();
    Activity special = tap(summary, summary.findViewById(ViewIds.tvSpecial));
    ((android.widget.EditText) special.findViewById(R.id.etSpecial)).setText("Child seat, please");
    special.findViewById(R.id.btSave).performClick();
    // The special-request screen's result reaches the summary by hand; only then does btReserve
    // send the notes.
    shadowOf(summary).receiveResult(new Intent(summary, FXSpecialRequestActivity.class), shadowOf(special).getResultCode(), shadowOf(special).getResultIntent());
    Screens.settle();
    tap(summary, summary.findViewById(ViewIds.btReserve));

    assertEquals("Child seat, please", backend.state.getAsJsonObject("flex").getAsJsonArray("reservations").get(0).getAsJsonObject().get("notes").getAsString());
  }

  @Test
  public void faqQuestionOpensItsPage() throws Exception {
    Activity landing = rentalCard();
    // menuTypes on the landing opens the FAQ screen, whose list must show more than three texts.
    shadowOf(landing).clickMenuItem(ViewIds.menuTypes);
    Activity faqs = Screens.next(landing);
    assertTrue(Screens.texts(faqs).toString(), Screens.texts(faqs).size() > 3);
    // Tapping the second FAQ row must start a view intent for its page.
    row(faqs, FaqsAdapter.class, 1).performClick();

    Intent page = shadowOf(faqs).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("https://www.automaker.example/rental/faq.html", page.getDataString());
  }

  /**
   * Clicks the view, lets pending work run, and returns the next started intent, or null if the
   * click started none.
   */
  private static Intent tapForIntent(Activity screen, int id) {
    screen.findViewById(id).performClick();
    Screens.settle();
    return shadowOf(screen).getNextStartedActivity();
  }
}
