/*
 * Bundles settings screen state: the available and chosen genres, markets grouped by string key,
 * the selected market, and the explicit-content and location flags.
 */
package com.melneren.oneapp.xcapp.details.viewmodel

import com.melneren.oneapp.xcapp.details.iheartradio.Market

data class IHeartUiData(
    val genreList: Array<String>,
    val selectedGenreList: Array<String>,
    val marketData: Map<String, List<Market>>,
    val marketsEnabled: Boolean,
    val selectedMarket: String,
    val explicitEnabled: Boolean,
    val allowExplicitContent: Boolean,
    val useCurrentLocation: Boolean
)
