package com.melneren.one_ui.widgets

/** The vehicle generation a climate widget draws for, oldest first; the gen/generation attrs give its index. */
enum class Generation {
    PRE17CY,
    CY17,
    CY17PLUS
}
