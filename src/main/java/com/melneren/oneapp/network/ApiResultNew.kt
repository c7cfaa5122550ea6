package com.melneren.oneapp.network

/** One API call as a flow hands it on: not started, waiting, answered, failed, or signed out. */
sealed class ApiResultNew<out T> {
    object Idle : ApiResultNew<Nothing>()

    object Loading : ApiResultNew<Nothing>()

    data class OnSuccess<T>(val data: T) : ApiResultNew<T>()

    data class OnException(val apiException: ApiException?) : ApiResultNew<Nothing>()

    /** The session has expired (401): the user must sign in again. */
    object OnReLogin : ApiResultNew<Nothing>()
}

/** A failed call: its HTTP (or local, CommonError) code and the server's description of it. */
class ApiException(val code: Int, description: String?) : Exception(description) {
    val error: Description? = description?.let { Description(it) }

    /** The code as the error texts are chosen by (BaseFragmentViewModel.getNetworkErrorText). */
    val simpleOiErrorCode: String = code.toString()

    class Description(val description: String)
}
