package com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus

import com.melneren.oneapp.model.vehicle.VehicleInfo

/**
 * Convenience wrapper for accessing ContactUsFragmentArgs
 */
abstract class ContactUsArgs {
    /**
     * requireArguments throws IllegalStateException when the fragment was created without
     * arguments, so fromFragment does too.
     */
    companion object {
        /**
         * Create ContactUsFragmentArgs by reading the arguments of the fragment.
         */
        fun fromFragment(fragment: ContactUsFragment): ContactUsFragmentArgs =
            ContactUsFragmentArgs.fromBundle(fragment.requireArguments())

        /**
         * Convenience method to read the vehicle from the ContactUsFragmentArgs.
         */
        fun getVehicle(contactUsArgs: ContactUsFragmentArgs): VehicleInfo = contactUsArgs.vehicle
    }
}
