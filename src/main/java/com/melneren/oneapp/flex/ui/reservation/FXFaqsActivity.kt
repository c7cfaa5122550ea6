/*
 * Shows a fixed FAQ list in a RecyclerView and opens a tapped entry's URL in a Custom Tab. The
 * activity gets its view model in setupViews. In onCreate it builds the adapter from the view
 * model's prebuilt list and passes itself as the FaqListener, so taps come back to onFaqSelected.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.model.entity.reservation.Faq
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.ui.reservation.adapter.FaqListener
import com.melneren.oneapp.flex.ui.reservation.adapter.FaqsAdapter
import com.melneren.oneapp.flex.util.FXFaqItemDecorator

class FXFaqsActivity : FXBaseActivity(LayoutIds.fx_activity_faqs), FaqListener {

    /**
     * Assigned in setupViews; it is lateinit, so reading it at the adapter line in onCreate before
     * that assignment throws.
     */
    private lateinit var viewModel: FXFaqsViewModel

    override fun setupViews() {
        viewModel = getViewModel(FXFaqsViewModel::class.java).apply {
            if (this is FXBaseViewModel) {
                observeViewModel(this)
            }
        }
    }

    override fun onFaqSelected(faq: Faq) {
        // faq.url is parsed as-is, and the Custom Tab is built with default options.
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(faq.url))
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every onCreate, which includes recreation after a configuration change;
        // skipped when getInstance returns null.
        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_FAQ_PAGE);
        findViewById<Toolbar>(ViewIds.flexToolbar).title = getString(FlexStringResources.faqs_title)
        findViewById<Toolbar>(ViewIds.flexToolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        findViewById<RecyclerView>(ViewIds.rvFaqs).adapter = FaqsAdapter(viewModel.faqs, this)
        findViewById<RecyclerView>(ViewIds.rvFaqs).addItemDecoration(FXFaqItemDecorator(this))
    }
}
