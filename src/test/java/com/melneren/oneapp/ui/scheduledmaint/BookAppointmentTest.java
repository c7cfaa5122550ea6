package com.melneren.oneapp.ui.scheduledmaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.databinding.ActivityScheduleMaintenanceMileageBinding;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From a kept session: the scheduling screens book at the preferred dealer, and the dashboard then lists the appointment. */
@RunWith(RobolectricTestRunner.class)
public class BookAppointmentTest {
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

  private static Activity click(Activity screen, int id) throws Exception {
    screen.findViewById(id).performClick();
    Screens.settle();
    return Screens.next(screen);
  }

  private static void clickFirst(Activity screen, int list) {
    ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(0).itemView.performClick();
    Screens.settle();
  }

  @Test
  public void bookedAppointmentShowsOnTheDashboard() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    Activity dealer = Screens.start(new Intent(dashboard, ScheduleMaintenanceActivity.class));
    Activity mileage = click(dealer, R.id.btn_continue);
    ActivityScheduleMaintenanceMileageBinding form =
        DataBindingUtil.getBinding(((ViewGroup) mileage.findViewById(android.R.id.content)).getChildAt(0));
    form.mileageEditText.setText("12000");
    Screens.settle();
    form.submitButton.performClick();
    Screens.settle();
    Activity details = Screens.next(mileage);
    clickFirst(details, R.id.rv_repairs);
    clickFirst(details, R.id.rv_times);
    Activity summary = click(details, R.id.btn_continue);
    Activity confirmation = click(summary, R.id.btn_continue);
    Activity next = click(confirmation, R.id.btn_continue);

    JsonObject booked = backend.state.getAsJsonArray("appointments").get(0).getAsJsonObject();
    assertEquals("Oil change", booked.getAsJsonArray("selectedServices").get(0).getAsJsonObject().get("name").getAsString());
    assertEquals(DashboardActivity.class, next.getClass());
    assertTrue(Screens.texts(next).toString(), Screens.texts(next).contains("Sample Motors"));
  }
}
