package com.melneren.oneapp.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From a kept session: the garage's nickname edit sends the new name, the garage and the vehicle list show it. */
@RunWith(RobolectricTestRunner.class)
public class VehicleNicknameTest {
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  @Test
  public void newNicknameIsStoredAndShownInTheGarageAndTheVehicleList() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    dashboard.findViewById(R.id.toolbar_title).performClick();
    Activity garage = Screens.next(dashboard);
    garage.findViewById(R.id.mygarage_nickname_txt).performClick();
    Intent editIntent = shadowOf(garage).peekNextStartedActivityForResult().intent;
    Activity edit = Screens.next(garage);

    ((EditText) edit.findViewById(R.id.vehicle_nickname_edit)).setText("Road trip");
    edit.findViewById(R.id.vehicle_nickname_update_btn).performClick();
    Screens.settle();
    shadowOf(garage).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

    assertEquals("Road trip", ((TextView) garage.findViewById(R.id.mygarage_nickname_txt)).getText().toString());
    SignedInSessionTest.startSignedIn();   // the next start lists the vehicles again
    assertEquals("Road trip", ApplicationData.getInstance().getSelectedVehicle().getNickName());
  }
}
