/*
 * A Parcelable pair of a nullable string value and an integer status.
 */
package com.melneren.oneapp.model.remote

import android.os.Parcel
import android.os.Parcelable

/*
 * This is used to get the remote vehicle status
 */
data class ValuesItem(

	var value: String? = null,

	var status: Int = 0

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		parcel.writeInt(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ValuesItem> {
		/**
		 * Reads value and then status, in writeToParcel's order; SectionsItem calls this directly
		 * for each nested item.
		 */
		override fun createFromParcel(parcel: Parcel): ValuesItem {
			return ValuesItem(
					parcel.readString(),
					parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<ValuesItem?> {
			return arrayOfNulls(size)
		}
	}
}
