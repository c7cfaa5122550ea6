/*
 * Draws RegisterPasswordItem rows in a multitype list. onCreateViewHolder inflates the
 * data-binding layout, and onBindViewHolder hands the item to the holder and wires the visibility
 * icon. The holder reports focus changes of the password field to the optional callback, together
 * with the item's input type.
 */
package org.braledex.android.auth.ui.page.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.bindClick
import me.drakeet.multitype.ItemViewBinder
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.databinding.ItemRegisterPasswordTypeBinding

/**
 * When focusChanged is null, focus events are ignored.
 */
internal class RegisterPasswordViewBinder(private val focusChanged: ((View, Boolean, String) -> Unit)? = null) :
    ItemViewBinder<RegisterPasswordItem, RegisterPasswordViewBinder.RegisterPasswordViewBinderHolder>() {

    override fun onBindViewHolder(
        holder: RegisterPasswordViewBinderHolder,
        item: RegisterPasswordItem
    ) {
        holder.bind(item);
        // Toggles password visibility
        holder.itemView.findViewById<ImageView>(R.id.ivVisible).bindClick {
            // A click only flips the ObservableBoolean, for example from false to true, and does
            // not rebind the row.
            item.visible.set(!item.visible.get())
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RegisterPasswordViewBinderHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val from = ItemRegisterPasswordTypeBinding.inflate(LayoutInflater.from(parent.context),
            parent, false);
        return RegisterPasswordViewBinderHolder(from);
    }

    inner class RegisterPasswordViewBinderHolder(private val dataBinding: ItemRegisterPasswordTypeBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(item: RegisterPasswordItem) {
            dataBinding.filter = item
            // Applies the new item at once, so a recycled row does not keep showing the previous
            // item's values.
            dataBinding.executePendingBindings();
            // The listener is replaced on each bind, so a recycled holder reports the current
            // item; a null inputType is passed as an empty string.
            dataBinding.etPassword.setOnFocusChangeListener { v, hasFocus ->
                focusChanged?.invoke(v, hasFocus, item.inputType.orEmpty())
            }
        }
    }

}
