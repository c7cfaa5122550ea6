/*
 * Fills a screen's header, body, button label and image from a ScreenDetails argument, then reacts
 * to three events from a view model shared with the activity. A reset event goes through
 * StartDocumentObserver, which passes mileageText to getDeepLinkData. A screen-details event
 * navigates to the document-progress destination with its payload. A finish event opens
 * DashboardActivity and ends the activity. applicationData must be assigned before onBindingReady,
 * which reads the selected vehicle's mileage before binding.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.CollisonStartDocumentFragmentBinding
import com.melneren.oneapp.model.collisionassistance.ScreenDetails
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.util.GlideUtil

class CollisonStartDocumentFragment : BaseDataBindingFragment<CollisonStartDocumentFragmentBinding>()  {

    /**
     * The owner lambda returns requireActivity(), so fragments in the same activity share this
     * view model instance and its events.
     */
    private val viewModel by viewModels<CollisonStartDocumentViewModel>({ requireActivity()}) { viewModelFactory }

    private var screenDetails: ScreenDetails? = null
    
    /**
     * Must be assigned before onBindingReady runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  applicationData : ApplicationData
    /**
     * StartDocumentObserver reads this when the reset event fires. For example, a stored mileage
     * of 42000 becomes "42000", while a missing or zero value leaves "0".
     */
    internal var mileageText : String = "0"

    private fun bindViews(binding: CollisonStartDocumentFragmentBinding) {
        binding.fragmentCollisionAssistanceHeader.text = screenDetails?.header
        binding.fragmentCollisionAssistanceViewDetails.text = screenDetails?.positiveButtonText
        binding.fragmentCollisionAssistanceBody.text = screenDetails?.body
        GlideUtil.loadImage(context, screenDetails?.image, view?.findViewById<ImageView>(R.id.fragment_collision_assistance_header_image))
        viewModel.getResetEvent.observe(viewLifecycleOwner, StartDocumentObserver<Any>(viewModel,this,binding))
        viewModel.getScreenDetailsEvent().observe(viewLifecycleOwner, Observer {
            // The value emitted by the event becomes the argument of the progress destination.
            findNavController().navigate(CollisonStartDocumentFragmentDirections.actionToCollisionDocumentProgress(it))
        })

        viewModel.getFinishEvent.observe(viewLifecycleOwner, Observer {
            startActivity(Intent(requireContext(), DashboardActivity::class.java))
            requireActivity().finish()
        })
    }

    override fun onBindingReady(binding: CollisonStartDocumentFragmentBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        val milage = applicationData.mileage[applicationData.selectedVehicle.vin]
        // Missing or zero mileage keeps the default "0"
        if (milage != null && milage != 0) {
            mileageText = applicationData.mileage[applicationData.selectedVehicle.vin].toString()
        }

        val bundle = arguments
        bundle?.getString("screen_number")
        screenDetails = bundle?.getParcelable("screen_details")
        bindViews(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override val layoutId = R.layout.collison_start_document_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
