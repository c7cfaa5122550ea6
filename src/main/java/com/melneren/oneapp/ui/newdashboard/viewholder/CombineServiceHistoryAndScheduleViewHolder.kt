/*
 * Shows one page of the combined services carousel: a card with a title, text, an image and up to
 * two buttons for service history and scheduling. Views are looked up once during construction.
 * bind casts the item, sets button labels and visibility from its two show flags, and attaches
 * listeners. Touch and click events report the outer parentViewHolder and its adapter position,
 * not this holder's, so callers see where the whole combined card sits in the dashboard list.
 * Button taps go to ServiceAppointListener.
 */
package com.melneren.oneapp.ui.newdashboard.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import instrumentation.view.click.listener.setClickListener

import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem
import com.melneren.oneapp.model.dashboard.card.CombineServiceHistoryAndScheduleItem
import com.melneren.oneapp.ui.newdashboard.viewbinder.ServiceAppointListener

import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class CombineServiceHistoryAndScheduleViewHolder(
    view :View?,
    private val itemCardListener: RecyclerItemCallback?,
    private val combineServiceClickListener: ServiceAppointListener?,
    private val parentViewHolder: BaseRecyclerViewHolder,
): BaseServiceItemViewHolder(view) {
    private var titleText:TextView? = null
    private var contentText:TextView? = null
    private var touchView: View? = null
    private var cardView: CardView? = null
    private var imageView: ImageView? = null


    init {
        initViews()
    }


    private fun bindButtons(item: CombineServiceHistoryAndScheduleItem){

        // Only one flag combination, schedule shown with history hidden, picks the alternate
        // strings. Every other combination gets the same labels that initViews sets.
        if (item.isShowScheduleService && !item.isShowServiceHistory){
            (itemView.findViewById<MaterialButton>(ViewIds.primary_button)).apply {
                text = this@CombineServiceHistoryAndScheduleViewHolder.itemView.context.getString(R.string.Dashboard_view_service_history)
            }
        }else{
            (itemView.findViewById<MaterialButton>(ViewIds.primary_button)).apply {
                text = this@CombineServiceHistoryAndScheduleViewHolder.itemView.context.getString(R.string.service_history)
            }
        }

        // Uses the same flag test as above, so both buttons switch to the alternate labels
        // together.
        if (!item.isShowServiceHistory && item.isShowScheduleService){
            (itemView.findViewById<MaterialButton>(ViewIds.secondary_button)).apply {
                text = this@CombineServiceHistoryAndScheduleViewHolder.itemView.context.getString(R.string.Appointment_schedule_maintenance)
            }
        }else{
            (itemView.findViewById<MaterialButton>(ViewIds.secondary_button)).apply {
                text = this@CombineServiceHistoryAndScheduleViewHolder.itemView.context.getString(R.string.schedule_service)
            }
        }

    }

    private fun initViews() {
        titleText = itemView.findViewById(R.id.care_plus_item_title_txt)
        contentText = itemView.findViewById(R.id.care_plus_item_content_txt)
        touchView = itemView.findViewById(R.id.care_plus_item_touch_img)
        cardView = itemView.findViewById(R.id.care_plus_item_card_view)
        cardView?.tag = "CardView"
        imageView = itemView.findViewById(R.id.care_plus_item_image)

        // These are the default labels set at creation. bindButtons writes both labels again on
        // every bind.
        itemView.findViewById<MaterialButton>(ViewIds.primary_button).text = itemView.context.getString(R.string.service_history)
        itemView.findViewById<MaterialButton>(ViewIds.secondary_button).text = itemView.context.getString(R.string.schedule_service)
    }

    override fun bind(baseCardDataItem: BaseCardDataItem) {
        // This is an unchecked cast, so any other BaseCardDataItem subtype throws
        // ClassCastException here.
        val item = baseCardDataItem as CombineServiceHistoryAndScheduleItem
        bindButtons(item)
        titleText?.setText(item.title)
        contentText?.setText(item.content)
        // Returning false leaves the touch unconsumed, so the click listeners below still fire.
        // onItemBind receives the parent holder, not this one.
        itemView.setOnTouchListener { _, _ -> itemCardListener?.onItemBind(parentViewHolder, item); false }
        touchView?.setClickListener { itemCardListener?.onItemClick(parentViewHolder.getAdapterPosition(), item) }
        // A plain click on the whole card is reported as onItemLongClick, using the outer card's
        // adapter position.
        itemView?.setClickListener { itemCardListener?.onItemLongClick(parentViewHolder.getAdapterPosition(), item) }
        imageView?.setImageResource(item.imageResId)
       itemView.findViewById<MaterialButton>(ViewIds.primary_button).visibility = if (item.isShowServiceHistory) View.VISIBLE else View.GONE
        itemView.findViewById<MaterialButton>(ViewIds.secondary_button).visibility = if (item.isShowScheduleService) View.VISIBLE else View.GONE
        // The divider appears only when both buttons are visible. For example, history true and
        // schedule false shows the primary button and hides both the secondary button and the
        // divider.
        itemView.findViewById<View>(ViewIds.button_vertical_divider).visibility = if (item.isShowScheduleService && item.isShowServiceHistory) View.VISIBLE else View.GONE
        itemView.findViewById<MaterialButton>(ViewIds.primary_button).setClickListener {
            combineServiceClickListener?.onServiceHistoryClick()
        }

        itemView.findViewById<MaterialButton>(ViewIds.secondary_button).setClickListener {
            combineServiceClickListener?.onScheduleClick()
        }
    }
}
