package com.melneren.oneapp.ui

import com.melneren.oneapp.account.LogoutHelper

/**
 * This presenter only logs the account out through showLoading.
 */
class DemoRequestAuthCodePresenter constructor(private val accountManager: LogoutHelper) : BasePresenter<BasePresenter.PresenterView>(){
    override fun showLoading() {
        // Clean user's info
        accountManager.logout()
    }

}
