/*
 * Opens the dashboard's vehicle screens from a kept sign-in and checks what they show and what
 * they write to the Backend's JSON state. Guest limits go through tap and pickLimit, which open a
 * screen, set a value and confirm it, and the results are read back by opening the valet screen
 * again. Map screens get a GoogleMap whose delegates come from mapService, dynamic proxies that
 * answer every call and collect the markers added, so a test can read where the car was marked.
 * Each test starts the backend, and teardown stops it and clears both data singletons.
 */
package com.melneren.oneapp.ui.newdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import app.res.ViewIds;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;

import elbenex.commonlib.pickerview.PickerFragment;
import elbenex.commonlib.pickerview.lib.PickerWheelView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's vehicle screens, each opened as a signed-in user opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The dashboard after the launcher with a kept sign-in. */
  private static Activity dashboard() throws Exception {
    // Whatever screen the launcher lands on; callers use it as a context or as the start of tap.
    return SignedInSessionTest.startSignedIn();
  }

  private static Activity tap(Activity from, int id) throws Exception {
    // Clicks the view, runs the pending work, then returns the activity that click started.
    from.findViewById(id).performClick();
    Screens.settle();
    return Screens.next(from);
  }

  /** Turns a limit on and picks the wheel's entry at the index; returns the value the screen shows. */
  private static String pickLimit(Activity valet, int row, int toggle, int valueRow, int valueText, int index) throws Exception {
    // Opens the limit screen from the valet row, turns the limit on and opens its value picker.
    Activity screen = tap(valet, row);
    screen.findViewById(toggle).performClick();
    screen.findViewById(valueRow).performClick();
    Screens.settle();
    // Each visible PickerFragment gets its wheel set to the index and its done button pressed; the
    // ids come from ViewIds, the picker library's own resources.
    for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
      if (f instanceof PickerFragment && f.isVisible()) {
        ((PickerWheelView) f.requireView().findViewById(ViewIds.wheelView)).setCurrentItem(index);
        f.requireView().findViewById(ViewIds.pop_done).performClick();
      }
    }
    Screens.settle();
    // Read after settling, so it is the value the picker wrote back.
    String shown = ((TextView) screen.findViewById(valueText)).getText().toString();
    // The check icon saves and closes the screen, so finishing confirms the value was taken.
    screen.findViewById(R.id.menu_check_img).performClick();
    Screens.settle();
    assertTrue(screen.isFinishing());
    return shown;
  }

  private static Activity valet(Activity guest) throws Exception {
    RecyclerView list = guest.findViewById(R.id.guest_settings_recyclerview);
    // The first row's title opens the valet screen for the guest profile.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_guest_settings_title_txt).performClick();
    Screens.settle();
    return Screens.next(guest);
  }

  private static List<String> limitTexts(Activity valet) {
    // Order: speed, total miles, total time, area, matching the expected list.
    return Arrays.asList(((TextView) valet.findViewById(R.id.valet_speed_txt)).getText().toString(),
        ((TextView) valet.findViewById(R.id.valet_totalmile_txt)).getText().toString(),
        ((TextView) valet.findViewById(R.id.valet_totaltime_txt)).getText().toString(),
        ((TextView) valet.findViewById(R.id.valet_arealimit_txt)).getText().toString());
  }

  /** Speed, total miles, total time, curfew and area limits of the guest profile, saved and loaded again. */
  @Test
  public void guestLimitsAreSavedAndReadBack() throws Exception {
    Activity guest = Screens.start(new Intent(dashboard(), GuestSettingsActivity.class));
    Activity valet = valet(guest);
    String speed = pickLimit(valet, R.id.valet_speed_ll, R.id.speed_enable_switch, R.id.speed_maxlimit_ll, R.id.speed_maxlimit_txt, 3);
    String miles = pickLimit(valet, R.id.valet_totalmile_ll, R.id.mileslimit_enable_switch, R.id.mileslimit_miles_ll, R.id.mileslimit_miles_txt, 2);
    // Index 3 of the time wheel is read back below as "2 Hours".
    pickLimit(valet, R.id.valet_totaltime_ll, R.id.timelimit_enable_switch, R.id.timelimit_max_time_ll, R.id.timelimit_max_time_txt, 3);
    Activity curfew = tap(valet, R.id.valet_curfew_ll);
    curfew.findViewById(R.id.curfew_enable_switch).performClick();
    // Friday is ticked; the saved curfew then holds Mon as well as Fri, each 22:00:00 to 05:00:00.
    curfew.findViewById(R.id.curfew_friday_checkbox).performClick();
    curfew.findViewById(R.id.menu_check_img).performClick();
    Screens.settle();
    AreaLimitActivity area = (AreaLimitActivity) tap(valet, R.id.valet_arealimit_ll);
    // onMapReady is called by hand with a proxied map, since no Play services map comes up here;
    // its marker list is not read afterwards.
    area.onMapReady(map(new ArrayList<>()));
    area.findViewById(R.id.area_limit_float_10min).performClick();
    Screens.settle();
    area.findViewById(R.id.menu_check_img).performClick();
    Screens.settle();
    valet.findViewById(R.id.valet_save_btn).performClick();
    Screens.settle();
    // The valet screen's result code and intent are handed to the guest settings screen by hand.
    shadowOf(guest).receiveResult(new Intent(guest, ValetActivity.class), shadowOf(valet).getResultCode(), shadowOf(valet).getResultIntent());
    Screens.settle();

    // A new valet screen loads the saved profile, so the texts show what the backend returned, not
    // the edited screen.
    assertEquals(Arrays.asList(speed, miles, "2 Hours", "10 mi"), limitTexts(valet(guest)));
    // Saved profiles are kept under the vehicle's VIN; the first one is the guest profile just
    // saved.
    JsonObject saved = backend.state.getAsJsonObject("guestProfiles").getAsJsonArray("JTMAB3FV7MD000001").get(0).getAsJsonObject();
    assertEquals("1", saved.get("curfewOn").getAsString());
    assertEquals("[{\"day\":\"Mon\",\"start\":\"22:00:00\",\"end\":\"05:00:00\"},{\"day\":\"Fri\",\"start\":\"22:00:00\",\"end\":\"05:00:00\"}]",
        saved.get("curfew").toString());
  }

  @Test
  public void healthReportShowsTheVehiclesAlertsMaintenanceAndStatus() throws Exception {
    Activity dashboard = dashboard();
    // createIntent takes the vehicle the sign-in selected.
    Activity report = Screens.start(VehicleHealthReportActivity.createIntent(dashboard, ApplicationData.getInstance().getSelectedVehicle()));

    List<String> texts = Screens.texts(report);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Tire pressure low", "Maintenance due in 1200 mi", "23800 mi", "Oil level good")));
  }

  @Test
  public void notificationHistoryListsThePushesOfTheSelectedVehicle() throws Exception {
    Activity history = Screens.start(new Intent(dashboard(), NotificationHistoryActivity.class));

    List<String> texts = Screens.texts(history);
    // The list must hold one push's text and not the other's, per the name only the selected
    // vehicle's pushes being listed.
    assertTrue(texts.toString(), texts.contains("Doors locked"));
    assertFalse(texts.toString(), texts.contains("Engine started"));
  }

  @Test
  public void wifiTrialShowsItsTermsAndEnrollsTheVehicle() throws Exception {
    Activity consent = Screens.start(new Intent(dashboard(), WifiDataConsentActivity.class));
    // The learn-more link opens the terms screen; the WebView shadow reports the last URL loaded.
    Activity terms = tap(consent, R.id.dc_wifi_learn_more);
    assertEquals("https://www.att.com/USTermsandconditions", shadowOf((WebView) terms.findViewById(R.id.wifi_terms)).getLastLoadedUrl());

    // Accepting enrolls the vehicle and opens the success screen; the backend's wifiTrial then
    // holds the account's callback number and email.
    assertEquals(WifiTrialEnrollSuccessActivity.class, tap(consent, R.id.wdc_accept).getClass());
    JsonObject trial = backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("wifiTrial");
    assertEquals("5550100", trial.get("primaryCallBackNum").getAsString());
    assertEquals("alex@example.com", trial.get("primaryEmail").getAsString());
  }

  /**
   * Play services' map delegate, which this machine lacks: every call answers (an interface with
   * another such delegate, a shape with the position it was drawn at), and the markers added are kept.
   */
  private static Object mapService(Class<?> type, List<MarkerOptions> markers, LatLng at) {
    // Builds a proxy for the given interface; each call is answered by return type, and every
    // proxy made from this one shares the same markers list.
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      // Starts from the position this delegate was made for, replaced below if the call draws a
      // marker or a circle.
      LatLng drawnAt = at;
      // args is null for calls without arguments.
      for (Object arg : args == null ? new Object[0] : args) {
        // Each MarkerOptions passed is kept, and its position goes to the delegate returned, e.g.
        // addMarker at (33.68, -117.82) yields a delegate whose getPosition answers that point.
        if (arg instanceof MarkerOptions) markers.add((MarkerOptions) arg);
        if (arg instanceof MarkerOptions) drawnAt = ((MarkerOptions) arg).getPosition();
        if (arg instanceof CircleOptions) drawnAt = ((CircleOptions) arg).getCenter();
      }
      Class<?> r = method.getReturnType();
      // A LatLng return gives the position the delegate was made for, so a marker's delegate
      // reports its own marker's place.
      if (r == LatLng.class) return at;
      // Interface returns get another proxy carrying the drawn position, so chained calls never
      // meet null.
      if (r.isInterface()) return mapService(r, markers, drawnAt);
      if (r == boolean.class) return false;
      // The casts to Object stop the conditional from promoting every branch to one numeric type;
      // without them each zero would come back as a double.
      if (r.isPrimitive() && r != void.class) return r == float.class ? (Object) 0f : r == double.class ? (Object) 0d : r == long.class ? (Object) 0L : (Object) 0;
      return null;
    });
  }

  /** The map that Play services hands over, its factories set up as MapsInitializer does. */
  public static GoogleMap map(List<MarkerOptions> markers) {
    // Play services' factories need delegates before BitmapDescriptorFactory or
    // CameraUpdateFactory can be used, so proxies are passed to each factory's zza first.
    BitmapDescriptorFactory.zza((zzi) mapService(zzi.class, markers, null));
    CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) mapService(ICameraUpdateFactoryDelegate.class, markers, null));
    // The map itself wraps a proxied map delegate that adds to the same markers list.
    return new GoogleMap((IGoogleMapDelegate) mapService(IGoogleMapDelegate.class, markers, null));
  }

  /** Where the vehicle-location screen's car button, from the dashboard, marks the car. */
  private static LatLng carOnTheMap() throws Exception {
    Activity dashboard = dashboard();
    VehicleLocationActivity location = (VehicleLocationActivity) Screens.start(new Intent(dashboard, VehicleLocationActivity.class));
    List<MarkerOptions> markers = new ArrayList<>();
    // The location screen draws on the proxied map, so every marker it adds lands in markers.
    location.onMapReady(map(markers));

    location.findViewById(R.id.current_location_car_btn).performClick();
    Screens.settle();

    // The car button's marker is the last one added; if no marker was added, get(-1) throws.
    return markers.get(markers.size() - 1).getPosition();
  }

  @Test
  public void vehicleLocationMarksTheCarWhereItsStatusPlacesIt() throws Exception {
    LatLng car = carOnTheMap();

    // The coordinates come from the first vehicle's remote status.
    assertEquals(33.6846, car.latitude, 1e-6);
    assertEquals(-117.8265, car.longitude, 1e-6);
  }

  @Test
  public void vehicleLocationMarksTheCY17CarWhereItsLocationCallPlacesIt() throws Exception {
    // the CY17 vehicle first in the account's list, where the sign-in selects it
    com.google.gson.JsonArray vehicles = backend.state.getAsJsonArray("vehicles");
    // Swaps the first two vehicles: set returns the element it replaces, e.g. [A, B] becomes [A,
    // A] and hands back B, which then goes to index 0, giving [B, A].
    vehicles.set(0, vehicles.set(1, vehicles.get(0)));

    LatLng car = carOnTheMap();

    // For this vehicle the position comes from the vehicle-location call, not from the status.
    assertEquals(33.6900, car.latitude, 1e-6);
    assertEquals(-117.8300, car.longitude, 1e-6);
  }
}
