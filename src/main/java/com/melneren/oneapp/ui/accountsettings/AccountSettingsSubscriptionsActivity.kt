/*
 * Lists the account's subscriptions and opens ManageSubscriptionActivity for a tapped entry. Data
 * comes from the injected presenter. When it reports that account info has loaded, the activity
 * submits presenter.vehicles to the adapter and attaches the adapter to the RecyclerView, which
 * onCreate gave only a layout manager.
 */
package com.melneren.oneapp.ui.accountsettings

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class AccountSettingsSubscriptionsActivity : MVPBaseActivity<AccountSettingsSubscriptionsPresenter>(),
    AccountSettingsSubscriptionsPresenter.SubscriptionsView {

    @Inject lateinit var presenter: AccountSettingsSubscriptionsPresenter

    /**
     * The click lambda reads presenter only when a row is tapped, which is after injection, and
     * passes the built items under the "Services" extra.
     */
    private val adapter = AccountSettingsSubscriptionsAdapter {
        this.startActivity<ManageSubscriptionActivity>(
          "Services" to presenter.buildSubscriptionItems(it)
        )
    }

    override fun createPresenter(): AccountSettingsSubscriptionsPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so that the lateinit presenter is assigned
        // before createPresenter can read it; an earlier read would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_settings_subscriptions)
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.account_settings_subscriptions_toolbar))
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.account_settings_subscriptions_recyclerview)
            .layoutManager = LinearLayoutManager(this)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAccountInfoLoaded() {
        // Each call resubmits the list and reassigns the same adapter instance.
        adapter.submitList(presenter.vehicles)
        findViewById<RecyclerView>(ViewIds.account_settings_subscriptions_recyclerview).adapter = adapter
    }
}
