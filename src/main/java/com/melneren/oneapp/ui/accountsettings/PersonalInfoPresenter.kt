/*
 * Sends a user's name change, alone or together with an address, through the account API and
 * reports progress and results to the attached view. Both update methods follow the same path. In
 * demo mode they close the screen without a request. Otherwise they show loading and send the
 * trimmed names with selectedBrand, the vehicle marker, the brand summary, guid2 and oid. The
 * callback then maps success to onUpdateSuccess, failure to showMessage and completion to
 * hideLoading. Every view call uses a safe call, so a null view is skipped.
 */
package com.melneren.oneapp.ui.accountsettings

import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.CustomerAddress
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.util.ToyUtil

class PersonalInfoPresenter(
        private val accountApi: AccountAPIManager
) : BasePresenter<PersonalInfoPresenter.PersonalInfoView>() {
    fun updateName(firstName: String, lastName: String) {
        // Demo mode sends nothing and closes the screen as though the save succeeded.
        if (isDemoMode) {
            view?.finishScreen()
            return
        }
        view?.showLoading()
        // Names are trimmed first, so " Ann " is sent as "Ann".
        accountApi.sendUpdateUsernameRequest(firstName.trim(), lastName.trim(), selectedBrand, ToyUtil.getVehicleMarker(),
                ToyUtil.getToyotaBrandSummary(), guid2, oid, object : BaseCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                view?.onUpdateSuccess()
            }

            override fun onComplete() {
                view?.hideLoading()
            }

            // The errorCode is dropped; only the possibly null message reaches the view.
            override fun onFailError(errorCode: Int, errorMessage: String?) {
                view?.showMessage(errorMessage)
            }

        })
    }

    fun updateNameAndAddress(
            firstName: String,
            lastName: String,
            customerAddress: CustomerAddress
    ) {
        if (isDemoMode) {
            view?.finishScreen()
            return
        }
        view?.showLoading()
        // This overload adds the address to the name fields, so both are sent in a single request.
        accountApi.sendUpdateUsernameRequest(firstName.trim(), lastName.trim(), selectedBrand, ToyUtil.getVehicleMarker(),
                ToyUtil.getToyotaBrandSummary(), guid2, oid, customerAddress, object : BaseCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                view?.onUpdateSuccess()
            }

            override fun onComplete() {
                view?.hideLoading()
            }

            override fun onFailError(errorCode: Int, errorMessage: String?) {
                view?.showMessage(errorMessage)
            }

        })
    }

    /**
     * The hosting screen implements this; beyond the base view methods it needs only the success
     * signal.
     */
    interface PersonalInfoView : BasePresenter.PresenterView {
        fun onUpdateSuccess()
    }

}
