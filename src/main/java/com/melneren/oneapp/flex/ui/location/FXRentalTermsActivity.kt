/*
 * Shows a rental terms screen bound to FXRentalTermsViewModel. setupViews gets the view model from
 * getViewModel, registers it with observeViewModel and stores it. onCreate then attaches it to the
 * data binding, clears the toolbar title, sends toolbar navigation to the back action and closes
 * the screen when continue is tapped. onCreate reads the lateinit viewModel field, so setupViews
 * must assign it first; reading it earlier throws UninitializedPropertyAccessException.
 */
package com.melneren.oneapp.flex.ui.location

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.flex.R
import com.melneren.oneapp.flex.databinding.FxActivityRentalTermsBinding
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import instrumentation.view.click.listener.setClickListener

class FXRentalTermsActivity : FXBaseActivity(R.layout.fx_activity_rental_terms) {

    lateinit var viewModel: FXRentalTermsViewModel

    override fun setupViews() {
        val oldViewModel = getViewModel(FXRentalTermsViewModel::class.java)
        if (oldViewModel is FXBaseViewModel) {
            observeViewModel(oldViewModel)
        }
        viewModel = oldViewModel as FXRentalTermsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding sits either on the content's first child or one level below it
        val rootView = this.findViewById<ViewGroup>(android.R.id.content)
        var bind = DataBindingUtil.findBinding<FxActivityRentalTermsBinding>(rootView.getChildAt(0))
        if (bind == null && rootView.getChildAt(0) is ViewGroup) {
            bind = DataBindingUtil.findBinding((rootView.getChildAt(0) as ViewGroup).getChildAt(0))
        }
        // If neither level holds a binding, the view model is not attached and the layout shows no
        // bound data.
        bind?.viewModel = viewModel

        val toolbar = findViewById<Toolbar>(R.id.flexToolbar)
        toolbar.title = ""
        findViewById<Toolbar>(R.id.flexToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        findViewById<MaterialButton>(R.id.btContinue).setClickListener {
            finish()
        }
    }
}
