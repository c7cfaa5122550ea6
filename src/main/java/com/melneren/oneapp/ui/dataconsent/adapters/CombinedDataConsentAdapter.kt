/*
 * Shows each consent as a card with a title, an HTML body and accept and decline buttons, and lets
 * the user change the consent's status in place. The adapter wraps each list entry in a
 * DataConsentItem on every bind. The view holder fills in the texts, installs the click handlers,
 * and draws the check icon and the selected state. Clicks write the new status into the shared
 * CombineDataConsent, so a rebound card shows it. A decline only takes effect once the listener
 * runs the onConfirmed callback it receives. An uneditable master consent is instead reported
 * through onMasterConsentLocked.
 */
package com.melneren.oneapp.ui.dataconsent.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.setSafeOnClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.extensions.OnLinkClickListener
import com.melneren.oneapp.extensions.setTextViewHTML
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.combineddataconsent.DataConsentStatus
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.ui.dataconsent.viewmodels.DataConsentItem

/**
 * The items list is fixed for the adapter's lifetime. iDsPreferenceModel is read only to decide
 * whether the decline button is enabled in demo mode.
 */
class CombinedDataConsentAdapter(
    private val items: List<CombineDataConsent>,
    val listener: DataConsentListener,
    val htmlTextClickListener: OnLinkClickListener,
    private val iDsPreferenceModel: IDsPreferenceModel
) : RecyclerView.Adapter<CombinedDataConsentAdapter.CombinedDataConsentViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CombinedDataConsentViewHolder, position: Int) {
        // A new wrapper is made on each bind, but it holds the same CombineDataConsent, so a
        // status written through item.consentStatus stays in the list and survives recycling.
        holder.bind(DataConsentItem(items[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombinedDataConsentViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_data_consent, parent, false)
        return CombinedDataConsentViewHolder(itemView)
    }

    inner class CombinedDataConsentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.item_data_consent_title)
        private val bodyView: TextView = itemView.findViewById(R.id.item_data_consent_body)
        private val positiveButton: AppCompatButton =
            itemView.findViewById(R.id.item_data_consent_positive_button)
        private val negativeButton: AppCompatButton =
            itemView.findViewById(R.id.item_data_consent_negative_button)
        private val blurView = itemView.findViewById<View>(R.id.item_data_consent_blur_view)

        /**
         * Called on every bind because holders are recycled; each call replaces the previous
         * handlers so clicks act on the item now shown, not an earlier one.
         */
        private fun addListeners(dataConsentItem: DataConsentItem) {
            positiveButton.setSafeOnClickListener {
                // Tapping an already accepted consent does nothing; otherwise the listener is told
                // first, then the local status and visuals are updated.
                if (dataConsentItem.status != DataConsentStatus.ACCEPTED) {
                    listener.onConsentAccepted(dataConsentItem.item)
                    dataConsentItem.item.consentStatus = DataConsentStatus.ACCEPTED.value
                    applyDrawables(dataConsentItem)
                    applySelectedState(dataConsentItem)
                }
            }

            negativeButton.setSafeOnClickListener {
                if (dataConsentItem.status != DataConsentStatus.DECLINED) {

                    // masterConsentUnEditable is compared with true, so a null value counts as
                    // editable and goes through the normal decline request.
                    if (dataConsentItem.item.masterConsent && dataConsentItem.item.masterConsentUnEditable == true) {
                        listener.onMasterConsentLocked()
                    } else {
                        // The decline is deferred; status, icons, selection and onConsentDeclined
                        // all run only if the listener invokes onConfirmed, so a cancelled request
                        // leaves the card unchanged.
                        listener.onConsentChangeRequested(dataConsentItem) {
                            dataConsentItem.item.consentStatus = DataConsentStatus.DECLINED.value
                            applyDrawables(dataConsentItem)
                            applySelectedState(dataConsentItem)
                            listener.onConsentDeclined(dataConsentItem.item)
                        }
                    }
                }

            }
        }

        /**
         * Selection is taken from the item's isAccepted and isDeclined, while icons come from the
         * wrapper's status; both must agree for the card to look consistent.
         */
        private fun applySelectedState(dataConsentItem: DataConsentItem) {
            positiveButton.isSelected = dataConsentItem.item.isAccepted
            negativeButton.isSelected = dataConsentItem.item.isDeclined
        }

        /**
         * At most one button carries the white check icon; UNSELECTED clears both, and any other
         * status leaves whatever drawables the view already had.
         */
        private fun applyDrawables(dataConsentItem: DataConsentItem) {
            when (dataConsentItem.status) {
                DataConsentStatus.ACCEPTED -> {
                    (positiveButton).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_check_white,
                        0,
                        0,
                        0
                    )
                    (negativeButton).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                DataConsentStatus.DECLINED -> {
                    (positiveButton).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    (negativeButton).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_check_white,
                        0,
                        0,
                        0
                    )
                }
                DataConsentStatus.UNSELECTED -> {
                    (positiveButton).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    (negativeButton).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                else -> {

                }
            }
        }

        /**
         * Order matters: texts and body first, then handlers, icons and selection, and finally
         * visibility and enabled flags. A missing description or body yields an empty body string.
         */
        fun bind(viewModel: DataConsentItem) {
            titleView.text = viewModel.item.name
            positiveButton.text = viewModel.item.description?.positiveButtonText
            negativeButton.text = viewModel.item.description?.negativeButtonText

            val dataConsent = viewModel.item
            val body = viewModel.item.description?.body ?: ""
            bodyView.setTextViewHTML(body, dataConsent, htmlTextClickListener)
            addListeners(viewModel)
            applyDrawables(viewModel)
            applySelectedState(viewModel)

            positiveButton.visibility = if (viewModel.item.showButtons) View.VISIBLE else View.GONE
            negativeButton.visibility = if (viewModel.item.showButtons) View.VISIBLE else View.GONE
            // The blur overlay covers the card whenever the consent cannot be edited.
            blurView.visibility = if (viewModel.item.canEdit == true) View.GONE else View.VISIBLE
            positiveButton.isEnabled = viewModel.item.canEdit
            // In demo mode a master consent can never be declined from here, even when canEdit is
            // true; accepting still follows canEdit.
            negativeButton.isEnabled =
                if (iDsPreferenceModel.isDemo && viewModel.item.masterConsent == true) false else viewModel.item.canEdit

        }
    }

    /**
     * onConsentChangeRequested receives the tapped item and a callback that applies the decline;
     * the card updates only when that callback is invoked.
     */
    interface DataConsentListener {
        fun onConsentDeclined(consent: CombineDataConsent)
        fun onConsentAccepted(consent: CombineDataConsent)
        fun onConsentChangeRequested(item: DataConsentItem, onConfirmed: () -> Unit)
        fun onMasterConsentLocked()
    }
}
