/*
 * Walks the car screens' appointment flows against the Backend, beginning from a phone session
 * signed in through SignedInSessionTest. One test books two appointments, opens one, checks its
 * overview and details, then cancels it, and confirms the Backend's state drops it. The other test
 * goes through a full scheduling: dealer, mileage, phone number, service, advisor, transport, date
 * and slot. It then checks the stored appointment and the body of the booking POST. After each
 * test the Backend is stopped and the session singletons are cleared.
 */
package com.melneren.oneapp.androidauto;

import static com.melneren.oneapp.androidauto.CarScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.ViewIds;
import com.melneren.oneapp.androidauto.appointment.AAApptDetailsFragment;
import com.melneren.oneapp.androidauto.appointment.AAApptOverviewFragment;
import com.melneren.oneapp.androidauto.appointment.AACancelAppointmentConfirmFragment;
import com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAConfirmAppointmentFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AASelectServicesFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AASetPhoneNumberFragment;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.databinding.AaFragmentApptDetailsBinding;
import com.melneren.oneapp.databinding.AaFragmentApptOverviewBinding;
import com.melneren.oneapp.databinding.AaFragmentCancelApptBinding;
import com.melneren.oneapp.databinding.AaFragmentConfirmAppointmentBinding;
import com.melneren.oneapp.databinding.AaFragmentSelectServicesBinding;
import com.melneren.oneapp.databinding.AaNumericEntryLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The car screens' service appointments, started as the Android Auto host starts AAService's
 * AAMainActivity (see CarScreens): booked ones listed, opened and cancelled, a new one scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoBookingTest {
  private Backend backend;

  @Before
  public void startBackend() {
    backend = Backend.start();
  }

  @After
  public void stopBackend() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  @Test
  public void appointmentsAreListedOpenedDetailedAndOneCancelled() throws Exception {
    // Each time becomes one appointment at dealer D-100. Its id comes from characters 5 to 10 of
    // the time, so "2027-01-15T09:00:00.000" gives "APT-01-15" and the other gives "APT-02-02".
    AAMainActivity activity = startSignedIn(backend, "2027-01-15T09:00:00.000", "2027-02-02T10:00:00.000");
    // the "your appointments" row opens the list
    tapRow(activity.findViewById(R.id.rv_homescreen_items_list), 0);
    View list = activity.findViewById(R.id.rv_appointment_list);
    // One row for each appointment stored above.
    assertEquals(2, firstList(list).getAdapter().getItemCount());

    // Row 1 is the February appointment, which is the one gone from the Backend after the cancel
    // below.
    tapRow(list, 1);
    AaFragmentApptOverviewBinding overview = binding(activity);
    assertTrue(shown(activity) instanceof AAApptOverviewFragment);
    // The dealer name comes from the copy of D-100 placed in each appointment.
    assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Sample Motors"));

    // In spite of its name, closeButton leads to the details screen, as the next assertion shows.
    tap(overview.closeButton);
    assertTrue(shown(activity) instanceof AAApptDetailsFragment);
    assertTrue(firstList(activity.findViewById(R.id.rv_detail_lines_list)).getAdapter().getItemCount() > 0);
    tap(((AaFragmentApptDetailsBinding) binding(activity)).backButton);
    assertTrue(shown(activity) instanceof AAApptOverviewFragment);

    // contactButton leads to the cancel confirmation, not to a call.
    tap(((AaFragmentApptOverviewBinding) binding(activity)).contactButton);
    assertTrue(shown(activity) instanceof AACancelAppointmentConfirmFragment);
    tap(((AaFragmentCancelApptBinding) binding(activity)).confirmButton);

    // the February appointment is gone at the dealer; home shows the one left
    JsonArray left = backend.state.getAsJsonArray("appointments");
    assertEquals(1, left.size());
    assertEquals("APT-01-15", left.get(0).getAsJsonObject().get("appointmentId").getAsString());
    assertTrue(shown(activity) instanceof AAHomescreenFragment);
    // Four rows: the three root items plus the row for the one appointment left.
    assertEquals(4, firstList(activity.findViewById(R.id.rv_homescreen_items_list)).getAdapter().getItemCount());
  }

  @Test
  public void maintenanceIsScheduledToAConfirmedAppointmentAndAnEmptyPhoneIsRefused() throws Exception {
    AAMainActivity activity = startSignedIn(backend);
    // The flag is set after the car screen starts but before the dealer is opened, so the
    // scheduling steps see it.
    backend.state.getAsJsonObject("dealerServices").getAsJsonObject("D-100").addProperty("phoneNumberRequired", true);
    // With no appointment, row 1 of home is schedule maintenance. Row 2 of the dealer actions is
    // schedule, since their order is navigate, call, schedule, change.
    tapRow(activity.findViewById(R.id.rv_homescreen_items_list), 1);
    tapRow(activity.findViewById(ViewIds.dealerInfoItems), 2);
    assertTrue(shown(activity) instanceof AAScheduleMaintenanceFragment);
    // the odometer's mileage stands; the dealer wants a phone number
    tap(keypad(shown(activity).requireView()).clearButton);

    assertTrue(shown(activity) instanceof AASetPhoneNumberFragment);
    AaNumericEntryLayoutBinding phone = keypad(shown(activity).requireView());
    // Seven backspaces empty whatever number was filled in, and the disabled continue key shows
    // that an empty phone is refused.
    for (int i = 0; i < 7; i++) phone.backspaceButton.performClick();
    Screens.settle();
    assertFalse(phone.clearButton.isEnabled());
    // Ten digits, 5551234567, which the booking body must carry.
    for (View digit : new View[] {phone.button5, phone.button5, phone.button5, phone.button1, phone.button2,
        phone.button3, phone.button4, phone.button5, phone.button6, phone.button7}) digit.performClick();
    Screens.settle();
    assertTrue(phone.clearButton.isEnabled());
    tap(phone.clearButton);

    assertTrue(shown(activity) instanceof AASelectServicesFragment);
    // The first row is taken at each step, so the result depends on the order in which the Backend
    // lists services, advisors, transports, dates and slots.
    tapRow(activity.findViewById(ViewIds.rv_services_list), 0);
    tap(((AaFragmentSelectServicesBinding) binding(activity)).requestAdvisorsButton);
    tapRow(activity.findViewById(ViewIds.rv_advisor_list), 0);
    tapRow(activity.findViewById(ViewIds.rv_transport_list), 0);
    tapRow(activity.findViewById(ViewIds.rv_date_list), 0);
    tapRow(activity.findViewById(ViewIds.rv_timeslot_list), 0);
    assertTrue(shown(activity) instanceof AAConfirmAppointmentFragment);
    tap(((AaFragmentConfirmAppointmentBinding) binding(activity)).primaryButton);

    assertTrue(shown(activity) instanceof AAApptOverviewFragment);
    JsonArray booked = backend.state.getAsJsonArray("appointments");
    assertEquals(1, booked.size());
    JsonObject appointment = booked.get(0).getAsJsonObject();
    assertEquals("Sam Advisor", appointment.get("advisorName").getAsString());
    assertEquals("Wait at the dealer", appointment.get("transportType").getAsString());
    assertEquals("Oil change", appointment.getAsJsonArray("selectedServices").get(0).getAsJsonObject().get("name").getAsString());
    Backend.Request book = null;
    // The last POST in the log is taken as the booking request.
    for (Backend.Request r : backend.served) if (r.method.equals("POST")) book = r;
    assertTrue(book.body.toString(), book.body.toString().contains("5551234567"));
  }
}
