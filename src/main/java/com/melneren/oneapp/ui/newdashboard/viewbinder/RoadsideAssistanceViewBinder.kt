/*
 * Binds the roadside assistance dashboard card, choosing a brand-specific image and text in
 * bindCard and deciding per vehicle region whether the card's custom view shows. Primary button
 * taps and taps on the custom text both go to an optional RoadsideAssistanceClickListener; with
 * none set they do nothing.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import instrumentation.view.click.listener.bindClick
import com.melneren.one_ui.widgets.DashboardCard
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.RoadsideAssistanceItem
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class RoadsideAssistanceViewBinder(itemCallback: RecyclerItemCallback?) : DashboardCardViewBinder<RoadsideAssistanceItem, RoadsideAssistanceViewBinder.RoadsideAssistanceViewHolder>(itemCallback) {
    private var roadsideAssistanceClickListener: RoadsideAssistanceClickListener? = null

    override fun getOnPrimaryButtonClick(): () -> Unit = {
        roadsideAssistanceClickListener?.onRoadsideAssistanceClick()
    }

    override fun getOnImageClick(): (() -> Unit)? = null

    /**
     * Each branch clears the field the other branch fills, so a recycled card never keeps caption
     * text from an earlier item of the other brand.
     */
    override fun bindCard(cardView: DashboardCard, item: RoadsideAssistanceItem) {
        // isToyota is compared with true, so null counts as non-Toyota and takes the caption-only
        // branch with imageResource 0.
        if (item.isToyota == true) {
            cardView.imageResource = R.drawable.roadside_assistance_toyota
            cardView.imageCaption = cardView.context.getString(R.string.Roadside_assistance_get_the_answers_to_all_of_your_questions,
                    cardView.context.getString(R.string.Common_toyota))
            cardView.caption = null
        } else {
            cardView.imageResource = 0
            cardView.caption = cardView.context.getString(R.string.Roadside_assistance_get_the_answers_to_all_of_your_questions,
                    cardView.context.getString(R.string.Common_lexus))
            cardView.imageCaption = null
        }
    }

    override fun onBindViewHolder(holder: RoadsideAssistanceViewHolder, item: RoadsideAssistanceItem) {
        // The base binding runs first, so the visibility chosen below is the final value.
        super.onBindViewHolder(holder, item)
        // Region matching ignores case. For example, isToyota null with region "pr" hides the
        // view, isToyota true with region "PR" shows it, any brand in "HI" hides it, and a null
        // region shows it.
        if ((item.isToyota != true) && ("PR".equals(item.vehicleRegion, true))) {
            holder.card.customViewVisible = false
        } else if ("HI".equals(item.vehicleRegion, true)) {
            holder.card.customViewVisible = false
        } else {
            holder.card.customViewVisible = true
        }
        holder.customTextView.bindClick { roadsideAssistanceClickListener?.onCustomerSupportClick() }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RoadsideAssistanceViewHolder {
        return RoadsideAssistanceViewHolder(inflater.inflate(R.layout.item_roadside_assistance, parent, false))
    }

    fun setRoadsideAssistanceClickListener(roadsideAssistanceClickListener: RoadsideAssistanceClickListener): RoadsideAssistanceViewBinder {
        this.roadsideAssistanceClickListener = roadsideAssistanceClickListener
        return this
    }

    inner class RoadsideAssistanceViewHolder internal constructor(itemView: View) : DashboardCardViewHolder(itemView) {
        /**
         * The cast requires the card's custom view to be a TextView; a null view or any other type
         * throws when the holder is built.
         */
        val customTextView = card.customView as TextView
    }

    interface RoadsideAssistanceClickListener {
        fun onRoadsideAssistanceClick()
        fun onCustomerSupportClick()
    }
}
