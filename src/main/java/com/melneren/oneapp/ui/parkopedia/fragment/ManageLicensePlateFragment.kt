/*
 * Shows the user's saved license plates and turns view model events into navigation, a remove
 * confirmation dialog or a refreshed list. onBindingReady builds the list adapter from the view
 * model's handlers, then setUpViews wires the header, starts the profile load and subscribes
 * observers against viewLifecycleOwner, so it needs the view to exist already. The Edit/Done
 * button, the add-plate row's visibility and the view model's edit mode are switched together. The
 * plate chosen for editing is passed on through SingletonPreferenceModel under the
 * "licensePlateDetails" key.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentManageLicensePlateBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.adapter.ManageLicensePlateAdapter
import com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails
import com.melneren.oneapp.ui.parkopedia.viewmodel.ManageLicensePlateViewModel
import java.util.concurrent.Executor
import javax.inject.Inject

class ManageLicensePlateFragment :
    BaseDataBindingFragment<FragmentManageLicensePlateBinding>() {

    /**
     * Executor handed to the license plate list adapter.
     */
    @Inject
    lateinit var executor: Executor


    /**
     * Read when the adapter is built and written when an edit request arrives, so it carries the
     * chosen plate between screens.
     */
    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel


    // ------------------------------------------------------------------------------------
    // state
    // ------------------------------------------------------------------------------------


    private val viewModel by viewModels<ManageLicensePlateViewModel> {
        viewModelFactory
    }

    // ------------------------------------------------------------------------------------
    // setup
    // ------------------------------------------------------------------------------------


    /**
     * Get the layout ID for this fragment.
     */
    override val layoutId: Int
        get() = R.layout.fragment_manage_license_plate

    /**
     * Binds the view model and the license plate adapter, then sets up the views.
     */
    override fun onBindingReady(
        binding: FragmentManageLicensePlateBinding,
        savedInstanceState: Bundle?
    ) {
        binding.viewModel = viewModel
        val singletonPreferenceModel = singletonPreferenceModel
        // Reads back whatever the edit-request observer last stored under the same key and passes
        // it to the adapter.
        val licensePlateDetails = singletonPreferenceModel.getLicensePlateDetails("licensePlateDetails")
        // Method references forward row delete and edit taps to the view model, and let rows ask
        // isEditMode each time they bind.
        binding.adapter = ManageLicensePlateAdapter(
            executor,
            viewModel::onDeleteClicked,
            viewModel::onEditClicked, viewModel::isEditMode, licensePlateDetails
        )
        setUpViews()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it happens once per fragment instance rather than once per
        // recreated view.
        observeViewModel(viewModel)
    }




    private fun setUpViews() {
        requireView().findViewById<AppCompatTextView>(ViewIds.locationTitle).text = getString(R.string.license_plate)


        requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).text = getString(R.string.common_edit)

        requireView().findViewById<AppCompatImageView>(ViewIds.back_button).setOnClickListener {
            viewModel.onCancelClicked()
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).setOnClickListener {

            // The button's label is the only record of the toggle state: showing Edit means edit
            // mode is off. For example, a tap while it reads Edit hides the add row, relabels it
            // Done and turns edit mode on. notifyDataSetChanged then rebinds every row so each one
            // picks up the new mode.
            if (requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).text == getString(R.string.common_edit)) {
                requireView().findViewById<ConstraintLayout>(ViewIds.add_new_license_plate).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).text = getString(R.string.done_label)
                viewModel.setEditMode(true)
                viewDataBinding.adapter?.notifyDataSetChanged()
            } else{
                requireView().findViewById<ConstraintLayout>(ViewIds.add_new_license_plate).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).text = getString(R.string.common_edit)
                viewModel.setEditMode(false)
                viewDataBinding.adapter?.notifyDataSetChanged()
            }

        }
        // The result is delivered to the profile attributes observer registered below.
        viewModel.loadUserProfileDetails()




        viewModel.getCancelEvent().observe(viewLifecycleOwner){
            // inclusive is false, so reserveYourSpotFragment stays on the stack and becomes the
            // visible screen.
            findNavController().popBackStack(R.id.reserveYourSpotFragment, false)
        }

        viewModel.getDoneEvent().observe(viewLifecycleOwner){
            findNavController().navigate(LicensePlateDirections.addLicensePlate(false))
        }

        viewModel.getProfileAttributesList().observe(viewLifecycleOwner) {
            // A null or empty list leaves the adapter untouched and moves to the empty-list screen
            // instead.
            if(it.isNullOrEmpty()){
                findNavController().navigate(LicensePlateDirections.emptyLicensePlateList())
            }else{
                viewDataBinding.adapter?.submitList(it)
            }

        }
        viewModel.getDeleteRequest().observe(viewLifecycleOwner) {
            // The dialog has an empty title and puts the plate's nickname in the message. Cancel
            // just closes it without changing anything.
            DialogHelper.showConfirmDialog(
                requireActivity(),
                "",
                getString(
                    R.string.remove_license_plate_confirmation_msg,
                    it.nickName
                ),
                getString(R.string.Common_remove),
                getString(R.string.Common_cancel),
                object : DialogCallback {
                    override fun onConfirmClick() {
                        // Sends the plate's category, key, type and value with the "DELETE"
                        // operation. The outcome comes back through the delete-result observer.
                        viewModel.removeLicensePlate(
                            it.serviceCategory,
                            it.key,
                            it.attributeType,
                            it.value,
                            "DELETE"
                        )
                    }

                    override fun onCancelClick() {
                    }

                }, false
            )
        }

        // Only a true value navigates. A false value is ignored.
        viewModel.getPlateExistsEvent().observe(viewLifecycleOwner){
            if(it){
                findNavController().navigate(LicensePlateDirections.emptyLicensePlateList())
            }
        }


        viewModel.getEditRequest().observe(viewLifecycleOwner) {
            // Stores the nickname and plate value with the flag false before navigating, so the
            // reserve screen can read them back from preferences.
            val licensePlateDetails = LicensePlateDetails(
                it.nickName, it.value, false)
            singletonPreferenceModel.setLicensePlateDetails("licensePlateDetails", licensePlateDetails)
            findNavController().navigate(LicensePlateDirections.reserveYourSpot())
        }

        viewModel.getDeleteResult().observe(viewLifecycleOwner) {
            viewModel.showMessage(
                getString(R.string.license_plate_removal_success_msg)
            )
            // Reloading refreshes the list. If the last plate was removed, the empty result sends
            // the user to the empty-list screen through the list observer.
            viewModel.loadUserProfileDetails()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overrides the system back action with the same pop to reserveYourSpotFragment as the
        // cancel event. The callback is tied to the activity's lifecycle rather than the view's.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    findNavController().popBackStack(R.id.reserveYourSpotFragment, false)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
