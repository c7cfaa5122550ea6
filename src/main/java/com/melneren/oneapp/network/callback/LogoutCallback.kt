package com.melneren.oneapp.network.callback

/** The answer of a sign-out request. */
interface LogoutCallback {
    fun onLogoutAPISuccess()
    fun onLogoutAPIError(message: String)
}
