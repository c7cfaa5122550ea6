/*
 * Signs in through a kept session and runs the real clients against a locally started Backend,
 * then checks the dashboard's first load and the sign-out path. Before each test, start launches
 * the Backend. After each test, stop shuts it down and clears the IDPData and ApplicationData
 * singletons, so no session or vehicle data reaches the next test. startSignedIn stores the
 * preferences and tokens before the launcher runs, so the launcher finds a session already in
 * place. It is public and static so the car-screen and push tests can reuse it. served turns the
 * Backend's request log into "METHOD path" strings for contains checks.
 */
package com.melneren.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import backend.Backend;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.ui.LoginActivity;
import com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A kept session from the app's start, against the backend stand-in: the dashboard's first load
 * through the real clients, and sign-out back to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInSessionTest {
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
    // The token and vehicle data are reset only after the Backend stops, so the next test begins
    // with no session.
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The launcher with a kept sign-in (keep me signed in, a valid token), followed to its end. */
  public static Activity startSignedIn() throws Exception {
    IDsPreferenceModel ids = SharePreferenceHelper.getIDsPreference();
    // This guid is what sign-out reports to the Backend, and the sign-out test checks it in
    // backend.state.
    ids.setGuid("guid-alex-1");
    ids.setKeepMeLogin(true);
    IDPData.Companion.getInstance().setAccessToken("access-1");
    IDPData.Companion.getInstance().setRefreshToken("refresh-1");
    // 3,600,000 ms is one hour from now, so the access token stays in date for the whole test.
    IDPData.Companion.getInstance().setAccessTokenExpireTime(System.currentTimeMillis() + 3_600_000L);
    // the sign-in's ID token (the subscription calls carry it): {"oid":"obj-1"}
    IDPData.Companion.getInstance().setIdToken("eyJhbGciOiJub25lIn0.eyJvaWQiOiJvYmotMSJ9.c2ln");
    // Every value above must be stored before this call, because the launcher reads them as it
    // starts.
    return Screens.follow(Screens.launcher());
  }

  private List<String> served() {
    List<String> out = new ArrayList<>();
    // The lock on the log keeps the copy consistent with requests being recorded while it is read.
    synchronized (backend.served) {
      // Only method and path are kept, for example "GET /v4/account", so the query string and body
      // do not affect the matches below.
      for (Backend.Request r : backend.served) out.add(r.method + " " + r.path);
    }
    return out;
  }

  @Test
  public void firstLoadShowsTheDashboardWithTheAccountAndItsVehicles() throws Exception {
    Activity shown = startSignedIn();

    assertEquals(DashboardActivity.class, shown.getClass());
    ApplicationData data = ApplicationData.getInstance();
    assertEquals("Alex", data.getSubscriber().getFirstName());
    assertEquals(2, data.getVehicleList().size());
    assertEquals("JTMAB3FV7MD000001", data.getSelectedVehicle().getVin());
    List<String> served = served();
    // The whole log is the failure message, so a missing call shows what was sent instead.
    assertTrue(served.toString(), served.contains("GET /v4/account"));
    assertTrue(served.toString(), served.contains("GET /v2/vehicle/guid"));
    assertTrue(served.toString(), served.contains("GET /v1/global/remote/status"));
    // the vehicle backend's requests carry the session's token (the splash's app-details check and
    // the head-unit cloud's go without it)
    for (Backend.Request r : backend.served) {
      // Only these three path prefixes are checked, because other requests in the log may go
      // without the header.
      if (r.path.startsWith("/v2/vehicle") || r.path.startsWith("/v4/account") || r.path.startsWith("/v1/global/remote")) {
        // The expected value is "Bearer " followed by the access token stored in startSignedIn.
        assertEquals(r.path, "Bearer access-1", r.header("AUTHORIZATION"));
      }
    }
  }

  @Test
  public void signOutTellsTheBackendClearsTheSessionAndReturnsToSignIn() throws Exception {
    Activity dashboard = startSignedIn();
    // Account settings opens on top of the dashboard, reached through an explicit intent.
    Activity settings = Screens.start(new Intent(dashboard, AccountSettingsActivity.class));

    settings.findViewById(ViewIds.btn_signout).performClick();
    // The sign-out tap only shows a confirmation, and nothing is sent until its positive button is
    // clicked.
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Settling lets the logout request and the clean-up after it finish before the checks run.
    Screens.settle();
    Activity next = Screens.next(settings);

    assertEquals(LoginActivity.class, next.getClass());
    // The "Logout" extra, defaulted to false here, marks that sign-in was reached by signing out.
    assertTrue(next.getIntent().getBooleanExtra("Logout", false));
    assertTrue(served().contains("POST /v1/logout"));
    // The Backend keeps the guid it got from the logout call under loggedOut.
    assertEquals("guid-alex-1", backend.state.getAsJsonObject("loggedOut").get("guid").getAsString());
    assertFalse(SharePreferenceHelper.getIDsPreference().isKeepMeLogin());
    // After sign-out the token is the empty string, not null.
    assertEquals("", IDPData.Companion.getInstance().getAccessToken());
    assertTrue(ApplicationData.getInstance().getVehicleList().isEmpty());
  }
}
