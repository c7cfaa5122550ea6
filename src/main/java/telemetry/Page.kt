/*
 * Pages that can be reported; the title becomes a page-load event's id.
 */
package telemetry

enum class Page(val title: String) {
    APP_SUITE("App Suite")
}
