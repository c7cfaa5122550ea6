/*
 * Converts a cancellation preview response into display strings for the refund section. It reads
 * only the first credit memo and that memo's first item. When data is missing, the refund is
 * hidden and the amounts show zero, each with the currency symbol in front.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.mapper

import com.melneren.oneapp.model.subscription.CancellationDataResponse
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.model.RefundUIModel
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper

class RefundMapper {

    fun map(model: CancellationDataResponse, currencyCode: String): RefundUIModel {
        val currencySymbol = SubscriptionMapper.getCurrencySymbol(currencyCode)
        // A null preview result or a null memo list leaves creditMemos null, and every field below
        // then takes its fallback.
        val creditMemos = model.payload.previewResult?.creditMemos?.get(0)
        return RefundUIModel(
            isRefundVisible = creditMemos?.creditMemoItems?.get(0)?.refundEligibilityStatus
                ?: false,
            refundAmount = "$currencySymbol${creditMemos?.amountWithoutTax ?: 0.0}",
            estimatedTax = "$currencySymbol${creditMemos?.taxAmount ?: 0.0}",
            refundDue = "$currencySymbol${creditMemos?.amount ?: 0.0}"
        )
    }
}
