package com.melneren.oneapp.model.dashboard

/**
 * Bus event posted when the app comes back to the foreground or the dashboard is pulled to refresh;
 * readyRefresh tells the dashboard to reload the vehicle list.
 */
data class BackToForeground(val isReadyRefresh: Boolean)
