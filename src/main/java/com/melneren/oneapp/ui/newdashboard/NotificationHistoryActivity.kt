/*
 * Shows the notification history list inside the app's bottom-bar frame. onCreate binds the layout
 * to NotificationHistoryViewModel, which starts the history request itself. The activity only
 * listens to notificationsEvent and, on RefreshNotifications, fills the RecyclerView.
 */
package com.melneren.oneapp.ui.newdashboard

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.NotificationHistoryAdapter
import com.melneren.oneapp.databinding.ActivityNotificationHistoryBinding
import com.melneren.oneapp.model.dashboard.NotificationHistoryPayload
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import kotlinx.android.synthetic.main.activity_notification_history.*

/**
 * This Activity displays previous notifications
 */
class NotificationHistoryActivity : UiBaseActivity() {

    private var notifications: List<NotificationHistoryPayload>? = null

    private val viewModel: NotificationHistoryViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customViewEnabled = true
        // Bound before the bottom bar wraps it: the wrapped root carries no binding tag.
        val binding: ActivityNotificationHistoryBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_notification_history, null, false)
        setContentView(bottomBarManager.wrapWithBar(this, binding.root, this))
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views, and
        // executePendingBindings applies the view model values at once rather than on the next
        // frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setupToolbar(binding.toolbar)

        observeViewModel(viewModel)
        viewModel.notificationsEvent.observe(this, Observer {
            when (it) {
                is NotificationHistoryState.RefreshNotifications -> {
                    showNotifications(it.list)
                }

            }
        })

        setupExitDemoButton()
    }

    // Builds a new layout manager and adapter on every refresh, so each event replaces the whole
    // list rather than adding to it; the list becomes visible only once data arrives.
    private fun showNotifications(list: List<NotificationHistoryPayload>) {
        nh_list.visibility = View.VISIBLE
        this.notifications = list
        nh_list.layoutManager = LinearLayoutManager(this)
        nh_list.adapter = NotificationHistoryAdapter(this, list)
    }
}
