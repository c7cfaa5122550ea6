/*
 * Tells DiffUtil that two consents are the same entry when their consentId matches. A row is
 * redrawn only when the acknowledged date, statusValue or consentEditable changes. Changes to
 * other fields, such as the name or description, leave the row as it was.
 */
package com.melneren.oneapp.ui.dataconsent.adapters

import androidx.recyclerview.widget.DiffUtil
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent

class ConsentDataItemUtils : DiffUtil.ItemCallback<CombineDataConsent>() {
    override fun areItemsTheSame(
        oldItem: CombineDataConsent,
        newItem: CombineDataConsent
    ): Boolean {
        return oldItem.consentId == newItem.consentId

    }

    override fun areContentsTheSame(
        oldItem: CombineDataConsent,
        newItem: CombineDataConsent
    ): Boolean {
        return oldItem.consentId == newItem.consentId && oldItem.consentAcknowledgedDate == newItem.consentAcknowledgedDate && oldItem.statusValue == newItem.statusValue && oldItem.consentEditable == newItem.consentEditable
    }

}
