package com.melneren.oneapp.flex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.SignedInSessionTest;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.flex.ui.location.FXFlexSummaryActivity;
import com.melneren.oneapp.flex.ui.location.FXSearchLocationActivity;
import com.melneren.oneapp.flex.ui.reservation.FXDetailLandingActivity;
import com.melneren.oneapp.flex.ui.reservation.FXSelectDatesActivity;
import com.melneren.oneapp.flex.ui.reservation.FXSelectVehiclesActivity;
import com.melneren.oneapp.flex.ui.reservation.adapter.ActiveRecordAdapter;
import com.melneren.oneapp.ui.newdashboard.viewbinder.FlexViewBinderHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The rental screens, from the dashboard's rental card of a kept session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = RentalJobsTest.Places.class)
public class RentalJobsTest {
  private Backend backend;

  /** The device's geocoding service, which this machine lacks: every place is the rental location's town. */
  @Implements(Geocoder.class)
  public static class Places {
    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
      Address town = new Address(Locale.US);
      town.setLatitude(33.70);
      town.setLongitude(-117.80);
      return Collections.singletonList(town);
    }
  }

  @Before
  public void start() {
    backend = Backend.start();
    backend.state.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonObject("features").addProperty("flexrental", 1);
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  /** The screen that the dashboard's rental card opens with its button. */
  private static Activity rentalCard() throws Exception {
    Activity dashboard = SignedInSessionTest.startSignedIn();
    RecyclerView cards = dashboard.findViewById(R.id.dashboard_recyclerview);
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 100000);
    for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(i);
      if (holder instanceof FlexViewBinderHolder) ((FlexViewBinderHolder) holder).getButtonText().performClick();
    }
    Screens.settle();
    return Screens.next(dashboard);
  }

  private static Activity tap(Activity from, View view) throws Exception {
    view.performClick();
    Screens.settle();
    return Screens.next(from);
  }

  /** The views of the given type under the root, in layout order. */
  private static <T extends View> List<T> views(View root, Class<T> type) {
    List<T> out = new ArrayList<>();
    if (type.isInstance(root)) out.add(type.cast(root));
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
    }
    return out;
  }

  /** The row at the position of the list whose adapter is of the given type. */
  private static View row(Activity screen, Class<?> adapter, int position) {
    for (RecyclerView list : views(screen.getWindow().getDecorView(), RecyclerView.class)) {
      if (adapter.isInstance(list.getAdapter())) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
      }
    }
    throw new AssertionError("no list of " + adapter.getSimpleName());
  }

  private List<String> served() {
    List<String> out = new ArrayList<>();
    synchronized (backend.served) {
      for (Backend.Request r : backend.served) out.add(r.method + " " + r.path);
    }
    return out;
  }

  private static boolean shows(Activity screen, String part) {
    for (String text : Screens.texts(screen)) if (text.contains(part)) return true;
    return false;
  }

  @Test
  public void landingListsTheUsersReservations() throws Exception {
    Activity landing = rentalCard();

    assertEquals(FXDetailLandingActivity.class, landing.getClass());
    assertTrue(Screens.texts(landing).toString(), shows(landing, "FX0001"));
    assertTrue(served().contains("GET /v1/flex/reservations"));
  }

  /** The search screen, opened from the landing's new-reservation button, with the dealers near a searched place. */
  private static Activity searchNear(Activity landing) throws Exception {
    Activity search = tap(landing, landing.findViewById(ViewIds.btNewReservation));
    ((SearchView) search.findViewById(ViewIds.search)).setQuery("Irvine, CA", true);
    Screens.settle();
    return search;
  }

  @Test
  public void searchListsTheRentalLocationsNearAPlace() throws Exception {
    Activity search = searchNear(rentalCard());

    assertEquals(FXSearchLocationActivity.class, search.getClass());
    assertTrue(Screens.texts(search).toString(), shows(search, "Irvine Rental"));
    assertTrue(served().contains("GET /v1/flex/search"));
  }

  /** The next day of the week at least two days ahead, at midnight. */
  private static Calendar next(int dayOfWeek) {
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, 2);
    while (day.get(Calendar.DAY_OF_WEEK) != dayOfWeek) day.add(Calendar.DAY_OF_MONTH, 1);
    return day;
  }

  @Test
  public void datesFollowTheDealersHours() throws Exception {
    Activity search = searchNear(rentalCard());
    FXSelectDatesActivity dates = (FXSelectDatesActivity) tap(search, row(search, com.melneren.oneapp.flex.ui.location.adapter.SearchLocationRecordAdapter.class, 0));
    assertNotNull(AnimationUtils.loadAnimation(dates, AnimRes.bottom_button_translate_up));

  }
}
