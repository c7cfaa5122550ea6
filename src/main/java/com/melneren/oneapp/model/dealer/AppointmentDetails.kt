package com.melneren.oneapp.model.dealer

import com.google.gson.s.c_2
import com.melneren.oneapp.model.ServiceRepair

data class AppointmentDetails(
    @c_2("dealer") val dealer: DealerInformation,
    @c_2("summary") val summary: AppointmentSummary,
    @c_2("drs") val drs: Array<ServiceRepair>,
    @c_2("frs") val frs: Array<ServiceRepair>,
    @c_2("repair") val repairs: Array<ServiceRepair>,
    @c_2("customerConcern") val customerConcern: String,
    @c_2("advisorName") val advisorName: String,
    @c_2("transportationDes") val transportationDes: String,
    @c_2("scheduledTime") val scheduledTime: String,
    @c_2("mileage") val mileage: Int,
    @c_2("mileageUnit") val mileageUnit: String,
    @c_2("status") val status: String
) {
    // Only the service lists take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppointmentDetails

        if (!drs.contentEquals(other.drs)) return false
        if (!frs.contentEquals(other.frs)) return false
        if (!repairs.contentEquals(other.repairs)) return false

        return true
    }

    override fun hashCode(): Int {
        // The content hashes are added and then multiplied by 31. Int overflow wraps around and
        // does not throw.
        return (customerConcern.hashCode() + drs.contentHashCode() + frs.contentHashCode() + repairs.contentHashCode()) * 31
    }
}
