/*
 * Supplies the login URL: the client's base URL plus "/3p/login".
 */
package app.auth.token

import java.net.URL

internal class LoginUrlProvider(
        private val client: CloudClient,
) : () -> URL {

    override fun invoke(): URL {
        return URL(client.getBaseUrl() + "/3p/login")
    }
}
