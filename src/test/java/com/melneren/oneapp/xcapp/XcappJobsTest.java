package com.melneren.oneapp.xcapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import backend.Backend;

import com.belbetra.capp.sdk.api.CAppFactory;
import com.belbetra.capp.sdk.api.auth.AuthFactory;
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService;
import com.dalvavan.velnolia.VelnoLia;
import com.dalvavan.velnolia.http.BasicHeader;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.ui.newdashboard.viewbinder.XCAppViewBinder;
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider;
import com.squareup.picasso.PicassoProvider;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The connected-apps suite and the head-unit SDK, from the dashboard's connected-apps card of a
 * kept session, against the backend stand-in (the apps' cloud) and the head-unit runtime stand-in
 * (the car's side of the link).
 */
@RunWith(RobolectricTestRunner.class)
// The SDK's objects are process-wide; a sandbox of these tests' own lets each test make them again
// for its own application (freshProcess). The audio engine's native calls are answered as a device does.
@Config(instrumentedPackages = {"com.melneren.oneapp.xcapp", "dalvavan.library.audio"}, shadows = XcappJobsTest.DeviceAudioEngine.class)
public class XcappJobsTest {
  private Backend backend;
  private Application app;
  private ServiceController<?> microServer;
  private static Object managerInitializer;

  @Before
  public void start() throws Exception {
    freshProcess();
    backend = Backend.start();
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("xcapp", 1);
    app = RuntimeEnvironment.getApplication();
    // Android creates the manifest's providers when the process starts; Robolectric does not.
    Robolectric.setupContentProvider(PicassoProvider.class);
    // The user let the app show over other apps (the suite asks for it); the weather app is on the phone.
    ShadowSettings.setCanDrawOverlays(true);
    PackageInfo weather = new PackageInfo();
    weather.packageName = "com.example.weather";
    shadowOf(app.getPackageManager()).installPackage(weather);
    ComponentName weatherMain = new ComponentName("com.example.weather", "com.example.weather.Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(weatherMain);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(weatherMain, launcher);
  }

  @After
  public void stop() {
    if (microServer != null) microServer.destroy();
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /**
   * Each test is a new start of the app's process: the SDK's process-wide objects (the CApp and
   * auth singletons, the manager that the provider makes once) are made again for this test's
   * application.
   */
  private static void freshProcess() throws Exception {
    CAppFactory.theInstance = null;
    AuthFactory.theInstance = null;
    Field field = XcappManagerProvider.class.getDeclaredField("xcappManagerLazy");
    field.setAccessible(true);
    Object lazy = field.get(null);
    Field initializer = lazy.getClass().getDeclaredField("initializer");
    Field value = lazy.getClass().getDeclaredField("_value");
    initializer.setAccessible(true);
    value.setAccessible(true);
    if (managerInitializer == null) managerInitializer = initializer.get(lazy);
    initializer.set(lazy, managerInitializer);
    value.set(lazy, kotlin.UNINITIALIZED_VALUE.INSTANCE);
  }

  /** The suite, opened from the dashboard's connected-apps card; terms already accepted unless said. */
  private Activity suite(boolean termsAccepted) throws Exception {
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("xcapp_terms_accepted", termsAccepted).apply();
    Activity dashboard = SignedInSessionTest.startSignedIn();
    RecyclerView cards = dashboard.findViewById(com.melneren.oneapp.R.id.dashboard_recyclerview);
    for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
      cards.scrollToPosition(i);
      cards.measure(0, 0);
      cards.layout(0, 0, 1080, 100000);
      RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(i);
      if (holder instanceof XCAppViewBinder.XCAppViewHolder) {
        holder.itemView.findViewById(com.melneren.one_ui.Id.oneui_dashboard_primary_button).performClick();
        break;
      }
    }
    Activity suite = Screens.next(dashboard);
    assertEquals(XcappActivity.class, suite.getClass());
    return suite;
  }

  /** The home page, once the region's apps have come. */
  private static Activity home(Activity suite) {
    Screens.settle();
    RecyclerView apps = suite.findViewById(R.id.xcapp_recyclerview);
    for (int i = 0; i < 40 && apps.getAdapter().getItemCount() < 5; i++) Screens.settle();
    assertEquals(5, apps.getAdapter().getItemCount());
    return suite;
  }

  /** The home page's rows, laid out whole: each app's name, status and call to action. */
  private static RecyclerView rows(Activity suite) {
    RecyclerView apps = suite.findViewById(R.id.xcapp_recyclerview);
    apps.measure(0, 0);
    apps.layout(0, 0, 1080, 10000);
    return apps;
  }

  private static List<String> texts(RecyclerView rows) {
    List<String> texts = new java.util.ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      for (int id : new int[] {XcappIds.app_name, XcappIds.app_status, XcappIds.call_to_action}) {
        TextView text = rows.getChildAt(i).findViewById(id);
        if (text != null && text.getText().length() > 0) texts.add(text.getText().toString());
      }
    }
    return texts;
  }

  /** The details of the app of that name, opened from the home page's list. */
  private static Activity details(Activity suite, String name) {
    RecyclerView apps = rows(suite);
    for (int i = 0; i < apps.getChildCount(); i++) {
      View row = apps.getChildAt(i);
      if (name.equals(((TextView) row.findViewById(XcappIds.app_name)).getText().toString())) row.performClick();
    }
    Screens.settle();
    assertTrue(Screens.texts(suite).contains(name));
    return suite;
  }

  /** The requests the backend got, each also with its query. */
  private List<String> served() {
    List<String> out = new java.util.ArrayList<>();
    synchronized (backend.served) {
      for (Backend.Request r : backend.served) {
        out.add(r.method + " " + r.path);
        if (r.exchange.getRequestURI().getQuery() != null) out.add(r.method + " " + r.path + "?" + r.exchange.getRequestURI().getQuery());
      }
    }
    return out;
  }

  /**
   * The home page's connect button starts the SDK's link: Android creates the micro-server service
   * that the runtime starts, and the car connects.
   */
  private Activity connect(Activity suite) {
    suite.findViewById(R.id.xcapp_button_primary).performClick();
    Intent started = null;
    for (int i = 0; i < 40 && started == null; i++) {
      Screens.settle();
      started = shadowOf(app).getNextStartedService();
    }
    assertEquals(CustomVelnoLiaService.class.getName(), started.getComponent().getClassName());
    microServer = Robolectric.buildService(CustomVelnoLiaService.class, started).create();
    VelnoLia.getInstance().connectHeadUnit();
    Screens.settle();
    return suite;
  }

  /** The head unit's request to a module of the micro server, and its answer once the module has closed it. */
  private static VelnoLia.Answer ask(String method, String uri, String accept, String body) {
    VelnoLia.Answer answer = VelnoLia.getInstance().request(method, uri, body == null ? null : body.getBytes(),
        new BasicHeader("Accept", accept), new BasicHeader("Content-Length", String.valueOf(body == null ? 0 : body.length())));
    for (int i = 0; i < 20 && !answer.isDone(); i++) Screens.settle();
    assertTrue(answer.isDone());
    return answer;
  }

  @Test
  public void cardOpensTheTermsThenTheRegionsAppsOnThePhoneAndSignedIn() throws Exception {
    Activity suite = suite(false);
    assertTrue(Screens.texts(suite).contains(app.getString(R.string.xcapp_terms_button_text)));

    suite.findViewById(R.id.xcapp_button_primary).performClick();
    List<String> texts = texts(rows(home(suite)));
    assertEquals(Arrays.asList("Podcasts", app.getString(R.string.xcapp_home_app_download_cta),
        "Weather", app.getString(R.string.xcapp_home_app_downloaded),
        "iHeart Radio", app.getString(R.string.xcapp_home_app_signed_in),
        "LiveXLR8", app.getString(R.string.xcapp_home_app_sign_in_cta),
        "NPR One", app.getString(R.string.xcapp_home_app_sign_in_cta)), texts);
    assertTrue(served().toString(), served().containsAll(Arrays.asList("GET /capp/v1/appinfo", "GET /capp/v1/userapplist",
        "POST /capp/v1/3p/status", "PUT /capp/v1/telemetry")));
    // the suite's page load, as the product, version and channel of the cloud's telemetry
    assertTrue(served().toString(), served().contains("PUT /capp/v1/telemetry?product=tcapp&version=1.1.58_58&channel=usage"));
  }

  @Test
  public void tutorialStepsThroughToTheVehicleAndBack() throws Exception {
    Activity suite = home(suite(true));
    suite.findViewById(R.id.xcapp_button_secondary).performClick();
    Screens.settle();
    assertTrue(Screens.texts(suite).contains(app.getString(R.string.xcapp_tutorial_landing_pair_now)));
    for (int step = 0; step < 3; step++) {
      suite.findViewById(R.id.xcapp_button_primary).performClick();
      Screens.settle();
    }
    assertTrue(Screens.texts(suite).contains(app.getString(R.string.xcapp_tutorial_done)));

    suite.findViewById(R.id.xcapp_button_primary).performClick();
    Screens.settle();
    assertTrue(suite.findViewById(R.id.xcapp_recyclerview).isShown());
  }

  @Test
  public void partnerAppSignsInWithNameAndPassword() throws Exception {
    Activity suite = details(home(suite(true)), "LiveXLR8");
    suite.findViewById(R.id.xcapp_button_primary).performClick();
    Screens.settle();
    suite.findViewById(R.id.xcapp_button_primary).performClick();
    Screens.settle();
    assertEquals(app.getString(R.string.xcapp_error_login_message), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    ShadowDialog.getLatestDialog().dismiss();

    ((TextView) suite.findViewById(R.id.xcapp_username_edittext)).setText("sam.live");
    ((TextView) suite.findViewById(R.id.xcapp_password_edittext)).setText("Live2024!");
    suite.findViewById(R.id.xcapp_button_primary).performClick();
    Screens.settle();
    assertEquals("sam.live", backend.state.getAsJsonObject("cappSignIns").get("slacker").getAsString());
    assertTrue(Screens.texts(suite).contains(app.getString(R.string.xcapp_details_signout)));
  }

  /** Each kind of details page, back to the list between them: install, launch, the partner's sign-in page, iHeart's settings. */
  @Test
  public void detailsInstallLaunchSignInOrKeepSettings() throws Exception {
    Activity suite = details(home(suite(true)), "Podcasts");
    suite.findViewById(R.id.xcapp_button_primary).performClick();
    Screens.settle();
    assertEquals("https://play.example/com.example.podcasts", shadowOf(suite).getNextStartedActivity().getDataString());
    suite.onBackPressed();

    details(suite, "Weather").findViewById(R.id.xcapp_button_primary).performClick();
    Screens.settle();
    assertEquals("com.example.weather", shadowOf(suite).getNextStartedActivity().getComponent().getPackageName());
    suite.onBackPressed();

    details(suite, "NPR One").findViewById(R.id.xcapp_button_primary).performClick();
    Screens.settle();
    Intent page = shadowOf(app).getNextStartedActivity();
    assertEquals("api.npr.org", page.getData().getHost());
    assertEquals(app.getPackageName() + "://nprone/callback", page.getData().getQueryParameter("redirect_uri"));
    // The browser shows the page (the app goes to the background), then the partner sends it back with a code.
    Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getPackageName() + "://nprone/callback?code=npr-code-1"))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    assertEquals(XcappActivity.class.getName(), app.getPackageManager().resolveActivity(back, 0).activityInfo.name);
    Instrumentation android = InstrumentationRegistry.getInstrumentation();
    for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
      android.callActivityOnPause(shown);
      android.callActivityOnStop(shown);
    }
    android.callActivityOnNewIntent(suite, back);
    android.callActivityOnRestart(suite);
    android.callActivityOnStart(suite);
    android.callActivityOnResume(suite);
    for (int i = 0; i < 10 && !backend.state.getAsJsonObject("cappSignIns").has("nprone"); i++) Screens.settle();
    Screens.settle();
    assertEquals("npr-code-1", backend.state.getAsJsonObject("cappSignIns").get("nprone").getAsString());
    assertTrue(Screens.texts(suite).contains(app.getString(R.string.xcapp_details_signout)));
    suite.onBackPressed();

    SwitchCompat explicit = details(suite, "iHeart Radio").findViewById(XcappIds.explicit_switch);
    assertTrue(explicit.isShown());
    assertFalse(explicit.isChecked());
    explicit.performClick();
    Screens.settle();
    assertTrue(backend.state.getAsJsonObject("cappSettings").getAsJsonObject("iheart").get("allowExplicit").getAsBoolean());
  }

  /** The link up behind the lock screen; the head unit reads the user's apps and the catalog, and saves its app list; the user ends the link. */
  @Test
  public void headUnitConnectsReadsAndSavesTheAppsUntilTheUserDisconnects() throws Exception {
    Activity lock = Screens.next(connect(home(suite(true))));
    assertEquals(XcappLockScreenActivity.class, lock.getClass());
    assertTrue(XcappManagerProvider.INSTANCE.getXcappManager().isConnected());

    VelnoLia.Answer list = ask("GET", "/huapplist/list?HUType=HU21&regionCode=US", "application/xml", null);
    assertEquals(list.getBody(), 200, list.getStatus());
    assertTrue(list.getBody(), list.getBody().contains("<Apps>\n    <App><Id>com.example.weather</Id></App>\n    </Apps>"));
    assertTrue(list.getBody(), list.getBody().contains("<UserGUID>GUID-1</UserGUID>"));
    VelnoLia.Answer catalog = ask("GET", "/appcatalog/appinfo?HUType=HU21", "application/json", null);
    assertTrue(catalog.getBody(), catalog.getBody().contains("com.example.podcasts"));
    VelnoLia.Answer saved = ask("PUT", "/userapps/userapplist?HUType=HU21", "application/json",
        "{\"apps\":[{\"app_id\":\"com.example.weather\",\"show\":true}]}");
    assertEquals(saved.getBody(), 200, saved.getStatus());
    Screens.settle();
    assertEquals("com.example.weather", backend.state.getAsJsonObject("cappUserApps").getAsJsonArray("apps").get(0).getAsJsonObject().get("app_id").getAsString());
    assertEquals(400, ask("PUT", "/userapps/userapplist?HUType=HU21", "application/json", "{\"apps\":[{\"app_id\":\"no.such.app\"}]}").getStatus());

    lock.findViewById(R.id.xcapp_button_primary).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    assertFalse(XcappManagerProvider.INSTANCE.getXcappManager().isConnected());
    assertTrue(lock.isFinishing());
  }

  /** The head unit's choice of the partners' radio apps (they need no phone app) is kept; the app list is asked for the region. */
  @Test
  public void headUnitSavesTheUsersRadioApps() throws Exception {
    connect(home(suite(true)));
    VelnoLia.Answer saved = ask("PUT", "/userapps/userapplist?HUType=HU21", "application/json",
        "{\"apps\":[{\"app_id\":\"com.example.npr\",\"show\":true},{\"app_id\":\"com.example.iheart\",\"show\":true}]}");
    Screens.settle();

    assertTrue(saved.getBody(), saved.getBody().contains("com.example.npr") && saved.getBody().contains("com.example.iheart"));
    assertEquals(2, backend.state.getAsJsonObject("cappUserApps").getAsJsonArray("apps").size());
    assertFalse(served().toString(), served().toString().contains("regionCode=null"));
  }

  /** The head unit launches an app, links out to a store page, opens a web page, asks for its token, the audio engine and an image. */
  @Test
  public void headUnitLaunchesLinksOutOpensPagesAndAsksTheAudioAndImageModules() throws Exception {
    byte[] icon = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    images.createContext("/icon.png", exchange -> {
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      exchange.sendResponseHeaders(200, icon.length);
      exchange.getResponseBody().write(icon);
      exchange.close();
    });
    images.start();
    try {
      connect(home(suite(true)));
      VelnoLia.Answer launched = ask("POST", "/applauncher/launch", "application/json", "{\"apps\":[{\"appId\":\"com.example.weather\",\"params\":\"station=7\"}]}");
      assertEquals("{\"results\":[{\"appId\":\"com.example.weather\",\"statusCode\":0}]}", launched.getBody());
      Intent weather = shadowOf(app).getNextStartedActivity();
      assertEquals("7", weather.getStringExtra("station"));

      VelnoLia.Answer linkOut = ask("GET", "/applinkout/com.example.podcasts", "application/json", null);
      assertEquals("{\"status\":\"success\"}", linkOut.getBody());
      assertEquals("https://play.example/com.example.podcasts", shadowOf(app).getNextStartedActivity().getDataString());

      VelnoLia.Answer page = ask("POST", "/webview/open", "application/json", "{\"webViewType\":\"WifiRegistration\",\"modelYear\":\"17\",\"data\":{\"vin\":\"JTMAB3FV7MD000001\"}}");
      assertEquals("{\"responseDescription\":\"success\"}", page.getBody());
      assertEquals(app.getString(R.string.wifi_registration_verizon) + "?vin=JTMAB3FV7MD000001", shadowOf(app).getNextStartedActivity().getDataString());

      // the module's key stays hidden, so no key the head unit sends is taken
      assertEquals(401, ask("GET", "/ccauth/token?key=guess&deviceId=HU-1", "application/json", null).getStatus());

      String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/icon.png";
      VelnoLia.Answer image = ask("GET", "/imageproxy/proxy?url=" + Uri.encode(url), "image/png", null);
      assertEquals(200, image.getStatus());
      assertArrayEquals(icon, image.getBodyBytes());
      VelnoLia.Answer audio = ask("GET", "/audiolibrary?cmd=getConfiguration", "*/*", null);
      assertTrue(audio.getBody(), audio.getBody().startsWith("<return><cmd><cmdname>setProperty</cmdname><retcode>0</retcode>"));
    } finally {
      images.stop(0);
    }
  }

  /** The audio engine's native library (built for devices only), as a device's answers its build configuration. */
  @Implements(className = "dalvavan.library.audio.Streamer", isInAndroidSdk = false)
  public static class DeviceAudioEngine {
    @Implementation
    protected String[] UIEStreamerBuildConfiguration() {
      return new String[] {"2024-05-01", "08:00:00", "HLS"};
    }
  }
}
