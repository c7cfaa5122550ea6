/*
 * Fills a screen's header, body, two button labels and image from a ScreenDetails read out of the
 * fragment arguments. onBindingReady has to store screenDetails before it calls bindViews, because
 * bindViews reads that value. bindViews also wires the buttons to ViewDocumentClickListener and
 * ShareDocumentClickListener, and both listeners read the url back from this fragment. When the
 * view model's dismissEvent emits, the fragment starts DashboardActivity and finishes its own
 * activity.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.CollisionDocumentReadyFragmentBinding
import com.melneren.oneapp.model.collisionassistance.ScreenDetails
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.util.GlideUtil

class CollisionDocumentReadyFragment : BaseDataBindingFragment<CollisionDocumentReadyFragmentBinding>() {

    override val layoutId = R.layout.collision_document_ready_fragment

    private val viewModel by viewModels<CollisionDocumentReadyViewModel> { viewModelFactory }

    /**
     * Internal so the click listeners can read its url. It stays null until onBindingReady sets
     * it, and every read here uses safe calls, so a null value leaves the texts unset rather than
     * throwing.
     */
    internal var screenDetails: ScreenDetails? = null
    private var isDashboard: Boolean = false
    private val args: CollisionDocumentReadyFragmentArgs by navArgs()


    private fun bindViews(binding: CollisionDocumentReadyFragmentBinding) {

        binding.headerText.text = screenDetails?.header
        binding.titleText.text =screenDetails?.body
        binding.startDocumentationButton.text = screenDetails?.positiveButtonText
        binding.shareDocumentationButton.text = screenDetails?.negativeButtonText

        GlideUtil.loadImage(context, screenDetails?.image, binding.headerImage)

        ViewClickBinder.setOnClickListener(binding.startDocumentationButton, ViewDocumentClickListener(viewModel, this, binding))
        ViewClickBinder.setOnClickListener(binding.shareDocumentationButton, ShareDocumentClickListener(
            viewModel,
            this,
            binding
        ))

        // Observed with viewLifecycleOwner, so the observer is dropped with the view and
        // registered again each time a new view is bound.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            startActivity(Intent(requireContext(), DashboardActivity::class.java))
            requireActivity().finish()
        })
    }

    override fun onBindingReady(binding: CollisionDocumentReadyFragmentBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // arguments!! throws if the fragment was created without arguments. The is_dashboard flag
        // defaults to true when the key is absent, so screen_details is read unless a caller
        // passes false explicitly.
        arguments!!.let {
            isDashboard = it.getBoolean("is_dashboard", true)
            if (isDashboard) {
                screenDetails = it.getParcelable("screen_details")
            } else {
                args.collisonData
            }
        }
        bindViews(binding)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
