package apiresult

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse

/** The state of the electric-status request that the dashboard's EV screens share. */
sealed class ApiResult {
    object Idle : ApiResult()
    object Loading : ApiResult()
    class SuccessEvent(val value: ElectricStatusResponse?) : ApiResult()
    /** No request was made: the vehicle has no telemetry, is not connected or has no fuel type. */
    object UnavailableEvent : ApiResult()
    class ErrorEvent(val code: Int?, val message: String?) : ApiResult()
}
