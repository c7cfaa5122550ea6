/*
 * Reads the add-service screen's navigation arguments from a fragment's argument Bundle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.args

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceFragmentArgs

abstract class AddServiceFragmentArgsFactory {
  companion object {
    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments.
     */
    fun fromFragment(fragment: AddServiceFragment): AddServiceFragmentArgs {
      return AddServiceFragmentArgs.fromBundle(fragment.requireArguments())
    }
  }
}
