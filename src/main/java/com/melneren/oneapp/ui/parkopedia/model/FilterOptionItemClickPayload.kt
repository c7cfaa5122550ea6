package com.melneren.oneapp.ui.parkopedia.model

/**
 * A tapped filter option: the row of its category, its own position in that row and the position
 * of the option it unselected in a single-selection category (-1 when none). Handed to the
 * category list as an item-change payload, so only the two option cells are redrawn.
 */
data class FilterOptionItemClickPayload(
    val categoryPosition: Int,
    val optionPosition: Int,
    var prevOptionPos: Int
)
