/*
 * Groups a user id with a list of profile attributes, each a set of five strings; nothing here is
 * parcelled.
 */
package com.melneren.oneapp.ui.parkopedia.model

data class AddLicensePlateRequest(
    val userIdGuid: String,
    val mpUserProfileAttributes: ArrayList<AddLicensePlateAttributes>
) {
    data class AddLicensePlateAttributes(
         val serviceCategory: String,
         val key: String,
         val attributeType: String,
         val value: String,
         val nickName: String
    )
}
