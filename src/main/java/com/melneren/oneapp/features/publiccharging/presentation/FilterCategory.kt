package com.melneren.oneapp.features.publiccharging.presentation

/** A group of the station filter (partners, plug types, favourites, clear all) with its options. */
data class FilterCategory(val name: String, val options: List<FilterOption>)

/** One option of a filter group: its label's string id and an optional icon. */
data class FilterOption(val name: Int, val icon: Int? = null)
