/*
 * Parcels a status category with its display order and optional sections, writing and reading each
 * nested SectionsItem inline through its own parcel methods.
 */
package com.melneren.oneapp.model.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * This is used to get the remote vehicle status
 */
data class VehicleStatus(

	var displayOrder: Int = 0,

	var category: String?,

	var sections: List<SectionsItem>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(displayOrder)
		parcel.writeString(category)
		// Presence flag, then size and items
		sections?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { item ->
				item.writeToParcel(parcel, 0)
			}
		}?: parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<VehicleStatus> {
		override fun createFromParcel(parcel: Parcel): VehicleStatus {
			val displayOrder = parcel.readInt()
			val category = parcel.readString()
			// The read order mirrors writeToParcel: displayOrder, category, then a presence flag
			// and a count; for example, flag 1 with count 3 reads three sections, and flag 0
			// yields null.
			val sections = if(parcel.readInt() != 0){
				val size = parcel.readInt()
				ArrayList<SectionsItem>(size).apply {
					var i = size
					while (i-- !=0){
						this.add(SectionsItem.createFromParcel(parcel))
					}
				}

			}else{
				null
			}
			return VehicleStatus(
					displayOrder,
					category,
					sections
			)
		}

		override fun newArray(size: Int): Array<VehicleStatus?> {
			return arrayOfNulls(size)
		}
	}
}
