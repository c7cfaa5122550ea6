/*
 * Carries one subscription offer and its packages through Android parcels. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Each nullable boolean is
 * stored as a presence int followed by a value int. The package list is stored as a count followed
 * by each package's own parcel data.
 */
package com.melneren.oneapp.model.subscriptionV2

import android.os.Parcel
import android.os.Parcelable

data class AvailableSubscription(
	val productName: String,
	val productCode: String?,
	val productLine: String?,
	val displayTerm: String,
	val description: String,
	val productImageUrl: String?,
	val productLongDesc: String?,
	val displayProductName: String,
	val switchPlanAvailable: Boolean?,
	val oneTimePlanAvailable: Boolean?,
	val packages: List<SubscriptionPackage>
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AvailableSubscription> = Creator()
	}

	class Creator : Parcelable.Creator<AvailableSubscription> {
		override fun createFromParcel(parcel: Parcel): AvailableSubscription {
			// Non-null fields are read with !!, so a parcel holding null for productName,
			// displayTerm, description or displayProductName throws here.
			return AvailableSubscription(
				parcel.readString()!!,                 // productName
				parcel.readString(),                   // productCode
				parcel.readString(),                   // productLine
				parcel.readString()!!,                 // displayTerm
				parcel.readString()!!,                 // description
				parcel.readString(),                   // productImageUrl
				parcel.readString(),                   // productLongDesc
				parcel.readString()!!,                 // displayProductName
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null, // switchPlanAvailable
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null, // oneTimePlanAvailable
				mutableListOf<SubscriptionPackage>().apply {
					// The count is the one written just before the packages in writeToParcel; a
					// count of zero gives an empty list.
					val size = parcel.readInt()
					repeat(size) {
						// Reading continues from the parcel's current position, so each package
						// must consume exactly what its own writeToParcel wrote.
						add(SubscriptionPackage.CREATOR.createFromParcel(parcel))
					}
				}
			)
		}

		override fun newArray(size: Int): Array<AvailableSubscription?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(productName)
		parcel.writeString(productCode)
		parcel.writeString(productLine)
		parcel.writeString(displayTerm)
		parcel.writeString(description)
		parcel.writeString(productImageUrl)
		parcel.writeString(productLongDesc)
		parcel.writeString(displayProductName)

		// Write nullable boolean: presence flag, then value
		when (switchPlanAvailable) {
			// For example, null writes only 0, while false writes 1 then 0; on reading, a leading
			// 0 means the second int is never read.
			null -> parcel.writeInt(0)
			true -> {
				parcel.writeInt(1)
				parcel.writeInt(1)
			}
			false -> {
				parcel.writeInt(1)
				parcel.writeInt(0)
			}
		}

		when (oneTimePlanAvailable) {
			null -> parcel.writeInt(0)
			true -> {
				parcel.writeInt(1)
				parcel.writeInt(1)
			}
			false -> {
				parcel.writeInt(1)
				parcel.writeInt(0)
			}
		}

		// The count goes first so that createFromParcel knows how many packages to read.
		parcel.writeInt(packages.size)
		for (pkg in packages) {
			pkg.writeToParcel(parcel, 0)
		}
	}
}
