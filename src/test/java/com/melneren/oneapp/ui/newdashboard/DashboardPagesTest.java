/*
 * Opens three screens from the signed-in dashboard: the welcome tutorial, the collision-assistance
 * screen from its card, and the same screen from a collision notification. Each test starts a
 * Backend after clearing ApplicationData, and teardown stops it and clears both data singletons.
 * The tutorial needs the NotAGif shadow so its GIF views can be built off a device; the
 * notification test then updates the report screen with a local broadcast.
 */
package com.melneren.oneapp.ui.newdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.ui.AddVINManualEntryActivity;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionAssistanceActivity;
import com.melneren.oneapp.ui.welcome.WelcomeActivity;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The welcome tutorial and collision assistance, each opened as a signed-in user opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardPagesTest {
  /**
   * Sent as the vehicle of the collision notification and of its follow-up broadcast.
   */
  private static final String VIN = "JTMAB3FV7MD000001";
  private Backend backend;

  @Before
  public void start() {
    ApplicationData.getInstance().clear();
    backend = Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The dashboard after the launcher with a kept sign-in. */
  private static DashboardActivity dashboard() throws Exception {
    // The cast fails with a ClassCastException if the launcher lands on another screen.
    return (DashboardActivity) SignedInSessionTest.startSignedIn();
  }

  /**
   * The GIF library's native decoder, which is built for devices only, as a device answers for
   * the tutorial's art (placeholder PNGs): not a GIF.
   */
  @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
  public static class NotAGif {
    @Implementation
    protected static void __staticInitializer__() {}

    @Implementation
    protected void __constructor__(AssetFileDescriptor file) throws IOException {
      // Every handle made from an asset descriptor fails as a non-GIF file would, so the views
      // fall back to what they do for an unreadable image.
      throw new IOException("not a GIF");
    }
  }

  /**
   * instrumentedPackages lets Robolectric instrument the library's package, which the shadow needs
   * since the class is outside the Android SDK.
   */
  @Test
  @Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = NotAGif.class)
  public void welcomeTutorialPagesThenAddsAVehicle() throws Exception {
    // The dashboard serves only as the context for the welcome screen's intent.
    Activity welcome = Screens.start(new Intent(dashboard(), WelcomeActivity.class));
    assertTrue(Screens.texts(welcome).contains(welcome.getString(R.string.WelcomeScreens_description_1)));
    ((ViewPager) welcome.findViewById(R.id.welcome_viewpager)).setCurrentItem(1);
    // Settling after the page change lets the second page's title be drawn before the texts are
    // read.
    Screens.settle();
    assertTrue(Screens.texts(welcome).contains(welcome.getString(R.string.WelcomeScreens_title_2)));

    welcome.findViewById(R.id.welcome_lets_set_btn).performClick();
    // The tutorial's button leads to the manual VIN entry screen.
    assertEquals(AddVINManualEntryActivity.class, Screens.next(welcome).getClass());
  }

  @Test
  public void collisionCardOpensTheStartDocumentScreen() throws Exception {
    // The first vehicle gets the collisionAssistance feature before sign-in, so the dashboard
    // lists a collision card.
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("collisionAssistance", 1);
    DashboardActivity shown = dashboard();
    RecyclerView cards = shown.findViewById(R.id.dashboard_recyclerview);
    for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
      // Scrolls to each position and lays the list out tall until the card's button is bound; the
      // loop stops at the first match, and without one no screen opens for Screens.next.
      cards.scrollToPosition(i);
      cards.measure(0, 0);
      cards.layout(0, 0, 1080, 100000);
      android.view.View button = cards.findViewById(R.id.item_collision_assistance_button);
      if (button != null) {
        button.performClick();
        break;
      }
    }
    Activity collision = Screens.next(shown);

    assertEquals(CollisionAssistanceActivity.class, collision.getClass());
    assertTrue(Screens.texts(collision).containsAll(Arrays.asList("Document the collision",
        "Take photos of the scene and share the report with your insurer.")));
  }

  @Test
  public void collisionNotificationOpensTheReportInProgressUntilTheReadyPush() throws Exception {
    DashboardActivity shown = dashboard();
    // The notification's extras name the category, the collision id under "collison_id", screen
    // number "3" and the VIN; the dashboard routes them on to the collision screen.
    Activity collision = Screens.follow(Screens.start(new Intent(shown, DashboardActivity.class).putExtra("category", "CollisionNotification")
        .putExtra("collison_id", "COL-2").putExtra("screenNumber", "3").putExtra("vin", VIN)));
    assertEquals(CollisionAssistanceActivity.class, collision.getClass());
    assertTrue(Screens.texts(collision).contains("Preparing your report"));

    // A silent broadcast for the same VIN and collision id marks the report ready.
    LocalBroadcastManager.getInstance(collision).sendBroadcast(new Intent("com.melneren.oneapp.COLLISION_ASSISTANCE_SILENCE_ACTION")
        .putExtra("category", "CollisionNotification").putExtra("type", "silent").putExtra("vin", VIN).putExtra("collison_id", "COL-2"));
    Screens.settle();
    // isShown is true only when the button and all its ancestors are visible.
    assertTrue(collision.findViewById(R.id.fragment_collision_assistance_claim_start_documentation_button).isShown());
  }
}
