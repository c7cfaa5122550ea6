/*
 * Bundles an endpoint id with a timeout, a retry policy and a suspend action that yields an
 * HttpResponse Result. Equality and hashing use only the id, so two requests for the same endpoint
 * compare equal whatever their other fields hold.
 */
package app.httpoperation

import app.auth.ApiResponse2
import app.http.api.requests.ApiClient
import com.belbetra.capp.sdk.api.util.Result

class HttpOperationRequest(
    val id: ApiClient.ApiEndpointRequest,
    val timeout: Long,
    val retryOption: ApiClient.RetryPolicy,
    val action: suspend () -> Result<ApiResponse2.HttpResponse>
) {

    override fun toString() = buildString {
        append("HttpOperationRequest(")
        // The vararg append joins the four pieces in order, with no added separators.
        append(
            "id=$id",
            ", timeout=$timeout",
            ", retryOption=$retryOption",
            ", action=$action"
        )
        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // An exact class match, not an is-check, keeps subclass instances unequal and equals
        // symmetric.
        if (other?.javaClass != HttpOperationRequest::class.java) return false

        return id == (other as HttpOperationRequest).id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
