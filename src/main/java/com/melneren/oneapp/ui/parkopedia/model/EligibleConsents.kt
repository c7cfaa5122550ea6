/*
 * Describes one consent a user may accept, with ids, version, language, rank, editability flags
 * and its TermsDescription, and is parcelable for passing between screens.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * editable is a String while consentEditable is a Boolean; both are kept as given.
 */
@Parcelize
data class EligibleConsents(val consentId:String,
                                val version:String,
                                val name:String,
                                val language:String,
                                val editable:String,
                                val masterConsent:Boolean,
                                val consentEditable:Boolean,
                                val rank:String,
                                val description: TermsDescription)
    :Parcelable
