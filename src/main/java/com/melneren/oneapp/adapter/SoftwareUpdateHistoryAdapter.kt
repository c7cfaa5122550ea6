/*
 * Binds software update history entries into data-bound rows. Each row gets a status heading and a
 * dated line chosen from the entry's notification code. The executor and SoftwareHistoryDiffUtil
 * are handed to DataBindingAdapter, which supplies getItem. bindItem fills a binding built by
 * createBinding.
 */
package com.melneren.oneapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemSoftwareUpdateHistoryBinding
import com.melneren.oneapp.model.garage.Updates
import com.melneren.oneapp.util.DateFormatter2

import java.util.concurrent.Executor

class SoftwareUpdateHistoryAdapter(executor: Executor,
                                   private val dateUtil: DateFormatter2,
                                   private val context: Context) :
    DataBindingAdapter<Updates,
            ItemSoftwareUpdateHistoryBinding>(executor, SoftwareHistoryDiffUtil()){

    override fun bindItem(binding: ItemSoftwareUpdateHistoryBinding, position: Int) {
        binding.updates = getItem(position)
        // Date and time come from the same notification timestamp and fill both placeholders of
        // whichever string is chosen.
        val date = dateUtil.formatEpochDate(getItem(position).notificationTime)
        val time = dateUtil.formatEpochTime(getItem(position).notificationTime)

        // Code "1" means an update is available and "2" means an install was started; any other
        // value falls to the completed-install text.
        if (getItem(position).notificationCode.equals("1")) {
            binding.tvSoftwareUpdateComplete.text = context.getString(R.string.software_update_available_txt)
            binding.tvReleaseDate.text =
                context.getString(R.string.release_date, date,time)
        }
        else if (getItem(position).notificationCode.equals("2")) {
            binding.tvSoftwareUpdateComplete.text = context.getString(R.string.software_install_initiated)
            binding.tvReleaseDate.text =
                context.getString(R.string.initiated_date, date, time)
        }
        else{
            binding.tvSoftwareUpdateComplete.text = context.getString(R.string.software_update_complete_txt)
            binding.tvReleaseDate.text =
                context.getString(R.string.last_installed_date, date,time)
        }

    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemSoftwareUpdateHistoryBinding {
        // Inflated without attaching to parent, since the RecyclerView adds the row itself.
        val binding : ItemSoftwareUpdateHistoryBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_software_update_history, parent,false)

        return binding
    }

}
