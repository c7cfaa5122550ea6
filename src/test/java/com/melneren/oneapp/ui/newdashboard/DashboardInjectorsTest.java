/*
 * Checks, under Robolectric, that the application's Dagger injector holds a binding for three
 * dashboard activities and that injecting each one fills its presenter field; maybeInject answers
 * true only when it found a factory for the instance's class.
 */
package com.melneren.oneapp.ui.newdashboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melneren.oneapp.app.ToyotaApplication;

import dagger.android.DispatchingAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guest-driver and remote-activation screens get their presenters from the app's injector. */
@RunWith(RobolectricTestRunner.class)
public class DashboardInjectorsTest {

  @SuppressWarnings("unchecked")
  private static DispatchingAndroidInjector<Object> injector() {
    // The cast is unchecked, hence the suppression; it lets maybeInject take any activity object.
    return (DispatchingAndroidInjector<Object>) ((ToyotaApplication) RuntimeEnvironment.getApplication()).androidInjector();
  }

  @Test
  public void guestDriverAndRemoteScreensGetTheirPresenters() {
    // The activities are made with new, not through a Robolectric controller, so no lifecycle runs
    // and only the injection can set their presenters.
    ValetActivity valet = new ValetActivity();
    AreaLimitActivity area = new AreaLimitActivity();
    RemoteActivateActivity activate = new RemoteActivateActivity();

    assertTrue(injector().maybeInject(valet));
    assertTrue(injector().maybeInject(area));
    assertTrue(injector().maybeInject(activate));

    assertNotNull(valet.presenter);
    assertNotNull(area.presenter);
    assertNotNull(activate.presenter);
  }
}
