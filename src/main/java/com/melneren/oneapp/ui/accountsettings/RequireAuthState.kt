package com.melneren.oneapp.ui.accountsettings

/**
 * EmptyState carries no data; CheckedState holds only the checked flag.
 */
sealed class RequireAuthState {
    object EmptyState : RequireAuthState()
    data class CheckedState(
        val checked: Boolean
    ) : RequireAuthState()
}
