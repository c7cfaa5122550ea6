package com.google.android.apps.auto.sdk.car.connection;

import com.google.android.apps.auto.sdk.car.VehicleLoader;
import com.google.android.gms.car.CarApi;

/**
 * Vehicle loader created for the GMS car API.
 */
public final class CarApiService extends VehicleLoader {
	
	  /**
	   * Created for each "vec_loader" request in CarConnectionController.createService.
	   */
	  protected CarApiService(CarApi carApi) {
	  }
	 
	
}
