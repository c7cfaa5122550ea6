/*
 * Shows a flat FAQ list in a RecyclerView that mixes section headers and clickable questions from
 * one list of AppFaqItem. The type of the item at each position picks the view type, and the view
 * type picks which holder is created and how it is bound. The list can be replaced all at once
 * through setItems. A question tap reads the current list at the moment of the tap and hands the
 * Faq to the listener. Headers ask to suppress their divider and questions do not, which matters
 * to item decorators that honour DividerSuppressible.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.databinding.ItemFaqHeaderBinding
import com.melneren.oneapp.databinding.ItemFaqQuestionBinding
import com.melneren.oneapp.model.account.helpandfeedback.Faq
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.model.AppFaqItem
import com.melneren.oneapp.util.dataBinding.ItemsBinding
import elbenex.commonlib.recyclerview.decorator.DividerSuppressible

class AppFaqAdapter(
  faqUIModels: List<AppFaqItem>,
  private val onItemCLickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemsBinding<AppFaqItem> {

  private var items = faqUIModels

  /**
   * A null list becomes an empty one, and because no diff is computed, the full-refresh notify
   * redraws every row.
   */
  override fun setItems(items: List<AppFaqItem>?) {
    this.items = items ?: listOf()
    notifyDataSetChanged()
  }

  override fun addItems(items: Collection<AppFaqItem>) =
    super.addItems(items)

  override fun getItemCount() = items.size

  override fun getItemViewType(position: Int) = when (items[position]) {
    is AppFaqItem.Header -> VIEW_TYPE_HEADER
    is AppFaqItem.Item -> VIEW_TYPE_QUESTION
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Any holder that is not the header type is treated as a question, so the casts rely on
    // getItemViewType mapping only Item to the other type.
    if (holder.itemViewType == VIEW_TYPE_HEADER)
      (holder as HeaderViewHolder).bindTitle((items[position] as AppFaqItem.Header).title)
    else
      (holder as QuestionViewHolder).bind((items[position] as AppFaqItem.Item).faq)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    if (viewType == VIEW_TYPE_HEADER) {
      val binding = ItemFaqHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      HeaderViewHolder(binding)
    } else {
      val binding =
        ItemFaqQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      QuestionViewHolder(binding)
    }

  inner class HeaderViewHolder(
    private val binding: ItemFaqHeaderBinding
  ) : RecyclerView.ViewHolder(binding.root), DividerSuppressible {
    override fun isDividerSuppressed() = true

    /**
     * The title is a string resource ID, resolved against the row's own context.
     */
    fun bindTitle(@StringRes title: Int) {
      binding.tvTitle.text = itemView.context.getString(title)
    }
  }

  inner class QuestionViewHolder(
    private val binding: ItemFaqQuestionBinding
  ) : RecyclerView.ViewHolder(binding.root), DividerSuppressible {

    init {
      // The listener is set once per holder and looks the item up by adapterPosition at tap time,
      // so a recycled holder reports whichever FAQ it is showing now.
      itemView.setOnClickListener {
        onItemCLickListener.onItemClick((items[adapterPosition] as AppFaqItem.Item).faq)
      }
    }

    override fun isDividerSuppressed() = false

    fun bind(faq: Faq) {
      binding.faq = faq
    }
  }

  interface OnItemClickListener {
    fun onItemClick(faq: Faq)
  }

  companion object {
    private const val VIEW_TYPE_HEADER = 1
    private const val VIEW_TYPE_QUESTION = 2
  }
}
