package apiresult

/** The state of the electric-status request that the dashboard's EV screens share. */
sealed class ApiResult {
    object Idle : ApiResult()
    object Loading : ApiResult()
}
