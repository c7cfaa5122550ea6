/*
 * Robolectric tests of the navigation map-update flows. Each test turns the dyanamicNav feature on
 * for the backend's first vehicle and signs in. It then reaches a flow through the garage's
 * navigation-update row or the dashboard's map-update card and steps through its screens and
 * fragment walkthroughs. The step, next, type and entered helpers act on whichever fragment is
 * resumed, so they follow a walkthrough page by page. Assertions read texts, field errors, dialogs
 * and started intents, plus the VIN's navigation record in backend state, to see what the app
 * saved.
 */
package com.melneren.oneapp.ui.dynamicnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.ui.dynamicnavigation.activity.CancelDynamicNavActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavContactInformationActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavHelpDeskActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavNoUpdateActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavPCOActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavReadyToUpdateActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationErrorActivity;
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity;
import com.melneren.oneapp.ui.web.InternalWebActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The map-update jobs from a kept session: the garage row and the dashboard card, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapUpdateTest {
  /**
   * VIN of the first vehicle, and the key of its navigation record in backend state.
   */
  private static final String VIN = "JTMAB3FV7MD000001";
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
    // Turns the feature on under the key dyanamicNav before each test, so every test starts with
    // the map-update entries enabled.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("dyanamicNav", 1);
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /**
   * The VIN's navigation record; tests edit readyToUpdate or mapDetails before signing in and read
   * resumed, mapDetails and updateComplete after the app writes them.
   */
  private JsonObject record() {
    return backend.state.getAsJsonObject("navigation").getAsJsonObject(VIN);
  }

  /** The view of the step that the walkthrough shows (the pager resumes only its current page). */
  private static View step(Activity host) {
    // Returns the first resumed fragment's view, and throws an AssertionError if no fragment is
    // resumed.
    for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
      if (f.isResumed()) return f.requireView();
    }
    throw new AssertionError("no step shown");
  }

  /** Taps the step's button; a step that asks the backend is settled by its caller. */
  private static void next(Activity host, int button) {
    step(host).findViewById(button).performClick();
    // Idling the main looper runs the page change that the tap queued, so the next step call finds
    // the new page rather than the old one.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void type(Activity host, int field, String text) {
    ((EditText) step(host).findViewById(field)).setText(text);
  }

  /** Types the text and taps the button; returns the error that the step puts on the field. */
  private static String entered(Activity host, int field, String text, int button) {
    type(host, field, text);
    next(host, button);
    // The error is read again through step after the tap, so it comes from the page shown then;
    // String.valueOf turns a missing error into the text null.
    return String.valueOf(((EditText) step(host).findViewById(field)).getError());
  }

  /** The help desk from the garage's navigation-update row. */
  private static Activity helpDesk() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    // Tapping the toolbar title opens the garage, whose navigation-update row is then clicked.
    dashboard.findViewById(R.id.toolbar_title).performClick();
    Activity garage = Screens.next(dashboard);
    return Screens.click(garage, R.id.navigation_update_map_label);
  }

  /** Taps the view of the dashboard's map-update card. */
  private static Activity card(Activity dashboard, int id) throws Exception {
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    // Scrolls to each adapter position in turn and lays out again, so each card in turn gets
    // bound, and clicks the first visible view with the id.
    for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
      cards.scrollToPosition(i);
      cards.measure(0, 0);
      cards.layout(0, 0, 1080, 100000);
      View view = cards.findViewById(id);
      // isShown passes over a bound view with the id that is hidden itself or inside a hidden
      // parent.
      if (view != null && view.isShown()) return Screens.click(dashboard, view);
    }
    throw new AssertionError("no map-update card");
  }

  @Test
  public void helpDeskShowsTheMapAndAnActiveMapLeadsToTheNoUpdateNotice() throws Exception {
    // readyToUpdate false is the record state under which tapping update leads to the no-update
    // notice.
    record().addProperty("readyToUpdate", false);
    Activity helpDesk = helpDesk();
    assertEquals(DynamicNavHelpDeskActivity.class, helpDesk.getClass());
    List<String> texts = Screens.texts(helpDesk);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Map version 2023.1", "Map update id NA-MAP-0417")));

    Activity notice = Screens.click(helpDesk, R.id.text_update_dynamic_navigation);
    assertEquals(DynamicNavNoUpdateActivity.class, notice.getClass());
    // The update tap sets the record's resumed flag in the backend; the notice's first text holds
    // the date 06/30/2026.
    assertTrue(record().get("resumed").getAsBoolean());
    assertTrue(Screens.texts(notice).toString(), Screens.texts(notice).get(0).contains("06/30/2026"));
  }

  @Test
  public void eligibilityCheckWalksTheNineStepsToTheReadyScreen() throws Exception {
    // Removes any saved mapDetails so the values checked at the end can only come from this
    // walkthrough.
    record().remove("mapDetails");
    Activity intro = card(SignedInSessionTest.startSignedIn(), R.id.text_learn_more);
    Activity steps = Screens.click(intro, R.id.button_get_started);
    // The first four pages need only Continue.
    for (int i = 0; i < 4; i++) next(steps, R.id.button_continue);
    type(steps, R.id.textinputlayout_map_version, "NA2023.1-0417-AB12CD");
    // The expiry is typed as MMddyyyy: 13302027 has month 13 and is refused with this error, while
    // 06302027 is accepted and later saved as 2027-06-30.
    assertEquals("Invalid expiry hint", entered(steps, R.id.textinputlayout_expiration_date, "13302027", R.id.button_continue));
    type(steps, R.id.textinputlayout_expiration_date, "06302027");
    next(steps, R.id.button_continue);
    // This page asks again for the version and expiry, then saves them with its own button.
    type(steps, R.id.textinputlayout_map_version, "NA2023.1-0417-AB12CD");
    type(steps, R.id.textinputlayout_expiration_date, "06302027");
    next(steps, R.id.button_save_and_continue);
    next(steps, R.id.button_continue);
    type(steps, R.id.textinputlayout_map_update_id, "NA-MAP-0417-2027-01");
    next(steps, R.id.button_continue);
    type(steps, R.id.textinputlayout_map_update_id, "NA-MAP-0417-2027-01");
    // Taking the vehicle out of the state makes the save fail; the element is kept to put back,
    // the dialog's message names the VIN and no screen is started.
    JsonElement vehicle = backend.state.getAsJsonArray("vehicles").remove(0);   // the check fails: the server no longer knows the car
    next(steps, R.id.button_save_and_continue);
    Screens.settle();
    assertEquals("Unknown vehicle " + VIN, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    assertNull(Screens.next(steps));
    // Restoring the vehicle and tapping save again on the same page completes the check, which
    // shows that a failed save leaves the walkthrough on its page.
    backend.state.getAsJsonArray("vehicles").add(vehicle);
    next(steps, R.id.button_save_and_continue);
    Screens.settle();
    Activity ready = Screens.next(steps);

    assertEquals(DynamicNavReadyToUpdateActivity.class, ready.getClass());
    JsonObject map = record().getAsJsonObject("mapDetails");
    // The typed 06302027 is stored as 2027-06-30 and the map id as typed.
    assertEquals("2027-06-30", map.get("mapExpirationDate").getAsString());
    assertEquals("NA-MAP-0417-2027-01", map.get("mapId").getAsString());
    // The ready screen's contact-dealer link starts scheduled maintenance.
    assertEquals(ScheduleMaintenanceActivity.class.getName(), started(ready.findViewById(R.id.text_contact_dealer)).getComponent().getClassName());
  }

  @Test
  public void installWizardSendsTheActivationNumberShowsTheLicenseKeyAndCompletes() throws Exception {
    Activity intro = card(SignedInSessionTest.startSignedIn(), R.id.txtBegainInstall);
    Activity steps = Screens.click(intro, R.id.get_start_button_for_installation);
    // An eight-digit activation number is refused on step one; the full sixteen-digit form moves
    // on.
    assertEquals("Enter valid activation number", entered(steps, R.id.edittext_activationnumber_step_one, "4821-7730", R.id.button_continue_step_one));
    type(steps, R.id.edittext_activationnumber_step_one, "4821-7730-1195-6642");
    next(steps, R.id.button_continue_step_one);
    // Step two asks for the number again: 6643 in the last group differs from 6642 and is refused.
    assertEquals("Activation number not matches", entered(steps, R.id.editText_step_two, "4821-7730-1195-6643", R.id.button_continue_step_two));
    type(steps, R.id.editText_step_two, "4821-7730-1195-6642");
    next(steps, R.id.button_continue_step_two);
    Screens.settle();
    // Once both entries match and the backend call settles, mapDetails holds the activation
    // number.
    assertEquals("4821-7730-1195-6642", record().getAsJsonObject("mapDetails").get("mapActivationNumber").getAsString());
    // Steps three to nine each need only their own continue button, tapped in this order.
    for (int button : new int[] {R.id.button_continue_step_third, R.id.button_continue_step_four, R.id.button_step_five_continue,
        R.id.button_continue_step_six, R.id.button_continue_step_seven, R.id.continue_step_eight_button, R.id.button_step_nine_continue}) {
      next(steps, button);
    }
    Screens.settle();
    // After step nine and a settle, the shown page carries the license key LK7Q-29XD-8M4P from the
    // backend.
    assertEquals("LK7Q-29XD-8M4P", ((TextView) step(steps).findViewById(R.id.text_licence_key)).getText().toString());
    next(steps, R.id.button_continue_step_ten);
    next(steps, R.id.button_step_eleven_continue);
    next(steps, R.id.button_continue_step_twelve);
    Screens.settle();

    // The last three continues end with the backend marking the update complete and the final page
    // offering a return to the dashboard.
    assertTrue(record().get("updateComplete").getAsBoolean());
    assertNotNull(step(steps).findViewById(R.id.btn_return_to_dashboard));
  }

  /** The intent of the activity that the view's tap starts, not started. */
  private static Intent started(View view) {
    // The started intent is read from the application's shadow, so the target activity is never
    // created and the caller stays on its screen.
    view.performClick();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void cancelContactAndErrorScreensOfTheHelpDesk() throws Exception {
    Activity helpDesk = helpDesk();
    // Each branch is opened from the same help-desk instance.
    Activity cancel = Screens.click(helpDesk, R.id.text_cancel_dynamic_navigation);
    assertEquals(CancelDynamicNavActivity.class, cancel.getClass());
    // The license-key button opens the in-app web page, and the customer-center button starts a
    // dial intent.
    assertEquals(InternalWebActivity.class.getName(), started(cancel.findViewById(R.id.lic_key_bn)).getComponent().getClassName());
    assertEquals(Intent.ACTION_DIAL, started(cancel.findViewById(R.id.button_contact_customer_center)).getAction());

    Activity contact = Screens.click(helpDesk, R.id.text_support_with_issue);
    assertEquals(DynamicNavContactInformationActivity.class, contact.getClass());
    assertTrue(Screens.texts(contact).contains(contact.getString(R.string.for_support_with_completing_the_update_process_please_contact_the_customer_experience_center)));
    Intent dial = started(contact.findViewById(R.id.button_contact_customer_center));
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // The regex fixes the dialled number's prefix and layout but accepts any last four digits.
    assertTrue(dial.getData().toString(), dial.getData().toString().matches("1-800-555-[0-9]{4}"));

    Activity error = Screens.click(helpDesk, R.id.text_installation_support);
    assertEquals(DynamicNavigationErrorActivity.class, error.getClass());
    assertEquals(ScheduleMaintenanceActivity.class.getName(), started(error.findViewById(R.id.text_contact_dealer)).getComponent().getClassName());
  }

  @Test
  public void purchaseOnTheDashboardCardOpensTheRenewalPage() throws Exception {
    Activity page = card(SignedInSessionTest.startSignedIn(), R.id.txtPurchase);
    assertEquals(DynamicNavPCOActivity.class, page.getClass());
    // The WebView's shadow records the last URL loaded, which is the renewal page's address.
    assertEquals("http://127.0.0.1/map-renewal", shadowOf((WebView) page.findViewById(R.id.pco_webView)).getLastLoadedUrl());
  }
}
