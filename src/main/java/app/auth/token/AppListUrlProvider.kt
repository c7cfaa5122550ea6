/*
 * Builds the userapplist URL from the client's store region, which defaults to US, and the input's
 * head unit type.
 */
package app.auth.token

import app.tmna.params.PutUserAppListTMNAInputParams
import java.net.URL

class AppListUrlProvider(
        private val client: CloudClient,
        private val input: PutUserAppListTMNAInputParams
) : () -> URL {

    override fun invoke(): URL {
        val region = client.store.region?.code ?: "US"
        val hutype = input.huState.headUnitType
        // With a null region and type "X" this gives "?regionCode=US&HUType=X"; an empty type
        // leaves out the HUType parameter.
        val params = "?regionCode=${region}${
            if (hutype.isNotEmpty()) "&HUType=${input.huState.headUnitType}"
            else ""
        }"

        return URL("${client.appBaseUrl}/userapplist${params}")
    }
}
