/*
 * Drives the garage's subscription screens end to end under Robolectric, against a backend started
 * for each test whose JSON state the tests seed and then read back. Each test signs in through
 * SignedInSessionTest and reaches either the legacy list from the garage row or the newer host,
 * started directly. It then clicks through cancelling, enabling trials or buying, and asserts on
 * backend.state and on the next screen. Screens started for a result never run; the test answers
 * them itself, in the order they were started. Cancellation waits use a TestScheduler swapped in
 * for the computation scheduler, so they pass only when confirm advances it.
 */
package com.melneren.oneapp.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.Backend;

import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem;
import com.melneren.oneapp.ui.AddedVehiclesActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.SubscriptionV2HostActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.common.actionsuccess.SubscriptionActionSuccessActivity;
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload;
import com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The garage's subscription jobs from a kept session: the dashboard, the garage, then its subscriptions row. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
  /**
   * Started afresh for each test; its state JSON is seeded before screens open and checked after
   * each action.
   */
  private Backend backend;
  /** The clock of the delays that the cancellation calls wait out. */
  private final TestScheduler clock = new TestScheduler();

  @Before
  public void start() {
    backend = Backend.start();
    // Every computation-scheduler lookup now returns the test clock, so timed waits stay pending
    // until confirm advances it; this is set before any screen of the test starts.
    RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
  }

  @After
  public void stop() {
    // Restores RxJava's own schedulers so the test clock cannot reach later tests; then the
    // backend stops and both session singletons are cleared, so the next test signs in from
    // nothing.
    RxJavaPlugins.reset();
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The legacy subscriptions screen, from the garage's row. */
  private static Activity subscriptions() throws Exception {
    // The returned dashboard belongs to a session that is already signed in; its toolbar title
    // opens the garage.
    Activity dashboard = SignedInSessionTest.startSignedIn();
    dashboard.findViewById(R.id.toolbar_title).performClick();
    Activity garage = Screens.next(dashboard);
    return Screens.click(garage, R.id.mygarage_subscription_label);
  }

  /** Checks the first paid service among the subscription list's offers and subscribes; returns the offers screen. */
  private static Activity subscribeToFirstPaidService(Activity list) throws Exception {
    Activity offers = Screens.click(list, R.id.modify_services);
    RecyclerView paid = offers.findViewById(R.id.paid_services_recyclerview);
    // Only the first bound row of the paid list is checked; with no rows, getChildAt returns null
    // and this line throws.
    paid.getChildAt(0).findViewById(R.id.item_service_checkbox).performClick();
    Screens.settle();
    offers.findViewById(R.id.subscribe_button).performClick();
    Screens.settle();
    return offers;
  }

  /** Confirms the dialog shown, then lets the delayed answer come. */
  private void confirm() {
    Screens.settle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    // Any wait of up to ten seconds scheduled on the computation scheduler fires here; without
    // this the cancellation's answer would never come, since the test clock stands still between
    // advances.
    clock.advanceTimeBy(10, TimeUnit.SECONDS);
    Screens.settle();
  }

  /**
   * Reads one subscription of the first vehicle straight from backend state; as the tests use it,
   * 0 is the trial, 1 the paid service, and a purchase appends at 2. An index past the end throws
   * from JsonArray.get.
   */
  private JsonObject subscription(int index) {
    return backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonArray("subscriptions").get(index).getAsJsonObject();
  }

  @Test
  public void legacyListShowsTheServicesAndCancelsTheTrials() throws Exception {
    Activity list = subscriptions();
    List<String> texts = Screens.texts(list);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Remote Connect", "Service Connect")));

    // Cancelling the trials must leave the paid service at index 1 untouched, which the second
    // assert checks.
    list.findViewById(R.id.tp_cancel_btn).performClick();
    confirm();

    assertEquals("Cancelled", subscription(0).get("status").getAsString());
    assertEquals("Active", subscription(1).get("status").getAsString());
    assertTrue(list.isFinishing());
  }

  @Test
  public void trialOnOfferOpensItsDetailWithoutPurchaseAndIsEnabledThroughDataConsent() throws Exception {
    // The trial is marked cancelled before the screen loads, so the list shows it as an offer
    // under services_list.
    subscription(0).addProperty("status", "Cancelled");
    Activity list = subscriptions();
    RecyclerView trials = list.findViewById(R.id.services_list);
    Activity detail = Screens.click(list, trials.getChildAt(0));
    List<String> texts = Screens.texts(detail);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Remote Connect", "Lock, unlock and start from the phone.", "Expires on 2027-12-15")));
    // A trial offer has no purchase: the button stays in the layout but is invisible, not gone.
    assertEquals(View.INVISIBLE, detail.findViewById(R.id.service_detail_purchase_btn).getVisibility());

    // the consent screen is the data-consent part's: its intent is what this job hands on
    list.findViewById(R.id.enable_trial_subscriptions).performClick();
    Screens.settle();
    // getNextStartedActivity hands back the intent the list fired, without running the consent
    // screen, so its extras can be inspected.
    Intent consent = shadowOf(list).getNextStartedActivity();
    assertEquals(CombinedDataConsentActivity.class.getName(), consent.getComponent().getClassName());
    SubscriptionGetPayload trialsOnly = consent.getParcelableExtra("SubscriptionGetPayload");
    // Only the one cancelled trial is forwarded in the payload.
    assertEquals(1, trialsOnly.getList().size());
  }

  @Test
  public void paidSubscriptionAutoRenewIsTurnedOffThenCancelledWithItsRefund() throws Exception {
    Activity list = subscriptions();
    RecyclerView paid = list.findViewById(R.id.rv_paid_services);
    Activity edit = Screens.click(list, paid.getChildAt(0));

    // Unticking auto-renew and saving clears index 1's autoRenew flag in the backend and opens the
    // success screen.
    edit.findViewById(R.id.auto_renew_checkbox).performClick();
    Activity updated = Screens.click(edit, R.id.save_button);
    assertFalse(subscription(1).get("autoRenew").getAsBoolean());
    assertEquals(PaymentSuccessActivity.class, updated.getClass());

    // The edit screen is still usable after the success screen opened, so the cancel flow starts
    // from it too.
    Activity cancel = Screens.click(edit, R.id.cancel_button);
    List<String> texts = Screens.texts(cancel);
    // Refund breakdown: 9.99 plus 0.71 gives the 10.70 total shown.
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("$9.99", "$0.71", "$10.70")));
    cancel.findViewById(R.id.cancel_button).performClick();
    confirm();

    assertEquals("Cancelled", subscription(1).get("status").getAsString());
    assertEquals(PaymentSuccessActivity.class, Screens.next(cancel).getClass());
  }

  @Test
  public void paidServiceIsBoughtWithASavedCardAtTheCheckedBillingAddressOnceBillingPays() throws Exception {
    Activity list = subscriptions();
    Activity offers = subscribeToFirstPaidService(list);
    // the consent screen is the data-consent part's: it answers with the consents given
    Intent consent = shadowOf(offers).getNextStartedActivity();
    // The consent screen never runs; the test returns one accepted service consent as its result,
    // and the offers screen then moves on to billing.
    shadowOf(offers).receiveResult(consent, Activity.RESULT_OK,
        new Intent().putExtra("CONSENTS", new ArrayList<>(List.of(new ConsentRequestItem("C-1", "Accepted", "1", "SERVICE")))));
    Screens.settle();

    Intent billingIntent = shadowOf(offers).getNextStartedActivity();
    Activity billing = Screens.start(billingIntent);
    View next = billing.findViewById(R.id.continue_to_payment);
    // Continue stays disabled until the address fields and a state are set.
    assertFalse(next.isEnabled());
    ((TextView) billing.findViewById(R.id.line_1)).setText("1 Ocean Drive ");
    ((TextView) billing.findViewById(R.id.city)).setText("Irvine");
    ((TextView) billing.findViewById(R.id.zip_code)).setText("92618");
    AutoCompleteTextView state = billing.findViewById(R.id.state);
    // The state is picked by calling the dropdown's item listener with the position of CA in
    // state_codes, as a tap on that item would.
    state.getOnItemClickListener().onItemClick(null, null, Arrays.asList(billing.getResources().getStringArray(R.array.state_codes)).indexOf("CA"), 0);
    next.performClick();
    Screens.settle();
    Intent verifyIntent = shadowOf(billing).getNextStartedActivity();
    Activity verify = Screens.start(verifyIntent);
    // The suggested address shortens Drive and drops the trailing space, while the entered one
    // keeps the text as typed, space included.
    assertEquals("1 Ocean Dr\nIrvine, CA 92618\nUS", ((TextView) verify.findViewById(R.id.suggested_address_textview)).getText().toString());
    assertTrue(((TextView) verify.findViewById(R.id.entered_address_textview)).getText().toString().startsWith("1 Ocean Drive \nIrvine"));
    verify.findViewById(R.id.continue_button).performClick();
    Screens.settle();
    // Continuing with the suggestion stores it as the customer's first address before any result
    // goes back.
    JsonObject saved = backend.state.getAsJsonObject("account").getAsJsonObject("customer").getAsJsonArray("addresses").get(0).getAsJsonObject();
    assertEquals("1 Ocean Dr", saved.get("address").getAsString());
    // Results are relayed by hand, innermost first: verify answers billing, then billing answers
    // offers, each with the code and data that the finished screen set.
    shadowOf(billing).receiveResult(verifyIntent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
    Screens.settle();
    shadowOf(offers).receiveResult(billingIntent, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
    Screens.settle();

    Activity options = Screens.next(offers);
    RecyclerView cards = options.findViewById(R.id.credit_card_recyclerview);
    // The first saved card's edit button leads to the review screen.
    Activity review = Screens.click(options, cards.getChildAt(0).findViewById(R.id.edit_button));
    List<String> texts = Screens.texts(review);
    // USD 8.00 plus 0.58 gives the 8.58 total.
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("USD 8.00", "USD 0.58", "USD 8.58")));

    // With garage.billingPaid unset the purchase fails; once it is set true, the same button on
    // the same review screen succeeds, and the new service lands at index 2.
    assertEquals(PaymentFailedActivity.class, Screens.click(review, R.id.complete_purchase).getClass());
    backend.state.getAsJsonObject("garage").addProperty("billingPaid", true);
    assertEquals(PaymentSuccessActivity.class, Screens.click(review, R.id.complete_purchase).getClass());
    assertEquals("Active", subscription(2).get("status").getAsString());
    assertEquals("Drive Connect", subscription(2).get("productName").getAsString());
  }

  @Test
  public void cy17PaidServiceIsBoughtThroughThePartnerPaymentPageOnceBillingPays() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    dashboard.findViewById(R.id.toolbar_title).performClick();
    Activity garage = Screens.next(dashboard);
    ((ViewPager2) garage.findViewById(R.id.garage_viewpager)).setCurrentItem(1);
    Screens.settle();
    Activity list = Screens.click(garage, GarageJobsTest.page(garage, 1).findViewById(R.id.mygarage_subscription_label));
    Activity offers = subscribeToFirstPaidService(list);
    // the consent and billing address screens answer as in the CY17+ purchase
    answer(offers, new Intent().putExtra("CONSENTS", new ArrayList<>(List.of(new ConsentRequestItem("C-1", "Accepted", "1", "SERVICE")))));
    // Billing comes back as plain extras rather than through the address screens, so no
    // verification step runs in this flow.
    answer(offers, new Intent().putExtra("country", "US").putExtra("state", "CA").putExtra("city", "Irvine").putExtra("zipcode", "92618").putExtra("streetAddress", "1 Ocean Drive"));

    Activity payment = Screens.next(offers);
    // the partner's payment page is a plain stand-in: the test answers for it, as the page's script would
    SubscriptionPayment17CYActivity.JavascriptBridge page = (SubscriptionPayment17CYActivity.JavascriptBridge)
        shadowOf((WebView) payment.findViewById(R.id.sxm_webview)).getJavascriptInterface("jsHandler");
    // Posting this message through the page's jsHandler bridge is what moves the payment screen on
    // to review.
    page.postMessage("Payment Information Stored");
    Screens.settle();
    Activity review = Screens.next(payment);
    List<String> texts = Screens.texts(review);
    // 80.00 plus 5.80 gives 85.80.
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("$80.00", "$5.80", "$85.80")));

    assertEquals(PaymentFailedActivity.class, Screens.click(review, R.id.complete_purchase).getClass());
    backend.state.getAsJsonObject("garage").addProperty("billingPaid", true);
    assertEquals(PaymentSuccessActivity.class, Screens.click(review, R.id.complete_purchase).getClass());
    // The purchase was for the second vehicle, so the bought service is the first entry of
    // vehicles[1]'s subscriptions.
    assertEquals("Safety Connect", backend.state.getAsJsonArray("vehicles").get(1).getAsJsonObject().getAsJsonArray("subscriptions").get(0).getAsJsonObject().get("productName").getAsString());
  }

  /** The newer subscriptions host, as the dashboard's subscription announcement starts it. */
  private static Activity newerSubscriptions() throws Exception {
    // Only the sign-in's effects are used: the vehicle it leaves selected in ApplicationData is
    // what the host is started with.
    SignedInSessionTest.startSignedIn();
    return Screens.start(new Intent(RuntimeEnvironment.getApplication(), SubscriptionV2HostActivity.class)
        .putExtra("EXTRA_VEHICLE", ApplicationData.getInstance().getSelectedVehicle()));
  }

  @Test
  public void newerSubscriptionsHostListsTheServicesAndCancelsTheTrial() throws Exception {
    Activity host = newerSubscriptions();
    List<String> texts = Screens.texts(host);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Remote Connect", "Service Connect")));

    // Opening the trial's row first is what brings up cancel_trials_button.
    tapRow(host, "Remote Connect");
    host.findViewById(R.id.cancel_trials_button).performClick();
    Screens.settle();
    host.findViewById(R.id.cancel_button).performClick();
    confirm();

    assertEquals("Cancelled", subscription(0).get("status").getAsString());
    assertEquals(SubscriptionActionSuccessActivity.class, Screens.next(host).getClass());
  }

  @Test
  public void newerSubscriptionsHostCancelsThePaidServiceWithItsRefund() throws Exception {
    Activity host = newerSubscriptions();
    tapRow(host, "Service Connect");
    host.findViewById(R.id.btn_manage_subscription).performClick();
    Screens.settle();
    // The manage dialog's secondary button leads to the cancel summary.
    ShadowDialog.getLatestDialog().findViewById(R.id.secondary_button).performClick();
    Screens.settle();
    List<String> texts = Screens.texts(host);
    // This host prints the total as $10.7, without the trailing zero the legacy screen shows;
    // containsAll needs exact strings.
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("$9.99", "$0.71", "$10.7")));
    host.findViewById(R.id.btn_confirm_cancel_subscription).performClick();
    confirm();

    assertEquals("Cancelled", subscription(1).get("status").getAsString());
    assertEquals(SubscriptionActionSuccessActivity.class, Screens.next(host).getClass());
  }

  @Test
  public void newerSubscriptionsHostEnablesTheTrialsWithTheConsentsGiven() throws Exception {
    subscription(0).addProperty("status", "Cancelled");
    Activity host = newerSubscriptions();
    // withText returns null when nothing shows this text, so a missing button fails here with a
    // NullPointerException.
    withText(host.getWindow().getDecorView(), "Enable all trials").performClick();
    Screens.settle();
    host.findViewById(R.id.btn_continue).performClick();
    Screens.settle();
    // the consent screen is the data-consent part's: it answers with the consents given
    Intent consent = shadowOf(host).getNextStartedActivity();
    shadowOf(host).receiveResult(consent, Activity.RESULT_OK,
        new Intent().putExtra("CONSENTS", new ArrayList<>(List.of(new ConsentRequestItem("C-1", "Accepted", "1", "TELEMATICS_CONSENT")))));
    Screens.settle();

    // The accepted consent turns the cancelled trial back to Active, and the host then moves on to
    // the added-vehicles screen.
    assertEquals("Active", subscription(0).get("status").getAsString());
    assertEquals(AddedVehiclesActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void newerSubscriptionsHostBuysAPaidPlanWithASavedCardOnceBillingPays() throws Exception {
    Activity host = newerSubscriptions();
    host.findViewById(R.id.action_button).performClick();
    Screens.settle();
    tapRow(host, "Drive Connect");
    host.findViewById(R.id.btn_see_plans).performClick();
    Screens.settle();
    RecyclerView plans = host.findViewById(R.id.package_list);
    View plan = plans.getChildAt(0);
    // A point 5 px inside the first plan's top-left corner, in the list's own coordinates, since
    // getX and getY are relative to the parent.
    float x = plan.getX() + 5, y = plan.getY() + 5;
    // A down at time 0 and an up at 10 ms at the same point reach the list as one tap on that row.
    plans.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    plans.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    Screens.settle();
    host.findViewById(R.id.subscribe_button).performClick();
    Screens.settle();
    // the consent screen is the data-consent part's; the billing address screen answers as in the legacy purchase
    answer(host, new Intent().putExtra("CONSENTS", new ArrayList<>(List.of(new ConsentRequestItem("C-1", "Accepted", "1", "TELEMATICS_CONSENT")))));
    answer(host, new Intent().putExtra("country", "US").putExtra("state", "CA").putExtra("city", "Irvine").putExtra("zipcode", "92618").putExtra("streetAddress", "1 Ocean Drive"));
    // The payment options screen is started and driven directly, then its result is relayed back
    // to the host.
    Intent optionsIntent = shadowOf(host).getNextStartedActivity();
    Activity options = Screens.start(optionsIntent);
    RecyclerView cards = options.findViewById(R.id.credit_card_recyclerview);
    cards.getChildAt(0).findViewById(R.id.edit_button).performClick();
    Screens.settle();
    shadowOf(host).receiveResult(optionsIntent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
    Screens.settle();

    List<String> texts = Screens.texts(host);
    assertTrue(texts.toString(), texts.contains("Drive Connect"));
    host.findViewById(R.id.confirm_button).performClick();
    Screens.settle();
    // The first confirm, before billing pays, adds nothing: the first vehicle still has its two
    // seeded subscriptions.
    assertEquals(2, backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonArray("subscriptions").size());
    backend.state.getAsJsonObject("garage").addProperty("billingPaid", true);
    host.findViewById(R.id.confirm_button).performClick();
    Screens.settle();
    assertEquals(PaymentSuccessActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    assertEquals("Drive Connect", subscription(2).get("productName").getAsString());
    // reduce((a, b) -> b) keeps the last request served on the subscriptions path, whose
    // productsTotalAmount must be 8.58 (8.00 plus 0.58); get throws if that path was never called.
    assertEquals(8.58, backend.served.stream().filter(r -> r.path.equals("/v1/subscription/subscriptions")).reduce((a, b) -> b).get()
        .body.getAsJsonObject().getAsJsonObject("productsTotalAmount").get("amount").getAsDouble(), 0.001);
  }

  /** Answers the screen that the host started last for a result with OK and the data given. */
  private static void answer(Activity host, Intent data) {
    // Each call takes the oldest started intent not yet taken, so answers must come in the order
    // the screens were started.
    shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK, data);
    Screens.settle();
  }

  /** Taps the list row that shows the text. */
  private static void tapRow(Activity host, String text) {
    View row = withText(host.getWindow().getDecorView(), text);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    // The walk climbs from the text view to the view whose parent is the RecyclerView, so the
    // click lands on the row itself; text outside any list row makes the walk fail.
    row.performClick();
    Screens.settle();
  }

  /**
   * Depth-first search in child order that returns the first TextView whose text matches by
   * content, so styled text matches too; null when none does.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    // The ViewGroup test sits in the loop condition, so leaf views skip the loop.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }
}
