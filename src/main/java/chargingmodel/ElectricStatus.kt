package chargingmodel

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse

/** The vehicle's electric status as the charging status screen shows it: range and time left to charge. */
data class ElectricStatus(
    val range: Double?,
    val rangeUnit: String?,
    val remainingMinutes: Int?
)

object ElectricStatusMapper {
    fun map(response: ElectricStatusResponse): ElectricStatus {
        val chargeInfo = response.payload.vehicleInfo?.chargeInfo
        return ElectricStatus(chargeInfo?.evDistance, chargeInfo?.evDistanceUnit, chargeInfo?.remainingChargeTime)
    }
}
