/*
 * Reacts to the reset event by asking the view model for deep-link data with the fragment's
 * mileageText as read at that moment. The emitted value itself is ignored.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import androidx.lifecycle.Observer
import com.melneren.oneapp.databinding.CollisonStartDocumentFragmentBinding

class StartDocumentObserver<T>(
    private val viewModel: CollisonStartDocumentViewModel,
    private val fragment: CollisonStartDocumentFragment,
    binding: CollisonStartDocumentFragmentBinding
) :Observer<Any>{
    override fun onChanged(value: Any) {
        viewModel.getDeepLinkData(fragment.mileageText)
    }
}
