/*
 * Builds the requests that change a customer's e-mail address or phone number and sends them
 * through AccountAPIManager. Each outcome goes back to the attached view. The screen must set
 * editType, editValue and accountInfo before either request method runs, because both read them
 * and unset lateinit fields throw. requestNewCode sends the new value so that a code is issued.
 * submitConfirmationCode sends only the object id and the entered code. Both show loading first
 * and leave hiding it to onComplete.
 */
package com.melneren.oneapp.ui.accountsettings

import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.CustomerEmail
import com.melneren.oneapp.model.account.CustomerPhoneNumber
import com.melneren.oneapp.model.account.CustomerUpdate
import com.melneren.oneapp.model.account.UpdateEmailOrPhonePayload
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.util.ToyUtil

/**
 * Requests and confirms the verification code for an updated e-mail address or phone number.
 *
 * @param accountApiManager used to send the verification requests.
 * @param accountManager used to log the user out.
 */
class UpdateEmailPhonePresenter(
    private val accountApiManager: AccountAPIManager,
    private val accountManager: LogoutHelper
) : BasePresenter<UpdateEmailPhonePresenter.UpdateEmailPhoneView>() {

    /**
     * Display label for the field being changed; the screen sets and reads it, and neither request
     * method uses it.
     */
    lateinit var editName: String
    /**
     * A value of 1 selects the e-mail path in requestNewCode; any other value, including the
     * default 0, selects the phone path.
     */
    var editType = 0
    /**
     * The new address or number, sent unchanged as the only entry of the update's e-mail or phone
     * list.
     */
    lateinit var editValue: String
    /**
     * Supplies objectId to both requests and the existing e-mail or phone type to reuse.
     */
    lateinit var accountInfo: AccountInfoSubscriber

    interface UpdateEmailPhoneView : BasePresenter.PresenterView {
        fun showCodeResent()
        fun showConfirmationError(errorMessage: String?)
        fun showVerificationSuccess()
        fun showErrorMessage(errorMessage: String)
    }

    fun logoutUser() {
        accountManager.logout()
    }

    fun requestNewCode() {
        view?.showLoading()

        val customerUpdatePayload: UpdateEmailOrPhonePayload
        if (editType != 1) {
            // Keep the type of the existing phone number, or fall back to mobile
            var phoneType: String? = "MOBILE"
            // Only the first stored number's type is reused; a null or empty list keeps MOBILE,
            // and a null phoneType on the first entry is passed through.
            accountInfo.customerPhoneNumbers?.let {
                if (it.isNotEmpty()) {
                    phoneType = it[0].phoneType
                }
            }
            val customerUpdate = CustomerUpdate(accountInfo.objectId, guid2, phoneNumbers = listOf(
                CustomerPhoneNumber(editValue, phoneType, false)))
            customerUpdatePayload = UpdateEmailOrPhonePayload(customerUpdate)
        } else {
            // Requires at least one stored e-mail entry, since the first entry's emailType is
            // indexed directly.
            val customerUpdate = CustomerUpdate(accountInfo.objectId, guid2, listOf(
                CustomerEmail(editValue, accountInfo.customerEmails[0].emailType, false)))
            customerUpdatePayload = UpdateEmailOrPhonePayload(customerUpdate)
        }
        // hideLoading is left to onComplete rather than repeated in the success and failure
        // branches.
        accountApiManager.sendUpdateVerifyEmailOrPhone("T", guid2, ToyUtil.getVehicleMarker(), ToyUtil.getToyotaBrandSummary(), customerUpdatePayload, object : BaseCallback<BaseResponse>() {
            override fun onSuccess(baseResponse: BaseResponse) {
                view?.showCodeResent()
            }

            override fun onComplete() {
                view?.hideLoading()
            }

            // The status code is ignored; a non-null message becomes a toast through
            // showErrorMessage, and a null one goes to the base view's showMessage.
            override fun onFailError(statusCode: Int, errorMessage: String?) {
                if (errorMessage != null) {
                    view?.showErrorMessage(errorMessage)
                } else {
                    view?.showMessage(errorMessage)
                }
            }
        })
    }


    fun submitConfirmationCode(confirmationCode: String) {
        view?.showLoading()
        // Unlike requestNewCode, the payload carries no e-mail or phone list, only the object id
        // and the entered code.
        accountApiManager.sendUpdateVerifyEmailOrPhone("T", guid2, ToyUtil.getVehicleMarker(), ToyUtil.getToyotaBrandSummary(), UpdateEmailOrPhonePayload(CustomerUpdate(accountInfo.objectId, guid2, verificationCode = confirmationCode)), object : BaseCallback<BaseResponse>() {
            override fun onSuccess(baseResponse: BaseResponse) {
                view?.showVerificationSuccess()
            }

            override fun onComplete() {
                view?.hideLoading()
            }

            // The message is passed on even when null; the view swaps in a default text for null
            // or blank messages.
            override fun onFailError(statusCode: Int, errorMessage: String?) {
                view?.showConfirmationError(errorMessage)
            }
        })
    }
}
