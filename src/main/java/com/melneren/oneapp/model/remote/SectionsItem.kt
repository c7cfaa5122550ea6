/*
 * Parcels a named section with an optional list of ValuesItem entries; createFromParcel must read
 * fields in the order writeToParcel wrote them, the list first and then the section.
 */
package com.melneren.oneapp.model.remote

import android.os.Parcel
import android.os.Parcelable

data class SectionsItem(

	var values: List<ValuesItem>? = null,

	var section: String? = null

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence flag, then size and items
		values?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { item ->
				item.writeToParcel(parcel, 0)
			}
		}?: parcel.writeInt(0)

		parcel.writeString(section)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SectionsItem> {
		override fun createFromParcel(parcel: Parcel): SectionsItem {
			// A nonzero flag means a list was written, so an empty list comes back empty; a zero
			// flag restores null.
			val values = if(parcel.readInt() != 0){
				val size = parcel.readInt()
				ArrayList<ValuesItem>(size).apply {
					var i = size
					// The post-decrement loop reads exactly size items; for example, size 2 runs
					// twice.
					while (i-- !=0){
						this.add(ValuesItem.createFromParcel(parcel))
					}
				}

			}else{
				null
			}
			return SectionsItem(values, parcel.readString())
		}

		override fun newArray(size: Int): Array<SectionsItem?> {
			return arrayOfNulls(size)
		}
	}
}
