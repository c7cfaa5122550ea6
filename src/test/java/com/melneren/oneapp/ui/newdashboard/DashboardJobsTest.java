/*
 * Drives the dashboard reached from a kept sign-in through its remote commands, garage switching,
 * card hiding and moving, the status drawer and the launcher shortcut. Each test starts a fresh
 * Backend after clearing ApplicationData and the LocalBroadcastManager singleton, and teardown
 * stops it and clears both data singletons. Views are acted on directly (clicks, long clicks,
 * reflection into the drag callback), pushes arrive as local broadcasts through push, and
 * Screens.settle runs the pending work after each step. Results are read from screen texts, from
 * the backend's recorded requests flattened by served, and from the backend's JSON state.
 */
package com.melneren.oneapp.ui.newdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import backend.Backend;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.ui.newdashboard.activity.DashboardHiddenCardsActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's jobs from the app's start with a kept sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
  /**
   * VIN of the vehicle the sign-in selects, as the first test asserts; push also sends it as the
   * message's vehicle.
   */
  private static final String VIN = "JTMAB3FV7MD000001";
  /**
   * Recreated for each test; served records each request in arrival order and state holds the
   * account's JSON data.
   */
  private Backend backend;

  @Before
  public void start() throws ReflectiveOperationException {
    // Cleared before the backend starts so no vehicle selection from an earlier test carries into
    // this one's sign-in.
    ApplicationData.getInstance().clear();
    // The broadcast manager is made again, as in a new process: in a shared sandbox the one of an
    // earlier test still holds the receivers of that test's screens, which were never destroyed.
    Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
    // The field is private and static, so it needs setAccessible; with it set to null the next
    // getInstance call builds a new manager.
    instance.setAccessible(true);
    instance.set(null, null);
    backend = Backend.start();
  }

  @After
  public void stop() {
    // Stopped first, then both sessions are cleared so the next test signs in from nothing.
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The launcher with a kept sign-in, followed to the screen it lands on. */
  private static DashboardActivity dashboard() throws Exception {
    // Asserting the class first makes a launcher that lands elsewhere fail here, not as a
    // ClassCastException.
    Activity shown = SignedInSessionTest.startSignedIn();
    assertEquals(DashboardActivity.class, shown.getClass());
    return (DashboardActivity) shown;
  }

  /** Taps the page of the pager's current vehicle, which opens its status drawer. */
  private static void tapVehicle(DashboardActivity dashboard) {
    ViewPager pager = dashboard.findViewById(R.id.viewpager);
    // Each page view's tag holds its position as an Integer, so the page whose tag equals the
    // current item is the one shown; a pager with no matching tag gets no click.
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (Integer.valueOf(pager.getCurrentItem()).equals(pager.getChildAt(i).getTag())) pager.getChildAt(i).performClick();
    }
    Screens.settle();
  }

  /** The push service's message about the vehicle, as the app's messaging service hands it on. */
  private static void push(Activity activity, String category, String extraName, String extra) {
    // Each message carries the VIN, status "completed" and message "Done", plus a category and one
    // extra named by the caller, e.g. category "RemoteCommand" with remoteCommandType "door-lock".
    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.melneren.oneapp.REMOTE_SILENCE_ACTION")
        .putExtra("vin", VIN).putExtra("status", "completed").putExtra("message", "Done")
        .putExtra("category", category).putExtra(extraName, extra));
    // Settling runs the receivers the broadcast reached before the caller reads the screen.
    Screens.settle();
  }

  /**
   * Depth-first search in child order returning the first TextView whose text equals the string,
   * or null when none does; contentEquals compares the characters whatever CharSequence the view
   * holds.
   */
  private static TextView text(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = text(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Picks the second vehicle in the garage that the dashboard's title opens, and goes back. */
  private static void secondVehicleFromTheGarage(DashboardActivity dashboard) throws Exception {
    // The toolbar title opens the garage; Screens.next returns the activity that click started.
    dashboard.findViewById(R.id.toolbar_title).performClick();
    Activity garage = Screens.next(dashboard);
    ((ViewPager2) garage.findViewById(R.id.garage_viewpager)).setCurrentItem(1, false);
    // Robolectric does not hand a finished activity's result back to its caller, so receiveResult
    // delivers the garage's result code by hand with no data.
    garage.onBackPressed();
    shadowOf(dashboard).receiveResult(new Intent(dashboard, garage.getClass()), shadowOf(garage).getResultCode(), null);
    Screens.settle();
  }

  private String served() {
    List<String> sent = new ArrayList<>();
    // Iterates a snapshot of served; each entry becomes "METHOD path VIN body", e.g. "GET
    // /v2/legacy/remote/status 4T1BF1FK5HU000002 null" for a request whose body is null.
    for (Backend.Request r : new ArrayList<>(backend.served)) sent.add(r.method + " " + r.path + " " + r.header("VIN") + " " + r.body);
    // The list's toString joins the entries in brackets, so assertions match any request by
    // substring.
    return sent.toString();
  }

  @Test
  public void firstLoadShowsTheSelectedVehicleAndTheGarageSwitchesIt() throws Exception {
    DashboardActivity shown = dashboard();

    // One pager page for each of the account's two vehicles.
    assertEquals(2, ((ViewPager) shown.findViewById(R.id.viewpager)).getAdapter().getCount());
    assertEquals(VIN, ApplicationData.getInstance().getSelectedVehicle().getVin());
    List<String> texts = Screens.texts(shown);
    assertTrue(texts.toString(), texts.contains("Vehicle status") && texts.contains("Lock") && texts.contains("Start engine"));

    secondVehicleFromTheGarage(shown);

    // The garage's second item moves the dashboard pager to index 1 as well.
    assertEquals(1, ((ViewPager) shown.findViewById(R.id.viewpager)).getCurrentItem());
    // Switching fetches the second vehicle's remote status with its own VIN header.
    assertTrue(served(), served().contains("GET /v2/legacy/remote/status 4T1BF1FK5HU000002 null"));
    // The second vehicle shows no Lock control until its remote is activated, as the activation
    // test shows.
    assertFalse(Screens.texts(shown).contains("Lock"));
  }

  @Test
  public void remoteLockIsSentAndTheStatusThenShowsLocked() throws Exception {
    DashboardActivity shown = dashboard();

    // The command is sent on a long click; the request body is matched only by its prefix.
    shown.findViewById(R.id.lock_ll).performLongClick();
    Screens.settle();
    assertTrue(served(), served().contains("POST /v1/global/remote/command " + VIN + " {\"autoFixPopup\":false,\"command\":\"door-lock\""));
    TextView lock = shown.findViewById(R.id.lock_txt);
    // The label reads "locking" while the command is pending, and the completion push for
    // door-lock turns it back.
    assertEquals(shown.getString(R.string.Dashboard_locking), lock.getText().toString());
    push(shown, "RemoteCommand", "remoteCommandType", "door-lock");
    assertEquals(shown.getString(R.string.Dashboard_lock), lock.getText().toString());
    // Opening the status drawer shows the door state from the refreshed status.
    tapVehicle(shown);

    assertTrue(Screens.texts(shown).toString(), Screens.texts(shown).contains("Locked"));
  }

  @Test
  public void engineStartedFromThePanelShowsRunningWhenTheAppIsOpenedAgain() throws Exception {
    DashboardActivity shown = dashboard();
    shown.findViewById(R.id.engine_rl).performLongClick();
    Screens.settle();
    assertTrue(served(), served().contains("POST /v1/global/remote/command " + VIN + " {\"autoFixPopup\":false,\"command\":\"engine-start\""));
    push(shown, "RemoteCommand", "remoteCommandType", "engine-start");
    // Only the end of the label is checked, so any text before the stop-engine string passes.
    assertTrue(((TextView) shown.findViewById(R.id.engine_startstop_txt)).getText().toString().endsWith(shown.getString(R.string.Dashboard_stop_engine)));

    // A second launch in the same test; the label must still read stop engine, so the running
    // state outlives the first dashboard.
    DashboardActivity again = dashboard();

    assertTrue(((TextView) again.findViewById(R.id.engine_startstop_txt)).getText().toString().endsWith(again.getString(R.string.Dashboard_stop_engine)));
  }

  @Test
  public void activationCodeTurnsOnTheRemoteOfTheVehicleThatNeedsIt() throws Exception {
    DashboardActivity shown = dashboard();
    secondVehicleFromTheGarage(shown);
    // The activation link on the second vehicle opens RemoteActivateActivity.
    shown.findViewById(R.id.activate_remote_txt).performClick();
    Activity activate = Screens.next(shown);
    assertEquals(RemoteActivateActivity.class, activate.getClass());
    ((TextView) activate.findViewById(R.id.active_code_edit)).setText("000000");
    // The first code is refused, shown as the failure message in the latest dialog.
    activate.findViewById(R.id.active_your_account_btn).performClick();
    Screens.settle();
    TextView refused = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals(activate.getString(R.string.Remote_Activation_Failed_Message), refused.getText().toString());

    ((TextView) activate.findViewById(R.id.active_code_edit)).setText("483920");
    activate.findViewById(R.id.active_your_account_btn).performClick();
    Screens.settle();
    // The accepted code sets the second vehicle's remoteDisplay to 7 in the backend state.
    assertEquals(7, backend.state.getAsJsonArray("vehicles").get(1).getAsJsonObject().get("remoteDisplay").getAsInt());
    // The activation screen's result code is handed back to the dashboard by hand, after which it
    // shows the Lock control.
    shadowOf(shown).receiveResult(new Intent(shown, RemoteActivateActivity.class), shadowOf(activate).getResultCode(), null);
    Screens.settle();

    assertTrue(Screens.texts(shown).toString(), Screens.texts(shown).contains("Lock"));
  }

  @Test
  public void hiddenCardLeavesTheDashboardAndTheHiddenCardsScreenShowsItAgain() throws Exception {
    DashboardActivity shown = dashboard();
    RecyclerView cards = shown.findViewById(R.id.dashboard_recyclerview);
    int count = cards.getAdapter().getItemCount();
    // Tapping a card opens its action bar, whose hide action follows.
    cards.getChildAt(0).findViewById(R.id.oneui_dashboard_card_view).performClick();
    Screens.settle();
    shown.findViewById(R.id.cardaction_hide_rl).performClick();
    // idleFor advances the main looper's clock by five seconds, running the delayed tasks due in
    // that time; until then the card still counts in the adapter.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the undo offer runs out
    Screens.settle();
    assertEquals(count - 1, cards.getAdapter().getItemCount());

    // The hidden cards screen lists the card just hidden, and its own hide action on that card
    // brings it back.
    shown.findViewById(R.id.dashboard_show_hidden_txt).performClick();
    Activity hidden = Screens.next(shown);
    assertEquals(DashboardHiddenCardsActivity.class, hidden.getClass());
    ((RecyclerView) hidden.findViewById(R.id.dashboard_hidden_recyclerview_new)).getChildAt(0)
        .findViewById(R.id.oneui_dashboard_card_view).performClick();
    Screens.settle();
    hidden.findViewById(R.id.cardaction_hide_rl).performClick();
    hidden.onBackPressed();
    // The hidden cards screen's result reaches the dashboard only through this receiveResult call,
    // after which the card count is back to where it started.
    shadowOf(shown).receiveResult(new Intent(shown, DashboardHiddenCardsActivity.class), shadowOf(hidden).getResultCode(), null);
    Screens.settle();

    assertEquals(count, cards.getAdapter().getItemCount());
  }

  @Test
  public void cy17LocationCardShowsWhenItsLocationCallPlacedTheCarAndOpensItsMap() throws Exception {
    DashboardActivity shown = dashboard();
    secondVehicleFromTheGarage(shown);
    // For the second vehicle the dashboard also calls the legacy vehicle-location endpoint.
    assertTrue(served(), served().contains("GET /v1/legacy/remote/vehicle-location 4T1BF1FK5HU000002"));

    RecyclerView cards = shown.findViewById(R.id.dashboard_recyclerview);
    // Laying the list out 100000 pixels high binds every card at once, so findViewById reaches
    // cards below the first screen.
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    View card = cards.findViewById(R.id.current_location_cardview);
    // The card's time line carries the date from the location call's answer.
    assertTrue(((TextView) card.findViewById(R.id.current_location_time__txt)).getText().toString().startsWith("Last updated April 30, 2024 at"));
    card.findViewById(R.id.current_location_action_view).performClick();
    assertEquals(VehicleLocationActivity.class, Screens.next(shown).getClass());
  }

  /** The cards' kinds in the order the dashboard's list holds them. */
  private static List<String> cardOrder(DashboardActivity dashboard) {
    List<String> order = new ArrayList<>();
    // Reads the adapter's item list and keeps each item's simple class name, so two orders compare
    // as lists of card kinds.
    for (Object card : ((DashboardAdapter) ((RecyclerView) dashboard.findViewById(R.id.dashboard_recyclerview)).getAdapter()).getItems()) {
      order.add(card.getClass().getSimpleName());
    }
    return order;
  }

  @Test
  public void movedCardSwapsWithItsNeighbourAndKeepsItsPlaceWhenTheDashboardLoadsAgain() throws Exception {
    // Turning on collisionAssistance for the first vehicle before sign-in adds its card to those
    // the dashboard lists.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("collisionAssistance", 1);
    DashboardActivity shown = dashboard();
    RecyclerView cards = shown.findViewById(R.id.dashboard_recyclerview);
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    List<String> before = cardOrder(shown);
    cards.getChildAt(0).findViewById(R.id.oneui_dashboard_card_view).performClick();
    Screens.settle();
    // The move action puts the list in drag mode; the drag itself is played on the callback taken
    // from the private itemTouchCallback field.
    shown.findViewById(R.id.cardaction_move_rl).performClick();
    Screens.settle();
    Field attached = DashboardActivity.class.getDeclaredField("itemTouchCallback");
    attached.setAccessible(true);
    ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) attached.get(shown);
    RecyclerView.ViewHolder first = cards.findViewHolderForAdapterPosition(0);
    // The calls follow ItemTouchHelper's own sequence: select for drag, move position 0 onto 1
    // (onMove answers true when the move is taken), clear the dragged view and return to idle.
    drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
    assertTrue(drag.onMove(cards, first, cards.findViewHolderForAdapterPosition(1)));
    drag.clearView(cards, first);
    drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
    Screens.settle();
    List<String> moved = new ArrayList<>(before);
    // Expected order: the first two kinds swapped, e.g. [A, B, C] becomes [B, A, C].
    java.util.Collections.swap(moved, 0, 1);
    assertEquals(before.toString(), moved, cardOrder(shown));

    // A new dashboard from a fresh launch must list the cards in the moved order.
    assertEquals(moved, cardOrder(dashboard()));
  }

  @Test
  public void statusDrawerRefreshAsksTheVehicleAndReloadsTheStatus() throws Exception {
    DashboardActivity shown = dashboard();
    tapVehicle(shown);
    assertTrue(Screens.texts(shown).toString(), Screens.texts(shown).contains("Unlocked"));
    TextView updated = shown.findViewById(R.id.vs_last_updated);
    String before = updated.getText().toString();

    // The refresh control is found by its text inside the alerts frame.
    text(shown.findViewById(R.id.vehicle_alerts_fl), shown.getString(R.string.VehicleStatus_refresh)).performClick();
    Screens.settle();
    assertTrue(served(), served().contains("POST /v1/global/remote/refresh-status " + VIN));
    // The RealTimeStatus push with the REALTIMESTATUSREQUEST command completes the refresh the
    // POST started.
    push(shown, "RealTimeStatus", "command", "REALTIMESTATUSREQUEST");

    assertEquals(shown.getString(R.string.VehicleStatus_refresh_success), ShadowToast.getTextOfLatestToast());
    assertTrue(before, before.startsWith("Last updated May 01, 2024"));
    // The old label carried the status date from 2024; after the refresh the label no longer
    // contains that year.
    assertFalse(updated.getText().toString(), updated.getText().toString().contains("2024"));
  }

  @Test
  public void doorLockShortcutSendsTheLockThroughTheSplashAndTheDashboard() throws Exception {
    DashboardActivity first = dashboard();
    ShortcutInfo lock = null;
    // Keeps the dynamic shortcut with id "doorLock" that the first dashboard published; if none
    // has that id, lock stays null and the call at the next launch fails.
    for (ShortcutInfo s : first.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
      if (s.getId().equals("doorLock")) lock = s;
    }
    // Publishing the shortcut sends no lock command by itself.
    assertFalse(served().contains("door-lock"));

    Screens.freshBranch();
    // Screens.follow walks from the screen the shortcut starts to where it lands, which must be
    // the dashboard after the lock was sent.
    Activity shown = Screens.follow(Screens.start(lock.getIntent()));

    assertEquals(DashboardActivity.class, shown.getClass());
    assertTrue(served(), served().contains("\"command\":\"door-lock\""));
  }
}
