package com.melneren.oneapp.ui.scheduledmaint;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsActivity;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel;

import dagger.android.DispatchingAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens the dashboard opens are filled by the app's injector when their onCreate asks it:
 * a presenter screen gets its presenter, a view-model screen a factory that builds its view model.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceInjectorsTest {

  @SuppressWarnings("unchecked")
  private static DispatchingAndroidInjector<Object> injector() {
    return (DispatchingAndroidInjector<Object>) ((ToyotaApplication) RuntimeEnvironment.getApplication()).androidInjector();
  }

  @Test
  public void presenterScreenGetsItsPresenter() {
    ScheduleMaintenanceActivity screen = new ScheduleMaintenanceActivity();

    assertTrue(injector().maybeInject(screen));

    assertNotNull(screen.presenter);
    assertNotNull(screen.analytics);
  }

  @Test
  public void viewModelScreenGetsAFactoryForItsViewModel() {
    VehicleInfo vehicle = new VehicleInfo();   // the screen opens for the selected vehicle
    vehicle.setVin("JTMAB3FV7MD000001");
    ApplicationData.getInstance().setSelectedVehicle(vehicle);
    TFSPaymentsActivity screen = new TFSPaymentsActivity();

    assertTrue(injector().maybeInject(screen));

    ViewModelProvider.Factory factory = screen.viewModelFactory;
    assertNotNull(factory.create(TFSPaymentsViewModel.class));
  }

}
