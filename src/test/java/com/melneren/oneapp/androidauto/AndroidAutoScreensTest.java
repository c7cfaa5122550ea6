package com.melneren.oneapp.androidauto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment;
import com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;
import com.melneren.oneapp.androidauto.customviews.PagedListCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The car screens as the Android Auto host opens them: AAMainActivity shows the home screen with
 * the root menu, a menu row opens its screen, and the mileage keypad keeps its rules.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoScreensTest {

  private static AAMainActivity start() throws ClassNotFoundException {
    Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), AAMainActivity.class.getName());
    return (AAMainActivity) Screens.start(intent);
  }

  private static Fragment shown(AAMainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  @Test
  public void homeScreenListsTheRootMenu() throws Exception {
    AAMainActivity activity = start();

    assertTrue(shown(activity) instanceof AAHomescreenFragment);
    // Find dealer, schedule maintenance and the maintenance timeline; no appointment yet.
    assertEquals(3, firstList(activity.findViewById(R.id.rv_homescreen_items_list)).getAdapter().getItemCount());
  }

  @Test
  public void menuRowOpensItsScreen() throws Exception {
    AAMainActivity activity = start();
    RecyclerView list = firstList(activity.findViewById(R.id.rv_homescreen_items_list));

    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Screens.settle();

    assertTrue(shown(activity) instanceof AAFindDealerFragment);
  }

  private static RecyclerView firstList(View view) {
    if (view instanceof RecyclerView) return (RecyclerView) view;
    if (!(view instanceof ViewGroup)) return null;
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      RecyclerView found = firstList(group.getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  @Test
  public void mileageKeypadKeepsSixDigits() throws Exception {
    AAMainActivity activity = start();
    AABaseFragment home = (AABaseFragment) shown(activity);
    AAScheduleMaintenanceViewmodel viewModel =
        new ViewModelProvider(activity, home.viewModelFactory).get(AAScheduleMaintenanceViewmodel.class);
    PagedListCallbacks keypad = viewModel.getMileageKeypad();

    for (int digit = 1; digit <= 7; digit++) keypad.select(digit);
    assertEquals("123,456", keypad.getMessage().getValue());

    keypad.clear();
    assertEquals("12,345", keypad.getMessage().getValue());
    assertEquals(Boolean.TRUE, viewModel.getCanContinue().getValue());
  }
}
