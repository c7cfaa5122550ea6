/*
 * Shows one charge item by handing its ChargeItemContent to ChargeItemContentSection as the
 * payment content.
 */
package com.melneren.oneapp.features.chargemanagement.presentation

import androidx.compose.runtime.Composable
import chargeitem.ChargeItemContent

@Composable
private fun ChargeManagementDetailItemLambda(
    content: ChargeItemContent
){
    ChargeItemContentSection(
        paymentContent = content
    )
}
