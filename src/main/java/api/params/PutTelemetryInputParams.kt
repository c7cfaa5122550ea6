/*
 * Holds product, channel, finmsec, version and a body, all as strings, for a telemetry put;
 * toString prints every field, including the full body.
 */
package api.params

data class PutTelemetryInputParams(
    val product: String,
    val channel: String,
    val finmsec: String,
    val version: String,
    val body: String
) {

    override fun toString() = buildString {
        append("PutTelemetryInputParams(")
        append("product=$product")
        append(", channel=$channel")
        append(", finmsec=$finmsec")
        append(", version=$version")
        append(", body=$body")
        append(")")
    }
}
