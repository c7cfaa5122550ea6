/*
 * Gives activities a data binding content view. onCreate inflates the layout from getLayoutId into
 * binding and then calls initBinding, so subclasses can use binding from initBinding onward.
 * Reading it earlier throws, because it is lateinit.
 */
package com.melneren.oneapp.ui.baseClasses

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingBaseActivity<VB : ViewDataBinding> : UiBaseActivity() {
    protected open lateinit var binding: VB

    protected abstract fun initBinding(inState: Bundle?)

    protected abstract fun getLayoutId(): Int

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initBinding(inState)
    }
}
