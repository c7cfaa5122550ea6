/*
 * Carries a server message's code, text, description, response code and detailed description,
 * parsed from JSON by Gson and passed between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the five strings in the same order, because a Parcel is
 * read back by position.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Class used to parse a message parameter from a JSON response object coming from the server.
 */
class Message(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("description")
    var description: String? = null,
    @Expose
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @Expose
    @SerializedName("detailedDescription")
    var detailedDescription: String? = null
) : Parcelable {

	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            // Reads the five strings in the order writeToParcel wrote them (code, message,
            // description, responseCode, detailedDescription); a null written for a field reads
            // back as null.
            override fun createFromParcel(source: Parcel): Message = Message(source.readString(), source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
	/* Parcelable interface implementation */

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(code)
		writeString(message)
		writeString(description)
		writeString(responseCode)
		writeString(detailedDescription)
	}
}
