/*
 * Binds a RegisterCommonItem to a RecyclerView row in a MultiType list through data binding.
 * onCreateViewHolder inflates the row layout and onBindViewHolder hands the item to the holder.
 * The holder sets the item as the binding's filter and attaches a focus listener to etName that
 * carries the optional focusChanged callback.
 */
package org.braledex.android.auth.ui.page.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import instrumentation.view.click.listener.bindClick

import me.drakeet.multitype.ItemViewBinder

import org.braledex.android.auth.ui.databinding.ItemRegisterCommonTypeBinding

class RegisterCommonViewBinder(private val focusChanged: ((v: View, hasFocus: Boolean, id: String) -> Unit)? = null) :
    ItemViewBinder<RegisterCommonItem, RegisterCommonViewBinder.RegisterBaseViewBinderHolder>() {

    /**
     * Inner, so the holder can pass the binder's focusChanged to its listeners.
     */
    inner class RegisterBaseViewBinderHolder(private val dataBinding: ItemRegisterCommonTypeBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(item: RegisterCommonItem) {
            dataBinding.filter = item
            // Applies the item to the views now rather than on the next frame.
            dataBinding.executePendingBindings()
            dataBinding.etName.let {
                // A new listener on each bind ties a recycled row to the item it now shows.
                it.bindClick(CommonOnFocusChangeListener(it.id, item, focusChanged))
            }
        }
    }

    override fun onBindViewHolder(holder: RegisterBaseViewBinderHolder, item: RegisterCommonItem) = holder.bind(item)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RegisterBaseViewBinderHolder {
        val dataBinding = ItemRegisterCommonTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RegisterBaseViewBinderHolder(dataBinding)
    }
}
