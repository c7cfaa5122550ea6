/*
 * Logs the account out through LogoutHelper whenever showLoading is called on it.
 */
package com.melneren.oneapp.ui

import com.melneren.oneapp.account.LogoutHelper

class DemoActivateAccountPresenter(private val accountManager: LogoutHelper) : BasePresenter<BasePresenter.PresenterView>() {
    override fun showLoading() {
        accountManager.logout()
    }

}
