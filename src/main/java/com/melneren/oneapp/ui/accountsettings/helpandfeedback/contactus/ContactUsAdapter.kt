/*
 * RecyclerView adapter that shows contact options as data-bound rows and reports the tapped option
 * to a listener. It starts with the list passed to its constructor, and setItems replaces the
 * whole list and redraws every row.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.ItemContactUsBinding
import com.melneren.oneapp.model.account.helpandfeedback.ContactOption
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class ContactUsAdapter(
    options: List<ContactOption>,
    private val  onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ContactUsAdapter.ViewHolder>(),
    ItemsBinding<ContactOption> {

    /**
     * Implemented by the owner to act on a tapped option; ContactUsFragment forwards the option to
     * its view model.
     */
    interface OnItemClickListener {
        fun onItemClick(option: ContactOption)
    }

    /**
     * ViewHolder for a single contact option.
     *
     * @param binding The binding for this ViewHolder.
     */
    inner class ViewHolder(
        private val  binding: ItemContactUsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set once per holder and looks up the option by the holder's
         * adapter position at tap time, so a recycled holder reports the row it currently shows.
         */
        init {
            // Sets the click listener on the row's root view.
            ViewClickBinder.setOnClickListener(binding.root, View.OnClickListener {
                onItemClickListener.onItemClick(options[adapterPosition])
            })
        }

        fun bind(option: ContactOption) {
            binding.contactOption = option
        }
    }

    private var options: List<ContactOption>

    init {
        this.options = options
    }

    override fun setItems(items: List<ContactOption>?) {
        // A null list becomes an empty one, so getItemCount returns 0 and no rows are drawn.
        this.options = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val  binding: ItemContactUsBinding = ItemContactUsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount(): Int = options.size
}
