/*
 * Carries a user's id and a list of terms-related profile attributes through an Android Parcel.
 * writeToParcel writes the id, then a count, then each attribute in turn. CREATOR reads them back
 * in exactly that order, so both sides must be changed together.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateTermsAndConditionRequest(
    val userIdGuid: String,
    val mpUserProfileAttributes: ArrayList<TermsUserProfileAttributes>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userIdGuid)
        // The count goes before the elements because a Parcel has no list boundaries; the reader
        // uses it to know how many attributes follow.
        parcel.writeInt(mpUserProfileAttributes.size)
        mpUserProfileAttributes.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpdateTermsAndConditionRequest> {
        override fun createFromParcel(`in`: Parcel): UpdateTermsAndConditionRequest {
            val userName: String = `in`.readString()!!
            var size: Int = `in`.readInt()
            val mpUserProfileAttributes: ArrayList<TermsUserProfileAttributes> =
                ArrayList(size)
            // Counts down from the stored size, so a count of 0 gives an empty list. For example,
            // a size of 2 reads two attributes in the order they were written.
            while (size != 0) {
                mpUserProfileAttributes.add(TermsUserProfileAttributes.CREATOR.createFromParcel(`in`))
                size--
            }
            return UpdateTermsAndConditionRequest(
                userName,
                mpUserProfileAttributes
            )
        }

        override fun newArray(size: Int): Array<UpdateTermsAndConditionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
