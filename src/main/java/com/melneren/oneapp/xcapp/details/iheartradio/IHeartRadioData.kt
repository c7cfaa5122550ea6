/*
 * Holds one parsed snapshot of iHeartRadio settings: genres, markets, the explicit-content and
 * anonymity flags, the selected market id, and whether location picks the market.
 */
package com.melneren.oneapp.xcapp.details.iheartradio

data class IHeartRadioData(
    val genreDataList: List<GenreData>,
    val marketList: List<Market>,
    val allowExplicitContent: Boolean,
    val isAnonymous: Boolean,
    val selectedMarket: Int,
    val useLocation: Boolean,
) {
    override fun toString(): String =
        "iHeartRadioData(genreDataList=$genreDataList, marketList=$marketList, " +
            "allowExplicitContent=$allowExplicitContent, isAnonymous=$isAnonymous, " +
            "selectedMarket=$selectedMarket, useLocation=$useLocation)"
}
