package com.melneren.oneapp.ui

import com.melneren.oneapp.account.LogoutHelper

/**
 * The view type is Any; this presenter only logs the account out through showLoading.
 */
class DemoRequestAuthCodePresenter constructor(private val accountManager: LogoutHelper) : BasePresenter<Any>(){
    override fun showLoading() {
        // Clean user's info
        accountManager.logout()
    }

}
