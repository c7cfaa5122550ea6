package com.melneren.one_ui.widgets

/** The unit a temperature widget shows; the tempUnit/temperatureUnit attrs give its index. */
enum class TempUnit {
    FAHRENHEIT,
    CELSIUS
}
