/*
 * Parcelable pairing an optional PreviewResult with an optional PaymentRecord; either may be null.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancellationDataPayload(
    val previewResult: PreviewResult?,
    val records: PaymentRecord?
) : Parcelable
