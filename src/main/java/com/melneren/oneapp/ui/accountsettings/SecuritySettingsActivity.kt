/*
 * Shows the account security settings screen, bound to SecuritySettingsViewModel through data
 * binding. The activity observes the view model's events. An empty state opens
 * SecuritySettingsExpActivity, and a checked state recolours the status text. The view model
 * refreshes on every resume, so the state reloads when the user returns from another screen.
 */
package com.melneren.oneapp.ui.accountsettings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityAccountSecuritySettingsBinding
import com.melneren.oneapp.ui.BaseActivity

class SecuritySettingsActivity : BaseActivity() {
    /**
     * The viewModels delegate builds this lazily through viewModelFactory and keeps it across
     * configuration changes.
     */
    private val viewModel: SecuritySettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAccountSecuritySettingsBinding>(this, R.layout.activity_account_security_settings)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // set the toolbar.
        setSupportActionBar(binding.toolbar)

        // authentication info text
        binding.messageAuthentication.text = String.format(
                getString(R.string.Accountsecurity_message2, getString(R.string.app_name)))

        viewModel.getEvents().observe(this) { state ->
            when (state) {
                is RequireAuthState.EmptyState -> {
                    // An empty state opens the explanation screen on top of this one.
                    startActivity(Intent(this, SecuritySettingsExpActivity::class.java))
                }
                is RequireAuthState.CheckedState -> {
                    // Checked shows the status in almostBlack, and unchecked shows it in gray.
                    binding.statusText.setTextColor(resources.getColor(
                            if (state.checked) R.color.almostBlack else R.color.gray))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first resume too, so state loads at start and again after returning.
        viewModel.refresh()
    }
}
