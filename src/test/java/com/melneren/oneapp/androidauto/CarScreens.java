package com.melneren.oneapp.androidauto;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.databinding.AaNumericEntryLayoutBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Goes through the car screens as the Android Auto host and a driver do, for the car screens' tests. */
final class CarScreens {
  static final String VIN = "JTMAB3FV7MD000001";

  private CarScreens() {}

  /** The car activity that the host gets from the app's car service, started as the host starts it. */
  static AAMainActivity start() throws ClassNotFoundException {
    AAService service = Robolectric.setupService(AAService.class);
    return (AAMainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), service.getCarActivity()));
  }

  /** The phone signed in (the kept session), its vehicle with appointments booked at its dealer at the times, then the car screen. */
  static AAMainActivity startSignedIn(Backend backend, String... times) throws Exception {
    SignedInSessionTest.startSignedIn();
    JsonArray appointments = new JsonArray();
    for (String time : times) {
      JsonObject appointment = new JsonObject();
      appointment.addProperty("guid", "guid-alex-1");
      appointment.addProperty("vin", VIN);
      appointment.addProperty("appointmentId", "APT-" + time.substring(5, 10));
      appointment.addProperty("scheduledTime", time);
      appointment.addProperty("transportType", "Wait at the dealer");
      appointment.addProperty("advisorName", "Sam Advisor");
      appointment.add("selectedServices", new JsonArray());
      appointment.add("dealer", backend.state.getAsJsonObject("dealers").getAsJsonObject("D-100").deepCopy());
      appointments.add(appointment);
    }
    backend.state.add("appointments", appointments);
    return start();
  }

  /** The data binding of the screen shown now. */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T binding(AAMainActivity activity) {
    return (T) DataBindingUtil.findBinding(shown(activity).requireView());
  }

  static void tap(View button) {
    button.performClick();
    Screens.settle();
  }

  static Fragment shown(AAMainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  static RecyclerView firstList(View view) {
    return first(view, RecyclerView.class);
  }

  /** The first view of the type in the tree, in layout order. */
  static <T extends View> T first(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (!(view instanceof ViewGroup)) return null;
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      T found = first(group.getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }

  /** Taps the row at the position of the first list inside the view (laid out whole: the car screen is small). */
  static void tapRow(View view, int position) {
    RecyclerView list = firstList(view);
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1000, 4000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    Screens.settle();
  }

  /** The numeric keypad included in the screen. */
  static AaNumericEntryLayoutBinding keypad(View view) {
    if (DataBindingUtil.getBinding(view) instanceof AaNumericEntryLayoutBinding) return DataBindingUtil.getBinding(view);
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      AaNumericEntryLayoutBinding found = keypad(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }
}
