/*
 * Runs the app's parking flow end to end under Robolectric. Each test starts a local backend and
 * signs in, then opens the parking screens from the dashboard's parking card and drives their
 * views. It then checks both what the screens show and what the backend recorded or was asked.
 * Helpers walk the view tree for visible texts and buttons and click the nearest clickable
 * ancestor. They lay out RecyclerViews at full height so their rows exist as views, and settle the
 * main looper so answers and bindings land before the next assertion. Places come from the
 * DeviceGeocoder shadow, and positions come from a location fix pushed in by reflection.
 */
package com.melneren.oneapp.ui.parkopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import backend.Backend;
import backend.ParkingEndpoints;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItem;
import com.melneren.oneapp.ui.newdashboard.DashboardAdapter;
import com.melneren.oneapp.ui.parkopedia.fragment.ActiveReservationDetailsFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.AddLicensePlateFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.CheckoutFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingReservationFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingLocationDetailsFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingPaymentCardListFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingCodePdfFragment;
import com.melneren.oneapp.ui.parkopedia.model.FormattedData;
import com.melneren.oneapp.ui.parkopedia.fragment.HelpOnTheWayFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.PastReservationDetailsFragment;
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment;
import com.melneren.oneapp.databinding.FragmentActiveReservationBinding;
import com.google.android.material.tabs.TabLayout;
import com.melneren.oneapp.ui.parkopedia.fragment.VehicleParkingParentActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The parking jobs from the dashboard's parking card of a kept session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ParkingJobsTest {
  /**
   * A new instance for each test; tests edit its state JSON before the screens load it, and read
   * its served list to see which requests went out.
   */
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
  }

  @After
  public void stop() {
    // The session singletons are cleared here as well, so the next test's sign-in starts without
    // this test's session data.
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The parking screens as the dashboard's parking card opens them, for a vehicle with parking. */
  private Activity parking() throws Exception {
    // Must run before startSignedIn, so that the vehicle list the dashboard loads already carries
    // the parking feature on its first vehicle.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("parking", 1);
    Activity dashboard = SignedInSessionTest.startSignedIn();
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    // Measuring unconstrained and laying out 100000 px tall binds a view holder for every card;
    // otherwise findViewHolderForAdapterPosition gives null for rows off screen.
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    List<?> items = ((DashboardAdapter) cards.getAdapter()).getItems();
    // Keeps the position of the last parking card; it stays -1 when the dashboard shows none.
    int at = -1;
    for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof VehicleParkingCardItem) at = i;
    tap(cards.findViewHolderForAdapterPosition(at).itemView, "Find parking");
    // The activity started by the tap must be the parking parent activity, or the test fails here.
    Activity parking = Screens.next(dashboard);
    assertEquals(VehicleParkingParentActivity.class, parking.getClass());
    return parking;
  }

  /** The screen the parking activity's nav host shows. */
  private static Fragment shown(Activity parking) {
    // The nav host's primary navigation fragment is the destination currently on screen, which the
    // tests compare by class.
    NavHostFragment host = (NavHostFragment) ((FragmentActivity) parking).getSupportFragmentManager().findFragmentById(R.id.nav_host);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The answers of the backend stand-in, then the frames that bind and lay out what changed. */
  private static void settle() {
    // Screens.settle comes first so the backend's answers arrive; the 100 ms of main-looper time
    // then runs the posted frames that bind and lay out the new data.
    Screens.settle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** Clicks the visible view under root that shows the text (or the row that holds it). */
  private static void tap(View root, String text) {
    View found = find(root, text);
    // On failure the message lists every visible text under root, which shows what was on screen
    // instead.
    assertTrue(text + " in " + texts(root), found != null);
    while (!found.hasOnClickListeners() && found.getParent() instanceof View) found = (View) found.getParent();
    found.performClick();
    settle();
    // Lists are laid out again after each tap so the next lookup can see rows that loaded because
    // of it.
    layOutLists(root);
  }

  /** Lays out every list under root in full, so that its rows are views. */
  private static void layOutLists(View root) {
    for (View v : all(root)) {
      // Hidden lists are skipped so their layout does not change.
      if (v instanceof RecyclerView && v.isShown()) {
        v.measure(0, 0);
        v.layout(0, 0, 1080, 100000);
      }
    }
    settle();
  }

  /**
   * Depth-first in child order, returning the first match; a view that is not VISIBLE cuts off its
   * whole subtree, and texts are compared trimmed and case-sensitive, so " $12.00 " matches
   * "$12.00".
   */
  private static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The texts that the screen shows, trimmed, in layout order. */
  private static List<String> texts(Activity screen) {
    return texts(screen.getWindow().getDecorView());
  }

  /**
   * Same pruning as find: nothing under a non-visible view is collected, and texts that trim to
   * empty are left out.
   */
  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view.getVisibility() != View.VISIBLE) return out;
    if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) out.add(((TextView) view).getText().toString().trim());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out;
  }

  /**
   * The device's geocoder, as a phone answers for the places of the test (Robolectric's answers
   * none): a name finds the place whose line contains it, a point the nearest place.
   */
  @Implements(Geocoder.class)
  public static class DeviceGeocoder {
    /**
     * A single place, Civic Center at 37.7793, -122.4193, which every lookup resolves to and which
     * the tests' query assertions expect.
     */
    static final List<Address> PLACES = new ArrayList<>();

    static {
      Address civicCenter = new Address(Locale.US);
      civicCenter.setAddressLine(0, "Civic Center, San Francisco, CA 94102");
      civicCenter.setLatitude(37.7793);
      civicCenter.setLongitude(-122.4193);
      PLACES.add(civicCenter);
    }

    /**
     * Matches case-insensitively on a substring of the first address line, so "civic center" finds
     * "Civic Center, San Francisco, CA 94102". It returns every match whatever max is, and an
     * empty list when nothing matches.
     */
    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
      List<Address> out = new ArrayList<>();
      for (Address a : PLACES) if (a.getAddressLine(0).toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US))) out.add(a);
      return out;
    }

    /**
     * Distance is plain Euclidean distance in degrees, and a tie keeps the earlier place. The
     * result is empty only when PLACES is empty, so any point resolves to Civic Center.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
      Address nearest = null;
      for (Address a : PLACES) {
        if (nearest == null || Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)
            < Math.hypot(nearest.getLatitude() - latitude, nearest.getLongitude() - longitude)) nearest = a;
      }
      return nearest == null ? new ArrayList<>() : new ArrayList<>(List.of(nearest));
    }
  }

  /** The place typed into the where field's place search. */
  private static void pickPlace(Activity parking, String name) {
    // Tapping the where field opens the place search, whose autocomplete fragment's root view is
    // the EditText typed into.
    parking.findViewById(R.id.where_inputlayout).performClick();
    Screens.settle();
    EditText place = (EditText) shown(parking).getChildFragmentManager().findFragmentById(R.id.autocomplete_fragment).requireView();
    place.setText(name);
    // The search editor action submits the name; tests that call this install DeviceGeocoder,
    // which answers the lookup.
    place.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Screens.settle();
  }

  /** The details of the lot, opened from the results of a search around Civic Center now. */
  private Activity lotDetails(String lot) throws Exception {
    Activity parking = parking();
    pickPlace(parking, "civic center");
    button(parking.getWindow().getDecorView(), "Find parking").performClick();
    settle();
    // The results list is laid out in full first, so the lot's row exists as a view for the tap
    // below.
    rows(parking, R.id.locationListRecyclerView);
    tap(parking.findViewById(R.id.locationListRecyclerView), lot);
    return parking;
  }

  /** The query of the last request to the path. */
  private String lastQuery(String path) {
    String query = null;
    // The served list is scanned under its own lock. The last request to the path wins, and null
    // comes back if the path was never requested.
    synchronized (backend.served) {
      for (Backend.Request r : backend.served) if (r.path.equals(path)) query = r.exchange.getRequestURI().getQuery();
    }
    return query;
  }

  /** The texts of every row of the list, laid out in full. */
  private static List<String> rows(Activity screen, int list) {
    // Lays the list out in full as in layOutLists, so texts returns every row, not just those on
    // screen.
    RecyclerView rows = screen.findViewById(list);
    rows.measure(0, 0);
    rows.layout(0, 0, 1080, 100000);
    settle();
    return texts(rows);
  }

  private static View button(View root, String text) {
    // Returns the first shown Button in depth-first order whose text equals the given one
    // (contentEquals compares characters, not span types); throws AssertionError listing the texts
    // if none.
    for (View v : all(root)) if (v instanceof Button && text.contentEquals(((Button) v).getText()) && v.isShown()) return v;
    throw new AssertionError(text + " in " + texts(root));
  }

  /**
   * Pre-order list of the view and all its descendants, hidden ones included; callers filter with
   * isShown.
   */
  private static List<View> all(View view) {
    List<View> out = new ArrayList<>();
    out.add(view);
    if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
    return out;
  }

  @Test
  @Config(shadows = DeviceGeocoder.class)
  public void searchByPlaceAtAChosenTimeAndDuration() throws Exception {
    Activity parking = parking();
    View screen = parking.getWindow().getDecorView();
    // no place given: the search finds nothing there and the screen says so
    button(screen, "Find parking").performClick();
    Screens.settle();
    AlertDialog none = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(texts(parking).toString(), find(none.getWindow().getDecorView(), parking.getString(R.string.no_parking_found)) != null);
    // The request still goes out without a place, carrying coordinates 0.0, 0.0.
    assertTrue(lastQuery("/v1/mp/parking"), lastQuery("/v1/mp/parking").startsWith("locLat=0.0&locLong=0.0"));
    // Dismissing the dialog must leave the search form on screen.
    none.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    assertEquals(FindParkingReservationFragment.class, shown(parking).getClass());

    pickPlace(parking, "civic center");
    assertEquals("Civic Center, San Francisco, CA 94102", ((TextView) parking.findViewById(R.id.where_inputlayout)).getText().toString());
    LocalDate tomorrow = LocalDate.now().plusDays(1);
    parking.findViewById(R.id.startTime).performClick();
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePickerDialog months are zero-based while LocalDate's are one-based, so a March date
    // passes 2 here.
    date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    // Confirming the date opens the time picker, which becomes the latest dialog.
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(10, 30);
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    ((AutoCompleteTextView) parking.findViewById(R.id.durationDropdown)).setText("4 hours", false);
    button(screen, "Find parking").performClick();
    Screens.settle();

    // The start time is asserted up to the minute, tomorrow at 10:30, and the prefix check leaves
    // the seconds and anything after them open.
    assertTrue(lastQuery("/v1/mp/parking"), lastQuery("/v1/mp/parking").startsWith("locLat=37.7793&locLong=-122.4193&durationMins=240&startTime=" + tomorrow + "T10:30:"));
    List<String> found = rows(parking, R.id.locationListRecyclerView);
    // Available and full lots sit in two lists, so both are joined before checking which lots the
    // search returned.
    found.addAll(rows(parking, R.id.unavailableRecyclerview));
    assertTrue(found.toString(), found.containsAll(List.of("Market Street Garage", "Civic Center Plaza Garage", "Polk Street Lot")));
    assertFalse(found.toString(), found.contains("Oakland City Center Garage"));
  }

  /**
   * The device's position as Play services' fused provider hands it to the location updater of
   * the search screen (this machine has no Play services).
   */
  private static void deviceAt(Fragment findParking, double latitude, double longitude) throws Exception {
    // Reaches through the private fields mUserLocationProvider, updater and callback, and hands
    // the callback a fused fix, because nothing in the test environment delivers one. Renaming any
    // of these fields in the app breaks this helper.
    Object provider = field(findParking, "mUserLocationProvider");
    LocationCallback callback = (LocationCallback) field(field(provider, "updater"), "callback");
    Location fix = new Location("fused");
    fix.setLatitude(latitude);
    fix.setLongitude(longitude);
    callback.onLocationResult(LocationResult.create(List.of(fix)));
    Screens.settle();
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    // getDeclaredField sees only fields declared on that exact class, so the search climbs
    // superclasses; it throws NoSuchFieldException when no class in the chain declares the name.
    for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
      } catch (NoSuchFieldException e) {
        // declared higher up
      }
    }
    throw new NoSuchFieldException(name);
  }

  @Test
  public void resultsNearMeListAvailableAndFullLotsAndFilterByAvailabilityAndPrice() throws Exception {
    // Location permission is granted up front, since the near-me search needs the device position.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    Activity parking = parking();
    View screen = parking.getWindow().getDecorView();
    parking.findViewById(R.id.where_inputlayout).performClick();
    Screens.settle();
    tap(screen, parking.getString(R.string.near_me));
    button(screen, "Find parking").performClick();
    Screens.settle();
    Fragment findParking = null;
    // The search fragment is a child of the shown screen, not a nav destination; the last one
    // found is used.
    for (Fragment f : shown(parking).getChildFragmentManager().getFragments()) if (f instanceof FindParkingFragment) findParking = f;
    // The position is delivered only after Find parking is pressed, and the request asserted next
    // must carry its coordinates.
    deviceAt(findParking, 37.7793, -122.4193);

    // With no duration chosen, the query must carry the default of 120 minutes.
    assertTrue(lastQuery("/v1/mp/parking"), lastQuery("/v1/mp/parking").startsWith("locLat=37.7793&locLong=-122.4193&durationMins=120&"));
    // Each row contributes name, price and hours in that order; Polk Street Lot is full and
    // appears only in the unavailable list.
    assertEquals(List.of("Market Street Garage", "$12.00", "06:00 - 23:00", "Civic Center Plaza Garage", "$18.00", "00:00 - 23:59"), rows(parking, R.id.locationListRecyclerView));
    assertEquals(List.of("Polk Street Lot", "$8.00", "07:00 - 19:00"), rows(parking, R.id.unavailableRecyclerview));
    tap(screen, parking.getString(R.string.parking_filter));
    tap(screen, parking.getString(R.string.available));
    // Available plus $15+ must leave only the $18.00 garage: the $12.00 one is under the price
    // bound, and the full lot fails availability.
    tap(screen, "$15+");
    button(screen, parking.getString(R.string.apply)).performClick();
    Screens.settle();

    assertEquals(List.of("Civic Center Plaza Garage", "$18.00", "00:00 - 23:59"), rows(parking, R.id.locationListRecyclerView));
    assertEquals(List.of(), rows(parking, R.id.unavailableRecyclerview));
  }

  @Test
  @Config(shadows = DeviceGeocoder.class)
  public void lotDetailsShowItsPricesHoursAndTheQuoteForTheStay() throws Exception {
    Activity parking = lotDetails("Market Street Garage");
    assertEquals(ParkingLocationDetailsFragment.class, shown(parking).getClass());
    assertTrue(texts(parking).toString(), texts(parking).containsAll(List.of("Market Street Garage", "1200 Market St San Francisco CA US 94102",
        "Entrance on 8th Street", "Per hour", "$6.00", "Daily max", "$36.00", "Mon - Fri", "06:00 - 23:00", "Sat - Sun", "08:00 - 20:00", "$12.00")));
    // The details request for the lot must carry its provider id as the first query parameter.
    assertTrue(lastQuery("/v1/mp/parking/LOC-100"), lastQuery("/v1/mp/parking/LOC-100").startsWith("providerId=PRV-1&"));
  }

  /** The page that the app last opened in the browser. */
  private static String browsedTo(Activity from) {
    Intent opened = shadowOf(from).getNextStartedActivity();
    // The view intent may have been started from the activity or from the application context, so
    // both are checked; getNextStartedActivity consumes the intent it returns.
    if (opened == null) opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    return opened.getDataString();
  }

  /** The card page's redirect, handed back by the system to the parking screens (launched single-task). */
  private static void returnFrom(Activity parking, URI redirect) {
    // The redirect comes back through onNewIntent on the existing activity rather than as a new
    // one, and is then settled so the screen reacts.
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(parking, new Intent(Intent.ACTION_VIEW, Uri.parse(redirect.toString())));
    settle();
  }

  @Test
  @Config(shadows = DeviceGeocoder.class)
  public void termsAcceptedOpenTheCardPageWhoseReturnAsksForAPlate() throws Exception {
    Activity parking = lotDetails("Market Street Garage");
    View screen = parking.getWindow().getDecorView();
    button(screen, parking.getString(R.string.parking_reservable)).performClick();
    settle();
    WebView terms = parking.findViewById(R.id.terms_and_conditions_webview);
    // The terms are loaded into the WebView as data with a base URL, so the shadow's last loaded
    // data holds their text.
    assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("Reserved parking is booked and paid through the parking marketplace."));
    button(screen, parking.getString(R.string.agree_and_continue)).performClick();
    settle();

    String page = browsedTo(parking);
    // The card page must be told to redirect back to the app's callback URI for the terms page,
    // URI-encoded.
    assertTrue(page, page.endsWith("&redirect=" + Uri.encode("oneapp://parkopediacallback?page=TermsAndCondition")));
    JsonObject state = ParkingEndpoints.parking(backend);
    // Agreeing must have recorded a consent and an acceptedTerms profile attribute in the backend
    // before the card page returns.
    assertEquals("A7", state.getAsJsonArray("customerConsents").get(0).getAsJsonObject().getAsJsonArray("consents").get(0).getAsJsonObject().get("consentId").getAsString());
    assertTrue(state.toString(), state.getAsJsonObject("profiles").toString().contains("{\"serviceCategory\":\"Parking\",\"key\":\"acceptedTerms\",\"attributeType\":\"profile\",\"value\":\"true\""));
    // enterCard fills in the card on the page at that address and returns the redirect URI, which
    // is delivered back to the parking screens.
    returnFrom(parking, ParkingEndpoints.enterCard(backend, page, "VISA", "4242", "12/29"));

    assertEquals(parking.getString(R.string.card_adding_success_msg), ShadowToast.getTextOfLatestToast());
    assertEquals(AddLicensePlateFragment.class, shown(parking).getClass());
    assertTrue(texts(parking).contains(parking.getString(R.string.signUp_Missing_Button_Skip)));
  }

  /** The user has agreed to the parking terms and entered a card on the billing page before. */
  private void termsAcceptedAndCardEntered() {
    JsonObject accepted = new JsonObject();
    // Builds the same acceptedTerms attribute that agreeing to the terms stores, as checked in the
    // terms test, with an empty nickname. It must run before the screens open, so that reserving
    // goes straight to checkout.
    for (String[] kv : new String[][] {{"serviceCategory", "Parking"}, {"key", "acceptedTerms"}, {"attributeType", "profile"}, {"value", "true"}, {"nickName", ""}}) {
      accepted.addProperty(kv[0], kv[1]);
    }
    ParkingEndpoints.parking(backend).getAsJsonObject("profiles").getAsJsonObject("guid-alex-1").getAsJsonArray("mpUserProfileAttributes").add(accepted);
    ParkingEndpoints.addCard(backend, "guid-alex-1", "VISA", "4242", "12/29");
  }

  @Test
  @Config(shadows = DeviceGeocoder.class)
  public void checkoutBooksTheQuotedStayWithThePlateAndCard() throws Exception {
    Activity parking = checkout();
    assertTrue(texts(parking).toString(), texts(parking).containsAll(List.of("Civic Center Plaza Garage", "Family car", "Card ending in 4242", "Confirm Payment of $18.00")));
    parking.findViewById(R.id.confirm_button).performClick();
    settle();

    // Index 2 is the new booking, because the first two entries are bookings already in the
    // backend state.
    JsonObject booked = ParkingEndpoints.parking(backend).getAsJsonArray("bookings").get(2).getAsJsonObject();
    // The plate is stored as state and number joined by a dash, and the total as the number 18.0.
    assertEquals(List.of("LOC-200", "California-7ABC123", "card-1-4242", "18.0"),
        List.of(booked.get("locationId").getAsString(), booked.get("licensePlateNum").getAsString(), booked.get("userPaymentSourceId").getAsString(), booked.get("totalPrice").getAsString()));
    assertEquals(ActiveReservationDetailsFragment.class, shown(parking).getClass());
    assertEquals(parking.getString(R.string.reservation_created), ShadowToast.getTextOfLatestToast());
    assertTrue(booked + " " + texts(parking), texts(parking).contains(booked.get("confirmationId").getAsString()) && texts(parking).toString().contains("355 McAllister St"));
  }

  @Test
  @Config(shadows = DeviceGeocoder.class)
  public void aPlateAddedAtCheckoutIsTheOneBooked() throws Exception {
    Activity parking = checkout();
    View screen = parking.getWindow().getDecorView();
    // Tapping the chosen plate opens the plate list, whose add entry opens the form; the form's
    // submit button carries the same text.
    tap(screen, "Family car");
    tap(screen, parking.getString(R.string.add_license_plate));
    ((TextView) parking.findViewById(R.id.license_plate_text)).setText("Road trip");
    ((TextView) parking.findViewById(R.id.license_plate_no)).setText("5KLM246");
    ((AutoCompleteTextView) parking.findViewById(R.id.state_dropdown)).setText("Oregon", false);
    button(screen, parking.getString(R.string.add_license_plate)).performClick();
    settle();
    assertTrue(texts(parking).toString(), texts(parking).contains("Road trip"));
    parking.findViewById(R.id.confirm_button).performClick();
    settle();

    // The plate added at checkout, not the saved Family car plate, must be the one booked.
    assertEquals("Oregon-5KLM246", ParkingEndpoints.parking(backend).getAsJsonArray("bookings").get(2).getAsJsonObject().get("licensePlateNum").getAsString());
  }

  /** The checkout of a two-hour stay at Civic Center Plaza Garage, for a user with terms accepted and a card entered. */
  private Activity checkout() throws Exception {
    termsAcceptedAndCardEntered();
    Activity parking = lotDetails("Civic Center Plaza Garage");
    // With terms accepted and a card on file, the reserve button must lead straight to checkout.
    button(parking.getWindow().getDecorView(), parking.getString(R.string.parking_reservable)).performClick();
    settle();
    assertEquals(CheckoutFragment.class, shown(parking).getClass());
    return parking;
  }

  /** The row of the list that shows the text. */
  private static View rowOf(Activity screen, String text) {
    View found = find(screen.getWindow().getDecorView(), text);
    while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
    return found;
  }

  /** Taps the remove icon of the list row that shows the text, and confirms. */
  private static void remove(Activity screen, String text) {
    // Clicks every shown clickable image in the row, then confirms the dialog that the removal
    // opens.
    for (View v : all(rowOf(screen, text))) if (v instanceof ImageView && v.isShown() && v.hasOnClickListeners()) v.performClick();
    settle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
  }

  private List<String> plates() {
    List<String> out = new ArrayList<>();
    // Reads licensePlateStateAndNumber attributes in stored order, each as nickname, a space, then
    // state-number.
    for (JsonElement a : ParkingEndpoints.parking(backend).getAsJsonObject("profiles").getAsJsonObject("guid-alex-1").getAsJsonArray("mpUserProfileAttributes")) {
      if (a.getAsJsonObject().get("key").getAsString().equals("licensePlateStateAndNumber")) out.add(a.getAsJsonObject().get("nickName").getAsString() + " " + a.getAsJsonObject().get("value").getAsString());
    }
    return out;
  }

  @Test
  @Config(shadows = DeviceGeocoder.class)
  public void licensePlatesAreAddedListedAndRemoved() throws Exception {
    Activity parking = checkout();
    View screen = parking.getWindow().getDecorView();
    tap(screen, "Family car");
    tap(screen, parking.getString(R.string.add_license_plate));
    // Submitting the empty form must show a dialog with the validation message instead of saving.
    button(screen, parking.getString(R.string.add_license_plate)).performClick();
    settle();
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(parking.getString(R.string.validation_msg)));
    ((TextView) parking.findViewById(R.id.license_plate_text)).setText("Work car");
    ((TextView) parking.findViewById(R.id.license_plate_no)).setText("8XYZ789");
    ((AutoCompleteTextView) parking.findViewById(R.id.state_dropdown)).setText("California", false);
    button(screen, parking.getString(R.string.add_license_plate)).performClick();
    settle();
    // The new plate is stored after the existing one, and the screen returns to checkout.
    assertEquals(List.of("Family car California-7ABC123", "Work car California-8XYZ789"), plates());
    assertEquals(CheckoutFragment.class, shown(parking).getClass());

    tap(screen, "Work car");
    assertTrue(texts(parking).toString(), texts(parking).containsAll(List.of("Family car", "Work car")));
    // The list needs edit mode before its rows show the remove icon that remove taps.
    tap(screen, parking.getString(R.string.common_edit));
    remove(parking, "Work car");

    assertEquals(List.of("Family car California-7ABC123"), plates());
    assertFalse(texts(parking).toString(), texts(parking).contains("Work car"));
  }

  @Test
  @Config(shadows = DeviceGeocoder.class)
  public void paymentCardsAreAddedOnTheCardPageChosenAndRemoved() throws Exception {
    Activity parking = checkout();
    View screen = parking.getWindow().getDecorView();
    tap(screen, "Card ending in 4242");
    // Adding a card opens the card page in the browser; its redirect brings the app back to the
    // card list.
    tap(screen, parking.getString(R.string.add_new_card));
    returnFrom(parking, ParkingEndpoints.enterCard(backend, browsedTo(parking), "MASTERCARD", "5555", "01/30"));
    assertEquals(ParkingPaymentCardListFragment.class, shown(parking).getClass());
    layOutLists(screen);
    // Cards are listed with masked numbers; tapping the new one selects it, and checkout then
    // names its last digits.
    tap(screen, ".... .... .... 5555");
    assertTrue(texts(parking).toString(), texts(parking).contains("Card ending in 5555"));

    tap(screen, "Card ending in 5555");
    tap(screen, parking.getString(R.string.common_edit));
    // The old card is removed only after the new one is chosen, and the wallet must then hold the
    // new card alone.
    remove(parking, ".... .... .... 4242");

    JsonArray wallet = ParkingEndpoints.parking(backend).getAsJsonObject("wallets").getAsJsonArray("guid-alex-1");
    assertEquals(1, wallet.size());
    assertEquals("5555", wallet.get(0).getAsJsonObject().get("lastDigits").getAsString());
    assertEquals(parking.getString(R.string.credit_card_removal_success_msg, "4242"), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void reservationsOpenTheirPastCancelledAndActiveDetailsAndTheEntranceCode() throws Exception {
    // A deep copy of the second booking, so the edits below leave the original booking untouched.
    JsonObject cancelled = ParkingEndpoints.parking(backend).getAsJsonArray("bookings").get(1).getAsJsonObject().deepCopy();
    cancelled.addProperty("confirmationId", "PK0903");
    cancelled.addProperty("startTime", "2099-07-01T09:00");
    cancelled.addProperty("endTime", "2099-07-01T11:00");
    cancelled.addProperty("orderStatus", "Cancelled");
    ParkingEndpoints.parking(backend).getAsJsonArray("bookings").add(cancelled);
    Activity parking = parking();
    View screen = parking.getWindow().getDecorView();
    // Each pass opens one past entry by its date label, checks its confirmation id, and goes back;
    // the tab is selected again on each pass because going back rebuilds the screen.
    for (String[] opened : new String[][] {{"April 10", "PK0901"}, {"July 01", "PK0903"}}) {
      ((TabLayout) parking.findViewById(R.id.parking_tabs)).getTabAt(1).select();
      settle();
      layOutLists(screen);
      assertTrue(texts(parking).toString(), texts(parking).containsAll(List.of("Upcoming", "June 01", "Past", "April 10", "July 01")));
      tap(screen, opened[0]);
      assertEquals(PastReservationDetailsFragment.class, shown(parking).getClass());
      assertTrue(texts(parking).toString(), texts(parking).contains(opened[1]));
      ((FragmentActivity) parking).getOnBackPressedDispatcher().onBackPressed();
      settle();
    }
    ((TabLayout) parking.findViewById(R.id.parking_tabs)).getTabAt(1).select();
    settle();
    layOutLists(screen);
    tap(screen, "June 01");
    assertEquals(ActiveReservationDetailsFragment.class, shown(parking).getClass());
    assertTrue(texts(parking).toString(), texts(parking).containsAll(List.of("PK0902", "$72.00", "Mon - Sun", "00:00 - 23:59")));

    // Storage permission is granted before the app bar tap, since that tap writes the
    // entrance-code PDF.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ((FragmentActiveReservationBinding) ((BaseDataBindingFragment<?>) shown(parking)).getViewDataBinding()).reservationDetailsAppBar.performClick();
    settle();
    assertEquals(ParkingCodePdfFragment.class, shown(parking).getClass());
    File[] pdfs = new File(parking.getExternalCacheDir(), "Parking").listFiles();
    assertEquals(1, pdfs.length);
    // The PDF is read as ASCII; its text is checked for the header and for the entrance code drawn
    // as a PDF string operand.
    String pdf = new String(Files.readAllBytes(pdfs[0].toPath()), StandardCharsets.US_ASCII);
    assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(Entrance code PK0902)"));
  }

  @Test
  public void helpAboutAReservationIsSentAndSaysItIsOnTheWay() throws Exception {
    Activity parking = parking();
    View screen = parking.getWindow().getDecorView();
    tap(screen, parking.getString(R.string.parking_help));
    assertTrue(texts(parking).toString(), texts(parking).containsAll(List.of("Parking FAQ", "Parking help center", "Mon - Fri 6 AM - 9 PM")));
    button(screen, parking.getString(R.string.contact_parkopedia)).performClick();
    settle();
    layOutLists(screen);
    // The reservation is picked by its date label, then the support category by its label.
    tap(screen, "June 01");
    tap(screen, "Gate did not open");
    ((TextView) parking.findViewById(R.id.additionalInformation)).setText("Barrier stays down");
    button(screen, parking.getString(R.string.send_to_parkopedia)).performClick();
    settle();

    // The first support request stored must carry the booking id, the session's email, the typed
    // note and the chosen category.
    JsonObject sent = ParkingEndpoints.parking(backend).getAsJsonArray("supportRequests").get(0).getAsJsonObject();
    assertEquals(List.of("PK0902", "alex@example.com", "Barrier stays down", "Gate did not open"), List.of(sent.get("bookingId").getAsString(),
        sent.get("customerEmail").getAsString(), sent.get("additionalInfo").getAsString(), sent.get("supportCategory").getAsString()));
    assertEquals(HelpOnTheWayFragment.class, shown(parking).getClass());
    button(screen, parking.getString(R.string.close)).performClick();
    settle();
    // Closing the confirmation returns to the search screen.
    assertEquals(FindParkingReservationFragment.class, shown(parking).getClass());
  }

  @Test
  public void aStayOfMoreThanADayShowsItsHoursBesideTheDays() {
    // A stay of 53 hours is two days and 5 hours, so "5" is shown; for 5 hours, under a day, the
    // result is the last argument, "30".
    assertEquals("5", new FormattedData(null, null, null, null, null, null, null, "53", "30").calculateEndHoursFromHoursValue());
    assertEquals("30", new FormattedData(null, null, null, null, null, null, null, "5", "30").calculateEndHoursFromHoursValue());
  }
}
