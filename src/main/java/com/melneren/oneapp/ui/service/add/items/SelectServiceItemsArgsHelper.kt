/*
 * Static helpers that turn a fragment's argument bundle into typed args, then into a collection.
 * toServiceItems yields null when the args carry no selection array.
 */
package com.melneren.oneapp.ui.service.add.items

import android.os.Bundle
import com.melneren.oneapp.model.service.ServiceItem

/**
 * Helper to assist the fragment in parsing out the arguments
 */
abstract class SelectServiceItemsArgsHelper {
    companion object {
        fun toFragmentArgs(arguments: Bundle) =
            SelectServiceItemsFragmentArgs.fromBundle(arguments)

        fun getFragmentArguments(fragment: SelectServiceItemsFragment) = fragment.requireArguments()

        fun toServiceItems(
            args: SelectServiceItemsFragmentArgs
        ): Collection<ServiceItem>? = args.initialSelection?.toList()
    }
}
