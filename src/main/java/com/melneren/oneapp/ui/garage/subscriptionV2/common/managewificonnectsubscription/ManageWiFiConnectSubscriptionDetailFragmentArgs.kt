/*
 * Carries the detail screen's three string arguments and builds them from a Bundle. fromBundle
 * delegates to a shared ArgsFactory, whose create checks productName, productLongDesc and
 * productImageUrl in that order. It throws IllegalArgumentException at the first key that is
 * missing or holds null, so the constructor only ever receives non-null values.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.common.managewificonnectsubscription

import android.os.Bundle
import androidx.navigation.NavArgs

data class ManageWiFiConnectSubscriptionDetailFragmentArgs(
	val productName: String,
	val productLongDesc: String,
	val productImageUrl: String
) : NavArgs {

	companion object {

		@JvmField
		val FACTORY = ManageWiFiConnectSubscriptionDetailFragmentArgs.ArgsFactory()

		@JvmStatic
		fun fromBundle(bundle: Bundle): ManageWiFiConnectSubscriptionDetailFragmentArgs {
			return FACTORY.create(bundle)
		}
	}

	class ArgsFactory {

		@JvmName(name = "create")
		fun create(bundle: Bundle): ManageWiFiConnectSubscriptionDetailFragmentArgs {
			// The class loader is set before any read so the bundle unparcels its contents with
			// this class's loader.
			bundle.classLoader =
					ManageWiFiConnectSubscriptionDetailFragmentArgs::class.java.classLoader
			val __productName : String?
			if (bundle.containsKey("productName")) {
				__productName = bundle.getString("productName")
				if (__productName == null) {
					throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
			}
			val __productLongDesc : String?
			if (bundle.containsKey("productLongDesc")) {
				__productLongDesc = bundle.getString("productLongDesc")
				if (__productLongDesc == null) {
					throw IllegalArgumentException("Argument \"productLongDesc\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"productLongDesc\" is missing and does not have an android:defaultValue")
			}
			val __productImageUrl : String?
			if (bundle.containsKey("productImageUrl")) {
				__productImageUrl = bundle.getString("productImageUrl")
				if (__productImageUrl == null) {
					throw IllegalArgumentException("Argument \"productImageUrl\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"productImageUrl\" is missing and does not have an android:defaultValue")
			}
			// This line is reached only when all three locals are non-null, and smart casts let
			// the String? values pass to String parameters.
			return ManageWiFiConnectSubscriptionDetailFragmentArgs(__productName,
					__productLongDesc, __productImageUrl)
		}
	}
}
