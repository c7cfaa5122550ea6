package scheduleresult

/** A schedule request's outcome: the request number to follow it by, or the server's error text. */
class StatusResult<T>(appRequestNo: T? = null, errorMessage: String? = null) {
    val data: T? = appRequestNo
    val error: String? = errorMessage
}
