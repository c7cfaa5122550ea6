/*
 * Fragment base for view-model screens. Dagger injects it on attach, and a final override fixes
 * its presenter as DummyPresenter. observeViewModel hands the model's events to the host
 * BaseActivity and does nothing if the host is another kind of activity.
 */
package com.melneren.oneapp.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseViewModelFragment : BaseFragment(), BasePresenter.PresenterView {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    final override fun createPresenter(): DummyPresenter {
        return DummyPresenter()
    }

    fun observeViewModel(vm: BaseViewModel) {
        val baseActivity = requireActivity() as? BaseActivity
        baseActivity?.observeViewModel(vm)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so injected fields exist for all later callbacks.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
