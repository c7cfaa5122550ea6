/*
 * Lets the user edit a special request and hands it back to the calling screen. setupViews gets,
 * observes and stores the FXSpecialRequestViewModel. onCreate logs a page-view analytics event,
 * attaches the view model to the data binding, titles the toolbar, focuses the text field and
 * wires the save button. Saving puts the current detail text and a select flag into a result
 * Intent with RESULT_OK before leaving.
 */
package com.melneren.oneapp.flex.ui.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.flex.R
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.databinding.FxActivitySpecialRequestBinding
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import instrumentation.view.click.listener.setClickListener

class FXSpecialRequestActivity : FXBaseActivity(R.layout.fx_activity_special_request) {

    lateinit var viewModel: FXSpecialRequestViewModel

    override fun setupViews() {
        val oldViewModel = getViewModel(FXSpecialRequestViewModel::class.java)
        if (oldViewModel is FXBaseViewModel) {
            observeViewModel(oldViewModel)
        }
        viewModel = oldViewModel as FXSpecialRequestViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When getInstance returns null, the event is not tracked and the screen still opens.
        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_SPECIAL_REQUESTS_PAGE)

        // The binding sits either on the content's first child or one level below it
        val rootView = this.findViewById<ViewGroup>(android.R.id.content)
        var bind =
            DataBindingUtil.findBinding<FxActivitySpecialRequestBinding>(rootView.getChildAt(0))
        if (bind == null && rootView.getChildAt(0) is ViewGroup) {
            bind = DataBindingUtil.findBinding((rootView.getChildAt(0) as ViewGroup).getChildAt(0))
        }
        bind?.viewModel = viewModel

        val toolbar = findViewById<Toolbar>(R.id.flexToolbar)
        toolbar.title = getString(R.string.summary_special_request)
        findViewById<Toolbar>(R.id.flexToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        val et = findViewById<EditText>(R.id.etSpecial)
        et.requestFocus()

        findViewById<MaterialButton>(R.id.btSave).setClickListener {
            val intent = Intent()
            intent.putExtra(
                "SpecialRequests",
                viewModel.specialRequests.detail.get() as String?
            )
            // IsSelect is true only when this activity was started with ActionKey "Select";
            // "Upcoming" or a missing extra gives false.
            intent.putExtra("IsSelect", this.intent.getStringExtra("ActionKey") == "Select")
            // The result has to be set before onBackPressed finishes the activity, or the caller
            // would not receive these extras.
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }
}
