/*
 * Holds the image links of an operator's logo, with its width and height.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

data class Logo(
    val category: String,
    val height: Int,
    val thumbnail: String,
    val type: String,
    val url: String,
    val width: Int
) : java.io.Serializable
