/*
 * Passes the account straight to the attached view without changing it.
 */
package com.melneren.oneapp.ui.sxm

import com.melneren.oneapp.model.sxm.SxmAccount
import com.melneren.oneapp.ui.BasePresenter

open class SxmPresenter : BasePresenter<SxmPresenter.SxmView>() {
    fun loadAccount(sxmAccount: SxmAccount) {
        // If view is null, showAccount is not called and the account is dropped.
        view?.showAccount(sxmAccount)
    }

    interface SxmView : BasePresenter.PresenterView {
        fun showAccount(sxmAccount: SxmAccount)
    }

    companion object {
        val TAG = SxmPresenter::class.java.simpleName
    }
}
