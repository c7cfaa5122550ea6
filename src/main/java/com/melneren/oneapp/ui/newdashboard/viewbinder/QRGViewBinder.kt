/*
 * Binds QRGItem rows into a save-insurance card layout, filling the title, report text and image
 * from the item. The report text and image send the item's owners manual payload to the optional
 * InsuranceClickListener set through setInsuranceClickListener. Touches, the touch image and the
 * whole row report to the RecyclerItemCallback given at construction. Either listener may be null,
 * in which case its taps do nothing.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import instrumentation.view.click.listener.bindClick
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.QRGItem
import com.melneren.oneapp.model.vehicle.OwnersManualPayload
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class QRGViewBinder(private val itemClickListener: RecyclerItemCallback?) : ItemViewBinder<QRGItem, QRGViewBinder.QRGViewHolder>() {
    private var insuranceClickListener: InsuranceClickListener? = null

    override fun onBindViewHolder(holder: QRGViewHolder, item: QRGItem) {
        holder.titleText.setText(item.title)
        // The content text and no-thanks controls are hidden on every bind, so this card never
        // shows them, whatever the layout defaults are.
        holder.contentText.visibility = View.GONE
        holder.noThanksButton.visibility = View.GONE
        holder.noThanksLine.visibility = View.GONE
        holder.reportText.setText(item.content)
        holder.saveInsuranceImage.setBackgroundResource(item.imageRes)

        holder.reportText.bindClick {
            insuranceClickListener?.onOwnersManualClick(item.ownersManualPayload)
        }

        holder.saveInsuranceImage.bindClick {
            insuranceClickListener?.onOwnersManualClick(item.ownersManualPayload)
        }
        // Fires onItemBind for every touch event on the row; returning false leaves the event
        // unconsumed, so the click handlers below still receive it.
        holder.itemView.setOnTouchListener { _, _ ->
            itemClickListener?.onItemBind(holder, item)
            false
        }

        // Position is read when the tap happens, so it follows the holder's current adapter
        // position.
        holder.touchImage.bindClick {
            itemClickListener?.onItemClick(getPosition(holder), item)
        }

        holder.itemView.bindClick {
            itemClickListener?.onItemLongClick(getPosition(holder), item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): QRGViewHolder {
        return QRGViewHolder(inflater.inflate(R.layout.item_save_insurance, parent, false))
    }

    /**
     * Returns this so setup can chain onto the constructor call.
     */
    fun setInsuranceClickListener(insuranceClickListener: InsuranceClickListener, context: Context): QRGViewBinder {
        this.insuranceClickListener = insuranceClickListener
        return this
    }

    class QRGViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.insurance_item_title_txt)
        val contentText: TextView = itemView.findViewById(R.id.insurance_item_content_txt)
        val reportText: TextView = itemView.findViewById(R.id.insurance_item_get_report_txt)
        val noThanksButton: TextView = itemView.findViewById(R.id.no_thanks_btn)
        val noThanksLine: View = itemView.findViewById(R.id.no_thanks_line)
        val saveInsuranceImage: ImageView = itemView.findViewById(R.id.save_insurance_img)
        // Same view as touchImage, looked up as an ImageView
        private val touchImageView: ImageView = itemView.findViewById(R.id.insurance_item_touch_img)
        val touchImage: View = itemView.findViewById(R.id.insurance_item_touch_img)
        val cardView: CardView = itemView.findViewById(R.id.card_item_cardview)

        /**
         * The tag is set once per holder at creation, not per bind, so reused holders keep it.
         */
        init {
            cardView.tag = "CardView"
        }
    }

    interface InsuranceClickListener {
        fun onOwnersManualClick(ownersManualPayload: OwnersManualPayload)
    }
}
