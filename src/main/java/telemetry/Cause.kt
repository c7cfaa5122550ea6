/*
 * Connection causes; text is the string written into an event's cause field.
 */
package telemetry

enum class Cause(val text: String) {
    USER("USER"),
    HU("HU")
}
