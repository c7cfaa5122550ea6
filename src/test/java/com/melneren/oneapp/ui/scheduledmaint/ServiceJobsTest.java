/*
 * Drives the signed-in dashboard through the service-history, maintenance-timeline, vehicle-error,
 * recall, critical-alert and roadside screens under Robolectric. Each test checks what the screens
 * show and what the backend recorded in its served list or its JSON state. Every test gets its own
 * backend from start. stop shuts it down and clears the identity and app-data singletons, which
 * outlive a test. The service-history helpers reach the fragment currently shown by that screen's
 * navigation host, settling pending work before reading it.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import static com.melneren.oneapp.ui.scheduledmaint.BookAppointmentTest.binding;
import static com.melneren.oneapp.ui.scheduledmaint.BookAppointmentTest.clickFirst;
import static com.melneren.oneapp.ui.scheduledmaint.BookAppointmentTest.confirm;
import static com.melneren.oneapp.ui.scheduledmaint.BookAppointmentTest.find;
import static com.melneren.oneapp.ui.scheduledmaint.BookAppointmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.Backend;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.ViewIds;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.databinding.ActivityAddMileageBinding;
import com.melneren.oneapp.databinding.ActivityMaintenanceTimelineBinding;
import com.melneren.oneapp.databinding.FragmentServiceAddBinding;
import com.melneren.oneapp.databinding.FragmentServiceDetailsManualBinding;
import com.melneren.oneapp.databinding.FragmentServiceItemsBinding;
import com.melneren.oneapp.databinding.FragmentServiceListBinding;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.ui.roadsideassistance.RoadsideAssistanceActivity;
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dashboard's service, health, recall, alert and roadside cards from a kept session, each
 * followed to its job against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
  /**
   * Key under which the backend's state keeps per-vehicle records (serviceHistories, campaigns,
   * vehicleAlerts) that the tests read back.
   */
  private static final String VIN = "JTMAB3FV7MD000001";
  private Backend backend;

  @Before
  public void start() {
    // The returned instance exposes the served requests and the mutable state that the assertions
    // inspect.
    backend = Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
    // Both singletons persist across tests in the same process, so they are cleared here along
    // with the backend.
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  private List<String> served() {
    List<String> out = new ArrayList<>();
    // Iterates a copy, so a request recorded mid-loop cannot disturb the iteration. Each entry
    // reads like "POST /v1/servicehistory/vehicle/createServiceHistory", the form checked later.
    for (Backend.Request r : new ArrayList<>(backend.served)) out.add(r.method + " " + r.path);
    return out;
  }

  /** The page that the service history's navigation host shows. */
  private static Fragment page(Activity history) {
    // Settles first, so a navigation just triggered has replaced the page before the fragments are
    // listed.
    Screens.settle();
    for (Fragment f : ((FragmentActivity) history).getSupportFragmentManager().getFragments()) {
      // The host's primary navigation fragment is the page on screen. The first host found is
      // used.
      if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
    }
    throw new AssertionError("no navigation host");
  }

  private static <T extends androidx.databinding.ViewDataBinding> T pageBinding(Fragment page) {
    // The binding type is inferred from the caller's target. A mismatch surfaces as a
    // ClassCastException at the call site.
    return DataBindingUtil.getBinding(page.requireView());
  }

  private static RecyclerView.ViewHolder row(Activity history, int position) {
    // Returns null if that adapter position is not currently laid out.
    return ServiceJobsTest.<FragmentServiceListBinding>pageBinding(page(history)).recyclerView.findViewHolderForAdapterPosition(position);
  }

  /** Picks the first day that the open date picker offers and confirms it. */
  private static void pickFirstDay(Fragment form) {
    // The picker is searched for in the form's parent fragment manager, where it is shown beside
    // the form.
    for (Fragment f : form.getParentFragmentManager().getFragments()) {
      if (!(f instanceof MaterialDatePicker)) continue;
      View window = ((MaterialDatePicker<?>) f).requireDialog().getWindow().getDecorView();
      TextView day = find(window, TextView.class, "1");
      AdapterView<?> month = (AdapterView<?>) day.getParent();
      // The click is sent through the month grid with the cell's own position and id, as a real
      // tap would deliver it.
      int position = month.getPositionForView(day);
      month.performItemClick(day, position, month.getItemIdAtPosition(position));
      // Confirming and then settling lets the chosen date reach the form before it is submitted.
      window.findViewById(com.google.android.material.R.id.confirm_button).performClick();
      Screens.settle();
      return;
    }
    throw new AssertionError("no date picker");
  }

  @Test
  public void serviceHistoryAddsEditsAndDeletesTheOwnersRecord() throws Exception {
    Activity history = tap(SignedInSessionTest.startSignedIn(), "Service history");
    shadowOf(history).clickMenuItem(R.id.add);
    FragmentServiceAddBinding form = pageBinding(page(history));
    form.costInput.setText("Corner Garage");
    form.mileageInput.setText("23500");
    form.shopDropdown.performClick();
    // The shop dropdown opens an items page. Its first item is picked, and back returns to the
    // form.
    clickFirst(ServiceJobsTest.<FragmentServiceItemsBinding>pageBinding(page(history)).itemsList);
    history.onBackPressed();
    // The binding is fetched again after returning, instead of reusing the one taken before the
    // items page.
    form = pageBinding(page(history));
    form.submitButton.performClick();
    Screens.settle();
    // no date: the form says so and nothing is sent
    assertNotNull(form.categoryDropdownLayout.getError());
    assertFalse(served().contains("POST /v1/servicehistory/vehicle/createServiceHistory"));

    // pickFirstDay fails unless this click leaves a date picker open.
    form.categoryDropdown.performClick();
    Screens.settle();
    pickFirstDay(page(history));
    form.submitButton.performClick();
    Screens.settle();
    // After the delete, one record remains. So before it there are two, and the new one is
    // expected at index 1.
    JsonArray records = backend.state.getAsJsonObject("serviceHistories").getAsJsonArray(VIN);
    assertEquals("Corner Garage", records.get(1).getAsJsonObject().get("serviceProvider").getAsString());

    // The list has three rows here, since it drops to two after one record is deleted (see the
    // final assertion). Row 2 opens the new record.
    row(history, 2).itemView.performClick();
    Screens.settle();
    shadowOf(history).clickMenuItem(R.id.edit);
    form = pageBinding(page(history));
    form.mileageInput.setText("23600");
    form.submitButton.performClick();
    Screens.settle();
    // This reads the array fetched earlier, so it passes only if the backend changes that array in
    // place.
    assertEquals("23600", records.get(1).getAsJsonObject().get("mileage").getAsString());

    row(history, 2).itemView.performClick();
    FragmentServiceDetailsManualBinding details = pageBinding(page(history));
    details.actionButton.performClick();
    // The delete waits for the confirmation dialog before anything is sent.
    confirm();
    assertEquals(1, records.size());
    assertEquals(2, ServiceJobsTest.<FragmentServiceListBinding>pageBinding(page(history)).recyclerView.getAdapter().getItemCount());
  }

  @Test
  public void maintenanceTimelineShowsTheScheduleAroundTheEnteredMileage() throws Exception {
    Activity report = tap(SignedInSessionTest.startSignedIn(), "Get health report");
    Activity mileage = Screens.click(report, R.id.maintenance_timeline_card);
    ActivityAddMileageBinding form = binding(mileage);
    // Saving with no mileage must show the odometer message on the first TextInputLayout on
    // screen, and must not move on.
    form.saveButton.performClick();
    Screens.settle();
    assertEquals(mileage.getString(R.string.valid_odometer_txt), String.valueOf(find(mileage.getWindow().getDecorView(), com.google.android.material.textfield.TextInputLayout.class, null).getError()));
    form.mileageInput.setText("23800");
    form.saveButton.performClick();
    Screens.settle();
    // The timeline is the activity that the mileage screen starts after a valid save of 23800.
    Activity timeline = Screens.next(mileage);

    assertEquals(timeline.getString(R.string.maintenance_timeline_sub_header_text),
        BookAppointmentTest.<ActivityMaintenanceTimelineBinding>binding(timeline).timelineSubheaderTxt.getText().toString());
    RecyclerView list = BookAppointmentTest.<ActivityMaintenanceTimelineBinding>binding(timeline).rvTimelineList;
    // Three schedule entries are expected for 23800. Position 1 is the one whose detail lists the
    // oil and filter item.
    assertEquals(3, list.getAdapter().getItemCount());
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    Screens.settle();
    Activity detail = Screens.next(timeline);
    assertEquals(MaintenanceTimelineDetailActivity.class, detail.getClass());
    // The screen's texts are passed as the failure message, so a mismatch shows what was on
    // screen.
    assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("Replace engine oil and filter"));
  }

  @Test
  public void vehicleErrorOpensItsOwnersManualText() throws Exception {
    Activity errors = Screens.click(SignedInSessionTest.startSignedIn(), R.id.vehiclehealth_item_allerror_txt);
    Activity detail = tap(errors, "Check engine");

    assertEquals(ErrorDetailsActivity.class, detail.getClass());
    assertTrue(Screens.texts(detail).contains("The engine control system found a fault. Have the vehicle checked."));
  }

  @Test
  public void recallNoticeShowsItsBodyAndIsMarkedRead() throws Exception {
    Activity recall = Screens.click(SignedInSessionTest.startSignedIn(), R.id.recall_item_get_info_txt);

    assertTrue(Screens.texts(recall).toString(), Screens.texts(recall).contains("Fuel pump may fail"));
    // Opening the notice must flip read on the vehicle's first campaign in the backend state.
    JsonObject campaign = backend.state.getAsJsonObject("campaigns").getAsJsonArray(VIN).get(0).getAsJsonObject();
    assertTrue(campaign.get("read").getAsBoolean());
  }

  @Test
  public void criticalAlertIsShownAndDismissed() throws Exception {
    // The flag is set on the first vehicle's features before startSignedIn, so the session starts
    // with it.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("criticalAlerts", 1);
    Activity alerts = tap(SignedInSessionTest.startSignedIn(), "View");
    Activity detail = tap(alerts, "Learn more");
    assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("Have the brake system checked by a dealer."));

    detail.findViewById(ViewIds.vehicle_critical_alert_dismiss).performClick();
    confirm();

    // Dismissing empties the vehicle's alert messages in the backend, then returns to the
    // dashboard.
    assertEquals(0, backend.state.getAsJsonObject("vehicleAlerts").getAsJsonObject(VIN).getAsJsonArray("messages").size());
    assertEquals(DashboardActivity.class, Screens.next(detail).getClass());
  }

  @Test
  public void roadsideCallDialsTheNumberOfTheVehiclesBrand() throws Exception {
    // the account's Lexus, picked in the garage that the dashboard's title opens: the in-app roadside screen
    Activity dashboard = SignedInSessionTest.startSignedIn();
    Activity garage = Screens.click(dashboard, R.id.toolbar_title);
    ((ViewPager2) garage.findViewById(R.id.garage_viewpager)).setCurrentItem(1, false);
    garage.onBackPressed();
    // Robolectric does not hand a finished activity's result back to its caller. The garage's
    // result code is passed to the dashboard by hand.
    shadowOf(dashboard).receiveResult(new Intent(dashboard, garage.getClass()), shadowOf(garage).getResultCode(), null);
    Screens.settle();
    Activity roadside = tap(dashboard, "Call");
    assertEquals(RoadsideAssistanceActivity.class, roadside.getClass());

    roadside.findViewById(ViewIds.call_roadside_assistance).performClick();
    // The dial intent is read from the application's shadow, which records every activity start.
    Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // The number is parsed into a Uri, so the comparison uses the same form as the intent's data.
    assertEquals(Uri.parse("1-800-555-0102"), dial.getData());
  }
}
