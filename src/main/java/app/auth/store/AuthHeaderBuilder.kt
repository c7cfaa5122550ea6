/*
 * Produces the credential part of an HTTP Basic Authorization header from an endpoint's client id
 * and secret; the caller adds the "Basic " prefix.
 */
package app.auth.store

import android.util.Base64
import java.nio.charset.StandardCharsets

object AuthHeaderBuilder {

    operator fun invoke(endPoint: CAppEndpointClient.EndPoint): String {
        // Basic 認証用に "clientId:clientSecret" を Base64 (NO_WRAP) でエンコードする
        return Base64.encode(
            (endPoint.clientId + ":" + endPoint.clientSecret).toByteArray(),
            Base64.NO_WRAP,
        ).toString(StandardCharsets.UTF_8)
    }
}
