/*
 * An IOException whose message is the failed response's toString text.
 */
package http.error

import app.auth.ApiResponse2
import java.io.IOException

internal class ResponseException(response: ApiResponse2.HttpResponse) : IOException(response.toString())
