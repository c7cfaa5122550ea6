/*
 * Displays the app FAQ screen: a data-bound layout whose view model comes from the base fragment's
 * factory, plus a RecyclerView of FAQ rows. Opening the screen logs an analytics event once per
 * fragment creation. Tapping a question logs that FAQ's own event and then opens its URL.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.databinding.FragmentAppFaqBinding
import com.melneren.oneapp.model.account.helpandfeedback.Faq
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.util.ToyUtil
import javax.inject.Inject
import elbenex.commonlib.recyclerview.decorator.SectionItemDecorator

class AppFaqFragment : BaseViewModelFragment(), AppFaqAdapter.OnItemClickListener {

  @Inject
  lateinit var analyticsLogger: AnalyticsLogger

  private val viewModel: AppFaqViewModel by viewModels(factoryProducer = { viewModelFactory })

  private lateinit var binding: FragmentAppFaqBinding
  private lateinit var adapter: AppFaqAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    analyticsLogger.logEvent(AnalyticsEvent.APP_FAQ)

    observeViewModel(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAppFaqBinding.inflate(inflater, container, false)
    // The owner is the view's lifecycle rather than the fragment's, so LiveData bound in the
    // layout stops updating when the view is destroyed while the fragment instance lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    setupRecyclerView()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setupRecyclerView() {
    // The adapter starts empty, so rows appear only once items are set on it.
    adapter = AppFaqAdapter(listOf(), this)

    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@AppFaqFragment.adapter
      addItemDecoration(SectionItemDecorator(requireContext()))
    }
  }

  /**
   * The event is logged before the URL is opened, so it is recorded even if opening the link
   * fails.
   */
  override fun onItemClick(faq: Faq) {
    analyticsLogger.logCustomEvent(faq.firebaseEvent)
    ToyUtil.openUrl(requireContext(), faq.url)
  }
}
