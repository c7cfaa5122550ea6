package apiresult

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse

/** The state of the electric-status request that the dashboard's EV screens share. */
sealed class ApiResult {
    object Idle : ApiResult()
    object Loading : ApiResult()
    class SuccessEvent(val value: ElectricStatusResponse?) : ApiResult()
}
