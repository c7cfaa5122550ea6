/*
 * Lists saved license plates, binding each UserProfileAttributes entry to item_license_plate_list.
 * A row is marked with an icon when it matches licensePlateDetails. Every row shows the same
 * selection flag from the value callback. Delete and tap events go to the two callbacks. The
 * marked plate is fixed at construction, so marking another plate needs a new adapter.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import instrumentation.view.click.listener.bindClick

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemLicensePlateListBinding
import com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails
import com.melneren.oneapp.ui.parkopedia.model.UserProfileAttributes

import java.util.concurrent.Executor


class ManageLicensePlateAdapter(
    executor: Executor,
    var onDeleteLicensePlate: (UserProfileAttributes) -> Unit,
    var onLicensePlateClick:(UserProfileAttributes) -> Unit,
    private val value : () -> Boolean,
    private val licensePlateDetails: LicensePlateDetails?
): DataBindingAdapter<UserProfileAttributes, ItemLicensePlateListBinding>(executor,
    LicensePlateDiffUtill()
)
{
    override fun bindItem(binding: ItemLicensePlateListBinding, position: Int) {
        val userProfileAttributes = getItem(position)
        binding.userProfile = userProfileAttributes
        // Both the nickname and the number must match. With licensePlateDetails null, the safe
        // calls give null, so a row is marked only if its own nickName and value are null too.
        binding.selectedPlateIcon.visibility = if(licensePlateDetails?.licensePlateNickName == userProfileAttributes.nickName && licensePlateDetails?.licensePlateNum == userProfileAttributes.value) View.VISIBLE else  View.GONE
        // The flag is read anew on each bind, so a change shows only on rows that rebind
        // afterwards.
        binding.selected = value.invoke()
        // Both listeners capture this row's item object rather than its position, so a click
        // reports the item that was bound here.
        binding.checkIcon.bindClick(){
            onDeleteLicensePlate.invoke(userProfileAttributes)
        }
        binding.cardInnerLayout.bindClick() {
            onLicensePlateClick.invoke(userProfileAttributes)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemLicensePlateListBinding {
        return DataBindingUtil.inflate<ItemLicensePlateListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_license_plate_list,
            parent,
            false
        )
    }

    /**
     * Identity also uses whole-value equality, so editing a plate's nickname or number shows as a
     * removal plus an insertion.
     */
    class LicensePlateDiffUtill : DiffUtil.ItemCallback<UserProfileAttributes>() {

        override fun areItemsTheSame(oldItem: UserProfileAttributes, newItem: UserProfileAttributes): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: UserProfileAttributes, newItem: UserProfileAttributes): Boolean {
            return oldItem == newItem
        }
    }
}
