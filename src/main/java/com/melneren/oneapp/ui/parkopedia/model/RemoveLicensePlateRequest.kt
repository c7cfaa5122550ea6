/*
 * Pairs a user's GUID string with an ArrayList of profile attribute entries, each carrying its own
 * action string.
 */
package com.melneren.oneapp.ui.parkopedia.model

/** Remove license plate Request
 */

data class RemoveLicensePlateRequest(
    val userIdGuid: String,
    val mpUserProfileAttributes: ArrayList<RemoveLicensePlateAttributes>,
) {
    /**
     * One attribute entry, where every field is a required, non-null string with no default.
     */
    data class RemoveLicensePlateAttributes(
        val serviceCategory: String,
        val key: String,
        val attributeType: String,
        val value: String,
        val action: String
    )
}
