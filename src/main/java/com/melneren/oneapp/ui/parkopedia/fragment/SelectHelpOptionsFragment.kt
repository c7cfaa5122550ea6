/*
 * Shows a list of support categories from SelectHelpOptionViewModel and sends the chosen category,
 * or an empty one on skip, on to the final help form. onBindingReady binds the view model and an
 * adapter that reports row clicks to it. It then calls the private observeViewModel, which sets
 * the button and title text, starts loading help details and registers observers tied to the view
 * lifecycle. The isTopicNotSelected argument decides whether skipping keeps the reservation list.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.sdk.logging.AppLogger
import instrumentation.view.click.listener.onClick
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentSelectHelpOptionsBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.adapter.SelectHelpOptionAdapter
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import com.melneren.oneapp.ui.parkopedia.viewmodel.SelectHelpOptionViewModel
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_select_help_options.*

class SelectHelpOptionsFragment : BaseDataBindingFragment<FragmentSelectHelpOptionsBinding>() {

  // Handed to the adapter in onBindingReady, so it must be injected before then; reading an unset
  // lateinit throws.
  @Inject
  lateinit var executor: Executor

  private val viewModel by viewModels<SelectHelpOptionViewModel> { viewModelFactory }
  private val args: SelectHelpOptionsFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observeViewModel(viewModel)
  }

  override val layoutId: Int
    get() = R.layout.fragment_select_help_options

  // Copied from the navigation arguments only after the observers are registered, which works
  // because the observer lambdas read it when their events fire, not when they are set up.
  private var reservationList: ReservationList? = null

  override fun onBindingReady(binding: FragmentSelectHelpOptionsBinding, savedInstanceState: Bundle?) {
    binding.viewModel = viewModel
    // Row clicks go to the view model's onSupportCategoryClicked, while the adapter's rows come
    // from supportCategories below.
    binding.adapter = SelectHelpOptionAdapter(viewModel::onSupportCategoryClicked, executor)
    observeViewModel()
    reservationList = args.reservationList
    AppLogger.log("reservationList", "onViewBound: $reservationList")

  }

  private fun observeViewModel() {
    viewModel.run {
      // Runs from onBindingReady because synthetic view references need the inflated view.
      btn_help.text = getString(R.string.Common_skip)
      locationTitle.text = getString(R.string.contact_parkopedia)
      viewModel.loadHelpDetails()
      btn_help.onClick { viewModel.onSkipClicked() }
      dismissEvent.observe(viewLifecycleOwner) { requireActivity().onBackPressed() }
      supportCategories.observe(viewLifecycleOwner) {
        viewDataBinding.adapter?.submitList(it)
      }
      selectedCategory.observe(viewLifecycleOwner) { category ->

      if(args.isTopicNotSelected){
        findNavController().navigate(
          FinalFormDirections.helpFinalForm(category,args.reservationList)
        )
      }else{
        findNavController().navigate(
          FinalFormDirections.helpFinalForm(category,reservationList)
        )
      }

      }
      // Skipping passes an empty category string; if isTopicNotSelected is true the reservation
      // list is sent as null, otherwise the stored copy is sent.
      skipEvent.observe(viewLifecycleOwner) {
        if(args.isTopicNotSelected){
          findNavController().navigate(
            FinalFormDirections.helpFinalForm("",null)
          )

        }else{
          findNavController().navigate(FinalFormDirections.helpFinalForm("",reservationList ))

        }
      }
    }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
