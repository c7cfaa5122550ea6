/*
 * Three kinds of specs-list entry: a section heading, a name-value row and a name-value subtext
 * line.
 */
package com.melneren.oneapp.ui.garage.vehicle.specs

sealed class SpecListItem {
    data class Header(val value: String): SpecListItem()
    data class Row(val name: String, val value: String): SpecListItem()
    data class Subtext(val name: String, val value: String): SpecListItem()
}
