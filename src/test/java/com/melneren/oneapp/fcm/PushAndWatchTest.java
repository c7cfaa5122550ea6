/*
 * Drives push messages, watch requests and broadcasts into the app the way their hosts deliver
 * them, and checks what reaches the screens, the notifications, the Backend and the watch. push
 * creates the messaging service and hands it one RemoteMessage, and commandDone builds the
 * completion push for a remote command. watchAsks wraps a request as JSON in a DataMap and hands
 * it to a new listener service. watch reads back every item the data client has sent and parses
 * it. Before each test, start empties WearDataSender's in-flight map and then starts the Backend.
 * Each remote command only finishes once its completion push arrives.
 */
package com.melneren.oneapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.flex.app.FXFileProvider;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.util.WearDataSender;
import com.melneren.oneapp.wear.BluetoothListenerService;

import elbenex.commonlib.wear.WearAPIType;
import elbenex.commonlib.wear.WearConstants;
import elbenex.commonlib.wear.WearRequest;
import elbenex.commonlib.wear.WearRequestHeader;
import elbenex.commonlib.wear.WearResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push messages as the messaging service gets them, the watch's requests as the data layer hands
 * them to the listener, and the receivers' broadcasts, with the app started and the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndWatchTest {
  private static final String VIN = "JTMAB3FV7MD000001";
  private Backend backend;

  @Before
  public void start() throws ReflectiveOperationException {
    // No remote action is in flight, as in a new process: an earlier test's command that got no
    // push would still hold the watch's commands back.
    Field inFlight = WearDataSender.class.getDeclaredField("typesByVin");
    // The field is private, so reflection opens it before its map is cleared in place on the
    // shared INSTANCE.
    inFlight.setAccessible(true);
    ((Map<?, ?>) inFlight.get(WearDataSender.INSTANCE)).clear();
    backend = Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The push service as the messaging host creates it, handed one message. */
  private static ToyotaFCMService push(Map<String, String> data) {
    // create runs the service's onCreate as its host would, before any message is handed over.
    ToyotaFCMService service = Robolectric.buildService(ToyotaFCMService.class).create().get();
    service.onMessageReceived(new RemoteMessage.Builder("oneapp@fcm.googleapis.com").setData(data).build());
    // Settling lets the work posted by the handler finish before the caller checks the result.
    Screens.settle();
    return service;
  }

  /** The backend's push when the vehicle has carried out the command. */
  private static void commandDone(String command) {
    // vin and remoteCommandType name the command that ends, for example "door-lock".
    push(Map.of("category", "RemoteCommand", "status", "completed", "type", "alert", "title", "Remote",
        "message", "Done", "vin", VIN, "remoteCommandType", command));
  }

  /** The watch puts a request on the data layer, which hands it to the phone's listener. */
  private static void watchAsks(WearAPIType type) {
    WearRequestHeader header = new WearRequestHeader();
    header.setApiType(type);
    header.setTimeStamp(System.currentTimeMillis());
    // The request has no payload: only the header's API type and timestamp tell the listener what
    // is asked.
    WearRequest request = new WearRequest(null);
    request.setHeader(header);
    DataMap data = new DataMap();
    // The request is stored as JSON under the inbound key, which is where the listener reads it.
    data.putString(WearConstants.INSTANCE.getBUS_INBOUND_DATA_KEY(), new Gson().toJson(request));
    DataItem item = new DataItem(WearConstants.INSTANCE.getBUS_INBOUND_PATH(), data);
    // A fresh listener is created for each request, so nothing is kept between calls except shared
    // singletons.
    Robolectric.buildService(BluetoothListenerService.class).create().get()
        .onDataChanged(new DataEventBuffer(List.of(new DataEvent(DataEvent.TYPE_CHANGED, item))));
    Screens.settle();
  }

  /** What the watch has received from the phone, oldest first. */
  private static List<WearResponse> watch() {
    List<WearResponse> got = new ArrayList<>();
    // Each sent item holds its response as JSON under the outbound key, and the items are parsed
    // in the order they were sent.
    for (DataItem item : Wearable.getDataClient(RuntimeEnvironment.getApplication()).itemsSent()) {
      String json = DataMapItem.fromDataItem(item).getDataMap().getString(WearConstants.INSTANCE.getBUS_OUTBOUND_DATA_KEY());
      got.add(new Gson().fromJson(json, WearResponse.class));
    }
    return got;
  }

  private static WearResponse lastToWatch() {
    List<WearResponse> got = watch();
    // This throws if nothing has reached the watch.
    return got.get(got.size() - 1);
  }

  private static List<Notification> notifications() {
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
  }

  private String served() {
    List<String> sent = new ArrayList<>();
    // The loop reads a copy of the log, and bodies are included so the command names can be
    // matched.
    for (Backend.Request r : new ArrayList<>(backend.served)) sent.add(r.method + " " + r.path + " " + r.body);
    return sent.toString();
  }

  @Test
  public void remoteLockFromTheDashboardEndsWhenItsResultIsPushed() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    // A long press on the lock starts the remote lock, and its label switches to "locking" until
    // the result comes.
    dashboard.findViewById(R.id.lock_ll).performLongClick();
    Screens.settle();
    TextView lock = dashboard.findViewById(R.id.lock_txt);
    assertEquals(dashboard.getString(R.string.Dashboard_locking), lock.getText().toString());

    commandDone("door-lock");

    assertEquals(dashboard.getString(R.string.Dashboard_lock), lock.getText().toString());
    // The notification's text is the message field of the push.
    assertEquals("Done", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
  }

  @Test
  public void serviceWarningPushShowsANotificationThatOpensTheDashboardOfItsVehicle() throws Exception {
    SignedInSessionTest.startSignedIn();

    // This push uses the oneapp_category and oneapp_payload keys, with the vehicle inside the JSON
    // payload.
    push(Map.of("oneapp_category", "ServiceWarnings", "title", "Service warning", "message", "Oil change due",
        "oneapp_payload", "{\"type\":\"alert\",\"vin\":\"" + VIN + "\",\"status\":1}"));
    Notification shown = notifications().get(0);
    assertEquals("Service warning", shown.extras.getString(Notification.EXTRA_TITLE));
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();

    assertEquals("ServiceWarnings", tap.getStringExtra("category"));

    // Starting the saved tap intent lands on the dashboard.
    assertEquals(DashboardActivity.class, Screens.start(tap).getClass());
  }

  @Test
  public void newPushTokenIsSentToTheBackend() throws Exception {
    SignedInSessionTest.startSignedIn();

    // onNewToken both stores the token and registers it with the Backend for the signed-in guid.
    Robolectric.buildService(ToyotaFCMService.class).create().get().onNewToken("push-token-2");
    Screens.settle();

    assertEquals("push-token-2", SharePreferenceHelper.getIDsPreference().getDeviceToken());
    assertEquals("guid-alex-1", backend.state.getAsJsonObject("deviceStatus").get("GUID").getAsString());
    assertEquals("push-token-2", backend.state.getAsJsonObject("deviceStatus").get("device_id").getAsString());
  }

  /** Each remote command waits for its pushed result before the watch may send the next. */
  @Test
  public void watchRequestsAreAnsweredToTheWatch() throws Exception {
    SignedInSessionTest.startSignedIn();
    // Each pair is the watch's API type and the command string the Backend must receive.
    String[][] commands = {{"REMOTE_START", "engine-start"}, {"REMOTE_STOP", "engine-stop"}, {"REMOTE_LOCK", "door-lock"},
        {"REMOTE_UNLOCK", "door-unlock"}, {"REMOTE_HAZARD_LIGHT_ON", "hazard-on"}, {"REMOTE_HAZARD_LIGHT_OFF", "hazard-off"}};
    for (String[] command : commands) {
      watchAsks(WearAPIType.valueOf(command[0]));
      // The watch is answered at once that the action is being sent, before any result arrives.
      assertEquals(WearAPIType.SENDING_REMOTE_ACTION, lastToWatch().getApiType());
      assertTrue(served(), served().contains("\"command\":\"" + command[1] + "\""));
      // Counting first limits the check to the responses caused by this command's completion push.
      int before = watch().size();
      commandDone(command[1]);
      List<WearAPIType> after = new ArrayList<>();
      for (WearResponse r : watch().subList(before, watch().size())) after.add(r.getApiType());
      // The completion must bring both a silent push and NO_ACTION, which frees the watch for the
      // next command.
      assertTrue(after.toString(), after.contains(WearAPIType.REMOTE_SILENT_PUSH) && after.contains(WearAPIType.NO_ACTION));
    }

    watchAsks(WearAPIType.VEHICLE_DETAIL);
    assertEquals("Family car", lastToWatch().getPayload());
    watchAsks(WearAPIType.ODOMETER_DETAIL);
    assertEquals("12345", lastToWatch().getPayload());
    watchAsks(WearAPIType.GET_APP_LANGUAGE);
    // The payload is upper-cased, so either case passes.
    assertEquals("EN", lastToWatch().getPayload().toUpperCase());
  }

  @Test
  public void watchRequestIsRefusedWhenNoOneIsSignedIn() throws Exception {
    // No session is stored, so the request is refused before any remote command is sent.
    watchAsks(WearAPIType.REMOTE_LOCK);

    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.SmartWatch_Please_Login), lastToWatch().getErrorMessage());
    assertFalse(served(), served().contains("/remote/command"));
  }

  @Test
  public void openOnTheWatchFromTheNotificationOpensTheWatchApp() throws Exception {
    push(Map.of("category", "RemoteCommand", "title", "Remote", "message", "Doors locked", "vin", VIN));
    Notification shown = notifications().get(0);

    // Action 1 of the wearable actions is the one that opens the app on the watch, and sending its
    // PendingIntent runs it.
    new Notification.WearableExtender(shown).getActions().get(1).actionIntent.send();
    Screens.settle();

    // Using the action dismisses the notification.
    assertTrue(notifications().isEmpty());
    assertEquals(WearAPIType.OPEN_WEAR_OS, lastToWatch().getApiType());
  }

  @Test
  public void rentalTokenRefreshHandsTheSessionTokenToTheRentals() throws Exception {
    SignedInSessionTest.startSignedIn();
    // The token is set to null first, so the assertion proves the broadcast filled it in.
    FXFileProvider.INSTANCE.setToken(null);

    // The broadcast goes out by action string alone, and the app's receiver for that action
    // answers it.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.melneren.oneapp.flex.REFRESH_TOKEN_ACTION"));
    Screens.settle();

    assertEquals("access-1", FXFileProvider.INSTANCE.getToken());
  }
}
