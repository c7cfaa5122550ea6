/*
 * Opens the car screens from the car service's activity and takes each root-menu job in turn
 * against the Backend: the home screen signed out and signed in, the preferred dealer's call and
 * navigation, the location permission asked on the phone, the maintenance timeline with a custom
 * mileage, and the mileage keypad. View models are read through ViewModelProvider with the
 * fragment's own viewModelFactory, so the test reads the instance the screens filled in. After
 * each test the Backend is stopped and the session singletons are cleared.
 */
package com.melneren.oneapp.androidauto;

import static com.melneren.oneapp.androidauto.CarScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import backend.Backend;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.ViewIds;
import com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment;
import com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModel;
import com.melneren.oneapp.androidauto.finddealer.AAPermissionActivity;
import com.melneren.oneapp.androidauto.customviews.PagedListCallbacks;
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineDetailsFragment;
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineFragment;
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel;
import com.melneren.oneapp.androidauto.maintenancetimeline.AASetCustomMileageFragment;
import com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.databinding.AaNumericEntryLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The car screens as the Android Auto host opens them: AAService names AAMainActivity, which shows
 * the home screen with the root menu; each job goes from there, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoScreensTest {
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

  @Test
  public void signedOutHomeScreenListsTheRootMenu() throws Exception {
    // No session is stored, so home has only the root menu.
    AAMainActivity activity = start();

    assertTrue(shown(activity) instanceof AAHomescreenFragment);
    // Find dealer, schedule maintenance and the maintenance timeline; no appointment without a sign-in.
    assertEquals(3, firstList(activity.findViewById(R.id.rv_homescreen_items_list)).getAdapter().getItemCount());
  }

  @Test
  public void homeScreenShowsTheNextAppointmentAndKeepsTheOdometer() throws Exception {
    AAMainActivity activity = startSignedIn(backend, "2027-01-15T09:00:00.000");

    // the appointment's row comes first, its day as the subtitle
    assertEquals(4, firstList(activity.findViewById(R.id.rv_homescreen_items_list)).getAdapter().getItemCount());
    // The stored time 2027-01-15 shows as the subtitle "Jan 15".
    assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Jan 15"));
    // The mileage map is keyed by VIN, and the signed-in load fills it with the odometer reading.
    assertEquals(Integer.valueOf(12345), ApplicationData.getInstance().getMileage().get(VIN));
  }

  @Test
  public void preferredDealerIsFoundCalledAndNavigatedTo() throws Exception {
    AAMainActivity activity = startSignedIn(backend, "2027-01-15T09:00:00.000");
    // the schedule-maintenance row opens the dealer screen with the vehicle's preferred dealer
    tapRow(activity.findViewById(R.id.rv_homescreen_items_list), 2);
    assertTrue(shown(activity) instanceof AAFindDealerFragment);
    View actions = activity.findViewById(ViewIds.dealerInfoItems);
    // navigate, call, schedule, change
    assertEquals(4, firstList(actions).getAdapter().getItemCount());

    // Index 1 in the navigate, call, schedule, change order is call.
    tapRow(actions, 1);
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, call.getAction());
    // A dial intent only opens the dialer with the dealer's number, so no call permission is
    // needed.
    assertEquals("tel:5550199", call.getData().toString());

    tapRow(actions, 0);
    Intent navigate = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, navigate.getAction());
    // The dealer's address is URL-encoded into the google.navigation URI, so spaces appear as %20.
    assertTrue(navigate.getData().toString(), navigate.getData().toString().startsWith("google.navigation:q=10%20Dealer%20Road"));

    // without location permission the phone is asked through a notification; a grant there reaches the car screen
    NotificationManager notifications = activity.getSystemService(NotificationManager.class);
    // The notification's content intent is read back as the Intent it wraps, which names the
    // permission activity.
    Intent ask = shadowOf(shadowOf(notifications).getNotification(11141121).contentIntent).getSavedIntent();
    assertEquals(AAPermissionActivity.class.getName(), ask.getComponent().getClassName());
    // The grant is made before the prompt starts, so the permission check and the reported result
    // agree.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Activity prompt = Screens.start(ask);
    // The result is delivered by hand with request code 1, as the system would deliver it after
    // its dialog.
    prompt.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
    Screens.settle();
    assertTrue(prompt.isFinishing());
    // The provider is scoped to the dealer fragment, so it returns that fragment's existing view
    // model.
    AAFindDealerViewModel dealers = new ViewModelProvider(shown(activity), ((AABaseFragment) shown(activity)).viewModelFactory).get(AAFindDealerViewModel.class);
    assertEquals(Boolean.FALSE, dealers.getScheduleMode().getValue());
  }

  @Test
  public void maintenanceTimelineFollowsTheOdometerAndACustomMileageIsKept() throws Exception {
    AAMainActivity activity = startSignedIn(backend);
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
    // Popping the back stack returns to the timeline without rebuilding it.
    activity.getSupportFragmentManager().popBackStackImmediate();

    tapRow(activity.findViewById(ViewIds.rv_maintenance_timeline), 0);
    assertTrue(shown(activity) instanceof AASetCustomMileageFragment);
    AaNumericEntryLayoutBinding keypad = keypad(shown(activity).requireView());
    // Five backspaces remove the five digits of 12345 before 26000 is typed.
    for (int i = 0; i < 5; i++) keypad.backspaceButton.performClick();
    for (View digit : new View[] {keypad.button2, keypad.button6, keypad.button0, keypad.button0, keypad.button0}) digit.performClick();
    // clearButton moves on from the keypad here, as in the booking test.
    tap(keypad.clearButton);

    // The provider is scoped to the activity, so it returns the instance that already holds the
    // entered mileage rather than a new one.
    AAMaintenanceTimelineViewmodel viewModel = new ViewModelProvider(activity, ((AABaseFragment) shown(activity)).viewModelFactory)
        .get(AAMaintenanceTimelineViewmodel.class);
    assertEquals(Integer.valueOf(26000), viewModel.getMileageInput().getValue());
    Backend.Request last = null;
    for (Backend.Request r : backend.served) if (r.path.equals("/v1/vehicle/maintenance-schedule")) last = r;
    // The newest maintenance-schedule request carries the custom mileage in its lastKnownMileage
    // header.
    assertEquals("26000", last.header("lastKnownMileage"));
    // 25,000 before and 30,000 now
    assertEquals(3, viewModel.getTimelineAdapter().getItemCount());
  }

  @Test
  public void mileageKeypadKeepsSixDigits() throws Exception {
    // The keypad lives in the view model, so no session is needed.
    AAMainActivity activity = start();
    AABaseFragment home = (AABaseFragment) shown(activity);
    AAScheduleMaintenanceViewmodel viewModel =
        new ViewModelProvider(activity, home.viewModelFactory).get(AAScheduleMaintenanceViewmodel.class);
    PagedListCallbacks keypad = viewModel.getMileageKeypad();

    // Typing 1 to 7 keeps only the first six digits, so 7 is dropped and 123456 is shown with a
    // thousands separator.
    for (int digit = 1; digit <= 7; digit++) keypad.select(digit);
    assertEquals("123,456", keypad.getMessage().getValue());

    // clear drops the last digit: 123456 becomes 12345, shown as "12,345".
    keypad.clear();
    assertEquals("12,345", keypad.getMessage().getValue());
    // A five-digit mileage is enough to continue.
    assertEquals(Boolean.TRUE, viewModel.getCanContinue().getValue());
  }
}
