/*
 * Robolectric tests of charge management for an electric vehicle. Each test seeds the vehicle
 * through EvJobsTest.electricVehicle and opens ChargeManagementActivity from the dashboard's
 * charge card. From there it follows the flow into the charge-now button, timer settings, eco
 * history or clean-charging history. The tests change or read the VIN's chargeInfo object in
 * backend state to see how the screens react to it and what they send.
 */
package com.melneren.oneapp.ui.ev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.dashboard.card.ChargeManagementItem;
import com.melneren.oneapp.ui.chargemanagement.BottomSheetCharge;
import com.melneren.oneapp.ui.chargemanagement.BottomSheetCo2EmissionInfo;
import com.melneren.oneapp.ui.chargemanagement.ChargeManagementActivity;
import com.melneren.oneapp.ui.cleanassisthistory.CleanAssistHistoryActivity;
import com.melneren.oneapp.ui.solarpower.EcoHistoryActivity;
import com.melneren.oneapp.ui.timersettings.TimerSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Charge management and the screens it opens, from the dashboard's charge card, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobsTest {
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
    // Reuses the electric-vehicle setup from EvJobsTest, so these tests see the same charge data
    // as those.
    EvJobsTest.electricVehicle(backend);
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  private static Activity chargeManagement() throws Exception {
    // Taps advanced settings on the card of type ChargeManagementItem and fails at once if another
    // screen opens, so each test starts from charge management.
    Activity shown = EvJobsTest.fromCard(ChargeManagementItem.class, R.id.advanced_settings_txt);
    assertEquals(ChargeManagementActivity.class, shown.getClass());
    return shown;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * The chargeInfo object under status.vehicleInfo for the VIN; tests set plugStatus before a tap
   * and read plugStatus, chargeWeek, chargeType and chargeStartTime after.
   */
  private JsonObject chargeInfo() {
    return backend.state.getAsJsonObject("electric").getAsJsonObject("JTMAB3FV7MD000001").getAsJsonObject("status")
        .getAsJsonObject("vehicleInfo").getAsJsonObject("chargeInfo");
  }

  @Test
  public void chargeNowIsRefusedUnpluggedStartsChargingPluggedInAndTheInfoSheetExplainsIt() throws Exception {
    Activity charge = chargeManagement();
    assertEquals(charge.getString(R.string.waiting_for_charging), text(charge, R.id.remote_charge_status_title));
    // The expected text is built by formatting 64.0 into the same string resource the screen uses.
    assertEquals(String.format(charge.getString(R.string.clean_energy_charging_this_month), 64.0), text(charge, R.id.tv_charging_this_month));

    // unplugged since the screen loaded: the car refuses, and the screen says so
    chargeInfo().addProperty("plugStatus", 12);
    charge.findViewById(R.id.btn_morph).performClick();
    Screens.settle();
    TextView refused = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertTrue(refused.getText().toString().contains(charge.getString(R.string.error_charging_cannot_be_performed)));

    // With plugStatus 36, the same button starts charging: the backend moves the status to 40 and
    // the title turns to charging.
    chargeInfo().addProperty("plugStatus", 36);
    charge.findViewById(R.id.btn_morph).performClick();
    Screens.settle();
    assertEquals(40, chargeInfo().get("plugStatus").getAsInt());
    assertEquals(charge.getString(R.string.charging), text(charge, R.id.remote_charge_status_title));

    charge.findViewById(R.id.charge_management_info_img).performClick();
    Screens.settle();
    // The info icon opens a BottomSheetCharge under the tag buttonSheetFragment.
    assertTrue(((FragmentActivity) charge).getSupportFragmentManager().findFragmentByTag("buttonSheetFragment") instanceof BottomSheetCharge);
  }

  @Test
  public void chargeTimerIsSentForTheChosenWeekday() throws Exception {
    Activity timer = Screens.click(chargeManagement(), R.id.timer_settings_layout);
    assertEquals(TimerSettingsActivity.class, timer.getClass());
    // The weekday spinner opens at position 2.
    assertEquals(2, ((Spinner) timer.findViewById(R.id.day_of_week_spinner)).getSelectedItemPosition());

    ((Spinner) timer.findViewById(R.id.day_of_week_spinner)).setSelection(4);
    // Saving asks for confirmation first; the positive button sends the timer.
    timer.findViewById(R.id.timer_save_id).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();

    // Position 4 is sent as chargeWeek 5, along with chargeType 1 and start time 22:00.
    assertEquals(5, chargeInfo().get("chargeWeek").getAsInt());
    assertEquals(1, chargeInfo().get("chargeType").getAsInt());
    assertEquals("22:00", chargeInfo().get("chargeStartTime").getAsString());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    // A second dialog follows the send; confirming it finishes the timer screen.
    assertTrue(timer.isFinishing());
  }

  @Test
  public void ecoHistoryShowsTheDailyListAndTheMonthlyRanking() throws Exception {
    Activity eco = Screens.click(chargeManagement(), R.id.eco_history);
    assertEquals(EcoHistoryActivity.class, eco.getClass());
    RecyclerView list = eco.findViewById(R.id.eco_data_recyclerview);
    // The daily tab lists two entries; selecting the second tab turns the same list into the
    // three-entry monthly ranking.
    assertEquals(2, list.getAdapter().getItemCount());

    TabLayout tabs = eco.findViewById(R.id.eco_tabs);
    tabs.selectTab(tabs.getTabAt(1));
    Screens.settle();
    assertEquals(eco.getString(R.string.ranking), text(eco, R.id.chart_title));
    assertEquals("Family car", text(eco, R.id.tv_user_ranking_name));
    assertEquals(3, list.getAdapter().getItemCount());
  }

  @Test
  public void cleanChargingHistoryChartsTheMonthsAndExplainsTheCo2Figure() throws Exception {
    Activity history = Screens.click(chargeManagement(), R.id.your_clean_assist_history);
    assertEquals(CleanAssistHistoryActivity.class, history.getClass());
    BarChart energy = history.findViewById(R.id.bar_chart_clean_energy_charged);
    // The chart holds three monthly entries, and the second has 88 as its value, matched with no
    // tolerance.
    assertEquals(3, energy.getData().getEntryCount());
    assertEquals(88f, energy.getData().getDataSets().get(0).getEntries().get(1).getY(), 0f);

    history.findViewById(R.id.iv_co2_emissions_avoided_help).performClick();
    Screens.settle();
    // The CO2 help icon opens BottomSheetCo2EmissionInfo under the same tag the charge sheet uses.
    assertTrue(((FragmentActivity) history).getSupportFragmentManager().findFragmentByTag("buttonSheetFragment") instanceof BottomSheetCo2EmissionInfo);
  }
}
