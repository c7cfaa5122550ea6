package com.melneren.oneapp.ui.baseClasses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melneren.oneapp.ui.BaseViewModelFragment

/**
 * Fragment with a data binding layout
 */
abstract class BaseDataBindingFragment<B : ViewDataBinding>
    : BaseViewModelFragment(), DataBindingScreen<B> {
    /**
     * binding of the fragment's layout
     */
    open lateinit var viewDataBinding: B

    /**
     * override to init your Binding
     *
     * @param inflater  the LayoutInflater to be used for binding.
     * @param container the container returned ViewDataBinding is used for.
     *
     * @param savedInstanceState The last saved instance state of the Fragment,
     * or null if this is a freshly created Fragment.
     *
     * @return returns the root view of your binding
     */
    open fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The cast to B is unchecked, so layoutId must yield binding B; a mismatch surfaces where
        // B is used, not here. attachToRoot is false because the fragment manager adds the root.
        @Suppress("UNCHECKED_CAST")
        viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, layoutId, container, false) as B
        return viewDataBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflateBinding(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewDataBinding is assigned in onCreateView first; an inflateBinding override that skips
        // the assignment makes this throw.
        onBindingReady(viewDataBinding, savedInstanceState)
    }
}
