/*
 * Turns a SubmitFeedbackFragment's argument bundle into typed args and exposes the vehicle they
 * carry.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import com.melneren.oneapp.model.vehicle.VehicleInfo

abstract class SubmitFeedbackFragmentArgsHelper {
    companion object ArgsReader {
        fun argsFrom(fragment: SubmitFeedbackFragment): SubmitFeedbackFragmentArgs {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle.
            return SubmitFeedbackFragmentArgs.fromBundle(fragment.requireArguments())
        }

        fun vehicleFrom(args: SubmitFeedbackFragmentArgs): VehicleInfo = args.vehicle
    }
}
