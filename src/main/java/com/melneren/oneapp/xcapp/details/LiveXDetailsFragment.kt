/*
 * Login details screen that watches its activity-scoped view model for a navigation event. On that
 * event it replaces the whole xcapp fragment container with XcappAuthFragment and adds the change
 * to the back stack, so Back comes back here.
 */
package com.melneren.oneapp.xcapp.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.melneren.oneapp.xcapp.R
import com.melneren.oneapp.xcapp.XcappAuthFragment
import com.melneren.oneapp.xcapp.details.viewmodel.LiveXDetailsViewModel

open class LiveXDetailsFragment : XcappLoginDetailsFragment() {

    companion object {
        fun newInstance(appId: String): LiveXDetailsFragment {
            return LiveXDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("app_id", appId)
                }
            }
        }
    }

    override val viewModel: LiveXDetailsViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, and
        // a recreated view subscribes again without doubling.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            // parentFragmentManager is used because the target container belongs to the host, not
            // to this fragment's children.
            parentFragmentManager.beginTransaction()
                    .replace(R.id.xcapp_fragment_container, XcappAuthFragment())
                    .addToBackStack(null)
                    .commit()
        })
    }
}
