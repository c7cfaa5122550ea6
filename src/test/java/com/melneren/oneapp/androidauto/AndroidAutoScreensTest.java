package com.melneren.oneapp.androidauto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.ViewIds;
import com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment;
import com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModel;
import com.melneren.oneapp.androidauto.finddealer.AAPermissionActivity;
import com.melneren.oneapp.androidauto.appointment.AAApptDetailsFragment;
import com.melneren.oneapp.androidauto.appointment.AAApptOverviewFragment;
import com.melneren.oneapp.androidauto.appointment.AACancelAppointmentConfirmFragment;
import com.melneren.oneapp.androidauto.customviews.PagedListCallbacks;
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineDetailsFragment;
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineFragment;
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel;
import com.melneren.oneapp.androidauto.maintenancetimeline.AASetCustomMileageFragment;
import com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAConfirmAppointmentFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;
import com.melneren.oneapp.androidauto.schedulemaintenance.AASelectServicesFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AASetPhoneNumberFragment;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.databinding.AaFragmentApptDetailsBinding;
import com.melneren.oneapp.databinding.AaFragmentApptOverviewBinding;
import com.melneren.oneapp.databinding.AaFragmentCancelApptBinding;
import com.melneren.oneapp.databinding.AaFragmentConfirmAppointmentBinding;
import com.melneren.oneapp.databinding.AaFragmentSelectServicesBinding;
import com.melneren.oneapp.databinding.AaNumericEntryLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The car screens as the Android Auto host opens them: AAService names AAMainActivity, which shows
 * the home screen with the root menu; each job goes from there, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoScreensTest {
  private static final String VIN = "JTMAB3FV7MD000001";
  private Backend backend;

  @Before
  public void startBackend() {
    backend = Backend.start();
  }

  @After
  public void stopBackend() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The car activity that the host gets from the app's car service, started as the host starts it. */
  private static AAMainActivity start() throws ClassNotFoundException {
    AAService service = Robolectric.setupService(AAService.class);
    return (AAMainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), service.getCarActivity()));
  }

  /** The phone signed in (the kept session), its vehicle with appointments booked at its dealer at the times, then the car screen. */
  private AAMainActivity startSignedIn(String... times) throws Exception {
    SignedInSessionTest.startSignedIn();
    JsonArray appointments = new JsonArray();
    for (String time : times) {
      JsonObject appointment = new JsonObject();
      appointment.addProperty("guid", "guid-alex-1");
      appointment.addProperty("vin", VIN);
      appointment.addProperty("appointmentId", "APT-" + time.substring(5, 10));
      appointment.addProperty("scheduledTime", time);
      appointment.addProperty("transportType", "Wait at the dealer");
      appointment.addProperty("advisorName", "Sam Advisor");
      appointment.add("selectedServices", new JsonArray());
      appointment.add("dealer", backend.state.getAsJsonObject("dealers").getAsJsonObject("D-100").deepCopy());
      appointments.add(appointment);
    }
    backend.state.add("appointments", appointments);
    return start();
  }

  /** The data binding of the screen shown now. */
  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T binding(AAMainActivity activity) {
    return (T) DataBindingUtil.findBinding(shown(activity).requireView());
  }

  private static void tap(View button) {
    button.performClick();
    Screens.settle();
  }

  private static Fragment shown(AAMainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  private static RecyclerView firstList(View view) {
    return first(view, RecyclerView.class);
  }

  /** The first view of the type in the tree, in layout order. */
  private static <T extends View> T first(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (!(view instanceof ViewGroup)) return null;
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      T found = first(group.getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }

  /** Taps the row at the position of the first list inside the view (laid out whole: the car screen is small). */
  private static void tapRow(View view, int position) {
    RecyclerView list = firstList(view);
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1000, 4000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    Screens.settle();
  }

  /** The numeric keypad included in the screen. */
  private static AaNumericEntryLayoutBinding keypad(View view) {
    if (DataBindingUtil.getBinding(view) instanceof AaNumericEntryLayoutBinding) return DataBindingUtil.getBinding(view);
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      AaNumericEntryLayoutBinding found = keypad(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  @Test
  public void signedOutHomeScreenListsTheRootMenu() throws Exception {
    AAMainActivity activity = start();

    assertTrue(shown(activity) instanceof AAHomescreenFragment);
    // Find dealer, schedule maintenance and the maintenance timeline; no appointment without a sign-in.
    assertEquals(3, firstList(activity.findViewById(R.id.rv_homescreen_items_list)).getAdapter().getItemCount());
  }

  @Test
  public void homeScreenShowsTheNextAppointmentAndKeepsTheOdometer() throws Exception {
    AAMainActivity activity = startSignedIn("2027-01-15T09:00:00.000");

    // the appointment's row comes first, its day as the subtitle
    assertEquals(4, firstList(activity.findViewById(R.id.rv_homescreen_items_list)).getAdapter().getItemCount());
    assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Jan 15"));
    assertEquals(Integer.valueOf(12345), ApplicationData.getInstance().getMileage().get(VIN));
  }

  @Test
  public void preferredDealerIsFoundCalledAndNavigatedTo() throws Exception {
    AAMainActivity activity = startSignedIn("2027-01-15T09:00:00.000");
    // the schedule-maintenance row opens the dealer screen with the vehicle's preferred dealer
    tapRow(activity.findViewById(R.id.rv_homescreen_items_list), 2);
    assertTrue(shown(activity) instanceof AAFindDealerFragment);
    View actions = activity.findViewById(ViewIds.dealerInfoItems);
    // navigate, call, schedule, change
    assertEquals(4, firstList(actions).getAdapter().getItemCount());

    tapRow(actions, 1);
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, call.getAction());
    assertEquals("tel:5550199", call.getData().toString());

    tapRow(actions, 0);
    Intent navigate = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, navigate.getAction());
    assertTrue(navigate.getData().toString(), navigate.getData().toString().startsWith("google.navigation:q=10%20Dealer%20Road"));

    // without location permission the phone is asked through a notification; a grant there reaches the car screen
    NotificationManager notifications = activity.getSystemService(NotificationManager.class);
    Intent ask = shadowOf(shadowOf(notifications).getNotification(11141121).contentIntent).getSavedIntent();
    assertEquals(AAPermissionActivity.class.getName(), ask.getComponent().getClassName());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Activity prompt = Screens.start(ask);
    prompt.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
    Screens.settle();
    assertTrue(prompt.isFinishing());
    AAFindDealerViewModel dealers = new ViewModelProvider(shown(activity), ((AABaseFragment) shown(activity)).viewModelFactory).get(AAFindDealerViewModel.class);
    assertEquals(Boolean.FALSE, dealers.getScheduleMode().getValue());
  }

  @Test
  public void appointmentsAreListedOpenedDetailedAndOneCancelled() throws Exception {
    AAMainActivity activity = startSignedIn("2027-01-15T09:00:00.000", "2027-02-02T10:00:00.000");
    // the "your appointments" row opens the list
    tapRow(activity.findViewById(R.id.rv_homescreen_items_list), 0);
    View list = activity.findViewById(R.id.rv_appointment_list);
    assertEquals(2, firstList(list).getAdapter().getItemCount());

    tapRow(list, 1);
    AaFragmentApptOverviewBinding overview = binding(activity);
    assertTrue(shown(activity) instanceof AAApptOverviewFragment);
    assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Sample Motors"));

    tap(overview.closeButton);
    assertTrue(shown(activity) instanceof AAApptDetailsFragment);
    assertTrue(firstList(activity.findViewById(R.id.rv_detail_lines_list)).getAdapter().getItemCount() > 0);
    tap(((AaFragmentApptDetailsBinding) binding(activity)).backButton);
    assertTrue(shown(activity) instanceof AAApptOverviewFragment);

    tap(((AaFragmentApptOverviewBinding) binding(activity)).contactButton);
    assertTrue(shown(activity) instanceof AACancelAppointmentConfirmFragment);
    tap(((AaFragmentCancelApptBinding) binding(activity)).confirmButton);

    // the February appointment is gone at the dealer; home shows the one left
    JsonArray left = backend.state.getAsJsonArray("appointments");
    assertEquals(1, left.size());
    assertEquals("APT-01-15", left.get(0).getAsJsonObject().get("appointmentId").getAsString());
    assertTrue(shown(activity) instanceof AAHomescreenFragment);
    assertEquals(4, firstList(activity.findViewById(R.id.rv_homescreen_items_list)).getAdapter().getItemCount());
  }

  @Test
  public void maintenanceTimelineFollowsTheOdometerAndACustomMileageIsKept() throws Exception {
    AAMainActivity activity = startSignedIn();
    // no appointment: find dealer, schedule maintenance, the maintenance timeline
    tapRow(activity.findViewById(R.id.rv_homescreen_items_list), 2);
    assertTrue(shown(activity) instanceof AAMaintenanceTimelineFragment);
    View timeline = activity.findViewById(ViewIds.rv_maintenance_timeline);
    // the mileage row, then the intervals around the odometer's 12,345 mi: 20,000 and 25,000
    assertEquals(3, firstList(timeline).getAdapter().getItemCount());

    tapRow(timeline, 1);
    assertTrue(shown(activity) instanceof AAMaintenanceTimelineDetailsFragment);
    // the 20,000 mi interval's one task
    assertEquals(1, firstList(activity.findViewById(ViewIds.rv_detail_lines_list)).getAdapter().getItemCount());
    activity.getSupportFragmentManager().popBackStackImmediate();

    tapRow(activity.findViewById(ViewIds.rv_maintenance_timeline), 0);
    assertTrue(shown(activity) instanceof AASetCustomMileageFragment);
    AaNumericEntryLayoutBinding keypad = keypad(shown(activity).requireView());
    for (int i = 0; i < 5; i++) keypad.backspaceButton.performClick();
    for (View digit : new View[] {keypad.button2, keypad.button6, keypad.button0, keypad.button0, keypad.button0}) digit.performClick();
    tap(keypad.clearButton);

    AAMaintenanceTimelineViewmodel viewModel = new ViewModelProvider(activity, ((AABaseFragment) shown(activity)).viewModelFactory)
        .get(AAMaintenanceTimelineViewmodel.class);
    assertEquals(Integer.valueOf(26000), viewModel.getMileageInput().getValue());
    Backend.Request last = null;
    for (Backend.Request r : backend.served) if (r.path.equals("/v1/vehicle/maintenance-schedule")) last = r;
    assertEquals("26000", last.header("lastKnownMileage"));
    // 25,000 before and 30,000 now
    assertEquals(3, viewModel.getTimelineAdapter().getItemCount());
  }

  @Test
  public void maintenanceIsScheduledToAConfirmedAppointmentAndAnEmptyPhoneIsRefused() throws Exception {
    AAMainActivity activity = startSignedIn();
    backend.state.getAsJsonObject("dealerServices").getAsJsonObject("D-100").addProperty("phoneNumberRequired", true);
    tapRow(activity.findViewById(R.id.rv_homescreen_items_list), 1);
    tapRow(activity.findViewById(ViewIds.dealerInfoItems), 2);
    assertTrue(shown(activity) instanceof AAScheduleMaintenanceFragment);
    // the odometer's mileage stands; the dealer wants a phone number
    tap(keypad(shown(activity).requireView()).clearButton);

    assertTrue(shown(activity) instanceof AASetPhoneNumberFragment);
    AaNumericEntryLayoutBinding phone = keypad(shown(activity).requireView());
    for (int i = 0; i < 7; i++) phone.backspaceButton.performClick();
    Screens.settle();
    assertFalse(phone.clearButton.isEnabled());
    for (View digit : new View[] {phone.button5, phone.button5, phone.button5, phone.button1, phone.button2,
        phone.button3, phone.button4, phone.button5, phone.button6, phone.button7}) digit.performClick();
    Screens.settle();
    assertTrue(phone.clearButton.isEnabled());
    tap(phone.clearButton);

    assertTrue(shown(activity) instanceof AASelectServicesFragment);
    tapRow(activity.findViewById(ViewIds.rv_services_list), 0);
    tap(((AaFragmentSelectServicesBinding) binding(activity)).requestAdvisorsButton);
    tapRow(activity.findViewById(ViewIds.rv_advisor_list), 0);
    tapRow(activity.findViewById(ViewIds.rv_transport_list), 0);
    tapRow(activity.findViewById(ViewIds.rv_date_list), 0);
    tapRow(activity.findViewById(ViewIds.rv_timeslot_list), 0);
    assertTrue(shown(activity) instanceof AAConfirmAppointmentFragment);
    tap(((AaFragmentConfirmAppointmentBinding) binding(activity)).primaryButton);

    assertTrue(shown(activity) instanceof AAApptOverviewFragment);
    JsonArray booked = backend.state.getAsJsonArray("appointments");
    assertEquals(1, booked.size());
    JsonObject appointment = booked.get(0).getAsJsonObject();
    assertEquals("Sam Advisor", appointment.get("advisorName").getAsString());
    assertEquals("Wait at the dealer", appointment.get("transportType").getAsString());
    assertEquals("Oil change", appointment.getAsJsonArray("selectedServices").get(0).getAsJsonObject().get("name").getAsString());
    Backend.Request book = null;
    for (Backend.Request r : backend.served) if (r.method.equals("POST")) book = r;
    assertTrue(book.body.toString(), book.body.toString().contains("5551234567"));
  }

  @Test
  public void mileageKeypadKeepsSixDigits() throws Exception {
    AAMainActivity activity = start();
    AABaseFragment home = (AABaseFragment) shown(activity);
    AAScheduleMaintenanceViewmodel viewModel =
        new ViewModelProvider(activity, home.viewModelFactory).get(AAScheduleMaintenanceViewmodel.class);
    PagedListCallbacks keypad = viewModel.getMileageKeypad();

    for (int digit = 1; digit <= 7; digit++) keypad.select(digit);
    assertEquals("123,456", keypad.getMessage().getValue());

    keypad.clear();
    assertEquals("12,345", keypad.getMessage().getValue());
    assertEquals(Boolean.TRUE, viewModel.getCanContinue().getValue());
  }
}
