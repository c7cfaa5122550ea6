package com.melneren.oneapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.ViewIds;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.util.LocaleHelper;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The sign-in screen's own choices, from the app's start: demo mode to a dashboard with the demo
 * data, and the region and language pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreenChoicesTest {
  // The splash checks the app's details on the server before it hands over to the sign-in screen.
  @BeforeClass public static void backend() throws Exception { Backend.start(); }
  @AfterClass public static void stop() { Backend.stop(); }

  @After
  public void clear() {
    ApplicationData.getInstance().clear();
  }

  private static Activity signInScreen() throws Exception {
    Activity login = Screens.follow(Screens.launcher());
    assertEquals(LoginActivity.class, login.getClass());
    return login;
  }

  /** Opens the popup that the row shows and picks its item at the position, as a finger does. */
  private static void pick(Activity login, int row, int position) {
    login.findViewById(row).performClick();
    Screens.settle();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    RecyclerView list = popup.getContentView().findViewById(R.id.popup_recyclerview);
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 2000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    // The choice reaches the screen when the popup's dismiss animation ends.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void demoModeReachesTheDashboardWithTheDemoData() throws Exception {
    Activity login = signInScreen();

    login.findViewById(R.id.login_demo_mode_ll).performClick();
    Activity demo = Screens.next(login);
    assertEquals(DemoLoginActivity.class, demo.getClass());
    // The demo's answers come 0.25 to 1.25 s late, under a loading dialog: a user waits until it is gone.
    for (int i = 0; i < 10 && ((FragmentActivity) demo).getSupportFragmentManager().findFragmentByTag("ProgressDialog") != null; i++) {
      Screens.settle();
    }
    demo.findViewById(ViewIds.demo_skip).performClick();
    Activity dashboard = Screens.next(demo);

    assertEquals(DashboardActivity.class, dashboard.getClass());
    assertTrue(SharePreferenceHelper.getIDsPreference().isDemo());
    assertEquals(2, ApplicationData.getInstance().getVehicleList().size());
    assertEquals("JTMAB3FV7MD000001", ApplicationData.getInstance().getVehicleList().get(0).getVin());
  }

  @Test
  public void regionChoiceIsSavedAndShown() throws Exception {
    Activity login = signInScreen();

    pick(login, R.id.login_region_ll, 1); // Canada
    assertEquals("CA", SharePreferenceHelper.getLanguagePreference().getRegion().getRegionCode());
    assertEquals(login.getString(R.string.Region_Canada),
        ((TextView) login.findViewById(R.id.login_region_value_txt)).getText().toString());
  }

  /** The screen that the activity's recreate() put in its place (the same controller drives it). */
  private static Activity recreated(Activity old) {
    assertTrue(old.isDestroyed());
    return ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(old), "controller")).get();
  }

  @Test
  public void languageChoiceIsSavedAndTheScreenComesBackInIt() throws Exception {
    Activity login = signInScreen();
    pick(login, R.id.login_region_ll, 1); // Canada, whose languages are English and French
    login = recreated(login);

    pick(login, R.id.login_language_ll, 1); // French
    login = recreated(login);

    assertEquals("fr", SharePreferenceHelper.getLanguagePreference().getLanguage());
    assertEquals(Locale.CANADA_FRENCH, LocaleHelper.getCurrentLocale());
    assertEquals(login.getString(R.string.Language_French),
        ((TextView) login.findViewById(R.id.login_language_value_txt)).getText().toString());
    assertEquals(login.getString(R.string.Region_Canada),
        ((TextView) login.findViewById(R.id.login_region_value_txt)).getText().toString());
  }
}
