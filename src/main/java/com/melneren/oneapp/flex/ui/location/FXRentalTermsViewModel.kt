/*
 * Holds the RentalTermsUI state for the rental terms screen, filling its city from the
 * "DealerName" argument and its terms text on creation.
 */
package com.melneren.oneapp.flex.ui.location

import com.melneren.oneapp.flex.model.entity.location.RentalTermsUI
import com.melneren.oneapp.flex.ui.FXBaseViewModel

class FXRentalTermsViewModel : FXBaseViewModel() {
    val rentalTerms = RentalTermsUI()
    override fun onCreate() {
        super.onCreate()
        rentalTerms.city.set(arguments.getString("DealerName"))
        rentalTerms.terms.set("[PLACEHOLDER LEGAL]")
    }
}
