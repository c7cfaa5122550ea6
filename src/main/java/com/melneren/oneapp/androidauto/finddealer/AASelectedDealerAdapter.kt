/*
 * Shows the actions for one selected dealer as rows of an Android Auto paged list: navigate, call,
 * schedule and, optionally, change. showDealer stores the dealer and the row set, then refreshes
 * the whole list. onBindViewHolder maps each row type to a title, an optional subtitle, an icon
 * and a click lambda that calls back into DealerActionListener with the stored dealer. Each view
 * holder owns one DealerDetailItemViewModel, which is rebound on every bind and pushed into the
 * data-binding layout.
 */
package com.melneren.oneapp.androidauto.finddealer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemDealerInfoBinding
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.ToyUtil

class AASelectedDealerAdapter(private val clickListener: DealerActionListener) :
    RecyclerView.Adapter<AASelectedDealerAdapter.DealerDetailItemViewHolder>(), PagedListView.ItemCap {

    /**
     * Only showDealer sets these two, and it sets them together. getItemCount checks the list, so
     * no row binds before then.
     */
    private lateinit var mItemsList: List<ItemType>
    private lateinit var mDealer : Dealer

    enum class ItemType {
        Nav,
        Call,
        Schedule,
        Change
    }

    /**
     * Defines an interface to handle interaction events with the selected dealer.
     */
    interface DealerActionListener {
        /**
         * Called when the user taps on the dealer's navigation item.
         */
        fun onNavigateToDealer(dealer: Dealer)

        /**
         * Called when the user taps on the dealer's call button.
         */
        fun onCallDealer(dealer: Dealer)

        /**
         * Called when the user taps on the dealer's continue schedule button.
         */
        fun onScheduleMaintenance(dealer: Dealer)

        /**
         * Called when the user taps on the dealer's change dealer button.
         */
        fun onChangeDealer(dealer: Dealer)
    }

    /**
     * Returns 0 until showDealer runs, then 3 or 4.
     */
    override fun getItemCount() : Int {
        return if (::mItemsList.isInitialized) mItemsList.size else 0
    }

    override fun onBindViewHolder(holder: DealerDetailItemViewHolder, position: Int) {
        val itemView = holder.itemView
        val resources = itemView.resources

        when (mItemsList[position]) {
            ItemType.Call -> {
                val title = resources.getString(R.string.aa_dealer_call)
                // The subtitle is the dealer's formatted phone number.
                holder.bindItem(title, ToyUtil.formatPhoneNumber(mDealer.phone), R.drawable.call) {
                    clickListener.onCallDealer(mDealer)
                }
            }

            ItemType.Change -> {
                val title = resources.getString(R.string.aa_dealer_change)
                holder.bindItem(title, null, R.drawable.ic_change) {
                    clickListener.onChangeDealer(mDealer)
                }
            }

            ItemType.Nav ->  {
                val title = resources.getString(R.string.aa_dealer_nav)
                // A distance subtitle appears only when proximityMiles is above 0. At 0 the
                // subtitle is null, so the row hides it.
                val distance = if(mDealer.proximityMiles > 0) resources.getString(R.string.aa_dealer_distance_format, mDealer.proximityMiles, mDealer.distanceUnit) else null
                holder.bindItem(title, distance, R.drawable.ic_nav) {
                    clickListener.onNavigateToDealer(mDealer)
                }
            }

            ItemType.Schedule -> {
                val title = resources.getString(R.string.aa_dealer_schedule)
                holder.bindItem(title, null, R.drawable.ic_calendar_blank) {
                    clickListener.onScheduleMaintenance(mDealer)
                }
            }
        }
    }

    override fun setMaxItems(value: Int) {
    }

    /**
     * viewType is ignored, so every row inflates the same aa_item_dealer_info layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerDetailItemViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.aa_item_dealer_info,
            parent,
            false
        ) as AaItemDealerInfoBinding
        return DealerDetailItemViewHolder(itemBinding)
    }

    /**
     * With hasPref true there are 4 rows, ending in Change; with false there are 3. The whole list
     * is refreshed because the row count can change.
     */
    fun showDealer(dealer: Dealer, hasPref: Boolean) {

        mItemsList = if(hasPref)
            listOf(ItemType.Nav, ItemType.Call, ItemType.Schedule, ItemType.Change)
        else
            listOf(ItemType.Nav, ItemType.Call, ItemType.Schedule)

        this.mDealer = dealer
        notifyDataSetChanged()
    }

    inner class DealerDetailItemViewHolder(private val binding: AaItemDealerInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One item view model per holder. Each bindItem overwrites its values, so a recycled row
         * never keeps the previous row's data.
         */
        private val viewModel : DealerDetailItemViewModel

        init {
            viewModel = DealerDetailItemViewModel()
        }

        fun bindItem(title: String, subtitle: String?, @DrawableRes imageRes: Int, onClickListener: () -> Unit) {
            viewModel.bind(title, subtitle, imageRes, onClickListener)
            binding.viewModel = viewModel
            // Applies the new values at once, before the reused row is drawn.
            binding.executePendingBindings()
        }
    }

    class DealerDetailItemViewModel : BaseViewModel() {
        val titleText  = MutableLiveData<String>()
        val subtitleText = MutableLiveData<String>()
        val subtitleVisible = MutableLiveData<Boolean>()
        val onClickListener = MutableLiveData<()->Unit>()

        val iconResId = MutableLiveData<Int>()

        /**
         * A null or empty subtitle is stored as an empty string and marked not visible. Example:
         * the Change row passes null, so only its title and icon show.
         */
        fun bind(title: String, subtitle: String?, @DrawableRes imageRes: Int, onClickListener: () -> Unit) {
            this.titleText.value = title
            this.subtitleText.value = subtitle ?: ""
            this.subtitleVisible.value = subtitle != null && subtitle.isNotEmpty()
            this.iconResId.value = imageRes
            this.onClickListener.value = onClickListener
        }
    }
}
