/*
 * Supplies the screen's navigation arguments and, from them, the record being edited, which is
 * null when a new record is added.
 */
package com.melneren.oneapp.ui.service.add

import androidx.navigation.fragment.navArgs
import com.melneren.oneapp.model.garage.ServiceHistoryItem

abstract class AddRecordModule {
	companion object {
		fun provideArgs(fragment: AddRecordFragment): AddRecordFragmentArgs {
			// Reading the delegate builds the args from the fragment's arguments bundle, which
			// must already be set or navArgs throws.
			val args by fragment.navArgs<AddRecordFragmentArgs>()
			return args
		}

		fun provideRecord(args: AddRecordFragmentArgs): ServiceHistoryItem? = args.originalRecord
	}
}
