/*
 * Binds the dynamic-navigation dashboard card, whose layout holds several overlapping cards (main,
 * more-options, remind-me-later, don't-remind) that click handlers switch between by visibility.
 * setup must run before any bind, because it supplies the Context used for strings and for
 * starting the help activity, and the listener that receives the card's button events. Each bind
 * reads two stored preference flags to choose which parts of the main card appear. It then rebinds
 * every handler, so a recycled holder gets handlers tied to its current item.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.DynamicNavigationCardItem
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationErrorActivity
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class DynamicNavigationCardViewBinder (private val itemListener: RecyclerItemCallback?) :
    ItemViewBinder<DynamicNavigationCardItem, DynamicNavigationCardViewBinder.DynamicNavigationViewHolder>() {

    private var clickListener: DynamicNavigationClickListener? = null
    /**
     * lateinit: binding before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * These flags live on the binder, not the holder, so every bind overwrites them for all rows;
     * they only hold the values read by the latest bind.
     */
    private var mapDetailsExist:Boolean = false
    private var readyToUpdate:Boolean = false


    override fun onBindViewHolder(holder: DynamicNavigationViewHolder, item: DynamicNavigationCardItem) {

        // Reset first because the not-ready branch below and several click handlers hide this
        // card, and the holder may be recycled with it hidden.
        holder.dashboardCard.visibility = View.VISIBLE

        holder.learnMoreText.text = context.resources?.getString(R.string.Common_learn_more);

        ViewClickBinder.bindClick(holder.learnMoreText, View.OnClickListener {
            clickListener?.onLearnMoreClick()
        })
        // Both flags default to true when the preference is missing. Example: mapDetailsExist=true
        // with readyToUpdate=false hides the whole main card, while mapDetailsExist=false shows
        // the renew content text and learn-more link whatever readyToUpdate holds.
        mapDetailsExist = SharePreferenceHelper.getSingletonPreference().getDynamicNavValueBoolean("mapDetailsExist", true)
        readyToUpdate = SharePreferenceHelper.getSingletonPreference().getDynamicNavValueBoolean("readyToUpdate", true)
        when(mapDetailsExist) {
            true -> {
                var isReadyToUpdate = readyToUpdate
                when(isReadyToUpdate) {
                    // Both true: show the map details and install text, and hide the renew content
                    // text and learn-more link.
                    true -> {
                        holder.mapDetailsLayout.visibility = View.VISIBLE
                        holder.renewInstallText.visibility = View.VISIBLE
                        holder.renewContentText.visibility = View.GONE
                        holder.learnMoreText.visibility = View.GONE
                    } else -> {
                        holder.dashboardCard.visibility = View.GONE
                    }
                }
            } else -> {
                holder.mapDetailsLayout.visibility = View.GONE
                holder.renewInstallText.visibility = View.GONE
                holder.renewContentText.visibility = View.VISIBLE
                holder.learnMoreText.visibility = View.VISIBLE
            }
        }

        ViewClickBinder.bindClick(holder.beginInstallText, View.OnClickListener {
            clickListener?.onBeginInstallClick()
        })


        ViewClickBinder.bindClick(holder.purchaseText, View.OnClickListener {
            clickListener?.onPurchaseClick()
        })

        ViewClickBinder.bindClick(holder.needHelpText, View.OnClickListener {
            // Uses the Context from setup, not the clicked view's.
            val intent = Intent(context, DynamicNavigationErrorActivity::class.java)
            context.startActivity(intent)
        })


        // Returns false so the touch also reaches the click handlers; onItemBind runs on each
        // touch event.
        holder.itemView.setOnTouchListener { v, _ ->
            itemListener?.onItemBind(holder, item)
            false
        }

        // The handlers below form a small view-only state machine. More-options shows its card,
        // its touch image restores the main card, remind-me-later hides all four cards, and
        // don't-show leaves only the don't-remind card. Nothing here is persisted, and the next
        // bind resets only the main card's visibility.
        ViewClickBinder.bindClick(holder.moreOptionImage, View.OnClickListener {
            holder.moreOptionCard.visibility = View.VISIBLE
            holder.dashboardCard.visibility = View.GONE
            holder.remindMeLaterCard.visibility = View.GONE
            holder.dontRemindCard.visibility = View.GONE
        })

        ViewClickBinder.bindClick(holder.moreOptionTouchImage, View.OnClickListener {
            holder.moreOptionCard.visibility = View.GONE
            holder.dashboardCard.visibility = View.VISIBLE
            holder.remindMeLaterCard.visibility = View.GONE
            holder.dontRemindCard.visibility = View.GONE
        })

        ViewClickBinder.bindClick(holder.remindMeLaterLayout, View.OnClickListener {
            clickListener?.onRemindMeLaterClick()
            holder.moreOptionCard.visibility = View.GONE
            holder.dashboardCard.visibility = View.GONE
            holder.remindMeLaterCard.visibility = View.GONE
            holder.dontRemindCard.visibility = View.GONE

        })

        ViewClickBinder.bindClick(holder.dontShowLayout, View.OnClickListener {
            clickListener?.onDontShowMeThisClick()
            holder.moreOptionCard.visibility = View.GONE
            holder.dashboardCard.visibility = View.GONE
            holder.remindMeLaterCard.visibility = View.GONE
            holder.dontRemindCard.visibility = View.VISIBLE
        })

        // Only notifies the listener; unlike the don't-show back button, it changes no visibility.
        ViewClickBinder.bindClick(holder.remindMeLaterBack, View.OnClickListener {
            clickListener?.onRemindMeLaterBackClick()
        })

        // Hides all four cards, leaving the row empty until the next bind.
        ViewClickBinder.bindClick(holder.dontShowBack, View.OnClickListener {
            holder.moreOptionCard.visibility = View.GONE
            holder.dashboardCard.visibility = View.GONE
            holder.remindMeLaterCard.visibility = View.GONE
            holder.dontRemindCard.visibility = View.GONE

        })

        // A plain click on the row is reported through onItemLongClick with the holder's current
        // position.
        ViewClickBinder.bindClick(holder.itemView, View.OnClickListener {
            itemListener?.onItemLongClick(getPosition(holder), item)
        })

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DynamicNavigationViewHolder {
        val view = inflater.inflate(R.layout.item_dynamic_navigation_card, parent, false)
        return DynamicNavigationViewHolder(view)
    }


    /**
     * Looks up all child views once at creation, so binds don't search the hierarchy again.
     */
    class DynamicNavigationViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        val learnMoreText: TextView = itemView.findViewById(R.id.text_learn_more)
        val moreOptionImage: ImageView = itemView.findViewById(R.id.image_more_option)
        val dashboardCard: CardView = itemView.findViewById(R.id.card_dynamic_dashboard)
        val moreOptionCard: CardView = itemView.findViewById(R.id.more_option_cardview)
        val moreOptionTouchImage: ImageView = itemView.findViewById(R.id.dynamic_nav_more_option_touch_img)
        val remindMeLaterCard: CardView = itemView.findViewById(R.id.remind_me_later_cardview)
        val dontRemindCard: CardView = itemView.findViewById(R.id.dont_remind_me_cardview)
        val remindMeLaterLayout: LinearLayout = itemView.findViewById(R.id.ll_remindme_later)
        val dontShowLayout: LinearLayout = itemView.findViewById(R.id.ll_dont_show_me_this)
        val remindMeLaterBack: ImageView = itemView.findViewById(R.id.image_remind_me_later_back)
        val dontShowBack = itemView.findViewById<ImageView>(R.id.image_dont_show_me_this_back)
        val mapDetailsLayout: LinearLayout = itemView.findViewById(R.id.mapDetailsExist)
        val purchaseText: TextView = itemView.findViewById(R.id.txtPurchase)
        val beginInstallText: TextView = itemView.findViewById(R.id.txtBegainInstall)
        val renewInstallText: TextView = itemView.findViewById(R.id.text_renewing_dynamic_nav_content_install)
        val renewContentText: TextView = itemView.findViewById(R.id.text_renewing_dynamic_nav_content)
        val needHelpText: TextView = itemView.findViewById(R.id.text_need_help_with_my_install)

        /**
         * Both switchable main cards get the "CardView" tag once here; it stays across rebinds.
         */
        init {
            dashboardCard.tag = "CardView"
            moreOptionCard.tag = "CardView"
        }
    }
    /**
     * Returns this for chaining; must be called before the adapter binds any row.
     */
    fun setup(dynamiccardClickListener: DynamicNavigationClickListener, context: Context): DynamicNavigationCardViewBinder {
        clickListener = dynamiccardClickListener
        this.context = context
        return this
    }

    interface DynamicNavigationClickListener {
        fun onLearnMoreClick()
        fun onBeginInstallClick()
        fun onPurchaseClick()
        fun onRemindMeLaterClick()
        fun onDontShowMeThisClick()
        fun onRemindMeLaterBackClick()

    }
}
