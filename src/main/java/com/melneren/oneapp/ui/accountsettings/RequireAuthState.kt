package com.melneren.oneapp.ui.accountsettings

/**
 * EmptyState carries no data; RequireAuthColor holds only the checked flag.
 */
sealed class RequireAuthState {
    object EmptyState : RequireAuthState()
    data class RequireAuthColor(
        val checked: Boolean
    ) : RequireAuthState()
}
