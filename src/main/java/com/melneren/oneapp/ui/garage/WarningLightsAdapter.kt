/*
 * Binds a list of warning-light items into rows showing a title and a single icon. setItems must
 * run before the RecyclerView asks for a count, because the list is lateinit. Row clicks are
 * forwarded by adapter position to an optional listener registered through setItemClickListener.
 */
package com.melneren.oneapp.ui.garage

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.bindClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.WarningLightsItem
import com.melneren.oneapp.util.GlideUtil

/**
 * Warning adapter for recyclerview
 */
class WarningLightsAdapter : RecyclerView.Adapter<WarningLightsAdapter.WarningAdapterViewHolder>() {


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Reading this before setItems throws UninitializedPropertyAccessException.
     */
    private lateinit var mList: ArrayList<WarningLightsItem>
    private var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Throws for a position outside the current list.
     */
    fun getItem(position: Int): WarningLightsItem = mList[position]

    override fun onBindViewHolder(holder: WarningAdapterViewHolder, position: Int) {
        val items = mList[position]
        holder.bind(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningAdapterViewHolder {
        val rootView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.warning_items_layout, parent, false)

        return WarningAdapterViewHolder(rootView)
    }

    inner class WarningAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        private val titleView: TextView = itemView.findViewById(R.id.warningTxt)
        private val iconView: ImageView = itemView.findViewById(R.id.warningImageView)

        init {
            // Clicks on the whole row are handled by this holder
            itemView.bindClickListener(this)
        }

        override fun onClick(v: View) {
            // Nothing happens when no listener is registered.
            itemClickListener?.onItemClick(adapterPosition)
        }

        fun bind(item: WarningLightsItem) {
            // Rows are recycled, so a null title leaves the text from whichever item this view
            // showed before.
            if (item.dashboardLightTitle != null) {
                titleView.text = Html.fromHtml(item.dashboardLightTitle, 8192)
            }


            // The first non-null URL wins, in the order inactive, active, actual, rollover. For
            // example, a null inactive URL with an active URL set loads the active image. When all
            // four are null, nothing is loaded and the previous icon stays.
            if (item.inActiveImageURL != null) {
                GlideUtil.loadImage(
                    iconView.context, item.inActiveImageURL, iconView
                )
            } else if (item.activeImageURL != null) {
                GlideUtil.loadImage(
                    iconView.context, item.activeImageURL, iconView
                )


            } else if (item.actualImageURL != null) {
                GlideUtil.loadImage(
                    iconView.context, item.actualImageURL, iconView
                )

            } else if (item.rollOverImageURL != null) {
                GlideUtil.loadImage(
                    iconView.context, item.rollOverImageURL, iconView
                )

            }

        }


    }

    /**
     * Passing null clears the listener, which stops clicks from being forwarded.
     */
    fun setItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.itemClickListener = mItemClickListener
    }

    fun setItems(items: ArrayList<WarningLightsItem>?) {
        // A null list throws here. A non-null list is stored as is, not copied, and every row is
        // redrawn.
        this.mList = items!!
        notifyDataSetChanged()
    }
}
