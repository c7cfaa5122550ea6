/*
 * Pages of the xcapp screen; XcappViewModel starts at HOME or TERMS.
 */
package com.melneren.oneapp.xcapp.viewmodel

enum class XcappPageState {
    TERMS,
    HOME,
    TUTORIAL,
    DEBUG
}
