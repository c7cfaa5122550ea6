/*
 * Renders a TfsAccountItem as a payment card using data binding. Each MakePaymentCardViewHolder
 * creates one TfsMakePaymentCardViewModel, attaches it to its binding and reuses it for every item
 * bound to that holder. onBindViewHolder pushes the item into that view model, rebuilds the
 * manage-account text with a clickable, bold, colored tail, and installs a touch listener. The
 * view model copies clickListener when the holder is constructed, so setClickListener has to be
 * called before the list creates its holders.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ItemTfsMakePaymentBinding
import com.melneren.oneapp.extensions.lifecycleOwner
import com.melneren.oneapp.model.dashboard.card.TfsAccountItem
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class TfsMakePaymentCardViewBinder(private val itemListener: RecyclerItemCallback?) :
    ItemViewBinder<TfsAccountItem, TfsMakePaymentCardViewBinder.MakePaymentCardViewHolder>() {

    private var clickListener: TfsMakePaymentCardClickListener? = null

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setClickListener(tfsMakePaymentCardClickListener: TfsMakePaymentCardClickListener): TfsMakePaymentCardViewBinder {
        this.clickListener = tfsMakePaymentCardClickListener
        return this
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MakePaymentCardViewHolder {

        // Inflates from the parent's context rather than the supplied inflater. attachToRoot is
        // false because the RecyclerView attaches the row.
        val binding = ItemTfsMakePaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MakePaymentCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MakePaymentCardViewHolder, item: TfsAccountItem) {
        holder.bind(item)
        // Reports the holder and item on every touch event, and returns false so taps still reach
        // the card's own click handling.
        holder.itemView.setOnTouchListener { v, event ->
            itemListener?.onItemBind(holder, item)
            false
        }
    }

    /**
     * Declared inner so the holder can read the binder's clickListener and itemListener when it
     * builds its view model.
     */
    inner class MakePaymentCardViewHolder(binding: ItemTfsMakePaymentBinding) :
        BaseRecyclerViewHolder(binding.root) {

        /**
         * Kotlin runs init blocks and property initializers in declaration order. This tag is set
         * first, then the view model is built, then the second init block hands the view model to
         * the binding.
         */
        init {
            itemView.findViewById<CardView>(ViewIds.base_card).setTag("CardView")
        }

        /**
         * One view model per holder, kept across rebinds. getPosition is a lambda, so the adapter
         * position is looked up at click time rather than frozen at creation.
         */
        private val viewModel =
            TfsMakePaymentCardViewModel(
                clickListener = clickListener,
                itemListener = itemListener,
                getPosition = { getPosition(this) }
            )

        init {
            binding.viewModel = viewModel
            // Data binding observes the view model's LiveData only once a lifecycle owner is set.
            // Here the owner is derived from the row's context.
            binding.lifecycleOwner = binding.root.context.lifecycleOwner()
        }

        /**
         * Runs on every bind, so both the LiveData values and the manage text are replaced for the
         * newly shown item.
         */
        fun bind(item: TfsAccountItem) {
            viewModel.bindItem(item)
            bindManageText(
                context = itemView.context,
                view = itemView.findViewById(ViewIds.manage_account_text),
                item = item
            )
        }

        /**
         * The TextView ends up holding the brand-specific first part followed by the styled second
         * part. setText clears the previous bind's text before append, so repeated binds on a
         * recycled view do not stack extra tails.
         */
        private fun bindManageText(context: Context, view: TextView, item: TfsAccountItem) {
            // add a spannable string for the second part of the text (no line break)
            // and attach the click listener to it
            val secondPartOfText = SpannableString(
                context.getString(R.string.FinancialServices_card_manage_text_pt2)
            )

            // Apply a ClickableSpan to the second part of the text
            val spannableString = SpannableString(secondPartOfText.toString())
            // The span captures the item from this bind. Because the spans are rebuilt on each
            // bind, a recycled view reports the item it currently shows.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    clickListener?.onManageAccountClick(item)
                }

                // Without a super call, ClickableSpan's default link color and underline are not
                // applied, so the ForegroundColorSpan color below is what shows.
                override fun updateDrawState(ds: TextPaint) {
                    // Custom drawing properties for the link
                    ds.isUnderlineText = false // remove underline from the link
                }
            }, 0, secondPartOfText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // apply bold text style and high light color
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                secondPartOfText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // All three spans cover offsets 0 through the tail's length, which is the whole
            // appended string.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.high_light)),
                0,
                secondPartOfText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // set text to the view
            view.setText(
                if (item.vehicle.isToyotaBrand) {
                    // Chosen by the vehicle's brand flag; the else branch covers every vehicle
                    // where that flag is false.
                    R.string.FinancialServices_card_manage_text_toyota_pt1
                } else {
                    R.string.FinancialServices_card_manage_text_lexus_pt1
                }
            )
            // append keeps the spans because spannableString is Spanned. The LinkMovementMethod
            // set below is what routes taps on the tail to the ClickableSpan.
            view.append(spannableString)

            // Make the TextView clickable
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * onMakePaymentClick is called from the view model's onPaymentClick, and onManageAccountClick
     * from the clickable tail. Items are nullable because the view model holds null until its
     * first bind.
     */
    interface TfsMakePaymentCardClickListener {
        fun onMakePaymentClick(item: TfsAccountItem?)
        fun onManageAccountClick(item: TfsAccountItem?)
    }
}
