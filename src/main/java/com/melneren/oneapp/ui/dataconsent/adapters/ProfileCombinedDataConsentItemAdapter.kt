/*
 * Lists consents on the profile screen through data binding, diffed with ConsentDataItemUtils on
 * the given executor. An edit-mode flag and a date formatter are shared by all rows and pushed
 * into each binding. setEditMode rebinds every row, while setConfig takes effect only at the next
 * bind. Tapping a row copies the edit mode into the consent's showButtons and hands the consent to
 * onDataConsentClick.
 */
package com.melneren.oneapp.ui.dataconsent.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.setSafeOnClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemDataConsentProfileBinding
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.util.DateFormatter2
import java.util.concurrent.Executor

class ProfileCombinedDataConsentItemAdapter(
    executor: Executor,
    private val onDataConsentClick: (CombineDataConsent) -> Unit
) :
    DataBindingAdapter<CombineDataConsent, ItemDataConsentProfileBinding>(executor, ConsentDataItemUtils()) {

    private var editMode = false;
    private var config: DateFormatter2? = null

    override fun bindItem(binding: ItemDataConsentProfileBinding, position: Int) {
        binding.setEditMode(editMode)
        binding.setDateFormatter(config)
        binding.setDataConsent(getItem(position))
        // In edit mode, rows for non-editable consents are disabled; outside edit mode every row
        // stays enabled.
        binding.root.isEnabled = if (editMode) {
            getItem(position).consentEditable
        } else {
            true
        }
        binding.root.setSafeOnClickListener {
            //editmode true, master consent show buttons true
            //edit mode true, consent editable show buttons true
            //edit mode false, consent editable show buttons false
            //edit mode false, master consent show buttons false

            val dataConsentItem = getItem(position)
            // Both branches give editMode, so showButtons mirrors edit mode for master and other
            // consents alike. The shared item is changed before the callback runs.
            dataConsentItem.showButtons =
                if (dataConsentItem.masterConsent) editMode else editMode
            onDataConsentClick(dataConsentItem)
        }

    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemDataConsentProfileBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_data_consent_profile, parent, false
        )
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // A full rebind is needed because editMode is not part of the item diff, so a list update
        // alone would not refresh the rows.
        this.notifyDataSetChanged()
    }

    /**
     * No rebind is triggered here, so rows already shown keep the old formatter until they are
     * bound again.
     */
    fun setConfig(config: DateFormatter2?) {
        this.config = config
    }
}
