/*
 * Binds a list of Advisor entries into item_advisor rows, showing each name and a circular photo,
 * and reports a tapped row's advisor to the OnAdvisorClickListener given at construction. The list
 * is held by reference and indexed by position both when binding and when a click arrives, so its
 * contents must stay the same while the adapter uses it.
 */
package com.melneren.oneapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.model.Advisor
import com.melneren.oneapp.util.GlideUtil
import com.melneren.oneapp.util.ToyUtil
import de.hdodenhof.circleimageview.CircleImageView

class AdvisorAdapter(
    private val context: Context,
    private val advisors: List<Advisor>,
    private val clickListener: OnAdvisorClickListener
) : RecyclerView.Adapter<AdvisorAdapter.ViewHolder>() {

    interface OnAdvisorClickListener {
        fun onAdvisorSelected(advisor: Advisor)
    }

    override fun getItemCount(): Int {
        return advisors.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val advisor = advisors[position]
        // A blank or null advisorId hides the photo but keeps its space, because INVISIBLE still
        // takes part in layout; the image below is loaded either way.
        if (advisor.advisorId.isNullOrBlank()) {
            holder.photoView.visibility = View.INVISIBLE
        } else {
            holder.photoView.visibility = View.VISIBLE
        }
        holder.nameView.text = advisor.name
        // Without a usable photo URL the pro_pic2 drawable is set directly, the same one Glide
        // shows as its placeholder.
        if (ToyUtil.isNotBlank(advisor.photoUrl)) {
            GlideUtil.loadWithPlaceholder(
                context, advisor.photoUrl, R.drawable.pro_pic2, holder.photoView
            )
        } else {
            holder.photoView.setImageResource(R.drawable.pro_pic2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_advisor, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: CircleImageView = itemView.findViewById(R.id.cv_pro_pic)
        val nameView: TextView = itemView.findViewById(R.id.tv_dealer_name)
        private val selectedRadio: RadioButton = itemView.findViewById(R.id.iv_selected)

        init {
            // The radio button ignores taps so the whole row handles selection; the click looks up
            // the advisor by layoutPosition at tap time, not at bind time.
            selectedRadio.isClickable = false
            ViewClickBinder.setOnClickListener(itemView) {
                clickListener.onAdvisorSelected(advisors[layoutPosition])
            }
        }
    }
}
