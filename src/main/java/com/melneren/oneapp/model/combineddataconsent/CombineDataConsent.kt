/*
 * Holds one data consent record, derives edit and acceptance flags from its raw string fields, and
 * turns its status and acknowledged date into display text. It also moves the record through a
 * Parcel, where writeToParcel and createFromParcel must keep the same field order. Booleans travel
 * as 1 or 0 ints. The nullable description and masterConsentUnEditable are each preceded by an int
 * flag, 1 for present and 0 for absent.
 */
package com.melneren.oneapp.model.combineddataconsent

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.parkopedia.model.TermsDescription
import com.melneren.oneapp.util.DateFormatter2

data class CombineDataConsent(
        var consentId: String,
        var editable: String?,
        var language: String?,
        var name: String?,
        var version: String?,
        var category: String?,
        var consentStatus: String?,
        var description: TermsDescription?,
        var consentAcknowledgedDate: String?,
        var masterConsent: Boolean,
        var versionId: String?,
        var status: String?,
        var showButtons: Boolean = true,
        var consentEditable: Boolean = true,
        var masterConsentUnEditable: Boolean? = false
) : Parcelable {

    /**
     * True only when editable equals "True" in any letter case, such as "TRUE"; a null value gives
     * false.
     */
    val canEdit: Boolean get() = editable.equals("True", ignoreCase = true)

    /**
     * Recomputed from consentStatus through DataConsentStatus.fromValue on every read, so
     * isAccepted and isDeclined follow later changes to consentStatus.
     */
    val statusValue: DataConsentStatus get() = DataConsentStatus.fromValue(consentStatus)

    val isAccepted: Boolean get() = statusValue == DataConsentStatus.ACCEPTED

    val isDeclined: Boolean get() = statusValue == DataConsentStatus.DECLINED
    /**
     * Inserts the raw consentAcknowledgedDate into the consent_update_format resource. Returns an
     * empty string when the date is null or empty, or when formatting throws.
     */
    fun getConsentUpdatedDate(context: Context, datformatter: DateFormatter2): String {
        try {
            if (!consentAcknowledgedDate.isNullOrEmpty()) {
                return String.format(context.getString(R.string.consent_update_format), consentAcknowledgedDate)
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Every status other than ACCEPTED, including unknown ones, shows the same declined text as
     * DECLINED.
     */
    fun getStatusText(context: Context): String {
        return when(statusValue) {
            DataConsentStatus.ACCEPTED -> context.getString(R.string.DataConsents_accepted)
            DataConsentStatus.DECLINED -> context.getString(R.string.AccountSettings_declined)
            else -> context.getString(R.string.AccountSettings_declined)
        }
    }
    companion object CREATOR: Parcelable.Creator<CombineDataConsent>{
        const val CATEGORY_TELEMATICS_CONSENT = "TELEMATICS_CONSENT"

        override fun createFromParcel(parcel: Parcel): CombineDataConsent {
            // Reads fields in the same order writeToParcel writes them. For description, a nonzero
            // flag means a TermsDescription follows. The last argument reads a flag and then the
            // value, giving null when the flag is 0.
            return CombineDataConsent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readCombineDescription() else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<CombineDataConsent?> {
            return arrayOfNulls(size)
        }
        /**
         * Reads the description starting at the parcel's current position, right after its
         * presence flag.
         */
        private fun Parcel.readCombineDescription(): TermsDescription? {
            return TermsDescription.CREATOR.createFromParcel(this)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consentId)
        parcel.writeString(editable)
        parcel.writeString(language)
        parcel.writeString(name)
        parcel.writeString(version)
        parcel.writeString(category)
        parcel.writeString(consentStatus)
        // The presence flag lets createFromParcel know whether a TermsDescription block follows.
        if (description != null) {
            parcel.writeInt(1)
            description!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(consentAcknowledgedDate)
        parcel.writeInt(if (masterConsent) 1 else 0)
        parcel.writeString(versionId)
        parcel.writeString(status)
        parcel.writeInt(if (showButtons) 1 else 0)
        parcel.writeInt(if (consentEditable) 1 else 0)
        // Written as two ints when present and one int when null. For example, false gives 1 then
        // 0, and null gives a single 0.
        if (masterConsentUnEditable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (masterConsentUnEditable!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
