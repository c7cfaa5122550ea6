/*
 * Shows a collision document progress screen whose header image, header text and body come from a
 * ScreenDetails, and leaves it when the view model emits an event. onBindingReady binds the view
 * model and fills the views; the details come from the "screen_details" argument when
 * "is_dashboard" is true, otherwise from the deeplinkData navigation argument. The view model's
 * silent-push receiver is registered in onResume and unregistered in onPause, so a push can only
 * trigger navigation while the fragment is resumed.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.CollisionDocumentProgressFragmentBinding
import com.melneren.oneapp.model.collisionassistance.ScreenDetails
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.util.GlideUtil

class CollisionDocumentProgressFragment : BaseDataBindingFragment<CollisionDocumentProgressFragmentBinding>() {
    /**
     * Created through viewModelFactory because the view model's constructor needs an
     * ApplicationData and a LocalBroadcastManager.
     */
    private val viewModel by viewModels<CollisionDocumentProgressViewModel> { viewModelFactory }
    private val navArgs by navArgs<CollisionDocumentProgressFragmentArgs>()

    private var screenDetails: ScreenDetails? = null
    private var isDashboard = false

    override val layoutId: Int
        get() = R.layout.collision_document_progress_fragment

    override fun onBindingReady(binding: CollisionDocumentProgressFragmentBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        setupContent(binding)
    }

    private fun setupContent(binding: CollisionDocumentProgressFragmentBinding) {
        // Requires an arguments Bundle; the !! throws if the fragment was created without one.
        val args = arguments!!
        isDashboard = args.getBoolean("is_dashboard", false)
        screenDetails = args.getParcelable("screen_details")
        if (isDashboard) {
            GlideUtil.loadImage(context, screenDetails?.image, binding.headerImage)
            binding.headerText.text = screenDetails?.header
            binding.titleText.text = screenDetails?.body
        }else{
            // Replaces any "screen_details" value with deeplinkData, which is null when that key
            // was not passed; the null-safe reads then leave the texts null.
            screenDetails = navArgs.deeplinkData
            GlideUtil.loadImage(context, screenDetails?.image, binding.headerImage)
            binding.headerText.text = screenDetails?.header
            binding.titleText.text = screenDetails?.body
        }


        // Tied to viewLifecycleOwner so the observer goes away with the view; the emitted
        // collision id becomes the document-ready action's argument.
        viewModel.navigationLiveData.observe(viewLifecycleOwner, Observer {
            val action = CollisionDocumentProgressFragmentDirections.actionToCollisionDocumentReady(it)
            findNavController().navigate(action)
        })

        // Starts the dashboard first and then finishes the current activity, so Back does not
        // return to this screen.
        viewModel.finishLiveData.observe(viewLifecycleOwner, Observer {
            val intent = Intent(requireContext(), DashboardActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    /**
     * Pairs with onResume: each resume registers the receiver once and each pause removes it
     * again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.unregisterSilentReceiver()
    }

    override fun onResume() {
        super.onResume()
        viewModel.registerSilentReceiver()
    }
}
