/*
 * Parcelable record of one scheduled payment with its bank account, keeping dates as strings and
 * parsing them into Date on demand.
 */
package com.melneren.oneapp.model.financialservices

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("ParcelCreator")
@Parcelize
data class TFSScheduledPayment(
    val bank: TFSScheduledPaymentBankAccount,
    val channel: String,
    val createDate: String,
    val frequency: String,
    val gateway: String?,
    val id: String,
    val paymentAmount: Double,
    val postDate: String,
    val principalAmount: String?,
    val principalPayment: String?,
    val status: String,
    val type: String?
) : Parcelable {
    companion object {
        private const val BUGGED_TFS_DATE_FORMAT_PATTERN = "MM/dd/yyyy"
        const val STATUS_SCHEDULED = "SCHEDULED"
        const val STATUS_PENDING = "PENDING"
    }

    /**
     * Each call builds a new SimpleDateFormat, so no formatter is shared between threads; an
     * unparseable string throws ParseException.
     */
    @Throws(ParseException::class)
    @SuppressLint("SimpleDateFormat")
    fun createDateAsDate(): Date = SimpleDateFormat(BUGGED_TFS_DATE_FORMAT_PATTERN).parse(createDate)

    /**
     * Parses the same way and can also throw ParseException, though only createDateAsDate declares
     * it for Java callers.
     */
    @SuppressLint("SimpleDateFormat")
    fun postDateAsDate(): Date = SimpleDateFormat(BUGGED_TFS_DATE_FORMAT_PATTERN).parse(postDate)
}
