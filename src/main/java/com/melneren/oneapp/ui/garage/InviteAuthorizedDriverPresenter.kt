package com.melneren.oneapp.ui.garage

import android.view.View
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.subscription.AccountInfoResponse
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

/**
 * The Invite Authorized Driver Presenter
 * Handles the Logic of Invite Authorized driver
 *
 * @constructor
 *
 * @param accountManager : Holds the instance of the [AccountAPIManager]
 * @param subscriptionManager : Holds the instance of the [SubscriptionAPIManager]
 * @param applicationData : Holds the instance of [ApplicationData]
 */
class InviteAuthorizedDriverPresenter(
    private val accountManager: AccountAPIManager,
    private val subscriptionManager: SubscriptionAPIManager,
    private val applicationData: ApplicationData
) : BasePresenter<InviteAuthorizedDriverPresenter.InviteAuthorizedDriverView>() {

    /**
     * The account subscriber
     * Holds the instance of [AccountInfoSubscriber]
     */
    lateinit var searchedUser: AccountInfoSubscriber

    /**
     *The invite authorized driver presenter view
     * Handles the invite authorized driver presenter view
     * Extends the [BasePresenter.PresenterView]
     */
    interface InviteAuthorizedDriverView : BasePresenter.PresenterView {

        /***
         * Operation to show the search result for the given entered details
         * @param [accountInfoSubscriber] : Holds the instance of [AccountInfoSubscriber]
         */
        fun showSearchResult(accountInfoSubscriber: AccountInfoSubscriber)

        /**
         * Operation to show the result after assigning remote user
         */
        fun showAssignSuccess()

        /**
         * Operation to show confirmation dialog for inviting an authorized driver
         * @param [accountInfoSubscriber] : Holds the instance of [AccountInfoSubscriber]
         */
        fun showInviteConfirmation(accountInfoSubscriber: AccountInfoSubscriber)
    }

    /**
     * Operation to assign remote user for the selected vehicle
     * @param [selectVehicleVIN] : Holds the instance of [String]
     */
    fun assignRemoteUser(selectVehicleVIN: String) {
        this.getView()?.showLoading()
        val vehicleInfo = applicationData.selectedVehicle
        // Generation and brand come from the selected vehicle, while the VIN is the caller's
        // argument. The guid is the one from the last search.
        subscriptionManager.sendAssignRemoteUser(
            vehicleInfo.generation,
            vehicleInfo.brand,
            searchedUser.guid,
            selectVehicleVIN, object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    // The selected vehicle must be in vehicleList, or [0] throws
                    // IndexOutOfBoundsException. The VIN match is case-sensitive, and only the
                    // first match is updated.
                    applicationData.vehicleList.filter {
                        it.vin.equals(applicationData.selectedVehicle.vin, false)
                    }[0].apply {
                        remoteUserGuid = searchedUser.guid
                        isRemoteUser = false
                        remoteDisplay = View.VISIBLE
                    }
                    getView()?.showAssignSuccess()
                }

                override fun onFailError(code: Int, message: String?) {
                    getView()?.showMessage(message)
                }

                override fun onComplete() {
                    getView()?.hideLoading()
                }
            })
    }

    /**
     * Operation to confirm to invite the Authorized Driver
     */
    fun confirmInvite() {
        // This throws if no view is attached. It also needs searchedUser set by an earlier
        // successful searchUser.
        getView()!!.showInviteConfirmation(searchedUser)
    }

    /**
     * Operation to search user
     */
    fun searchUser(queryText: String) {
        if (this.getView() != null) {
            this.getView()!!.showLoading()
        }
        var email = ""
        var phoneNumber = ""

        if (queryText.contains("-?\\d+(\\.\\d+)?".toRegex())) {
            phoneNumber = queryText
        } else {
            email = queryText
        }

        accountManager.getAccountInfoUsingEmail("T", email, phoneNumber, object : BaseCallback<AccountInfoResponse>() {
            override fun onSuccess(response: AccountInfoResponse) {
                this@InviteAuthorizedDriverPresenter.getView()?.hideLoading()
                // confirmInvite and assignRemoteUser read this field later. Before a successful
                // search it is unset, and reading it throws UninitializedPropertyAccessException.
                searchedUser = response.payload.primarySubscriber
                //view show view dialog
                getView()!!.showSearchResult(searchedUser)
            }

            override fun onFailError(code: Int, message: String?) {
                val type = getString2(R.string.Common_toyota)
                // The label follows the same split as above: a blank phoneNumber means the query
                // was treated as an email.
                val errorMessage = if (phoneNumber.isBlank()) {
                    getString2(R.string.AccountSettings_email_address)
                } else {
                    getString2(R.string.AccountSettings_phone_number)
                }

                // The arguments go in the order field label, raw query, brand label. Keep that
                // order in line with the placeholders of Authorized_Remote_Driver_user_not_found.
                this@InviteAuthorizedDriverPresenter.getView()?.showToast(
                    String.format(
                        getString2(R.string.Authorized_Remote_Driver_user_not_found),
                        errorMessage, queryText, type
                    )
                )
            }

            override fun onComplete() {
                this@InviteAuthorizedDriverPresenter.getView()?.hideLoading()
            }
        })
    }
}
