/*
 * Robolectric tests drive the electric-vehicle screens that open from dashboard cards, and check
 * both what the screens show and what they write into the JSON state held by Backend. start()
 * starts Backend and calls electricVehicle to give the first vehicle the remote-service capability
 * and three feature flags before any sign-in reads the vehicle list. stop() ends Backend and
 * clears the two session singletons. fromCard signs in, lays out the dashboard list, clicks one
 * view inside each card of a given class, and returns the screen Screens.next reports. The tests
 * then read backend.state under "electric", keyed by VIN, to see what each action sent.
 */
package com.melneren.oneapp.ui.ev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.slider.Slider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.databinding.FragmentEvClimateVehicleBinding;
import com.melneren.oneapp.databinding.FragmentEvScheduleCreateBinding;
import com.melneren.oneapp.databinding.FragmentEvScheduleListBinding;
import com.melneren.oneapp.model.dashboard.card.ChargeStationItem;
import com.melneren.oneapp.model.dashboard.card.EvClimateItem;
import com.melneren.oneapp.ui.chargestation.ChargeStationActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardAdapter;
import com.melneren.oneapp.ui.newdashboard.VehicleScreensTest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The EV jobs from the dashboard's climate and station cards, with a kept sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EvJobsTest {
  /**
   * Key of the electric entry read by electric(); if backend.state has no "electric" object or no
   * entry under this key, electric() ends in a NullPointerException rather than a failed
   * assertion.
   */
  private static final String VIN = "JTMAB3FV7MD000001";
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
    electricVehicle(backend);
  }

  @After
  public void stop() {
    Backend.stop();
    // These singletons outlive any activity, so they are cleared here; otherwise the next test
    // would start with this test's session data.
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The account's first vehicle with its electric remote service, eco history and clean charging. */
  static void electricVehicle(Backend backend) {
    // get(0) throws IndexOutOfBoundsException when the backend state lists no vehicles, so at
    // least one vehicle is required.
    JsonObject vehicle = backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject();
    vehicle.getAsJsonArray("capabilities").add(JsonParser.parseString("{\"name\":\"evRemoteService\"}"));
    // addProperty replaces a flag that is already present, so running this twice on the same state
    // leaves each flag at 1.
    for (String feature : new String[] {"ecoHistory", "ecoRanking", "lcfs"}) vehicle.getAsJsonObject("features").addProperty(feature, 1);
  }

  /** Signs in from the launcher and taps the view of the dashboard's card of that kind; returns the screen it opens. */
  static Activity fromCard(Class<?> card, int view) throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    // Measuring with 0,0 (unspecified) and then laying out 100000 px tall lets every card bind a
    // view holder; findViewHolderForAdapterPosition returns null for positions that are not laid
    // out.
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    List<?> items = ((DashboardAdapter) cards.getAdapter()).getItems();
    for (int i = 0; i < items.size(); i++) {
      // Clicks in every card of the class, not only the first, and fails with a
      // NullPointerException if a matching position has no holder or no view with that id.
      if (card.isInstance(items.get(i))) cards.findViewHolderForAdapterPosition(i).itemView.findViewById(view).performClick();
    }
    Screens.settle();
    return Screens.next(dashboard);
  }

  private JsonObject electric() {
    return backend.state.getAsJsonObject("electric").getAsJsonObject(VIN);
  }

  private static Fragment shown(Activity activity, String tag) {
    Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    // Only a fragment that is added and visible counts; a hidden or absent one gives null, so a
    // later requireView() call on the result throws.
    return fragment != null && fragment.isVisible() ? fragment : null;
  }

  @Test
  public void climateTurnsOnWithItsSettingsAndOffAgain() throws Exception {
    Activity climate = fromCard(EvClimateItem.class, R.id.item_fab);
    assertEquals(EvClimateActivity.class, climate.getClass());
    assertTrue(shown(climate, "SETTINGS_FRAGMENT") != null);

    // The button opens a warning dialog first; the backend is asked to start the climate only
    // after that dialog is applied.
    climate.findViewById(R.id.turn_on_now_button).performClick();
    Screens.settle();
    View warning = shown(climate, "warningDialog").requireView();
    // The box is ticked before apply, so the path taken is the one that also stores the
    // do-not-show choice.
    warning.findViewById(R.id.dont_show_me_box).performClick();
    warning.findViewById(R.id.apply_button).performClick();
    Screens.settle();

    // The test keeps this object and reads it again after switching off, so that later check
    // passes only if the backend changes this same object in place.
    JsonObject hvac = electric().getAsJsonObject("status").getAsJsonObject("vehicleInfo").getAsJsonObject("remoteHvacInfo");
    assertEquals(1, hvac.get("remoteHvacMode").getAsInt());
    // The settings were left untouched, so 72 is the temperature the settings screen sent by
    // default.
    assertEquals(72f, hvac.get("settingTemperature").getAsFloat(), 0f);
    Fragment running = shown(climate, "VEHICLE_FRAGMENT");
    assertTrue(running != null);

    ((FragmentEvClimateVehicleBinding) DataBindingUtil.getBinding(running.requireView())).actionButton.performClick();
    Screens.settle();
    assertEquals(0, hvac.get("remoteHvacMode").getAsInt());
    // Switching off returns the screen to its settings fragment.
    assertTrue(shown(climate, "SETTINGS_FRAGMENT") != null);
  }

  private RecyclerView scheduleList(Activity schedules) {
    return shown(schedules, "SCHEDULE_LIST_FRAGMENT").requireView().findViewById(R.id.ev_schedule_recylerview);
  }

  private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
    // The list is measured and laid out again on every call because its row count changes between
    // steps; 4000 px is tall enough to bind the few rows used here.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 4000);
    return list.findViewHolderForAdapterPosition(position);
  }

  private static void save(Activity schedules) {
    ((FragmentEvScheduleCreateBinding) DataBindingUtil.getBinding(shown(schedules, "SCHEDULE_CREATE_FRAGMENT").requireView())).saveButton.performClick();
    Screens.settle();
  }

  @Test
  public void climateSchedulesAreCreatedEditedSwitchedOffAndSwipedAway() throws Exception {
    Activity schedules = fromCard(EvClimateItem.class, R.id.item_button_txt);
    assertEquals(EvClimateScheduleActivity.class, schedules.getClass());
    // saved is a live reference, so the size checks below see the backend's changes only if it
    // edits this array in place.
    JsonArray saved = electric().getAsJsonArray("acReservations");
    // One reservation is already in the state before the test.
    assertEquals(1, scheduleList(schedules).getAdapter().getItemCount());

    // a new one-time schedule, now
    ((FragmentEvScheduleListBinding) DataBindingUtil.getBinding(shown(schedules, "SCHEDULE_LIST_FRAGMENT").requireView())).addButton.performClick();
    Screens.settle();
    // Saved with its defaults, the new schedule is appended at index 1 as a one-time reservation.
    save(schedules);
    assertEquals(2, saved.size());
    assertEquals("ONE_TIME", saved.get(1).getAsJsonObject().get("reservationType").getAsString());
    assertEquals(2, scheduleList(schedules).getAdapter().getItemCount());

    // the weekly one at another temperature
    row(scheduleList(schedules), 0).itemView.performClick();
    Screens.settle();
    ((Slider) shown(schedules, "SCHEDULE_CREATE_FRAGMENT").requireView().findViewById(R.id.temperature_slider)).setValue(70f);
    save(schedules);
    JsonObject weekly = saved.get(0).getAsJsonObject();
    // A slider value of 70f is stored as the string "70.0".
    assertEquals("70.0", weekly.get("temperature").getAsString());
    assertEquals("[\"Monday\",\"Friday\"]", weekly.get("days").toString());

    ((Switch) row(scheduleList(schedules), 0).itemView.findViewById(R.id.enabled_switch)).performClick();
    Screens.settle();
    // The switch's click reaches the backend as activeStatus "inactive".
    assertEquals("inactive", weekly.get("activeStatus").getAsString());

    RecyclerView list = scheduleList(schedules);
    // The swipe helper is attached as the list's first item decoration; a cast error here means
    // another decoration comes first.
    ItemTouchHelper swipe = (ItemTouchHelper) list.getItemDecorationAt(0);
    // mCallback is private in ItemTouchHelper, so it is read by reflection to call onSwiped
    // directly in place of a touch gesture.
    Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
    callback.setAccessible(true);
    ((ItemTouchHelper.Callback) callback.get(swipe)).onSwiped(row(list, 1), ItemTouchHelper.LEFT);
    Screens.settle();
    assertEquals(1, saved.size());
    assertEquals(1, scheduleList(schedules).getAdapter().getItemCount());
  }

  @Test
  public void stationCardOpensTheMapOfStationsNearTheCarAndSearchesByZipCode() throws Exception {
    // The cast fails if the card's view opens any other screen.
    ChargeStationActivity stations = (ChargeStationActivity) fromCard(ChargeStationItem.class, R.id.advanced_settings_txt);
    List<MarkerOptions> markers = new ArrayList<>();
    // The map comes from VehicleScreensTest.map and is handed the markers list that later
    // assertions read; onMapReady must come before onMapLoaded.
    stations.onMapReady(VehicleScreensTest.map(markers));
    stations.onMapLoaded();
    Screens.settle();
    RecyclerView list = stations.findViewById(R.id.rv_station_list);
    // the car and the two stations within its radius
    assertEquals(2, list.getAdapter().getItemCount());
    // The last marker added is expected at latitude 33.6846, with a tolerance of 1e-6.
    assertEquals(33.6846, markers.get(markers.size() - 1).getPosition().latitude, 1e-6);

    TextView search = stations.findViewById(R.id.et_station_search);
    search.setText("90802");
    // Sending IME_ACTION_SEARCH runs the same search the keyboard's search key would.
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Screens.settle();
    assertEquals(1, list.getAdapter().getItemCount());
    // backend.served records each request, so this proves the zip travelled as a "zip" header.
    assertTrue(backend.served.stream().anyMatch(r -> "90802".equals(r.header("zip"))));
    assertTrue(markers.stream().anyMatch(m -> m.getPosition().latitude == 33.7701));

    search.setText("");   // no zip, and the phone has no position: the backend's answer, not a crash's text
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Screens.settle();
    assertEquals("A zip code or a position is required.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
  }
}
