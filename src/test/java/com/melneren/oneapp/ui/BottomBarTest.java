/*
 * Opens the account settings screen with its bottom navigation bar, checks that the profile item
 * starts out selected, taps the alerts item and checks which activity Intent that produces.
 */
package com.melneren.oneapp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity;
import com.melneren.oneapp.ui.newdashboard.NotificationHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bottom bar under the account screen: its own item is selected, a tap on another opens that screen. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

  @Test
  public void tappingAlertsOpensTheNotificationHistory() throws Exception {
    Activity account = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountSettingsActivity.class));
    BottomNavigationView bar = account.findViewById(R.id.bottomNavView);
    assertEquals(R.id.profilePage, bar.getSelectedItemId());

    // The item's view is found by its menu id and clicked, as a finger tap would.
    bar.findViewById(R.id.notificationPage).performClick();
    // Only the class name of the next started Intent is compared; the notification screen itself
    // is not started.
    assertEquals(NotificationHistoryActivity.class.getName(),
        shadowOf(account).getNextStartedActivity().getComponent().getClassName());
  }
}
