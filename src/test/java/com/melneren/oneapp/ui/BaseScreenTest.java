/*
 * Starts the Wi-Fi terms screen straight from the Application and casts it to `MVPBaseActivity`,
 * so the base-class behaviour is reached through one concrete subclass. No backend is started.
 * Each test calls a base method directly and watches the result: the fragment tagged
 * "ProgressDialog", the latest dialog from `ShadowDialog`, the next started Intent, or the texts
 * on screen.
 */
package com.melneren.oneapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.ui.newdashboard.WifiTermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What every screen gets from the base activity, shown on the Wi-Fi terms screen the dashboard
 * opens: the progress dialog while it loads, the confirm dialog, and the network-lost snackbar and
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

  /**
   * Throws `ClassCastException` if `WifiTermsActivity` ever stops extending `MVPBaseActivity`.
   */
  private static MVPBaseActivity<?> screen() throws Exception {
    return (MVPBaseActivity<?>) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WifiTermsActivity.class));
  }

  @Test
  public void progressDialogShowsWhileLoadingAndGoesWhenDone() throws Exception {
    MVPBaseActivity<?> screen = screen();
    screen.showLoading();
    // Fragment transactions commit asynchronously, so without settling `findFragmentByTag` could
    // still return null.
    Screens.settle();
    DialogFragment progress = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ProgressDialog");
    assertTrue(progress.getDialog().isShowing());

    screen.hideLoading();
    Screens.settle();
    // A null lookup shows the fragment was removed, not just hidden.
    assertNull(screen.getSupportFragmentManager().findFragmentByTag("ProgressDialog"));
  }

  @Test
  public void confirmDialogOpensTheAppSettingsOnOk() throws Exception {
    MVPBaseActivity<?> screen = screen();
    screen.showPermissionDialog();
    // The latest dialog is the one `showPermissionDialog()` just opened; its message is compared
    // with the string resource.
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(screen.getString(R.string.Common_permission_msg),
        ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    // The positive button must start an Intent with the app-details settings action; only the
    // action is compared.
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
  }

  @Test
  public void lostNetworkShowsTheSnackbarAndARequestWithoutNetworkTheDialog() throws Exception {
    MVPBaseActivity<?> screen = screen();
    ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info the device reads as offline; the `CONNECTIVITY_ACTION` broadcast
    // then lets the screen react to that state.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    Screens.settle();
    assertTrue(Screens.texts(screen).contains(screen.getString(R.string.no_internet_connection_snac_msg)));

    // What the network layer calls when a request finds no network.
    ((ToyotaApplication) screen.getApplication()).onNoNetwork();
    Screens.settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(screen.getString(R.string.Login_no_internet_connection),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }
}
