/*
 * Groups property keys by the text before their first dot and builds one endpoint per group from
 * that group's five dotted fields.
 */
package app.auth.store

import java.util.HashMap
import java.util.Properties

object PropertiesEndPointParser {
    /**
     * Keys dev.serverEndpoint and dev.clientId both map to dev, whose entry is rebuilt and
     * overwritten once per key with equal values; a group missing any field gets null from
     * getProperty, which the non-null EndPoint parameters reject with an exception.
     */
    operator fun invoke(properties: Properties): Map<String, CAppEndpointClient.EndPoint> {
        return HashMap<String, CAppEndpointClient.EndPoint>().also { map ->
            properties.keys.map { (it as String).split(".")[0] }.forEach { key ->
                map.put(
                    key,
                    CAppEndpointClient.EndPoint(
                        serverEndpoint = properties.getProperty("$key.serverEndpoint"),
                        tokenEndpoint = properties.getProperty("$key.tokenEndpoint"),
                        clientId = properties.getProperty("$key.clientId"),
                        clientSecret = properties.getProperty("$key.clientSecret"),
                        allowedScope = properties.getProperty("$key.allowedScope"),
                    )
                )
            }
        }
    }
}
