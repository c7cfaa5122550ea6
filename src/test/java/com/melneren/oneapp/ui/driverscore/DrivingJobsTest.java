/*
 * Robolectric tests that drive the signed-in dashboard's driving cards from tap to result. Each
 * test first edits the backend's state JSON, either turning on a vehicle feature or seeding an
 * insurance offer. It then starts a signed-in dashboard, taps through a card and its follow-up
 * screens, and checks what the screens show or what the app wrote back into that state. The card
 * helpers lay the dashboard's RecyclerView out at a fixed 1080 by 100000 size so cards are bound
 * and can be found before a tap. start and stop bracket every test so backend state and the
 * IDPData and ApplicationData singletons do not carry over.
 */
package com.melneren.oneapp.ui.driverscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.ui.newdashboard.VehicleScreensTest;
import com.melneren.oneapp.ui.trip.TripDetailActivity;
import com.melneren.oneapp.ui.ubi.SpecialOfferActivity;
import com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The dashboard's driving cards: the driver score with its opt-in and opt-out, the insurance offer, the last trip. */
@RunWith(RobolectricTestRunner.class)
public class DrivingJobsTest {
  /**
   * The backend started before each test; its state JSON is edited before the dashboard starts and
   * read after taps to see what the app stored.
   */
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
  }

  @After
  public void stop() {
    // Stopping the backend and clearing both session singletons lets the next test sign in again
    // from nothing; without the clears the prior test's session data would still be in place.
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /**
   * The driving record stored under the first vehicle's VIN, whose optedIn flag and trips array
   * the tests read after the app has called the backend. If either key is missing, the chained
   * call fails with a NullPointerException.
   */
  private JsonObject driving() {
    return backend.state.getAsJsonObject("driving").getAsJsonObject("JTMAB3FV7MD000001");
  }

  /** Taps the view of the dashboard's cards, laid out in full. */
  private static void tapOnCard(Activity dashboard, int id) {
    // Measuring with zero specs, then laying out at 1080 by 100000 pixels, gives the list room to
    // bind and place its cards at once, so findViewById can reach a card that would otherwise sit
    // off screen, unbound.
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    cards.findViewById(id).performClick();
    // Settling runs the tap's pending work so a started activity is queued before the caller asks
    // for it.
    Screens.settle();
  }

  /** The insurance card's button: the owner's-manual card shares its layout, so the tap finds it by its card. */
  private static Activity openInsuranceOffer(Activity dashboard) throws Exception {
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    // Clicks the button in every card that has it, not only the first; the insurance card's click
    // is the one picked out below by the activity it starts.
    for (int i = 0; i < cards.getChildCount(); i++) {
      View button = cards.getChildAt(i).findViewById(R.id.insurance_item_get_report_txt);
      if (button != null) button.performClick();
    }
    Screens.settle();
    // Drains the started-activity queue in order and starts the first SpecialOfferActivity intent,
    // skipping intents from other cards' clicks; returns null if none was queued.
    for (Intent next; (next = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && next.getComponent().getClassName().equals(SpecialOfferActivity.class.getName())) return Screens.start(next);
    }
    return null;
  }

  @Test
  public void driverScoreOptInShowsTheScoreWhichOptsOutAgain() throws Exception {
    // Turns on the driver-score feature for the first vehicle so the dashboard shows the opt-in
    // card.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("driverScore", 1);
    Activity dashboard = SignedInSessionTest.startSignedIn();
    tapOnCard(dashboard, R.id.driver_score_opt_in_button);
    Activity optIn = Screens.next(dashboard);
    // The opt-in screen uses the same confirm id as the opt-out screen; this tap is what sets
    // optedIn true in the backend.
    optIn.findViewById(R.id.driver_score_opt_out_confirm).performClick();
    Screens.settle();
    assertTrue(driving().get("optedIn").getAsBoolean());
    // After opting in the app opens a fresh dashboard, and the score card is tapped on that one,
    // not on the first.
    Activity refreshed = Screens.next(optIn);
    assertEquals(DashboardActivity.class, refreshed.getClass());

    tapOnCard(refreshed, R.id.driver_score_learn_more_txt);
    Activity score = Screens.next(refreshed);
    assertTrue(Screens.texts(score).contains("82"));
    score.findViewById(R.id.driver_score_detailed_learn_more).performClick();
    Activity about = Screens.next(score);
    assertEquals(AboutDriverScoreActivity.class, about.getClass());
    // The about screen is only checked for its class; the flow goes on from the score screen,
    // whose no-thanks tap opens the opt-out screen.
    score.findViewById(R.id.driver_score_no_thanks).performClick();
    Activity optOut = Screens.next(score);
    optOut.findViewById(R.id.driver_score_opt_out_confirm).performClick();
    Screens.settle();
    // Confirming the opt-out writes optedIn false, closing the round trip begun at the opt-in.
    assertFalse(driving().get("optedIn").getAsBoolean());
  }

  /**
   * The stored insurance preference for the VIN: the test expects "i" after saving the opt-in and
   * "o" after no thanks.
   */
  private String insuranceAnswer() {
    return backend.state.getAsJsonObject("insurance").getAsJsonObject("JTMAB3FV7MD000001").get("preference").getAsString();
  }

  @Test
  public void insuranceOfferTakesTheOptInThenTheOptOut() throws Exception {
    // Turns on the insurance feature and gives the vehicle a remoteUserGuid before signing in, so
    // the offer flow runs with both set.
    JsonObject vehicle = backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject();
    vehicle.getAsJsonObject("features").addProperty("insurance", 1);
    vehicle.addProperty("remoteUserGuid", "guid-alex-1");
    Activity dashboard = SignedInSessionTest.startSignedIn();
    Activity offer = openInsuranceOffer(dashboard);
    // Save starts disabled; ticking the checkbox comes before the save tap.
    assertFalse(offer.findViewById(R.id.btn_save_prefs).isEnabled());
    ((CheckBox) offer.findViewById(R.id.ubi_checkbox)).setChecked(true);
    offer.findViewById(R.id.btn_save_prefs).performClick();
    Screens.settle();
    assertEquals("i", insuranceAnswer());
    // Answers the question shown after saving, after which the offer screen is finishing.
    Screens.confirmQuestionShown();
    assertTrue(offer.isFinishing());

    // Opens the offer again from the same dashboard for the opt-out path; the first call already
    // drained the earlier started intents.
    offer = openInsuranceOffer(dashboard);
    // the screen takes "no thanks" only two seconds after the device's start
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    offer.findViewById(R.id.no_thanks_tv).performClick();
    Screens.confirmQuestionShown();
    Screens.settle();
    assertEquals("o", insuranceAnswer());
    assertTrue(offer.isFinishing());
  }

  @Test
  public void tripDetailDrawsTheRouteWithItsEventsAndClearsTheTrips() throws Exception {
    // Turns on the recent-trip feature so the dashboard shows the last-trip card.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("recentTrip", 1);
    Activity dashboard = SignedInSessionTest.startSignedIn();
    tapOnCard(dashboard, R.id.last_trip_action_view);
    TripDetailActivity trip = (TripDetailActivity) Screens.next(dashboard);
    assertTrue(Screens.texts(trip).containsAll(java.util.Arrays.asList("31.5", "42", "88")));
    List<MarkerOptions> markers = new ArrayList<>();
    // The map built by VehicleScreensTest.map collects the options of each added marker into
    // markers; signalling that the map has loaded comes next, and the marker checks run after both
    // calls.
    trip.onMapReady(VehicleScreensTest.map(markers));
    trip.onMapLoaded();
    // the route's start and end, then the harsh acceleration and braking where they happened
    assertEquals(4, markers.size());
    assertEquals(38.5, markers.get(0).getPosition().latitude, 1e-6);
    assertEquals(-126.453, markers.get(1).getPosition().longitude, 1e-6);
    assertEquals(40.7, markers.get(2).getPosition().latitude, 1e-6);
    assertEquals(43.252, markers.get(3).getPosition().latitude, 1e-6);

    trip.findViewById(R.id.trip_detail_clear_trip).performClick();
    Screens.confirmQuestionShown();
    // Confirming the clear empties the backend's trips array and returns to the dashboard.
    assertEquals(0, driving().getAsJsonArray("trips").size());
    assertEquals(DashboardActivity.class, Screens.next(trip).getClass());
  }

  /** The vehicle's insurance offer, with its consent message and quote link. */
  private void offered() {
    // Turns on insurance and appends one UBI offer to the VIN's offerDetails; its
    // offerAdditionalMessage, offerprovider and quoteUrl are the values the quote tests check.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("insurance", 1);
    backend.state.getAsJsonObject("insurance").getAsJsonObject("JTMAB3FV7MD000001").getAsJsonArray("offerDetails").add(JsonParser.parseString(
        "{\"offerid\":\"OF-1\",\"offertype\":\"UBI\",\"offerprovider\":\"Sample Insurance\",\"content\":\"Save on your insurance\",\"cta\":\"Get a quote\","
        + "\"consent\":{\"offerAdditionalMessage\":\"Drive safely and save.\",\"consentMessage\":\"I accept the Authorization to Share terms.\","
        + "\"consentHeader\":\"Authorization to Share\",\"consentContent\":\"You allow sharing your driving data.\",\"cta\":\"Get my quote\"},"
        + "\"quoteUrl\":\"https://insurance.example/quote\"}"));
  }

  @Test
  public void insuranceQuoteOpensTheQuoteForTheZipCode() throws Exception {
    offered();
    Activity dashboard = SignedInSessionTest.startSignedIn();
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    // The offers list sits inside a dashboard card, so it is measured and laid out on its own
    // before its card_btn can be found.
    RecyclerView offers = cards.findViewById(R.id.offers_recyclerview);
    offers.measure(0, 0);
    offers.layout(0, 0, 1080, 2000);
    offers.findViewById(R.id.card_btn).performClick();
    Activity quote = Screens.next(dashboard);
    assertTrue(Screens.texts(quote).contains("Drive safely and save."));
    View getQuote = quote.findViewById(R.id.special_offer_get_quote_btn);
    ((EditText) quote.findViewById(R.id.special_offer_zipcode_edit)).setText("9261");
    quote.findViewById(R.id.special_offer_get_quote_checkbox).performClick();
    Screens.settle();
    assertFalse(getQuote.isEnabled());
    ((EditText) quote.findViewById(R.id.special_offer_zipcode_edit)).setText("92618");
    assertTrue(getQuote.isEnabled());
    getQuote.performClick();
    Screens.settle();
    // The quote opens as an intent started on the application, not on the quote screen; its data
    // is the offer's quoteUrl with the query zip=92618 appended.
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

    assertEquals("https://insurance.example/quote?zip=92618", opened.getDataString());
  }

  @Test
  public void insuranceOfferFromItsPushNamesTheProvider() throws Exception {
    offered();
    Activity dashboard = SignedInSessionTest.startSignedIn();
    // Starts the get-quote screen directly with the category and vin extras, bypassing the
    // dashboard card; the provider name shown comes from the offer seeded by offered().
    Activity quote = Screens.start(new Intent(dashboard, SpecialOfferGetQuoteActivity.class).putExtra("category", "ubi").putExtra("vin", "JTMAB3FV7MD000001"));

    assertTrue(Screens.texts(quote).contains("Sample Insurance"));
  }
}
