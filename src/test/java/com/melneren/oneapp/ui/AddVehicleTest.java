/*
 * Walks the add-vehicle flow through the real activities, starting from a signed-in dashboard that
 * `SignedInSessionTest.startSignedIn()` returns. Each step moves on with `Screens.next` to the
 * activity the current one started. Every test ends by checking `ApplicationData`'s vehicle list
 * and the backend's `state` JSON. The two VIN constants lead down different paths: one is added as
 * a new vehicle, the other is held by another owner in `vinCatalog` and goes through the ownership
 * change. `stop()` clears `IDPData` and `ApplicationData` so one test's vehicle list does not
 * reach the next.
 */
package com.melneren.oneapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import backend.Backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Adding a vehicle by VIN from a signed-in session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleTest {
  /**
   * Seventeen characters; the first test also types its first sixteen characters to hit the length
   * check.
   */
  private static final String VIN = "JTEBU5JR2N5000004";
  private static final String TAKEN_VIN = "5TDGZRBH3NS000003";
  /**
   * Its `state` JsonObject is read after each flow for the `vehicles` array and the `vinCatalog`
   * object.
   */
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

  /**
   * Every call starts a new signed-in session; the returned activity is only used as the Intent's
   * context.
   */
  private static Activity dashboard() throws Exception {
    return SignedInSessionTest.startSignedIn();
  }

  /** The vehicle-info screen that the VIN entry opens for the VIN, from the dashboard. */
  private static Activity vehicleInfo(String vin) throws Exception {
    Activity vinEntry = Screens.start(new Intent(dashboard(), AddVINManualEntryActivity.class));
    ((EditText) vinEntry.findViewById(R.id.et_vin)).setText(vin);
    vinEntry.findViewById(R.id.btn_add_vehicle).performClick();
    Screens.settle();
    return Screens.next(vinEntry);
  }

  /** Short VIN refused, then the VIN, its preferred dealer, trial waived, added, the dashboard. */
  @Test
  public void addsAVehicleByVinWithItsPreferredDealer() throws Exception {
    Activity vinEntry = Screens.start(new Intent(dashboard(), AddVINManualEntryActivity.class));
    ((EditText) vinEntry.findViewById(R.id.et_vin)).setText("JTEBU5JR2N500000");
    assertFalse(vinEntry.findViewById(R.id.btn_add_vehicle).isEnabled());
    ((EditText) vinEntry.findViewById(R.id.et_vin)).setText(VIN);
    vinEntry.findViewById(R.id.btn_add_vehicle).performClick();
    Screens.settle();
    Activity info = Screens.next(vinEntry);
    info.findViewById(R.id.et_preferred_dealer).performClick();
    // Tapping the dealer field is expected to start a picker; its Intent is taken here and
    // answered below as though the picker had returned.
    Intent picker = shadowOf(info).getNextStartedActivity();
    // Gson fills the `Dealer` fields from JSON without a constructor; the code `D-100` is checked
    // later in the backend's vehicle record.
    Dealer dealer = new Gson().fromJson("{\"dealerCode\":\"D-100\",\"dealerName\":\"Sample Motors\"}", Dealer.class);
    shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("KEY_PREFERRED_DEALER", dealer));
    Screens.settle();
    assertEquals("Sample Motors", ((EditText) info.findViewById(R.id.et_preferred_dealer)).getText().toString());
    info.findViewById(R.id.btn_save_changes).performClick();
    Screens.settle();

    Activity services = Screens.next(info);
    assertEquals(ConnectedServicesActivity.class, services.getClass());
    services.findViewById(R.id.toolbar_no_thanks).performClick();
    Screens.confirmQuestionShown();   // waive the trial
    Activity added = Screens.next(services);
    assertEquals(AddedVehiclesActivity.class, added.getClass());
    // Advances the main looper's clock by 10 s so tasks the added-vehicles screen posts with a
    // delay run before its finish button is tapped.
    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    Screens.settle();
    added.findViewById(R.id.btn_finish_setup).performClick();
    Activity back = Screens.next(added);

    assertEquals(DashboardActivity.class, back.getClass());
    // A size of 3 and index 2 both rely on the session starting with two vehicles and the new one
    // being appended last.
    assertEquals(3, ApplicationData.getInstance().getVehicleList().size());
    JsonObject vehicle = backend.state.getAsJsonArray("vehicles").get(2).getAsJsonObject();
    assertEquals(VIN, vehicle.get("vin").getAsString());
    assertEquals("D-100", vehicle.get("preferredDealerCode").getAsString());
    assertEquals("WAIVED", vehicle.get("remoteSubscriptionStatus").getAsString());
  }

  /** A vehicle that another owner holds is taken over through the ownership change. */
  @Test
  public void aVehicleOfAnotherOwnerIsTakenOverByTheOwnershipChange() throws Exception {
    // No dealer is picked on this path; saving straight away brings up the ownership offer.
    Activity info = vehicleInfo(TAKEN_VIN);
    info.findViewById(R.id.btn_save_changes).performClick();
    Screens.settle();
    Screens.confirmQuestionShown();   // the offer to take the vehicle over

    Activity ownership = Screens.next(info);
    assertEquals(ChangeVehicleOwnerShipActivity.class, ownership.getClass());
    ownership.findViewById(R.id.change_ownership_confirm).performClick();
    Screens.settle();

    assertEquals(ConnectedServicesActivity.class, Screens.next(ownership).getClass());
    // After the confirm, the catalog entry's owner is the signed-in guid, and the vehicle is the
    // third in the account's list.
    assertEquals("guid-alex-1", backend.state.getAsJsonObject("vinCatalog").getAsJsonObject(TAKEN_VIN).get("owner").getAsString());
    assertEquals(TAKEN_VIN, backend.state.getAsJsonArray("vehicles").get(2).getAsJsonObject().get("vin").getAsString());
  }

  @Test
  public void capabilityListShowsWhatTheVehicleOffers() throws Exception {
    Activity info = vehicleInfo(VIN);
    info.findViewById(R.id.vehicle_capability_txt).performClick();
    Activity capabilities = Screens.next(info);

    assertEquals(VehicleCapabilityActivity.class, capabilities.getClass());
    // The message argument prints every text on the screen, so a failure shows what was there
    // instead.
    assertTrue(Screens.texts(capabilities).toString(), Screens.texts(capabilities).contains("Remote Connect"));
  }
}
