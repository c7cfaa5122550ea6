/*
 * Robolectric tests drive the finance account from the dashboard's cards: linking it with a
 * one-time code, paying a custom amount on a chosen day, continuing past an already scheduled
 * payment, listing scheduled payments, the disabled-payments notice, and the radio card's detail.
 * start() turns on the first vehicle's financialServices flag, and stop() clears the three session
 * singletons. card finds a laid-out dashboard holder, or its data binding, by type; page gets the
 * binding of a fragment found by tag. linked() puts a token into the backend and a matching
 * account into TFSAuthData, so a test can skip the sign-in. returnResult hands a finished
 * activity's result to its caller with receiveResult.
 */
package com.melneren.oneapp.ui.financialservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.app.TFSAuthAccountItem;
import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.databinding.ActivityTfsPayOnDateBinding;
import com.melneren.oneapp.databinding.ActivityTfsPaymentAmountBinding;
import com.melneren.oneapp.databinding.ActivityTfsPaymentCustomAmountBinding;
import com.melneren.oneapp.databinding.ActivityTfsScheduledPaymentsBinding;
import com.melneren.oneapp.databinding.FragmentMakeAPaymentBinding;
import com.melneren.oneapp.databinding.FragmentTfsAuthOtpBinding;
import com.melneren.oneapp.databinding.FragmentTfsScheduledPaymentsDrawerBinding;
import com.melneren.oneapp.databinding.FragmentTfsSigninBinding;
import com.melneren.oneapp.databinding.ItemTfsMakePaymentBinding;
import com.melneren.oneapp.databinding.ItemTfsMessageBinding;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardAdapter;
import com.melneren.oneapp.ui.newdashboard.viewbinder.SxmViewBinder;

import com.squareup.picasso.PicassoProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The finance account from the dashboard's cards (linking it with a one-time code, paying, the
 * payments scheduled, the notice of disabled payments) and the radio card's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {
  private static final String VIN = "JTMAB3FV7MD000001";
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
    // get(0) requires at least one vehicle in the backend state.
    JsonObject features = backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features");
    features.addProperty("financialServices", 1);
  }

  @After
  public void stop() {
    Backend.stop();
    TFSAuthData.Companion.getInstance().clear();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  private JsonObject finance() {
    return backend.state.getAsJsonObject("finance");
  }

  /** The dashboard card whose holder (or its binding) is of the given type. */
  private static <T> T card(Activity dashboard, Class<T> type) {
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(i);
      // A null holder means the position was not laid out; its binding is then null too and
      // neither type check matches.
      Object binding = holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
      // The holder is tried before its binding, so a type matched by both returns the holder.
      if (type.isInstance(holder)) return type.cast(holder);
      if (type.isInstance(binding)) return type.cast(binding);
    }
    // The failure message lists the adapter's items to show which cards the dashboard did build.
    throw new AssertionError("no card " + type.getSimpleName() + " in " + ((DashboardAdapter) cards.getAdapter()).getItems());
  }

  private static <T extends androidx.databinding.ViewDataBinding> T page(Activity activity, String tag) {
    // A missing tag throws a NullPointerException, and T is unchecked, so a wrong binding type
    // fails with ClassCastException where the caller assigns it.
    return DataBindingUtil.getBinding(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag).requireView());
  }

  private static void signIn(Activity auth) {
    FragmentTfsSigninBinding signIn = page(auth, "TFS_SIGN_IN_FRAGMENT");
    signIn.usernameInput.setText("alex.finance");
    signIn.passwordInput.setText("Pay2024!");
    signIn.signInButton.performClick();
    Screens.settle();
  }

  private static String text(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  @Test
  public void linkingTakesTheCodeSentAndRefusesAWrongOne() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    card(dashboard, ItemTfsMessageBinding.class).buttonText.performClick();
    Screens.settle();
    Activity auth = Screens.next(dashboard);

    signIn(auth);
    FragmentTfsAuthOtpBinding otp = page(auth, "AUTH_OTP_FRAGMENT");
    // The backend records the code it sent under the user name; it is read here so that a code
    // known to be wrong can be chosen.
    String sent = finance().getAsJsonObject("codesSent").get("alex.finance").getAsString();
    // Always differs from the code sent: if the code sent was "000000", "111111" is entered, and
    // for any other code "000000" is entered.
    otp.codeInput.setText(sent.equals("000000") ? "111111" : "000000");
    // No button is pressed: the assertions after settling expect entering the code to start the
    // check on its own.
    Screens.settle();
    AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(text(R.string.FinancialServices_auth_generic_error), ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
    // A wrong code leaves the screen open and links no account.
    assertFalse(auth.isFinishing());
    assertFalse(TFSAuthData.Companion.getInstance().hasTfsAccounts());

    // Signs in again and reads the code from codesSent anew instead of reusing the earlier one.
    signIn(auth);
    otp = page(auth, "AUTH_OTP_FRAGMENT");
    otp.codeInput.setText(finance().getAsJsonObject("codesSent").get("alex.finance").getAsString());
    Screens.settle();

    assertTrue(auth.isFinishing());
    // A right code finishes the screen with RESULT_OK and links the account to exactly this VIN.
    assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
    assertEquals(List.of(VIN), TFSAuthData.Companion.getInstance().getTfsAccountByVin(VIN).getVinList());
    assertEquals("L", finance().getAsJsonArray("users").get(0).getAsJsonObject().get("notifications").getAsString());
  }

  /** A finance account linked before (its tokens kept), as the sign-in leaves it. */
  private void linked() {
    // 3,600,000 ms is one hour, so every expiry time in the account item lies one hour after now.
    long later = System.currentTimeMillis() + 3_600_000L;
    // The backend maps the access token "access-tfs" to "tfs-guid-1", the same guid and token that
    // the account item below carries.
    finance().getAsJsonObject("tokens").addProperty("access-tfs", "tfs-guid-1");
    TFSAuthData.Companion.getInstance().updateTfsAccount(
        new TFSAuthAccountItem("tfs-guid-1", "refresh-tfs", later, later, "access-tfs", later, List.of(VIN)), "guid-alex-1");
  }

  /** Hands the finished screen's result back to the screen that started it. */
  private static void returnResult(Activity caller, Activity done) {
    Screens.settle();
    // A screen that did not finish fails here, before its result is handed back.
    assertTrue(done.isFinishing());
    // Uses the finished screen's own intent as the request and its result code and data, just as a
    // real return would carry them.
    shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    Screens.settle();
  }

  private static void type(android.widget.EditText field, String keys) {
    // Keys are appended one at a time so the field's formatting runs per key; typing "15000" shows
    // "$150.00", the last two digits being cents.
    for (char key : keys.toCharArray()) field.append(String.valueOf(key));
  }

  /** Drags the swipe-to-pay control to its end. */
  private static void swipe(View control) {
    // The drag goes down at x=1 mid-height, moves to 20 px past the right edge, and comes up
    // there, with event times of 0, 10 and 20 ms.
    float y = control.getHeight() / 2f;
    float end = control.getWidth() + 20f;
    control.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, y, 0));
    control.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, end, y, 0));
    control.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, end, y, 0));
    Screens.settle();
  }

  @Test
  public void paymentOfACustomAmountOnTheDayChosenIsRecorded() throws Exception {
    linked();
    Activity dashboard = SignedInSessionTest.startSignedIn();
    card(dashboard, ItemTfsMakePaymentBinding.class).paymentText.performClick();
    Activity payments = Screens.next(dashboard);
    FragmentMakeAPaymentBinding make = page(payments, "MAKE_A_PAYMENT_FRAGMENT");

    // The paid icon opens the day picker; choosing tomorrow finishes it, and its result goes back
    // to the payment screen.
    make.paidIcon.performClick();
    Screens.settle();
    Activity day = Screens.next(payments);
    ((ActivityTfsPayOnDateBinding) DataBindingUtil.getBinding(((android.view.ViewGroup) day.findViewById(android.R.id.content)).getChildAt(0))).tomorrowRow.performClick();
    returnResult(payments, day);

    // The arrangement button opens the amount screen, whose account row opens the custom-amount
    // entry.
    make.paymentArrangementButton.performClick();
    Screens.settle();
    Activity amount = Screens.next(payments);
    ((ActivityTfsPaymentAmountBinding) DataBindingUtil.getBinding(((android.view.ViewGroup) amount.findViewById(android.R.id.content)).getChildAt(0))).accountRow.performClick();
    Screens.settle();
    Activity custom = Screens.next(amount);
    ActivityTfsPaymentCustomAmountBinding entry = DataBindingUtil.getBinding(((android.view.ViewGroup) custom.findViewById(android.R.id.content)).getChildAt(0));
    // below the least amount the screen takes, then above the most: both refused on the screen
    type(entry.customAmountInput, "0");
    entry.submitButton.performClick();
    Screens.settle();
    assertEquals(View.VISIBLE, entry.amountHint.getVisibility());
    // type() appends, so the field is emptied before each new amount.
    entry.customAmountInput.setText("");
    type(entry.customAmountInput, "1000000");
    entry.submitButton.performClick();
    Screens.settle();
    assertEquals(View.VISIBLE, entry.amountHint.getVisibility());
    // Both refused amounts keep the entry screen open.
    assertFalse(custom.isFinishing());
    entry.customAmountInput.setText("");
    type(entry.customAmountInput, "15000");
    assertEquals("$150.00", entry.customAmountInput.getText().toString());
    entry.submitButton.performClick();
    // Results go back in the order the screens opened in reverse: custom entry to amount screen,
    // then amount screen to payment screen.
    returnResult(amount, custom);
    returnResult(payments, amount);
    swipe(make.swipePaymentButton);

    assertTrue(Screens.texts(payments).contains(text(R.string.FinancialServices_payment_confirmed_title)));
    JsonObject account = finance().getAsJsonArray("accounts").get(0).getAsJsonObject();
    JsonObject paid = account.getAsJsonArray("payments").get(0).getAsJsonObject();
    assertEquals(150.0, paid.get("paymentAmount").getAsDouble(), 0);
    // Tomorrow is now plus 86,400,000 ms, formatted as MM/dd/yyyy in the device's default time
    // zone.
    assertEquals(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 86_400_000L)), paid.get("paymentPostDate").getAsString());
    // The balance the backend holds after the $150 payment.
    assertEquals(14100.0, account.get("balance").getAsDouble(), 0);
  }

  @Test
  public void aPaymentBesideOneScheduledBeforeTheDueDateGoesOnFromTheDrawer() throws Exception {
    linked();
    // Today as MM/dd/yyyy in UTC; it becomes the post date of a payment that is already scheduled.
    String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    // A payment due today is added to the first account before sign-in, so one scheduled payment
    // exists when the swipe happens.
    finance().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("payments").add(com.google.gson.JsonParser.parseString("{\"id\":\"PAY-7\",\"paymentAmount\":120.5,\"paymentPostDate\":\"" + today
        + "\",\"createDate\":\"" + today + "\",\"channel\":\"oneapp\",\"bankAccount\":{\"accountType\":\"CHECKING\",\"routingNumber\":\"021000021\",\"accountNumber\":\"000123456789\",\"name\":\"Sample Bank, N.A.\"}}"));
    Activity dashboard = SignedInSessionTest.startSignedIn();
    card(dashboard, ItemTfsMakePaymentBinding.class).paymentText.performClick();
    Activity payments = Screens.next(dashboard);
    swipe(((FragmentMakeAPaymentBinding) page(payments, "MAKE_A_PAYMENT_FRAGMENT")).swipePaymentButton);

    // the swipe waits on the drawer of the payments already scheduled; its button goes on
    FragmentTfsScheduledPaymentsDrawerBinding drawer = page(payments, "SCHEDULED_PAYMENTS_DRAWER_FRAGMENT");
    // The drawer's button reads Continue, and pressing it records the new payment beside the old
    // one.
    assertEquals(text(R.string.Common_continue), drawer.actionButton.getText().toString());
    drawer.actionButton.performClick();
    Screens.settle();
    // Two payments: the one seeded above and the one just made.
    assertEquals(2, finance().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("payments").size());
  }

  @Test
  public void scheduledPaymentsListTheRecordedOnesWithTheirDetail() throws Exception {
    linked();
    // Fixed dates in MM/dd/yyyy, the same format the other tests use for payment dates.
    JsonObject payment = com.google.gson.JsonParser.parseString("{\"id\":\"PAY-7\",\"paymentAmount\":120.5,\"paymentPostDate\":\"01/05/2027\",\"createDate\":\"12/01/2026\",\"channel\":\"oneapp\","
        + "\"bankAccount\":{\"accountType\":\"CHECKING\",\"routingNumber\":\"021000021\",\"accountNumber\":\"000123456789\",\"name\":\"Sample Bank, N.A.\"}}").getAsJsonObject();
    finance().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("payments").add(payment);
    Activity dashboard = SignedInSessionTest.startSignedIn();
    card(dashboard, ItemTfsMakePaymentBinding.class).paymentText.performClick();
    Activity payments = Screens.next(dashboard);
    FragmentMakeAPaymentBinding make = page(payments, "MAKE_A_PAYMENT_FRAGMENT");
    make.paymentsList.performClick();
    Screens.settle();
    Activity list = Screens.next(payments);
    // The stored amount 120.5 is shown as "$120.50".
    assertTrue(Screens.texts(list).contains("$120.50"));
    RecyclerView rows = ((ActivityTfsScheduledPaymentsBinding) DataBindingUtil.getBinding(((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
    rows.measure(0, 0);
    rows.layout(0, 0, 1080, 4000);
    // The row list is laid out first so the holder at position 0 exists to be clicked.
    rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    Screens.settle();
    Activity detail = Screens.next(list);

    List<String> shown = Screens.texts(detail);
    // The list of texts is the assertion message, so a failure shows everything the detail screen
    // displayed.
    assertTrue(shown.toString(), shown.contains("$120.50") && shown.contains("PAY-7"));
  }

  @Test
  public void disabledPaymentsAccessOpensItsNotice() throws Exception {
    linked();
    // With the account marked disabled, the message card's button opens the disabled-payments
    // notice instead of another screen.
    finance().getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("disabled", true);
    Activity dashboard = SignedInSessionTest.startSignedIn();
    card(dashboard, ItemTfsMessageBinding.class).buttonText.performClick();
    Screens.settle();
    Activity notice = Screens.next(dashboard);

    assertEquals(TFSPaymentAccessDisabledActivity.class, notice.getClass());
    assertTrue(Screens.texts(notice).toString().contains(text(R.string.FinancialServices_payment_access_is_currently_disabled)));
  }

  @Test
  public void radioCardOpensTheSubscriptionDetail() throws Exception {
    // The radio card needs the sxmRadio flag on the first vehicle before sign-in.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("sxmRadio", 1);
    // the image loader as the device starts it, from the manifest's provider
    Robolectric.setupContentProvider(PicassoProvider.class);
    Activity dashboard = SignedInSessionTest.startSignedIn();
    // Here the match is on the holder class itself, not on a binding.
    card(dashboard, SxmViewBinder.SxmViewHolder.class).getActionText().performClick();
    Screens.settle();
    Activity radio = Screens.next(dashboard);

    List<String> shown = Screens.texts(radio);
    assertTrue(shown.toString(), shown.contains("Your radio trial") && shown.contains("RADIO0001") && shown.contains("All Access"));
  }
}
