/*
 * Holds the Gson-mapped details of a dealer appointment: the dealer, a cost summary, three arrays
 * of ServiceRepair entries and descriptive strings. The data-class defaults would compare the
 * arrays by identity, so equals and hashCode are overridden to work on array contents instead.
 */
package com.melneren.oneapp.model.dealer

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.ServiceRepair

data class AppointmentDetails(
    @SerializedName("dealer") val dealer: DealerInformation,
    @SerializedName("summary") val summary: AppointmentSummary,
    @SerializedName("drs") val drs: Array<ServiceRepair>,
    @SerializedName("frs") val frs: Array<ServiceRepair>,
    @SerializedName("repair") val repairs: Array<ServiceRepair>,
    @SerializedName("customerConcern") val customerConcern: String,
    @SerializedName("advisorName") val advisorName: String,
    @SerializedName("transportationDes") val transportationDes: String,
    @SerializedName("scheduledTime") val scheduledTime: String,
    @SerializedName("mileage") val mileage: Int,
    @SerializedName("mileageUnit") val mileageUnit: String,
    @SerializedName("status") val status: String
) {
    // Only the service lists take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as AppointmentDetails

        // contentEquals compares elements pairwise with ServiceRepair's equals, so order matters:
        // the same repairs listed in another order are unequal.
        if (!drs.contentEquals(other.drs)) return false
        if (!frs.contentEquals(other.frs)) return false
        if (!repairs.contentEquals(other.repairs)) return false

        return true
    }

    override fun hashCode(): Int {
        // Sums four hashes and multiplies the result by 31, with Int overflow wrapping silently;
        // for example, hashes 1, 2, 3 and 4 give 10 * 31 = 310.
        return (customerConcern.hashCode() + drs.contentHashCode() + frs.contentHashCode() + repairs.contentHashCode()) * 31
    }
}
