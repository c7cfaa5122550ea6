/*
 * Hosts the notification preference screen and binds NotificationSettingsViewModel into its
 * data-bound layout. The system back press and the toolbar navigation icon both make the same save
 * call with goBack set, so pending changes are written before the screen is left.
 */
package com.melneren.oneapp.ui.accountsettings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ActivityNotificationSettingsBinding
import com.melneren.oneapp.ui.BaseActivity

class NotificationSettingsActivity : BaseActivity() {

    private val viewModel: NotificationSettingsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    // Leaving the screen saves any pending preference changes first.
    override fun onBackPressed() {
        // super.onBackPressed is not called, so the screen does not close here; leaving depends on
        // the view model reaching navigateBack.
        viewModel.saveNotificationPreferences(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityNotificationSettingsBinding>(
            this,
            R.layout.activity_notification_settings
        )
        // Data binding observes LiveData expressions in the layout only when a lifecycle owner is
        // set.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        findViewById<Toolbar>(ViewIds.np_toolbar).setNavigationOnClickListener {
            viewModel.saveNotificationPreferences(true)
        }

        observeViewModel(viewModel)
    }
}
