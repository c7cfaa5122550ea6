/*
 * Declares the suspend calls for a car's charge schedules: the eco schedule is read and switched
 * by VIN and setting id, while schedules are created, updated and deleted for a VehicleInfo. Each
 * call returns the server's answer wrapped in a Resource.
 */
package schedulerepository

import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.CreateScheduleRequest
import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.EcoScheduleDetail
import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.UpdateScheduleRequest
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.AppRequestResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource

/** The car's multi-day charge schedules and the eco (off-peak) schedule on the server. */
interface ChargeScheduleRepository {
    /**
     * isEcoScheduleEnabled is the new on or off state of the eco schedule that settingsId names.
     */
    suspend fun saveEcoSchedule(vin: String, isEcoScheduleEnabled: Boolean, settingsId: String): Resource<AppRequestResponse>
    suspend fun getEcoSchedule(vin: String): Resource<EcoScheduleDetail>
    suspend fun deleteSchedule(scheduleId: String, vehicleInfo: VehicleInfo): Resource<AppRequestResponse>
    suspend fun updateSchedule(vehicleInfo: VehicleInfo, request: UpdateScheduleRequest): Resource<AppRequestResponse>
    suspend fun createSchedule(vehicleInfo: VehicleInfo, request: CreateScheduleRequest): Resource<AppRequestResponse>
}
