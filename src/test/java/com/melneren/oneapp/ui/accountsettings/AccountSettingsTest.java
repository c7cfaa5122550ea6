/*
 * Drives the account screens under Robolectric, starting from a signed-in session: each test
 * clicks through the UI, hands activity results back by hand, then checks both what the screens
 * show and what the backend recorded in its JSON state. The static helpers (account, frames, tap,
 * shown, find, tapRow, fillAddress, customer) are also used by HelpAndPaymentsTest. Most of them
 * advance the main looper so that bindings and posted work have run before the next lookup or
 * assertion. start and stop bracket every test, so each test begins with a freshly started backend
 * and leaves no session data in the shared singletons.
 */
package com.melneren.oneapp.ui.accountsettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;

import backend.Backend;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.component.BiometricLockLifecycle;
import com.melneren.oneapp.databinding.ActivityAccountSecuritySettingsBinding;
import com.melneren.oneapp.model.subscription.SubscriptionUIItem;
import com.melneren.oneapp.ui.LoginActivity;
import com.melneren.oneapp.ui.accountsettings.personalinfo.NewPersonalInfoActivity;
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

/** The account screens, from a kept session's dashboard through its account tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
  /**
   * Replaced in start for each test; assertions read its state JSON and its served request list.
   */
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
  }

  @After
  public void stop() {
    // Both singleton stores are cleared after the backend stops, because Robolectric runs the
    // tests in one JVM and static data left here would otherwise reach the next test.
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The account hub, opened from the dashboard's bottom bar. */
  static Activity account() throws Exception {
    // startSignedIn returns the dashboard; clicking profilePage on it starts the account hub,
    // which Screens.next then returns.
    Activity dashboard = SignedInSessionTest.startSignedIn();
    dashboard.findViewById(R.id.profilePage).performClick();
    return Screens.next(dashboard);
  }

  /** Lets the queued frames run (the bindings apply their values on a frame). */
  static void frames() {
    // Two rounds rather than one, because work run in the first settle can post more work that the
    // second round picks up. Each round also moves the main looper clock 100 ms ahead, so delayed
    // posts up to that age fire.
    for (int i = 0; i < 2; i++) {
      Screens.settle();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /**
   * frames runs before Screens.next, so a launch made from posted work after the click is also
   * found.
   */
  static Activity tap(Activity from, View view) throws Exception {
    view.performClick();
    frames();
    return Screens.next(from);
  }

  /** The view of the fragment the activity's navigation host shows now. */
  static View shown(Activity host) {
    // Assumes the activity's first fragment is the navigation host. frames runs before the primary
    // navigation fragment is read, so a navigation just triggered by a click has been committed;
    // requireView throws if that fragment has no view.
    Fragment navHost = ((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0);
    frames();
    return navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
  }

  /** The first view of the type under the root, depth first (the n-th with index n). */
  @SuppressWarnings("unchecked")
  static <T extends View> T find(View root, Class<T> type, int[] index) {
    // index is a one-element array so the countdown is shared across the whole recursion: each
    // matching view compares the old value with 0 and then decrements it. The root is checked
    // before its children, so the search is pre-order. Example: n = 1 means the first match sees 1
    // (no, becomes 0) and the second match sees 0, so the second match is returned.
    if (type.isInstance(root) && index[0]-- == 0) return (T) root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = find(((ViewGroup) root).getChildAt(i), type, index);
        if (found != null) return found;
      }
    }
    // null when fewer than n + 1 views of the type exist; callers that click or cast the result
    // then fail with a NullPointerException.
    return null;
  }

  static <T extends View> T find(View root, Class<T> type, int n) {
    return find(root, type, new int[] {n});
  }

  /** Taps the row of the first list under the root. */
  static void tapRow(View root, int position) {
    // frames runs first so the list has had its adapter data applied before it is searched and
    // laid out.
    frames();
    tapRow(find(root, RecyclerView.class, 0), position);
  }

  static void tapRow(RecyclerView list, int position) {
    // A RecyclerView binds rows only during layout, so it is measured and laid out in a fixed 1080
    // by 4000 box. scrollToPosition only records the target, and the second measure and layout
    // bind the row at that position so findViewHolderForAdapterPosition can return it.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    list.scrollToPosition(position);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
    // The message carries the adapter's item count, so a failure shows how many rows the list
    // actually had.
    assertNotNull("row " + position + " of " + list.getAdapter().getItemCount(), row);
    row.itemView.performClick();
    frames();
  }

  /** Types the address into the form's address view; country and state are picked from their lists: US, Texas. */
  static void fillAddress(View form, String street, String city, String zip) {
    AutoCompleteTextView country = form.findViewById(R.id.country);
    // The item listeners are called directly instead of opening the dropdowns. Parent and view are
    // passed as null, so this works only while the listeners read just the position; position 0 is
    // taken for the country.
    country.getOnItemClickListener().onItemClick(null, null, 0, 0);
    ((EditText) form.findViewById(R.id.line_1)).setText(street);
    ((EditText) form.findViewById(R.id.city)).setText(city);
    AutoCompleteTextView state = form.findViewById(R.id.state);
    // The state position is looked up in the state_codes array, so it follows that resource's
    // order. indexOf returns -1 if TX is missing, and -1 would then reach the listener.
    int texas = Arrays.asList(form.getResources().getStringArray(R.array.state_codes)).indexOf("TX");
    state.getOnItemClickListener().onItemClick(null, null, texas, texas);
    ((EditText) form.findViewById(R.id.zip_code)).setText(zip);
  }

  static JsonObject customer(Backend backend) {
    // The customer object under account in the backend state, where saved names, addresses and
    // e-mails are read back.
    return backend.state.getAsJsonObject("account").getAsJsonObject("customer");
  }

  @Test
  public void pictureFromTheGalleryIsCroppedAndUploaded() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    Activity account = account();
    // The full list of texts is the failure message, so a missing name shows what the hub
    // displayed instead.
    assertTrue(Screens.texts(account).toString(), Screens.texts(account).contains("Alex Sample"));

    account.findViewById(R.id.iv_edit).performClick();
    frames();
    // The picture sheet is found by type among the activity's fragments; get throws if no
    // ChoosePictureFragment was shown.
    DialogFragment sheet = (DialogFragment) ((FragmentActivity) account).getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ChoosePictureFragment).findFirst().get();
    sheet.requireDialog().findViewById(R.id.choose_photo).performClick();
    frames();
    // Taking the next started-for-result intent also removes it from the queue; the intent is kept
    // so the gallery result can be delivered against it.
    Intent gallery = shadowOf(account).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, gallery.getAction());
    File picture = new File(account.getCacheDir(), "picked.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      // A real 400 by 300 PNG is written to the cache so the crop screen gets an image file it can
      // decode.
      Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadowOf(account).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    // peek leaves the crop launch queued so Screens.next can still open it, and the intent is kept
    // for routing the crop's result back.
    Intent cropIntent = shadowOf(account).peekNextStartedActivityForResult().intent;
    Activity crop = Screens.next(account);
    crop.findViewById(R.id.menu_ok_img).performClick();
    // Robolectric does not deliver a finished activity's result to its caller, so the crop's
    // result code and intent are passed back by hand; later tests follow the same pattern.
    shadowOf(account).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    frames();

    File cropped = new File(((elbenex.commonlib.photo.ImageItem) shadowOf(crop).getResultIntent().getParcelableExtra("ImageItem")).path);
    String stored = backend.state.getAsJsonObject("accountSettings").getAsJsonObject("pictures").get("guid-alex-1").getAsString();
    // The backend must hold exactly the cropped file's bytes, Base64-encoded, under the user's id
    // in pictures.
    assertArrayEquals(Files.readAllBytes(cropped.toPath()), Base64.getDecoder().decode(stored));
  }

  @Test
  public void detailsAreSavedAnEmptyNameRefusedAndTheHubAsksForARating() throws Exception {
    Activity account = account();
    account.findViewById(R.id.personal_info_layout).performClick();
    // Kept for the later receiveResult, after which the hub is expected to show the new name and
    // the rating sheet.
    Intent infoIntent = shadowOf(account).peekNextStartedActivityForResult().intent;
    Activity info = Screens.next(account);
    assertEquals(NewPersonalInfoActivity.class, info.getClass());
    ((View) shown(info).findViewById(R.id.textView_personal_details).getParent()).performClick();
    View details = shown(info);

    EditText last = details.findViewById(R.id.et_last_name);
    last.setText("");
    // Clearing the last name must disable saving.
    assertFalse(details.findViewById(R.id.personal_detail_save_btn).isEnabled());
    last.setText("Sample-Lee");
    details.findViewById(R.id.personal_detail_save_btn).performClick();
    frames();
    assertEquals("Sample-Lee", customer(backend).get("lastName").getAsString());
    // A successful save finishes the personal info activity.
    assertTrue(info.isFinishing());

    shadowOf(account).receiveResult(infoIntent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
    frames();
    assertTrue(Screens.texts(account).toString(), Screens.texts(account).contains("Alex Sample-Lee"));
    // Found by tag; rating is null, and the next line fails, if the sheet was not shown.
    DialogFragment rating = (DialogFragment) ((FragmentActivity) account).getSupportFragmentManager().findFragmentByTag("FeedbackBottomSheetDialogFragment");
    rating.requireView().findViewById(R.id.feedback_dialog_thumbs_up_circle).performClick();
    rating.requireView().findViewById(R.id.feedback_dialog_submit_feedback_button).performClick();
    frames();
    // Only the first recorded survey is checked; a thumbs-up is expected to arrive as liked with
    // the PROFILE_UPDATE context.
    JsonObject survey = backend.state.getAsJsonObject("accountSettings").getAsJsonArray("surveys").get(0).getAsJsonObject();
    assertEquals("PROFILE_UPDATE", survey.get("context").getAsString());
    assertTrue(survey.get("liked").getAsBoolean());
  }

  @Test
  public void billingAddressIsVerifiedAndTheSuggestionSaved() throws Exception {
    Activity account = account();
    account.findViewById(R.id.personal_info_layout).performClick();
    Activity info = Screens.next(account);
    ((View) shown(info).findViewById(R.id.textView_billing_address).getParent()).performClick();
    View billing = shown(info);

    fillAddress(billing, "12 oak street", "plano", "7502");
    // The first MaterialButton under the billing form is its proceed button.
    View proceed = find(billing, com.google.android.material.button.MaterialButton.class, 0);
    assertFalse("a four-digit zip is refused", proceed.isEnabled());
    ((EditText) billing.findViewById(R.id.zip_code)).setText("75024");
    proceed.performClick();
    frames();

    View verification = shown(info);
    // The suggested address is preselected. The saved values show it was used: "12 oak street" and
    // "plano" as typed come back as "12 Oak St" and "Plano".
    assertTrue(((android.widget.RadioButton) verification.findViewById(R.id.radioButtonWeSuggest)).isChecked());
    verification.findViewById(R.id.continue_button).performClick();
    frames();
    JsonObject saved = customer(backend).getAsJsonArray("addresses").get(0).getAsJsonObject();
    assertEquals("12 Oak St", saved.get("address").getAsString());
    assertEquals("Plano", saved.get("city").getAsString());
    assertEquals("TX", saved.get("state").getAsString());
    assertTrue(info.isFinishing());
  }

  @Test
  public void newEmailIsVerifiedWithTheSentCodeAfterAWrongOne() throws Exception {
    Activity account = account();
    account.findViewById(R.id.personal_info_layout).performClick();
    Activity info = Screens.next(account);
    ((View) shown(info).findViewById(R.id.textView_personal_details).getParent()).performClick();
    // The e-mail field reacts to a touch-down rather than a click, so a single ACTION_DOWN at 0, 0
    // is dispatched.
    shown(info).findViewById(R.id.et_email_address).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    Activity update = Screens.next(info);

    ((EditText) update.findViewById(R.id.et_edit_email_phone)).setText("alex.new@example");
    // An address without a top-level domain keeps the update button disabled.
    assertFalse(update.findViewById(R.id.update_email_or_phone).isEnabled());
    ((EditText) update.findViewById(R.id.et_edit_email_phone)).setText("alex.new@example.com");
    Activity verify = tap(update, update.findViewById(R.id.update_email_or_phone));
    // The code the backend issued for this user is read from its pending verifications.
    String code = backend.state.getAsJsonObject("accountSettings").getAsJsonObject("pendingVerifications")
        .getAsJsonObject("guid-alex-1").get("code").getAsString();
    ((EditText) verify.findViewById(R.id.et_verify_email_phone)).setText(code.equals("000000") ? "111111" : "000000");
    verify.findViewById(R.id.verify_email_or_phone).performClick();
    frames();
    // A wrong code sets an error on the field and leaves the stored e-mail unchanged.
    assertNotNull(((TextInputLayout) verify.findViewById(R.id.til_verify_email_phone)).getError());
    assertEquals("alex@example.com", customer(backend).getAsJsonArray("emails").get(0).getAsJsonObject().get("emailAddress").getAsString());

    ((EditText) verify.findViewById(R.id.et_verify_email_phone)).setText(code);
    verify.findViewById(R.id.verify_email_or_phone).performClick();
    frames();
    assertEquals("alex.new@example.com", customer(backend).getAsJsonArray("emails").get(0).getAsJsonObject().get("emailAddress").getAsString());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    frames();
    assertEquals(LoginActivity.class, Screens.next(verify).getClass());
  }

  @Test
  public void notificationPreferencesAreReadAndTheChangeSavedOnLeaving() throws Exception {
    Activity account = account();
    Activity settings = tap(account, account.findViewById(R.id.notification_settings_layout));
    List<String> texts = Screens.texts(settings);
    // The preference categories shown come from the backend.
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Remote commands", "Maintenance", "Door left unlocked")));

    RecyclerView list = find(settings.getWindow().getDecorView(), RecyclerView.class, 0);
    ((Switch) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.np_switch_email)).performClick();
    settings.onBackPressed();
    frames();

    // The first preference, the row that was toggled, must now have e-mail enabled.
    JsonObject remote = backend.state.getAsJsonObject("accountSettings").getAsJsonArray("notificationPreferences").get(0).getAsJsonObject();
    assertTrue(remote.get("emailEnabled").getAsBoolean());
    assertTrue(settings.isFinishing());
  }

  @Test
  public void biometricLockAsksAgainAfterTheChosenTimeoutAndTheOsPromptUnlocks() throws Exception {
    ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    Activity account = account();
    Activity security = tap(account, account.findViewById(R.id.notification_security_layout));
    // The first Switch on the security screen is the biometric one.
    Switch biometric = find(security.getWindow().getDecorView(), Switch.class, 0);
    biometric.performClick();
    frames();
    // The binding is reached through one of its views so its authorization view can be tapped.
    ActivityAccountSecuritySettingsBinding binding = DataBindingUtil.findBinding(security.findViewById(R.id.messageauthentication));
    Activity timeout = tap(security, binding.authorization);
    // Choosing R.id.one stores the timeout as immediate in the shared preferences.
    timeout.findViewById(R.id.one).performClick();
    assertEquals("immediate", com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference().getBiometricSettingsTime());

    // The user leaves the app from this screen (Robolectric keeps the screens behind it started,
    // a phone stops them) and comes back a second later.
    java.lang.reflect.Field started = BiometricLockLifecycle.class.getDeclaredField("startedActivityCount");
    // The field is static, so setInt is given null. It is set to 1 so only the timeout screen
    // counts as started, and the stop and start below act on that lone count.
    started.setAccessible(true);
    started.setInt(null, 1);
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    // The framework's own order is kept: pause and stop, a one-second gap longer than the
    // immediate timeout, then restart, start and resume.
    instrumentation.callActivityOnPause(timeout);
    instrumentation.callActivityOnStop(timeout);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    instrumentation.callActivityOnRestart(timeout);
    instrumentation.callActivityOnStart(timeout);
    instrumentation.callActivityOnResume(timeout);
    // Returning to the app is expected to start the lock screen.
    Activity lock = Screens.next(timeout);

    assertEquals(BiometricActivity.class, lock.getClass());
    lock.findViewById(R.id.biometric_unlock).performClick();
    frames();
    // A successful prompt must finish the lock screen.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    frames();
    assertTrue(lock.isFinishing());
  }

  @Test
  public void legalConsentsOpenTheEditorForTheChosenVehicleAndReloadAfterAnUpdate() throws Exception {
    Activity account = account();
    Activity legal = tap(account, account.findViewById(R.id.legal_layout));
    // The legal screen lists vehicles by name.
    assertTrue(Screens.texts(legal).contains("Camry SE"));

    // Row 1 is the second vehicle, whose VIN the editor intent must carry.
    tapRow(legal.getWindow().getDecorView(), 1);
    Intent editor = shadowOf(legal).getNextStartedActivityForResult().intent;
    assertEquals("4T1BF1FK5HU000002", ((com.melneren.oneapp.model.vehicle.VehicleInfo) editor.getParcelableExtra("vehicle")).getVin());
    // The request count is noted so only requests made after the editor's result are searched.
    int before = backend.served.size();
    shadowOf(legal).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("updated", true));
    frames();
    // An updated result must make the legal screen fetch vehicle data again from that path.
    assertTrue(backend.served.subList(before, backend.served.size()).stream().anyMatch(r -> r.path.equals("/v2/vehicle/guid")));
  }

  // Nothing in the app starts the account's subscriptions list or the service agreement: they
  // open on the kept session.
  @Test
  @SuppressWarnings("unchecked")
  public void subscriptionsListShowsTheAccountsVehiclesAndOpensTheServicesOfOne() throws Exception {
    // Only the session is needed; the list activity is started directly with an explicit intent.
    SignedInSessionTest.startSignedIn();
    Activity list = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountSettingsSubscriptionsActivity.class));
    frames();
    List<String> texts = Screens.texts(list);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Family car", "Trial active", "Old sedan", "En tr waived")));

    tapRow(list.getWindow().getDecorView(), 0);
    // The services screen is started without a result, so getNextStartedActivity is used.
    Intent manage = shadowOf(list).getNextStartedActivity();
    assertEquals(ManageSubscriptionActivity.class.getName(), manage.getComponent().getClassName());
    // The Services extra is read as a serializable list, which is the unchecked cast the method's
    // annotation allows.
    SubscriptionUIItem service = ((List<SubscriptionUIItem>) manage.getSerializableExtra("Services")).get(0);
    assertEquals("Remote Connect", service.getName());
    assertEquals("FREE - Trial", service.getStatus());
  }

  @Test
  public void serviceAgreementOfTheVehicleIsShownAndSavedWhereTheUserPicks() throws Exception {
    // The write permission is granted so the agreement file can be written to external storage.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    SignedInSessionTest.startSignedIn();
    Activity agreement = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SubscriptionServiceAgreementActivity.class)
        .putExtra("vehicle", ApplicationData.getInstance().getSelectedVehicle()));
    frames();
    // The app is expected to have written the agreement into WorkBox under the external cache;
    // only the first file there is read, and listFiles returns null if the folder is missing.
    byte[] pdf = Files.readAllBytes(new File(agreement.getExternalCacheDir(), "WorkBox").listFiles()[0].toPath());
    // ISO_8859_1 maps each byte to one char, so the binary PDF turns into a searchable string
    // without any bytes being rejected.
    assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).contains("Vehicle: JTMAB3FV7MD000001"));

    find(agreement.getWindow().getDecorView(), com.google.android.material.button.MaterialButton.class, 0).performClick();
    frames();
    Intent create = shadowOf(agreement).getNextStartedActivityForResult().intent;
    // The suggested file name carries the vehicle's VIN.
    assertEquals("Subscription_Service_Agreement_JTMAB3FV7MD000001.pdf", create.getStringExtra(Intent.EXTRA_TITLE));
    Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/agreement.pdf");
    ByteArrayOutputStream saved = new ByteArrayOutputStream();
    // Writes to the picked URI go to this in-memory stream, so the bytes the app saves can be
    // compared with the cached file.
    shadowOf(agreement.getContentResolver()).registerOutputStream(picked, saved);
    shadowOf(agreement).receiveResult(create, Activity.RESULT_OK, new Intent().setData(picked));
    assertArrayEquals(pdf, saved.toByteArray());
  }
}
