/*
 * Holds this screen's navigation arguments: an optional existing service record, read from the
 * bundle key "original_record". Two instances are equal when their records are equal.
 */
package com.melneren.oneapp.ui.service.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import java.io.Serializable

class AddRecordFragmentArgs(
	val originalRecord: ServiceHistoryItem? = null,
) : NavArgs {
	override fun equals(other: Any?): Boolean {
		return when {
			this === other -> true
			other !is AddRecordFragmentArgs -> false
			originalRecord != other.originalRecord -> false
			else -> true
		}
	}

	override fun hashCode(): Int {
		// A null record hashes to 0, which keeps hashCode consistent with equals.
		return originalRecord?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "AddRecordFragmentArgs(originalRecord=" + originalRecord + ")"
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AddRecordFragmentArgs {
			// Setting the class loader lets the bundle unmarshal app-defined Parcelable classes.
			bundle.classLoader = AddRecordFragmentArgs::class.java.classLoader

			return AddRecordFragmentArgs(
				originalRecord = when {
					// A missing key gives null, and so does a key stored with a null value.
					bundle.containsKey("original_record") -> {
						// The check is on the class itself, so it gives the same result for every
						// bundle. If ServiceHistoryItem is neither Parcelable nor Serializable,
						// every bundle carrying the key throws.
						if (Parcelable::class.java.isAssignableFrom(ServiceHistoryItem::class.java) ||
							Serializable::class.java.isAssignableFrom(ServiceHistoryItem::class.java)
						) {
							bundle.get("original_record") as ServiceHistoryItem?
						} else {
							throw UnsupportedOperationException(
								ServiceHistoryItem::class.java.name +
									" must implement Parcelable or Serializable or must be an Enum.",
							)
						}
					}

					else -> null
				},
			)
		}
	}
}
