/*
 * Reads the currently selected vehicle from the shared application data, for use by service
 * screens.
 */
package com.melneren.oneapp.ui.service

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo

abstract class ServiceVehicleProvider {
	companion object {
		fun vehicleOf(applicationData: ApplicationData): VehicleInfo {
			return applicationData.selectedVehicle
		}
	}
}
