/*
 * Drives the consent, connected-services, alert and VIN-scan screens of a signed-in session and
 * checks what the backend recorded: consent answers, acknowledged alerts and the subscription
 * requests the app sent. Several screens are started directly with the intents their callers would
 * build, and results of finished screens are passed back by hand, as Robolectric does not route
 * them. lastSent searches the backend's request log, and row lays a list out so the view at a
 * position exists before it is clicked. The backend and the two singletons are set up and cleared
 * around each test.
 */
package com.melneren.oneapp.ui.dataconsent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.ViewIds;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert;
import com.melneren.oneapp.model.vehicle.VehicleDetail;
import com.melneren.oneapp.ui.AddVINManualEntryActivity;
import com.melneren.oneapp.ui.AddedVehiclesActivity;
import com.melneren.oneapp.ui.ConnectedServicesActivity;
import com.melneren.oneapp.ui.accountsettings.LegalSelectVehicleActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.databinding.ActivityDataConsentLcfsDetailBinding;
import com.melneren.oneapp.ui.dataconsent.activities.EditConsentCancellationSuccessRefundActivity;

import io.anyline.view.ScanView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The consent and information screens of a vehicle's services (clean charging and subscription
 * alerts among them, and the consents edited from the profile), and the VIN scan.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobsTest {
  /**
   * Key of the new vehicle in the backend's vinCatalog, and the text the scan hands back.
   */
  private static final String NEW_VIN = "JTEBU5JR2N5000004";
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

  private static String text(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  /** The connected-services offer for the catalog's new vehicle, as the vehicle-info screen opens it. */
  private Activity connectedServices(Activity dashboard) throws Exception {
    // The catalog's vehicle JSON is turned back into a string and parsed as VehicleDetail for the
    // screen's extra.
    String detail = backend.state.getAsJsonObject("vinCatalog").getAsJsonObject(NEW_VIN).get("vehicle").toString();
    return Screens.start(new Intent(dashboard, ConnectedServicesActivity.class)
        .putExtra("KEY_VEHICLE_DETAILS", new Gson().fromJson(detail, VehicleDetail.class)));
  }

  @Test
  public void vinScanHandsTheVinReadToTheVinEntry() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    Activity entry = Screens.start(new Intent(dashboard, AddVINManualEntryActivity.class));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    entry.findViewById(R.id.iv_addvehicle_camera).performClick();
    Screens.settle();
    Activity scan = Screens.next(entry);
    // the SDK refuses the screen's licence key: the test begins behind that check and hands the
    // screen's plugin the text that a licensed camera would read
    ((ScanView) scan.findViewById(R.id.scan_view)).getScanViewPlugin().read(NEW_VIN);
    Screens.settle();
    shadowOf(entry).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    Screens.settle();

    assertEquals(NEW_VIN, ((EditText) entry.findViewById(R.id.et_vin)).getText().toString());
  }

  @Test
  public void trialInfoOpensThePackageInfoWithTheRegionsContact() throws Exception {
    Activity services = connectedServices(SignedInSessionTest.startSignedIn());
    services.findViewById(R.id.tv_connected_services_trial_info).performClick();
    Activity info = Screens.next(services);

    assertEquals(PackageInfoActivity.class, info.getClass());
    String shown = Screens.texts(info).toString();
    // Both the available-services text and the region's contact text must appear.
    assertTrue(shown, shown.contains(text(R.string.Subscription_available_services_toyota)) && shown.contains(text(R.string.DataConsent_contact_toyota_info_us)));
  }

  /** The request body the app sent last to the path. */
  private JsonObject lastSent(String path) {
    JsonObject found = null;
    // The loop holds the list's lock while reading it. Each match overwrites found, so the latest
    // request to the path wins; the result is null if none was sent.
    synchronized (backend.served) {
      for (Backend.Request r : backend.served) if (r.path.equals(path)) found = r.body.getAsJsonObject();
    }
    return found;
  }

  @Test
  public void consentFormSendsEachAnswerWithTheTrial() throws Exception {
    Activity services = connectedServices(SignedInSessionTest.startSignedIn());
    services.findViewById(R.id.btn_submit).performClick();
    Screens.settle();
    Activity consent = Screens.next(services);
    RecyclerView rows = consent.findViewById(ViewIds.combined_data_consent_recyclerview);
    // The first consent is accepted and the second declined, and the decline is confirmed before
    // the form is submitted.
    row(rows, 0).findViewById(R.id.item_data_consent_positive_button).performClick();
    row(rows, 1).findViewById(R.id.item_data_consent_negative_button).performClick();
    consent.findViewById(ViewIds.layout_data_consent_decline_positive_button).performClick();
    Screens.settle();
    consent.findViewById(ViewIds.data_consent_confirm_button).performClick();
    Screens.settle();

    assertEquals(AddedVehiclesActivity.class, Screens.next(consent).getClass());
    // The trial request must send the answers in row order with their consent ids and statuses.
    JsonObject trial = lastSent("/v1/subscription/subscriptions");
    assertEquals(NEW_VIN, trial.get("vin").getAsString());
    JsonArray answers = trial.getAsJsonArray("consents");
    assertEquals("C-MASTER Accepted", answers.get(0).getAsJsonObject().get("consentId").getAsString() + " " + answers.get(0).getAsJsonObject().get("status").getAsString());
    assertEquals("C-UBI Declined", answers.get(1).getAsJsonObject().get("consentId").getAsString() + " " + answers.get(1).getAsJsonObject().get("status").getAsString());
  }

  @Test
  public void cleanChargingEnrollmentSendsTheAgreedConsent() throws Exception {
    DashboardActivity dashboard = (DashboardActivity) SignedInSessionTest.startSignedIn();
    // The detail screen is opened through the dashboard's own method rather than a tap.
    dashboard.openDataConsentDetail();
    Activity lcfs = Screens.next(dashboard);
    // The binding is read from the first child of the content view.
    ActivityDataConsentLcfsDetailBinding page = DataBindingUtil.getBinding(((ViewGroup) lcfs.findViewById(android.R.id.content)).getChildAt(0));
    assertTrue(Screens.texts(lcfs).contains("Charge with renewable energy and earn credits for your charging."));
    // Agree stays disabled until the description box is checked.
    assertFalse(page.btnDataConsentAgree.isEnabled());
    page.tvDataConsentlcfsProgramOverview.performClick();
    Activity overview = Screens.next(lcfs);
    assertEquals(DataConsentLCFSProgramOverviewActivity.class, overview.getClass());
    page.descriptionCheckBox.setChecked(true);
    page.btnDataConsentAgree.performClick();
    Screens.settle();
    // The main looper is idled a further second for the agreement's delayed work.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    assertEquals("Accepted", backend.state.getAsJsonObject("dataConsents").getAsJsonObject("answered").getAsJsonObject("JTMAB3FV7MD000001").get("C-LCFS").getAsString());
    assertTrue(lcfs.isFinishing());
    assertTrue(shadowOf(lcfs).getResultIntent().getBooleanExtra("accepted", false));
  }

  @Test
  public void subscriptionAlertsAreAcknowledgedOneAfterAnother() throws Exception {
    Activity services = connectedServices(SignedInSessionTest.startSignedIn());
    ArrayList<VehicleSubscriptionAlert> alerts = new ArrayList<>(List.of(
        new VehicleSubscriptionAlert("GPS_OFFSET", "Location accuracy", null, "Your vehicle's location may be offset.", "gps.pdf", null),
        new VehicleSubscriptionAlert("3G_CDMA", "3G network ending", "Plan ahead", "<SELECTED_PRODUCTS> stop with the 3G network.", "cdma.pdf", null)));
    // The alerts screen's own contract builds the intent, with two alerts handled one after the
    // other.
    Activity alert = Screens.start(new VehicleSubscriptionAlertsContract().createIntent(services, new VehicleSubscriptionAlertsArguments("Remote Connect", alerts)));
    assertTrue(Screens.texts(alert).contains("Location accuracy"));
    alert.findViewById(ViewIds.toolbar_proceed).performClick();
    Screens.confirmQuestionShown();
    // The second alert's placeholder is expected to be replaced by the service name, Remote
    // Connect.
    assertTrue(Screens.texts(alert).contains("Remote Connect stop with the 3G network."));
    alert.findViewById(ViewIds.btn_contact_dealer).performClick();
    Screens.settle();

    // Both alert codes must be acknowledged, in the order shown.
    assertEquals("[\"GPS_OFFSET\",\"3G_CDMA\"]", backend.state.getAsJsonObject("dataConsents").getAsJsonObject("alertsAcknowledged").get("JTMAB3FV7MD000001").toString());
    assertTrue(alert.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(alert).getResultCode());
  }

  /** The profile's consents of the selected vehicle, in edit mode, from the legal page. */
  private Activity editProfileConsents(boolean masterEditable) throws Exception {
    JsonObject vehicle = backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject();
    // Only when asked is the master consent made editable for the first vehicle.
    if (masterEditable) vehicle.getAsJsonObject("features").addProperty("editMasterConsent", 1);
    JsonObject answered = new JsonObject();
    answered.addProperty("C-MASTER", "Accepted");
    answered.addProperty("C-UBI", "Accepted");
    // Both consents start as Accepted, so the tests see only their own changes.
    backend.state.getAsJsonObject("dataConsents").getAsJsonObject("answered").add("JTMAB3FV7MD000001", answered);
    Activity legal = Screens.start(new Intent(SignedInSessionTest.startSignedIn(), LegalSelectVehicleActivity.class));
    row(legal.findViewById(ViewIds.rv_vehicles_list), 0).performClick();
    Activity profile = Screens.next(legal);
    profile.findViewById(ViewIds.btn_edit).performClick();
    Screens.settle();
    return profile;
  }

  /** Declines the profile's consent at the position through its detail and notice; the detail. */
  private static Activity decline(Activity profile, int position) throws Exception {
    // The consent list is the first child of the view of the fragment tagged data_consent.
    RecyclerView rows = (RecyclerView) ((ViewGroup) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("data_consent").requireView()).getChildAt(0);
    row(rows, position).performClick();
    Activity detail = Screens.next(profile);
    row(detail.findViewById(ViewIds.combined_data_consent_recyclerview), 0).findViewById(R.id.item_data_consent_negative_button).performClick();
    detail.findViewById(ViewIds.layout_data_consent_decline_positive_button).performClick();
    Screens.settle();
    return detail;
  }

  /** Hands the finished screen's result back to the screen that started it. */
  private static void returnResult(Activity caller, Activity done) {
    shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    Screens.settle();
  }

  private static void save(Activity profile) {
    profile.findViewById(ViewIds.btn_edit).performClick();
    Screens.settle();
  }

  @Test
  public void profileEditsAConsentAndSavesIt() throws Exception {
    Activity profile = editProfileConsents(false);
    // Position 1 is C-UBI; the detail's result reaches the profile before it is saved.
    returnResult(profile, decline(profile, 1));
    save(profile);

    JsonObject answered = backend.state.getAsJsonObject("dataConsents").getAsJsonObject("answered").getAsJsonObject("JTMAB3FV7MD000001");
    // Only C-UBI changes, and the profile shows the declined driving-insights row.
    assertEquals("{\"C-MASTER\":\"Accepted\",\"C-UBI\":\"Declined\"}", answered.toString());
    assertTrue(Screens.texts(profile).toString(), Screens.texts(profile).containsAll(List.of("Driving insights", "Declined")));
  }

  /** The vehicle has a paid service: its refund goes back to the card, whose address the refund screen shows. */
  @Test
  public void decliningTheMasterConsentCancelsTheServices() throws Exception {
    Activity profile = editProfileConsents(true);
    // Position 0 is the master consent; declining it is expected to lead straight to the refund
    // screen.
    Activity detail = decline(profile, 0);
    Activity refund = Screens.next(detail);
    assertEquals(EditConsentCancellationSuccessRefundActivity.class, refund.getClass());
    assertTrue(Screens.texts(refund).toString(), Screens.texts(refund).contains("1 Main St"));
    refund.findViewById(ViewIds.cancellation_success_confirm).performClick();
    Screens.settle();
    // Results go back innermost first: refund to detail, then detail to profile.
    returnResult(detail, refund);
    returnResult(profile, detail);
    save(profile);

    // The cancellation is sent as a waiver carrying the declined master consent, and the vehicle's
    // remote status becomes WAIVED.
    JsonObject waiver = lastSent("/v1/subscription/subscriptions");
    assertTrue(waiver.get("waiver").getAsBoolean());
    assertEquals("C-MASTER Declined", waiver.getAsJsonArray("consents").get(0).getAsJsonObject().get("consentId").getAsString() + " "
        + waiver.getAsJsonArray("consents").get(0).getAsJsonObject().get("status").getAsString());
    assertEquals("WAIVED", backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().get("remoteSubscriptionStatus").getAsString());
    assertEquals(DashboardActivity.class, Screens.next(profile).getClass());
  }

  /** The list's row at the position, laid out. */
  private static android.view.View row(RecyclerView rows, int position) {
    rows.scrollToPosition(position);
    // measure(0, 0) passes an UNSPECIFIED spec for both sides, and the fixed 1080 by 4000 layout
    // then binds rows. findViewHolderForAdapterPosition returns null for a row that was not bound,
    // and reading itemView then throws.
    rows.measure(0, 0);
    rows.layout(0, 0, 1080, 4000);
    return rows.findViewHolderForAdapterPosition(position).itemView;
  }
}
