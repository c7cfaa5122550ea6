/*
 * Builds the navigation request that takes a suggested address and the address the user entered to
 * the address verification screen. Callers get a NavDirections from the companion factory. The
 * private action class supplies the action id and packs both addresses into a Bundle under the
 * keys suggestedAddress and enteredAddress. Its equals, hashCode and toString depend only on those
 * two addresses.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.AddressEnteredByUser
import com.melneren.oneapp.model.subscription.Addresses
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get these directions.
 */
class AddressVerificationDirections private constructor() {
    companion object AddressVerificationDirectionsFactory {
        fun toAddressVerification(suggestedAddress: Addresses?, enteredAddress: AddressEnteredByUser?): NavDirections =
            AddressVerificationAction(suggestedAddress, enteredAddress)
    }

    private class AddressVerificationAction(private val suggestedAddress: Addresses?, private val enteredAddress: AddressEnteredByUser?) : NavDirections {
        override val actionId: Int get() = R.id.action_billingAddressFragment_to_accountSettingAddressVerificationFragment2

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            val args = Bundle()
            // The type checks run on the declared classes, not on the values, so a null address
            // still takes the Parcelable or Serializable branch of its class.
            if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
                args.putParcelable("suggestedAddress", this.suggestedAddress as Parcelable?)
            } else {
                // If the class is neither Parcelable nor Serializable, reading arguments throws
                // instead of returning a Bundle.
                if (!Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
                    throw UnsupportedOperationException(Addresses::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                args.putSerializable("suggestedAddress", this.suggestedAddress as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(AddressEnteredByUser::class.java)) {
                args.putParcelable("enteredAddress", this.enteredAddress as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AddressEnteredByUser::class.java)) {
                    throw UnsupportedOperationException(AddressEnteredByUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                args.putSerializable("enteredAddress", this.enteredAddress as Serializable?)
            }
            return args
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as AddressVerificationAction

            if (suggestedAddress != other.suggestedAddress) return false
            if (enteredAddress != other.enteredAddress) return false

            return true
        }

        /**
         * A null address counts as 0; with hashes 1 and 2 the result is 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = suggestedAddress?.hashCode() ?: 0
            result = 31 * result + (enteredAddress?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionBillingAddressFragmentToAccountSettingAddressVerificationFragment2(suggestedAddress=$suggestedAddress, enteredAddress=$enteredAddress)"
        }

    }
}
