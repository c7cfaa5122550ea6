/*
 * Parcelable bank account nested in a scheduled payment; every field is nullable, and Parcelize
 * generates its Parcel code.
 */
package com.melneren.oneapp.model.financialservices

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TFSScheduledPaymentBankAccount(
    val accountNumber: String?,
    val id: String?,
    val nickName: String?,
    val routing: String?,
    val type: String?
) : Parcelable
