/*
 * Shows the empty payment-card screen and sends the user to an outside card-entry page. A navigate
 * event from the view model reaches ModelObserver, which asks the view model for a token. The
 * token result carries the iframe payment URL, which gets a redirect parameter back into the app
 * and is opened through ToyUtil. Both the on-screen back arrow and the system back press pop the
 * back stack to reserveYourSpotFragment, leaving that destination on top.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentEmptyCardsListBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel
import com.melneren.oneapp.util.ToyUtil

class EmptyCardsListFragment : BaseDataBindingFragment<FragmentEmptyCardsListBinding>() {

    /**
     * Scoped to this fragment and built by the base class's factory, so the instance observed in
     * onCreate is the same one bound in onBindingReady.
     */
    private val viewModel by viewModels<EmptyCardListViewModel>(factoryProducer = { viewModelFactory })

    override val layoutId: Int get() = R.layout.fragment_empty_cards_list

    override fun onBindingReady(binding: FragmentEmptyCardsListBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        // hide help button
        requireView().findViewById<AppCompatTextView>(ViewIds.btn_help)
                .setVisibility(View.GONE)

        requireView().findViewById<AppCompatTextView>(ViewIds.locationTitle).setText(getString(R.string.payment_method))
        viewModel.getNavigateEvent().observe(viewLifecycleOwner, ModelObserver(viewModel = viewModel))
        viewModel.getTokenResult().observe(viewLifecycleOwner) { createToken ->

            val url = Uri.parse(createToken.payLoadData.iframePaymentUrl).buildUpon()

            // The redirect uses the app's own callback scheme with page=emptyCardsList;
            // appendQueryParameter encodes it, and buildUpon keeps the payment URL's existing
            // query.
            val pageReferral = "${getString(R.string.toyota_callback)}://parkopediacallback?page=emptyCardsList"
            url.appendQueryParameter("redirect", pageReferral)

            ToyUtil.openUrl(requireContext(), url.toString())
        }
        ViewClickBinder.setOnClickListener(requireView().findViewById<AppCompatImageView>(ViewIds.back_button),
                View.OnClickListener {
                    // Passing false keeps reserveYourSpotFragment itself on the stack, so the user
                    // lands on it.
                    findNavController()
                            .popBackStack(R.id.reserveYourSpotFragment, false)
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back press takes the same path as the back arrow.
        activity?.onBackPressedDispatcher?.addCallback(
                requireActivity(), // lifecycle owner
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController()
                                .popBackStack(R.id.reserveYourSpotFragment, false)
                    }
                }
        )
    }

}
