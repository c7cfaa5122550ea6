/*
 * Checks the EV climate and schedule widgets under Robolectric, each inflated from an app layout
 * into a bare activity. A test sets a listener through the widget's static binding methods, drives
 * the widget as a user does, then reads the value and the shown text back. The picker tests tap
 * the inner spinner, answer the dialog shown last, and run the main looper before reading, so that
 * what the dialog posted has run.
 */
package com.melneren.one_ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.Slider;
import com.melneren.oneapp.R;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The climate controls of the EV screens, inflated from the screens' own layouts: the dial shows
 * the values bound to it, the slider and the spinners hand the user's choice back to the binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ClimateControlsTest {
  /**
   * JUnit makes a new instance for each test, so each test gets its own activity to host the
   * layout.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private View screen(int layout) {
    // The inflater's context carries AppTheme, so the layouts resolve their theme attributes from
    // it rather than from the activity's own theme.
    View view = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme)).inflate(layout, null);
    activity.setContentView(view);
    return view;
  }

  /** A tap as the finger leaves the spinner, which opens the widget's picker. */
  private static void tap(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
  }

  private static String shown(View spinner) {
    // Reads the adapter's first item as the spinner's displayed text, which the assertions
    // compare.
    return String.valueOf(((Spinner) spinner).getAdapter().getItem(0));
  }

  @Test
  public void climateDialShowsTheBoundTargetAndMovesItsPointer() {
    // The dial is found by the tag the vehicle climate layout gives it, then set to a target of 72
    // and a current reading of 80.
    ClimateDial dial = (ClimateDial) screen(R.layout.fragment_ev_climate_vehicle).findViewWithTag("binding_1");
    ClimateDial.applyTargetTemp(dial, 72f);
    ClimateDial.applyCurrentTemp(dial, 80f);
    assertEquals("72˚F", ((TextView) dial.findViewById(R.id.target_temp_text)).getText().toString());
    assertEquals(80f, ClimateDial.readCurrentTemp(dial), 0f);
    assertEquals(36f, dial.findViewById(R.id.climate_pointer).getRotation(), 0.01f);
  }

  @Test
  public void temperatureSliderHandsTheNewTemperatureToTheBinding() {
    TemperatureSlider slider = screen(R.layout.fragment_ev_schedule_create).findViewById(R.id.slider);
    boolean[] changed = {false};
    // A one-element array lets the lambda record the call, since a lambda can only capture
    // effectively final locals.
    TemperatureSlider.addTemperatureListener(slider, () -> changed[0] = true);
    ((Slider) slider.findViewById(R.id.temperature_slider)).setValue(70f);
    // Setting the inner Material slider's value is enough to reach the listener, and 70 is read
    // back unchanged.
    assertTrue(changed[0]);
    assertEquals(70f, TemperatureSlider.readTemperature(slider), 0f);
  }

  @Test
  public void dateSpinnerReturnsThePickedDate() {
    DateSpinner spinner = screen(R.layout.fragment_ev_schedule_create).findViewById(R.id.start_day);
    boolean[] changed = {false};
    DateSpinner.setListeners(spinner, () -> changed[0] = true);
    // A year ahead of now; the expected text below uses the same year, so it holds whenever the
    // test runs.
    int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
    tap(spinner.findViewById(R.id.internal_date_spinner));
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(year, Calendar.MARCH, 14);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs what the positive button posted to the main looper, so the listener and the displayed
    // text have updated before they are read.
    shadowOf(Looper.getMainLooper()).idle();
    Calendar date = DateSpinner.getDate(spinner);
    assertTrue(changed[0]);
    assertEquals(Arrays.asList(year, Calendar.MARCH, 14),
        Arrays.asList(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)));
    assertEquals("Mar 14, " + year, shown(spinner.findViewById(R.id.internal_date_spinner)));
  }

  @Test
  public void timeSpinnerReturnsThePickedTime() {
    TimeSpinner spinner = (TimeSpinner) screen(R.layout.fragment_ev_schedule_create).findViewWithTag("binding_1");
    boolean[] changed = {false};
    TimeSpinner.setTimeListener(spinner, () -> changed[0] = true);
    tap(spinner.findViewById(R.id.internal_time_spinner));
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    // 14:05 on the picker; the spinner shows it in 12-hour form as 02:05 PM, while readTime keeps
    // HOUR_OF_DAY 14.
    picker.updateTime(14, 5);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Calendar time = TimeSpinner.readTime(spinner);
    assertTrue(changed[0]);
    assertEquals(Arrays.asList(14, 5), Arrays.asList(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)));
    assertEquals("02:05 PM", shown(spinner.findViewById(R.id.internal_time_spinner)));
  }

  @Test
  public void multiSelectSpinnerReturnsTheTickedDays() {
    MultiSelectSpinner spinner = screen(R.layout.fragment_ev_schedule_create).findViewById(R.id.days_selected_spinner);
    View inner = spinner.findViewById(R.id.internal_multi_select_spinner);
    assertEquals(activity.getString(R.string.general_never), shown(inner));
    boolean[] changed = {false};
    MultiSelectSpinner.setSelectedListListener(spinner, () -> changed[0] = true);
    tap(inner);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ListView list = dialog.getListView();
    // Ticks list positions 0 and 2, each clicked with the view the adapter makes for it; the
    // assertions expect Monday and Wednesday.
    for (int day : new int[] {0, 2}) list.performItemClick(list.getAdapter().getView(day, null, list), day, day);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(changed[0]);
    assertEquals(Arrays.asList("Monday", "Wednesday"), MultiSelectSpinner.getSelectedList(spinner));
    assertEquals("Monday, Wednesday", shown(inner));
  }
}
