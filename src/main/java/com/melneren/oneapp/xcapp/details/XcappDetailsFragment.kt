/*
 * Base details screen that reads the app id from its arguments and passes it to the
 * activity-scoped view model. It inflates the details layout and binds XcappDetailsView to the
 * view model's app, button title and loading LiveData. Because setAppId runs in onCreate, the id
 * is set before onViewCreated observes getApp() and before onResume calls reloadApp(). Subclasses
 * override viewModel with a subtype, so this same binding drives their screens beside their own
 * events.
 */
package com.melneren.oneapp.xcapp.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.melneren.oneapp.xcapp.R
import com.melneren.oneapp.xcapp.XcappBaseFragment
import com.melneren.oneapp.xcapp.details.viewmodel.XcappDetailsViewModel
import com.melneren.oneapp.xcapp.ui.XcappDetailsView

open class XcappDetailsFragment : XcappBaseFragment() {

    companion object {
        fun newInstance(appId: String): XcappDetailsFragment {
            return XcappDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("app_id", appId)
                }
            }
        }
    }

    /**
     * protected open lets subclasses narrow the type while still using the same factory.
     */
    protected open val viewModel: XcappDetailsViewModel by activityViewModels { viewModelFactory }

    private lateinit var xcappView: XcappDetailsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "app_id" argument fails at once, before the view model is used.
        val appId = arguments?.getString("app_id") ?: throw IllegalArgumentException("App Id not set")
        viewModel.setAppId(appId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_xcapp_details, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from an app that this screen launched,
        // so the data is reloaded each time.
        viewModel.reloadApp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // xcappView is lateinit and set only here, so the callbacks and observers must not touch
        // it before this line.
        xcappView = view.findViewById(R.id.xcapp_details)

        xcappView.onPrimaryButtonClick = {
            viewModel.onButtonPressed()
        }

        xcappView.onUpNavigation = {
            requireActivity().onBackPressed()
        }

        viewModel.getApp().observe(viewLifecycleOwner, Observer { app ->
            xcappView.title = app.app.name
            xcappView.description = app.app.description
            // The map widens each String screenshot entry to CharSequence, so toTypedArray gives
            // an Array<CharSequence>; for example ["a","b"] becomes
            // arrayOf<CharSequence>("a","b").
            xcappView.entries = app.app.screen_shots
                    .map<String, CharSequence> { it }.toTypedArray()
        })

        viewModel.title.observe(viewLifecycleOwner, Observer {
            xcappView.primaryButtonName = it
        })

        // true shows the base class's dialog and false dismisses it, so the dialog follows the
        // view model's loading state.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) showDialog() else dismissDialog()
        })
    }
}
