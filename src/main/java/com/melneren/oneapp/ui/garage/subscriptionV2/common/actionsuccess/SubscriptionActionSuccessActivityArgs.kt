/*
 * Holds the success screen's two arguments and builds them from a Bundle. fromBundle delegates to
 * one shared ArgsFactory, whose create checks each key in turn and throws IllegalArgumentException
 * on the first problem it finds.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.common.actionsuccess

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionActionSuccessActivityArgs(
	val title: String,
	val subTitle: String?
) : NavArgs {

	companion object {

		@JvmField
		val FACTORY = SubscriptionActionSuccessActivityArgs.ArgsFactory()

		@JvmStatic
		fun fromBundle(bundle: Bundle): SubscriptionActionSuccessActivityArgs {
			return FACTORY.create(bundle)
		}
	}

	class ArgsFactory {

		@JvmName(name = "create")
		fun create(bundle: Bundle): SubscriptionActionSuccessActivityArgs {
			bundle.classLoader = SubscriptionActionSuccessActivityArgs::class.java.classLoader
			// title must be present and non-null; a key mapped to null is rejected just like a
			// missing key.
			val __title : String?
			if (bundle.containsKey("title")) {
				__title = bundle.getString("title")
				if (__title == null) {
					throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
			}
			// The subTitle key must exist, but its value may be null, and a null value passes
			// straight through as a null subTitle.
			val __subTitle : String?
			if (bundle.containsKey("subTitle")) {
				__subTitle = bundle.getString("subTitle")
			} else {
				throw IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue")
			}
			return SubscriptionActionSuccessActivityArgs(__title, __subTitle)
		}
	}
}
