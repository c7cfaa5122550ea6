/*
 * Robolectric tests drive the garage from a kept session: the dashboard, then the garage, then
 * each row's screen. Each test starts Backend fresh, and stop() clears the two session singletons.
 * garage() clicks the dashboard title and returns the next screen. page finds the garage fragment
 * whose presenter holds a given vehicle. tap clicks, settles and returns the screen that opened,
 * and confirm presses the positive button of the latest dialog. The tests check displayed texts
 * through Screens.texts and check effects in backend.state, or in the requests recorded in
 * backend.served.
 */
package com.melneren.oneapp.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import android.Manifest;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.melneren.oneapp.adapter.HowToVideosAdapter;
import com.melneren.oneapp.databinding.ActivityRemoveVehicleBinding;
import com.melneren.oneapp.ui.garage.unlink.RemoveVehicleActivity;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareParentActivity;
import com.melneren.oneapp.ui.web.InternalWebActivity;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import backend.Backend;

import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The garage's legacy jobs from a kept session: the dashboard, then the garage, then each row's screen. */
@RunWith(RobolectricTestRunner.class)
public class GarageJobsTest {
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

  /** The garage, opened from the dashboard's title as a user opens it. */
  private static Activity garage() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    dashboard.findViewById(R.id.toolbar_title).performClick();
    return Screens.next(dashboard);
  }

  /** The garage page of the vehicle at the position. */
  static View page(Activity garage, int position) {
    // The position indexes ApplicationData's vehicle list; the page is then matched by VIN, not by
    // its place in the pager.
    String vin = ApplicationData.getInstance().getVehicleList().get(position).getVin();
    for (Fragment f : ((FragmentActivity) garage).getSupportFragmentManager().getFragments()) {
      // All fragments are scanned because the pager can hold several garage pages at once.
      if (f instanceof MyGarageContentFragment && ((MyGarageContentFragment) f).presenter.getSelectedVehicle().getVin().equals(vin)) return f.requireView();
    }
    throw new AssertionError("no page for " + vin);
  }

  private static Activity tap(Activity from, View view) throws Exception {
    view.performClick();
    Screens.settle();
    return Screens.next(from);
  }

  private static void confirm() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
  }

  private JsonObject vehicle(int index) {
    return backend.state.getAsJsonArray("vehicles").get(index).getAsJsonObject();
  }

  @Test
  public void garageShowsTheVehiclesRowsAndSetsTheDefaultVehicle() throws Exception {
    Activity garage = garage();
    List<String> texts = Screens.texts(garage);
    // The list of texts is the assertion message, so a failure shows everything the garage
    // displayed.
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Family car", "2 active", "Sample Motors", "2 lows",
        "Vehicle specs", "Manuals and warranties", "Warning lights guide", "How-to videos", "Connected technology")));

    ((ViewPager2) garage.findViewById(R.id.garage_viewpager)).setCurrentItem(1);
    Screens.settle();
    View second = page(garage, 1);
    assertEquals("Old sedan", ((TextView) second.findViewById(R.id.mygarage_nickname_txt)).getText().toString());
    second.findViewById(R.id.mygarage_default_switch).performClick();
    confirm();

    // Setting the second vehicle as default moves preferred from vehicle 0 to vehicle 1.
    assertEquals(0, vehicle(0).get("preferred").getAsInt());
    assertEquals(1, vehicle(1).get("preferred").getAsInt());
    // Once the vehicle is the default, its switch can no longer be clicked.
    assertFalse(second.findViewById(R.id.mygarage_default_switch).isClickable());
  }

  @Test
  public void emergencyContactIsCheckedThenSent() throws Exception {
    // the garage hides its row (showContent); the screen opens as the row's click opens it
    Activity contact = Screens.start(new Intent(garage(), EmergencyContactActivity.class));
    EditText last = contact.findViewById(R.id.emergency_contact_last_name);
    // The last name is prefilled from the vehicle's saved contact.
    assertEquals("Sample", last.getText().toString());

    last.setText("");
    contact.findViewById(R.id.emergency_contact_add_contact).performClick();
    Screens.settle();
    assertEquals(contact.getString(R.string.Emergency_contact_last_name_error), last.getError().toString());
    // A blank last name shows an error on the field, and no request is sent.
    assertTrue(backend.served.stream().noneMatch(r -> r.path.equals("/v1/subscription/emergencycontact")));

    // the sign-in's ID token with the user's names, as the sign-in service issues it
    IDPData.Companion.getInstance().setIdToken("eyJhbGciOiJub25lIn0." + java.util.Base64.getUrlEncoder().withoutPadding()
        .encodeToString("{\"oid\":\"obj-1\",\"given_name\":\"Alex\",\"family_name\":\"Sample\"}".getBytes()) + ".c2ln");
    last.setText("Doe");
    contact.findViewById(R.id.emergency_contact_add_contact).performClick();
    Screens.settle();
    // Takes the first recorded request to the emergency-contact path; get() throws if none was
    // sent.
    JsonObject sent = backend.served.stream().filter(r -> r.path.equals("/v1/subscription/emergencycontact")).findFirst().get().body.getAsJsonObject();
    assertEquals("Alex Sample", sent.get("firstName").getAsString() + " " + sent.get("lastName").getAsString());
    // Compared as exact JSON text, so both field order and values must match.
    assertEquals("{\"firstName\":\"Pat\",\"lastName\":\"Doe\",\"phoneNumber\":\"9495550123\"}", sent.get("emergencyContact").toString());

    // opened again after the app loads the vehicles again
    Activity again = Screens.start(new Intent(garage(), EmergencyContactActivity.class));
    assertEquals("Doe", ((EditText) again.findViewById(R.id.emergency_contact_last_name)).getText().toString());
  }

  @Test
  public void remoteDriverIsFoundAssignedAndRemoved() throws Exception {
    Activity garage = garage();
    Activity assign = tap(garage, garage.findViewById(R.id.mygarage_remote_user_label));
    Activity invite = tap(assign, assign.findViewById(R.id.invite_authorized_driver));
    SearchView search = invite.findViewById(R.id.invite_authorized_driver_search);

    // Submitting a query that matches nobody leaves the result view gone.
    search.setQuery("nobody@example.com", true);
    Screens.settle();
    assertEquals(View.GONE, invite.findViewById(R.id.invite_result_view).getVisibility());
    search.setQuery("sam @example.com", true);
    Screens.settle();
    assertEquals("Sam Driver", ((TextView) invite.findViewById(R.id.invite_result_name)).getText().toString());
    invite.findViewById(R.id.invite_result_view).performClick();
    invite.findViewById(R.id.btn_invite_result_authorized_driver).performClick();
    Screens.settle();
    // Inviting the driver stores the driver's guid on the first vehicle.
    assertEquals("guid-sam-2", vehicle(0).get("remoteUserGuid").getAsString());
    assertEquals(View.VISIBLE, invite.findViewById(R.id.view_invite_remote_user_success).getVisibility());

    // The assign screen is opened again directly, and it now shows the assigned driver.
    Activity again = Screens.start(new Intent(garage, AssignRemoteUserActivity.class));
    assertEquals("Sam Driver", ((TextView) again.findViewById(R.id.authorize_remote_driver_name)).getText().toString());
    again.findViewById(R.id.authorize_remote_driver_delete).performClick();
    confirm();
    // Deleting the driver after confirming removes the key from the vehicle.
    assertFalse(vehicle(0).has("remoteUserGuid"));
    assertEquals(again.getString(R.string.no_active_authorized_drivers), ((TextView) again.findViewById(R.id.authorize_remote_driver_name)).getText().toString());
  }

  @Test
  public void tirePressureSpecsAndWarningLightSearch() throws Exception {
    Activity garage = garage();
    Activity tires = tap(garage, garage.findViewById(R.id.mygarage_tirepressure_txt));
    assertTrue(Screens.texts(tires).toString(), Screens.texts(tires).containsAll(Arrays.asList("35 psi", "26 psi", "34 psi", "25 psi")));
    Activity specs = tap(garage, garage.findViewById(R.id.mygarage_vehicle_specs_title));
    assertTrue(Screens.texts(specs).toString(), Screens.texts(specs).contains("2.5L 4-cylinder hybrid"));

    Activity lights = tap(garage, garage.findViewById(R.id.warning_light_label));
    EditText search = lights.findViewById(R.id.et_search_box);
    search.setText("tire");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Screens.settle();
    RecyclerView list = lights.findViewById(R.id.rv_warning_lights);
    assertEquals(1, list.getAdapter().getItemCount());
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Screens.settle();
    // The sheet is found by its tag; the cast fails if another fragment holds that tag.
    WarningItemFragment sheet = (WarningItemFragment) ((FragmentActivity) lights).getSupportFragmentManager().findFragmentByTag("bottomSheetFragment");
    assertEquals("Low tire pressure", ((TextView) sheet.requireView().findViewById(R.id.tv_warning_title)).getText().toString());
  }

  /** The online video player, which this machine cannot run: it keeps the calls made to it. */
  private static YouTubePlayer player(List<String> calls) {
    // A dynamic proxy answers every call of the player interface and records it as the method name
    // followed by its argument list.
    return (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(), new Class<?>[] {YouTubePlayer.class},
        (proxy, method, args) -> {
          // A call like loadVideo("vid-2", 0f) is recorded as "loadVideo[vid-2, 0.0]"; a call
          // without arguments records its name alone.
          calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
          // Methods returning boolean get false and all others get null, which fits void and
          // object returns.
          return method.getReturnType() == boolean.class ? false : null;
        });
  }

  @Test
  public void howToVideoPlaysFullScreen() throws Exception {
    Activity garage = garage();
    Activity videos = tap(garage, garage.findViewById(R.id.garage_how_to_videos_label));
    assertTrue(Screens.texts(videos).containsAll(Arrays.asList("Pairing your phone", "Using the cruise control")));

    RecyclerView list = videos.findViewById(R.id.rv_videos);
    List<String> calls = new ArrayList<>();
    ((HowToVideosAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).onStateChange(player(calls), PlayerConstants.PlayerState.PLAYING);
    Screens.settle();
    HowToVideoFullScreenActivity full = (HowToVideoFullScreenActivity) Screens.next(videos);
    // onReady is called by hand with a recording player; the last call must load row 1's video
    // from 0 seconds.
    full.onReady(player(calls));
    assertEquals("loadVideo[vid-2, 0.0]", calls.get(calls.size() - 1));
  }

  @Test
  public void manualFaqAndConnectedTechnologyPagesOpen() throws Exception {
    Activity garage = garage();
    // Write-storage permission is granted before the manuals screen opens.
    shadowOf(garage.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Activity manuals = tap(garage, garage.findViewById(R.id.mygarage_manual_warranties_title));
    RecyclerView section = manuals.findViewById(R.id.item_recycler_view);
    // getChildAt(0) is the first row laid out in the section list.
    View manual = section.getChildAt(0);
    assertEquals("Owner's manual", ((TextView) manual.findViewById(R.id.manual_title)).getText().toString());
    manual.performClick();
    Screens.settle();
    // The manual opens by starting an activity with the document's URL as its data; only the
    // intent is checked.
    Intent pdf = shadowOf(manuals).getNextStartedActivity();
    assertEquals("https://manuals.example/pdf/OM-RAV4-2021.pdf", pdf.getDataString());

    Activity faq = tap(garage, garage.findViewById(R.id.faq_label));
    assertEquals(InternalWebActivity.class, faq.getClass());
    assertEquals("https://faq.example/rav4", faq.getIntent().getStringExtra("URL"));
    Activity cts = tap(garage, garage.findViewById(R.id.cts_label));
    // The shadow WebView reports the last URL the screen loaded.
    assertEquals("https://cts.example/rav4", shadowOf((WebView) cts.findViewById(R.id.cts_webview)).getLastLoadedUrl());
  }

  private static <T extends View> T first(View root, Class<T> type) {
    // Depth-first, with the root itself checked first; only a visible match is returned, but the
    // children of a hidden group are still searched, and null comes back when nothing matches.
    if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return type.cast(root);
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = first(((ViewGroup) root).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void softwareUpdateShowsTheUpdateOnOfferAndTheHistory() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    Bundle bundle = new Bundle();
    // Extras read by the software-update screen, passed through start.
    bundle.putString("getLatestVersion", "2.1.0");
    bundle.putInt("notification_status", 1);
    bundle.putBoolean("isDashboardOrMyGarage", true);
    VehicleSoftwareParentActivity.start(dashboard, false, bundle);
    Activity software = Screens.next(dashboard);
    assertTrue(Screens.texts(software).toString(), Screens.texts(software).containsAll(Arrays.asList("2.1.0", "Faster phone pairing.")));

    // Clicks the first visible MaterialButton in the window's view tree, which switches the screen
    // to the update history.
    first(software.getWindow().getDecorView(), MaterialButton.class).performClick();
    Screens.settle();
    assertTrue(Screens.texts(software).toString(), Screens.texts(software).containsAll(Arrays.asList("2.2.0", "Park the vehicle and keep the engine off.")));
  }

  @Test
  public void removingAPaidVehicleUpdatesTheRefundCardThenUnlinksIt() throws Exception {
    Activity garage = garage();
    garage.findViewById(R.id.garage_delete_title_txt).performClick();
    Screens.settle();
    // peek leaves the started intent queued, and it is kept so the remove screen's result can be
    // handed back to the garage later.
    Intent removeIntent = shadowOf(garage).peekNextStartedActivityForResult().intent;
    Activity remove = Screens.next(garage);
    assertEquals(RemoveVehicleActivity.class, remove.getClass());
    ActivityRemoveVehicleBinding binding = DataBindingUtil.getBinding(((ViewGroup) remove.findViewById(android.R.id.content)).getChildAt(0));
    assertTrue(Screens.texts(remove).toString(), Screens.texts(remove).containsAll(Arrays.asList("Remove your RAV4",
        remove.getString(R.string.Remove_Vehicle_body_1), remove.getString(R.string.Remove_Vehicle_body_4))));
    EditText street = binding.removeVehicleAddress.findViewById(R.id.line_1);
    // The card's street is prefilled from the account's payment details.
    assertEquals("1 Main St", street.getText().toString());

    street.setText("");
    // An empty street disables the remove button.
    assertFalse(binding.removeVehicle.isEnabled());
    street.setText("2 Oak Avenue");
    binding.removeVehicle.performClick();
    Screens.settle();
    // The new street is stored on the account's first payment card, under the user's guid.
    assertEquals("2 Oak Avenue", backend.state.getAsJsonObject("accountSettings").getAsJsonObject("payments").getAsJsonArray("guid-alex-1").get(0).getAsJsonObject().get("creditCardAddress1").getAsString());
    // The remove screen's result goes back to the garage, which then unlinks the vehicle.
    shadowOf(garage).receiveResult(removeIntent, shadowOf(remove).getResultCode(), shadowOf(remove).getResultIntent());
    Screens.settle();

    // One vehicle remains, and it is the second one, with VIN 4T1BF1FK5HU000002.
    assertEquals(1, backend.state.getAsJsonArray("vehicles").size());
    assertEquals("4T1BF1FK5HU000002", ApplicationData.getInstance().getVehicleList().get(0).getVin());
  }
}
