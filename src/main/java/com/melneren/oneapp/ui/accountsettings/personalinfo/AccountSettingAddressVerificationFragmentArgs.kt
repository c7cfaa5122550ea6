/*
 * Holds the two addresses passed to the verification screen and rebuilds them from a Bundle.
 * fromBundle reads each key, requires both keys to be present, and accepts a present key whose
 * value is null.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscription.AddressEnteredByUser
import com.melneren.oneapp.model.subscription.Addresses
import java.io.Serializable

data class AccountSettingAddressVerificationFragmentArgs(
        val suggestedAddress: Addresses?,
        val enteredAddress: AddressEnteredByUser?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSettingAddressVerificationFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the address model classes
            // when get is called.
            bundle.classLoader = AccountSettingAddressVerificationFragmentArgs::class.java.classLoader
            val __suggestedAddress : Addresses?
            if (bundle.containsKey("suggestedAddress")) {
                // The check runs on the declared class, not the stored value, so it passes or
                // fails the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(Addresses::class.java) || Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
                    __suggestedAddress = bundle.get("suggestedAddress") as Addresses?
                } else {
                    throw UnsupportedOperationException(Addresses::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws, but a key stored with a null value yields a null property.
                throw IllegalArgumentException("Required argument \"suggestedAddress\" is missing and does not have an android:defaultValue")
            }
            val __enteredAddress : AddressEnteredByUser?
            if (bundle.containsKey("enteredAddress")) {
                if (Parcelable::class.java.isAssignableFrom(AddressEnteredByUser::class.java) || Serializable::class.java.isAssignableFrom(AddressEnteredByUser::class.java)) {
                    __enteredAddress = bundle.get("enteredAddress") as AddressEnteredByUser?
                } else {
                    throw UnsupportedOperationException(AddressEnteredByUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enteredAddress\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order: suggestion first, then the entered
            // address.
            return AccountSettingAddressVerificationFragmentArgs( __suggestedAddress, __enteredAddress)
        }
    }
}
