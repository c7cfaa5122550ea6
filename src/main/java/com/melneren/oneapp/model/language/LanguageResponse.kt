package com.melneren.oneapp.model.language

import com.google.gson.annotations.SerializedName

/**
 * The regions and languages of a Language*.json asset.
 */
data class LanguageResponse(@SerializedName("payload") val payload: List<RegionItem>?)
