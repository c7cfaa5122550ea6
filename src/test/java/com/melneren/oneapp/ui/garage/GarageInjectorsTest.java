/*
 * A single Robolectric test checks dependency injection for the subscription screens. The app's
 * DispatchingAndroidInjector injects a host activity built from an intent that carries a
 * VehicleInfo extra; the host's own injector then injects a new list fragment, which must receive
 * that same vehicle object and a view-model factory. The host is only built, never created, so
 * each injection is called by hand, in that order.
 */
package com.melneren.oneapp.ui.garage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.garage.subscriptionV2.SubscriptionV2HostActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListFragment;

import dagger.android.DispatchingAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The garage's subscription screens are filled by the app's injector: the subscription host hands
 * its fragments the vehicle it was started for.
 */
@RunWith(RobolectricTestRunner.class)
public class GarageInjectorsTest {

  @SuppressWarnings("unchecked")
  private static DispatchingAndroidInjector<Object> injector() {
    // The cast is unchecked because androidInjector() is typed for a wider element type than the
    // test needs.
    return (DispatchingAndroidInjector<Object>) ((ToyotaApplication) RuntimeEnvironment.getApplication()).androidInjector();
  }

  @Test
  public void subscriptionHostHandsItsFragmentsTheVehicle() {
    VehicleInfo vehicle = new VehicleInfo();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionV2HostActivity.class)
        .putExtra("EXTRA_VEHICLE", vehicle);
    // get() skips onCreate, so no lifecycle step injects the host; the call below does that.
    SubscriptionV2HostActivity host = Robolectric.buildActivity(SubscriptionV2HostActivity.class, intent).get();
    // maybeInject returns true only when the app's injector has a factory bound for the host's
    // class.
    assertTrue(injector().maybeInject(host));
    SubscriptionListFragment fragment = new SubscriptionListFragment();

    // The fragment is never attached, so it is injected through the host's injector field
    // directly.
    assertTrue(host.androidInjector.maybeInject(fragment));

    // assertSame requires the very object put into the extra, not one that is merely equal to it.
    assertSame(vehicle, fragment.vehicle);
    assertNotNull(fragment.viewModelFactory);
  }
}
