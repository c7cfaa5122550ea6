package com.melneren.oneapp.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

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

/** From a kept session: the garage's nickname edit, as far as its check lets a user go. */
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

  /**
   * The nickname check (ToyUtil.isEmptyOrMatch) compiles a pattern that the first commit hides from
   * the reader and leaves blank, so every typed nickname is refused on screen and Update stays
   * disabled; a user can go no further than that, or clear the nickname, which the check lets
   * through and the update sends.
   */
  @Test
  public void typedNicknameIsRefusedAndAClearedOneIsStored() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    dashboard.findViewById(R.id.toolbar_title).performClick();
    Activity garage = Screens.next(dashboard);
    garage.findViewById(R.id.mygarage_nickname_txt).performClick();
    Activity edit = Screens.next(garage);
    EditText nickname = edit.findViewById(R.id.vehicle_nickname_edit);

    nickname.setText("Road trip");
    Screens.settle();
    assertFalse(edit.findViewById(R.id.vehicle_nickname_update_btn).isEnabled());
    assertEquals(edit.getString(R.string.BillingAddress_no_special_characters), String.valueOf(nickname.getError()));

    nickname.setText("");
    Screens.settle();
    assertTrue(edit.findViewById(R.id.vehicle_nickname_update_btn).isEnabled());
    edit.findViewById(R.id.vehicle_nickname_update_btn).performClick();
    Screens.settle();

    assertEquals("", backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().get("nickName").getAsString());
  }
}
