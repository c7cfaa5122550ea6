package shareddata

import apiresult.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** State that the dashboard's Compose features share: the electric-status request's state. */
class SharedDataSource {
    private val apiResult = MutableStateFlow<ApiResult>(ApiResult.Idle)

    fun setApiResult(result: ApiResult) {
        apiResult.value = result
    }

    fun getApiResultFlow(): StateFlow<ApiResult> = apiResult

    fun clearApiResult() {
        apiResult.value = ApiResult.Idle
    }
}
