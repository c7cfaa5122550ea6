/*
 * Covers four small screens. Two are reached from a signed-in dashboard; the consent and
 * command-details screens are started directly with Intents. A new `Backend` runs for each test,
 * and `stop()` clears `IDPData` and `ApplicationData` afterwards. The WebView check reads the URL
 * from its shadow. The other checks look for a string resource among `Screens.texts` of the new
 * screen.
 */
package com.melneren.oneapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import backend.Backend;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.pcf.ui.PcfMainActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.ui.newdashboard.RemoteCommandDetailsActivity;
import com.melneren.oneapp.util.ToyUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small screens the dashboard opens: web page, consent text, charging page, command details. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

  @Before
  public void start() {
    // The returned backend is not kept, since these tests check no requests; the signed-in
    // dashboard still needs it running.
    Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  private static DashboardActivity dashboard() throws Exception {
    return (DashboardActivity) SignedInSessionTest.startSignedIn();
  }

  /**
   * Resolves strings against the Application's resources, so the expected text follows the same
   * configuration the screens use.
   */
  private static String text(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  @Test
  public void internalWebPageLoadsTheUrlItIsGiven() throws Exception {
    Activity dashboard = dashboard();
    // The shadow WebView's last loaded URL must equal the exact URL passed here.
    ToyUtil.openInternalWebPage(dashboard, "https://help.example.com/faq", "Help");
    Activity web = Screens.next(dashboard);

    assertEquals("https://help.example.com/faq", shadowOf((WebView) web.findViewById(R.id.internal_webview)).getLastLoadedUrl());
  }

  @Test
  public void dataConsentTextShowsTheOffersTerms() throws Exception {
    // The screen is given its header and body through the "header" and "body" extras; only the
    // body text is asserted.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataConsentsDetailActivity.class)
        .putExtra("header", text(R.string.DataConsents_UBI_title)).putExtra("body", text(R.string.UBI_learn_more_detail));
    Activity consent = Screens.start(intent);

    assertTrue(Screens.texts(consent).contains(text(R.string.UBI_learn_more_detail)));
  }

  @Test
  public void publicChargingCardOpensTheChargingPage() throws Exception {
    DashboardActivity dashboard = dashboard();
    // Calls the card's handler directly instead of clicking a view, then takes the activity it
    // started.
    dashboard.onPcfClick();
    Activity page = Screens.next(dashboard);

    assertEquals(PcfMainActivity.class, page.getClass());
    assertTrue(Screens.texts(page).contains(text(R.string.Pcf_card_title)));
  }

  @Test
  public void remoteCommandDetailsShowTheCommandsInfo() throws Exception {
    // Started with no extras; the details text must come from the screen's own resources.
    Activity details = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RemoteCommandDetailsActivity.class));

    assertTrue(Screens.texts(details).contains(text(R.string.RemoteCommand_details_text)));
  }
}
