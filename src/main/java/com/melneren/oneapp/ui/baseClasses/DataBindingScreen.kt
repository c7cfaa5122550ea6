package com.melneren.oneapp.ui.baseClasses

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Screen with a data binding layout
 */
interface DataBindingScreen<B : ViewDataBinding> {

    /**
     * Applied to the getter so overrides are checked as layout resource IDs.
     */
    @get:LayoutRes
    val layoutId: Int

    /**
     * called after binding is ready
     *
     * @param binding binding
     * @param bundle if there is some state saved it is there
     */
    fun onBindingReady(binding: B, bundle: Bundle?)
}
